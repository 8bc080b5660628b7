/*
 * Chooses one of three screens in a composable call: the review screen when showContent is true,
 * otherwise one of two completion screens picked by backgroundStyle. Each branch builds its click
 * and tracking callbacks with remember, passing a different integer per branch. Callbacks are
 * rebuilt only when their keys change.
 */
package app.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.state.MutableState2

class ToggleBarContent(
    private val backgroundStyle: Boolean,
    private val size: Long,
    private val fontWeight: Long,
    private val tint: Long,
    private val dotColor: Boolean,
    private val dotRadius: Int,
    private val strokeWidth: Boolean,
    private val reversed: Boolean,
    private val cornerRadius: Int,
    private val backgroundColor: () -> Unit,
    private val onWidthChanged: () -> Unit,
    private val dotOffset: MutableState2<Any?>,
) {
    @Composable
    operator fun invoke(showContent: Boolean) {
        if (showContent) {
            // True only when dotOffset holds SelectedState; any other value, null included, counts
            // as not selected.
            val isSelected = dotOffset.value == SelectedState
            // Has no keys, so the handler made at first composition keeps the first dotOffset
            // instance it captured.
            val onWaterContinue = remember { StateUpdateHandler(dotOffset, 19) }
            // Rebuilt whenever cornerRadius or backgroundColor changes. Values remembered inside a
            // branch are dropped when composition switches to another branch.
            val onDone2 = remember(cornerRadius, backgroundColor) { TrackedClickAction(cornerRadius, 2, backgroundColor) }
            val onCounterDone = remember(onWidthChanged) { TrackingAction(onWidthChanged, 1) }
            StudyScreens.reviewScreen(backgroundStyle, size, fontWeight, tint, dotColor, dotRadius, strokeWidth, isSelected, reversed, onWaterContinue, onDone2, onCounterDone)
        } else if (backgroundStyle) {
            val onDone2 = remember(cornerRadius, backgroundColor) { TrackedClickAction(cornerRadius, 3, backgroundColor) }
            val onCounterDone = remember(onWidthChanged) { TrackingAction(onWidthChanged, 2) }
            StudyScreens.studyCompleteScreen(cornerRadius, size, fontWeight, tint, reversed, onDone2, onCounterDone)
        } else {
            val onDone2 = remember(cornerRadius, backgroundColor) { TrackedClickAction(cornerRadius, 4, backgroundColor) }
            val onCounterDone = remember(onWidthChanged) { TrackingAction(onWidthChanged, 3) }
            StudyScreens.studyCompleteScreen2(cornerRadius, size, fontWeight, tint, reversed, onDone2, onCounterDone)
        }
    }
}
