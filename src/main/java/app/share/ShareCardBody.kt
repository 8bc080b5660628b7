@file:JvmName("ShareCardBody")

package app.share

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.service.ApiClient2
import app.service.renderShareCard
import kotlinx.coroutines.launch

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
 * The completion share sheet: the card, a button that renders it to an image and opens the system
 * share sheet on it, and a close button.
 */
@Composable
fun ShareCompletionContent(model: ShareCardModel, onDismiss: () -> Unit, modifier: Modifier?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val composer = currentComposer as y0.p_2
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Box(Modifier.fillMaxWidth().padding(horizontal = 40.dp)) {
            ContentComposables.shareCard(model, Modifier as n1.r_2, 0.5625f, true, true, composer, 0)
        }
        val blue = Color(0xFF007AFF).value.toLong()
        shareItem(null, LocalizedStrings.getString("share.completion.shareButton"), blue, Color.White.value.toLong(), {
            val activity = context as? Activity
            if (activity != null) {
                scope.launch {
                    val bitmap = renderShareCard(activity) { ContentComposables.shareCard(model, Modifier as n1.r_2, 0.5625f, true, true, currentComposer as y0.p_2, 0) }
                    if (bitmap != null) ApiClient2.instance.shareImage(context, bitmap)
                }
            }
        }, true)
        shareItem(null, LocalizedStrings.getString("common.close"), Color(0x14000000).value.toLong(), Color.Black.value.toLong(), onDismiss, true)
    }
}
