package app.battle

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.PrimaryButton

/*
 * The battle chat's bubbles (a message and its menu: SkinEditorLambda body 0; the partner's reply as it streams in:
 * BattleTitleCallback) and its end cards, which BadgeListItemRenderer draws as the list's last item once the session
 * is over.
 */

/** A chat bubble in [skin]'s colours on its side (the user's on the right); a long press calls [onLongPress]. */
@Composable
fun actionButton(isMine: Boolean, skin: BattleBubbleSkin, modifier: Modifier? = null, onLongPress: (() -> Unit)? = null,
                 labelModifier: Modifier? = null, content: @Composable () -> Any?) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start) {
        Box((labelModifier ?: Modifier).widthIn(max = 280.dp).clip(RoundedCornerShape(14.dp)).background(Color(skin.background.toULong()))
            .pointerInput(onLongPress) { detectTapGestures(onLongPress = { onLongPress?.invoke() }) }.padding(12.dp)) { content() }
    }
}

/** A bubble's menu ([content]: copy, quote, recall) while [visible], under the bubble on its side; [onDismiss] closes it. */
@Composable
fun bubbleContainer(visible: Boolean, isMine: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Any?) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = if (isMine) Alignment.TopEnd else Alignment.TopStart) {
        Box { DropdownMenu(visible, onDismiss) { content() } }
    }
}

/** The settle card: the session is over (its rounds used up, or its goals met); [onResult] opens its result. */
@Composable
fun SettleCardContent(card: SettleCard, onResult: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocalizedStrings.getString(if (card.roundsExhausted) "battle.settle.rounds" else "battle.settle.over"), Modifier.fillMaxWidth(),
            color = Color.Gray, fontSize = 14.sp, textAlign = TextAlign.Center)
        PrimaryButton(LocalizedStrings.getString("battle.seeResult"), Modifier.testTag("battle.seeResult"), onClick = onResult)
    }
}

/** The fail card: the partner's patience ran out; [primaryAction] opens the result, [secondaryAction] tries again. */
@Composable
fun SessionResultContent(viewModel: BattleViewModel, secondaryAction: () -> Unit, primaryAction: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocalizedStrings.getString("battle.fail.title"), Modifier.fillMaxWidth(), color = Color(0xFFE5484D), fontSize = 14.sp,
            textAlign = TextAlign.Center)
        PrimaryButton(LocalizedStrings.getString("battle.seeResult"), Modifier.testTag("battle.seeResult"), onClick = primaryAction)
        PrimaryButton(LocalizedStrings.getString("battle.tryAgain"), Modifier.testTag("battle.tryAgain"), onClick = secondaryAction)
    }
}
