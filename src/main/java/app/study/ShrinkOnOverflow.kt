package app.study

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

/**
 * The paywall's auto-shrinking text (PaywallUiKt.AutoShrinkText): while its one line overflows, the font scale
 * steps down by 5 % per layout, never below minScale.
 */
class ShrinkOnOverflow(
    private val minScale: Float,
    private val fontScale: MutableFloatState,
    private val kind: Int
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (result.hasVisualOverflow && fontScale.floatValue > minScale) {
            fontScale.floatValue = maxOf(minScale, fontScale.floatValue * 0.95f)
        }
    }
}
