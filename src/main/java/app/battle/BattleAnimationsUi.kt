package app.battle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings

/*
 * The battle screen's widgets behind the BattleAnimations facade (which the decompiled callers
 * reach with the composer in hand).
 */

/** [content] fading (and, when [initialScale] > 0, scaling) in with [spec]; shown at once when [initiallyVisible]. */
@Composable
fun BattleAppear(spec: FiniteAnimationSpec<Float>, modifier: Modifier, initiallyVisible: Boolean, initialScale: Float, content: @Composable () -> Unit) {
    val state = remember { MutableTransitionState(initiallyVisible).apply { targetState = true } }
    val enter = if (initialScale > 0f) fadeIn(spec) + scaleIn(spec, initialScale) else fadeIn(spec)
    AnimatedVisibility(state, modifier, enter, fadeOut(spec)) { content() }
}

/** [content] at [alpha], fading in and out with [visible]. */
@Composable
fun AnimatedBubble(spec: FiniteAnimationSpec<Float>, modifier: Modifier, visible: Boolean, alpha: Float, content: @Composable () -> Unit) {
    AnimatedVisibility(visible, modifier, fadeIn(spec), fadeOut(spec)) { Box(Modifier.alpha(alpha)) { content() } }
}

/** The challenge's title over its subtitle. */
@Composable
fun ChallengeHeader(title: String, subtitle: String, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, fontSize = 18.sp)
        Text(subtitle, fontSize = 13.sp, color = Color.Gray, textAlign = TextAlign.Center)
    }
}

/** A word chip of [color]: bordered when [selected], faded to [alpha], tapping calls [onClick] while [enabled]. */
@Composable
fun WordChip(label: String, color: Long, enabled: Boolean, modifier: Modifier, contentDescription: String?, selected: Boolean, alpha: Float, onClick: () -> Unit) {
    Box(modifier.alpha(alpha).clip(RoundedCornerShape(10.dp)).background(Color(color).copy(alpha = if (selected) 1f else 0.35f))
        .clickable(enabled = enabled, onClickLabel = contentDescription, onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp)) {
        Text(label, fontSize = 15.sp)
    }
}

/** The scenario text: three lines, all of it after a tap (and back). */
@Composable
fun ExpandableText(text: String) {
    var expanded by remember { mutableStateOf(false) }
    Text(text, Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(12.dp), fontSize = 14.sp, color = Color.DarkGray,
        maxLines = if (expanded) Int.MAX_VALUE else 3)
}

/** A chat bubble's text in its colours ([isDark]: light text), with its [translation] under it; a tap calls [onClick]. */
@Composable
fun TextBubble(text: String, isDark: Boolean, modifier: Modifier, translation: String?, onClick: () -> Unit) {
    val textColor = if (isDark) Color.White else Color.Black
    Column(modifier.clickable(onClick = onClick)) {
        Text(text, color = textColor, fontSize = 16.sp)
        if (translation != null) Text(translation, color = textColor.copy(alpha = 0.7f), fontSize = 13.sp)
    }
}

/** One message of the battle in its side's skin of [pair] (SkinEditorLambda body 0: the bubble and its menu). */
@Composable
fun MessageRow(message: Message, viewModel: BattleViewModel, pair: BattleBubblePair, animate: Boolean) {
    val skin = if (message.isMine) pair.mine else pair.other
    val menu = remember { mutableStateOf<Any?>(false) }
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    BattleAppear(BattleAnimations.animationSpec as FiniteAnimationSpec<Float>, Modifier.fillMaxWidth(), !animate, 0f,
        SkinEditorLambda(menu as y0.u0_2<*>, message, skin, false, viewModel, context) as @Composable () -> Unit)
}

/** A centred notice line, red for a warning. */
@Composable
fun NoticeLabel(text: String, isRed: Boolean) {
    Text(text, Modifier.fillMaxWidth().padding(8.dp), color = if (isRed) Color(0xFFD93025) else Color.Gray, fontSize = 12.sp, textAlign = TextAlign.Center)
}

/** A recalled or polished sentence in a grey card. */
@Composable
fun SentenceBox(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 12.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFF1F3F4)).padding(12.dp), fontSize = 14.sp)
}

/** The battle screen's frame: a back button over [content]. */
@Composable
fun BattleFrame(onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(LocalizedStrings.get("common.back")) }
        Box(Modifier.weight(1f).fillMaxWidth()) { content() }
    }
}

/** A choice line: [icon] and [text], highlighted when [selected]; a tap calls [onClick]. */
@Composable
fun ChoiceLine(text: String, icon: androidx.compose.ui.graphics.vector.ImageVector, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (selected) Color(0xFFE3F2FD) else Color.Transparent)
        .clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        androidx.compose.material3.Icon(icon, null)
        Text(text, fontSize = 15.sp)
    }
}
