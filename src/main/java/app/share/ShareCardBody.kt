@file:JvmName("ShareCardBody")

package app.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compat.AssetImages
import app.compat.LocalizedStrings
import app.controls.Toggles
import app.demo.UserPrefs

/**
 * The completion share card's body inside ContentComposables.shareCard's 9:16 box: its sizes follow
 * the box width (ShareCardStyle at width / 360); the date header and scenario on top, the stats and
 * the sentence in the middle, the user's line at the bottom.
 */
@Composable
fun shareCardBody(scope: BoxWithConstraintsScope, model: ShareCardModel) {
    val width = scope.maxWidth.value
    val style = remember(width) { ShareCardStyle(width / 360f) }
    val padding = 24f * style.scale
    val contentWidth = width - 2 * padding
    val composer = currentComposer as y0.p_2
    // The card's picture: the word book's cover, else its painting held at the painting's focal height; a veil of the
    // card's colour (the painting's mask opacity, half for a cover) keeps the text on it readable.
    val painting = (SharePaintingCatalog.paintings as List<SharePainting>).firstOrNull { it.id == model.paintingId }
    val cover = model.coverImage
    if (cover != null || painting != null) {
        val alignment = BiasAlignment(0f, (if (cover != null) 0.5f else (painting?.focalY ?: 0.5f)) * 2 - 1)
        if (cover != null) {
            Image(cover.asImageBitmap(), null, Modifier.fillMaxSize(), alignment, ContentScale.Crop)
        } else {
            AssetImages.PaintingImage(painting!!.id, Modifier.fillMaxSize() as ui.Modifier, ContentScale.Crop as ContentScale,
                alignment as Alignment, composer as app.compose.state.Composer, 0)
        }
        Box(Modifier.fillMaxSize().background(Color(PaintingColors.cardColor.toULong()).copy(alpha = if (cover != null) 0.5f else (painting?.maskOpacity ?: 0.5f))))
    }
    Column(Modifier.fillMaxSize().padding(padding.dp), verticalArrangement = Arrangement.SpaceBetween) {
        Column {
            ContentComposables.completionHeader(model, style, contentWidth, composer, 0)
            val scenario = model.scenarioName
            if (!scenario.isNullOrEmpty()) {
                ContentComposables.scenarioLabel(scenario, style, Modifier.padding(top = (8f * style.scale).dp) as n1.r_2, composer, 0)
            }
        }
        ContentComposables.contentSection(model, style, contentWidth, composer, 0)
        ContentComposables.cardHeader(model, style, contentWidth, composer as app.compose.state.Composer, 0)
    }
}

/**
 * The completion share sheet: its title and close button (DialogContentLambda kind 0), the card, the goal toggle when
 * the card has a goal (StateUpdateHandler 0 keeps the choice), and the share button, ShareLambda kind 0: it logs the
 * confirmation and renders the card as it stands to an image for the system share sheet (CoroutineBlock kind 0).
 */
@Composable
fun ShareCompletionContent(model: ShareCardModel, onDismiss: () -> Unit, modifier: Modifier?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val composer = currentComposer as y0.p_2
    val card = remember(model) { mutableStateOf(model.copy(showGoal = UserPrefs.readBooleanOrNull("share_completion_show_goal") ?: true)) }
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(LocalizedStrings.getString("share.completion.title"), Modifier.weight(1f).padding(start = 16.dp), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            val close = remember(onDismiss) { DialogContentLambda(onDismiss as ub.a_2<*>, 0) }
            (close as (Any?, Any?, Any?) -> Any?)(this, composer, 1)
        }
        Box(Modifier.fillMaxWidth().padding(horizontal = 40.dp)) {
            ContentComposables.shareCard(card.value, Modifier as n1.r_2, 0.5625f, true, true, composer, 0)
        }
        if (!model.goalText.isNullOrEmpty()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(LocalizedStrings.getString("share.completion.showGoal"), Modifier.weight(1f), fontSize = 17.sp)
                val onToggle = remember(card) { StateUpdateHandler(card as MutableState<Any?>, 0) }
                Toggles.toggle(card.value.showGoal, Color(0xFF34C759).value.toLong(), onToggle, Modifier, 0L, currentComposer, 0, 24)
            }
        }
        val share = remember(card, scope, context) { ShareLambda(scope as fc.y_2, card as y0.u0_2<*>, context, 0) }
        val blue = Color(0xFF007AFF).value.toLong()
        shareItem(null, LocalizedStrings.getString("share.completion.shareButton"), blue, Color.White.value.toLong(), { share.invoke() }, true)
    }
}
