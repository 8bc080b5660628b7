@file:JvmName("BattleBubbleContent")

package app.battle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.study.renderLoadingDots

/** The colour of the partner's loading bubble (DispatchingLambda kind 22): its skin's text colour. */
fun labelOf(skin: BattleBubbleSkin): Long = skin.foreground

/** The partner's bubble while the reply loads: ChatFlow's thinking dots in the given colour. */
@Composable
fun BubbleText(color: Long, modifier: Modifier?) {
    renderLoadingDots(Color(color.toULong()), modifier ?: Modifier)
}
