package app.error

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.theme.MotionTokens

/** Runs [onCollapse] when the sheet was dragged past a third of its height or flung hard; otherwise springs it back to 0. */
internal suspend fun sheetSettleAction(
    sheetState: Animatable<Float, AnimationVector1D>,
    sheetHeight: Float,
    onCollapse: () -> Unit,
    velocity: Float
) {
    // Example: with height 900, values above 297 or velocity above 900 collapse. Exactly 297 or
    // 900 springs back.
    if (!(sheetState.value > sheetHeight * 0.33f) && !(velocity > 900f)) {
        sheetState.animateTo(0f, MotionTokens.settleSpec)
    } else {
        onCollapse()
    }
}
