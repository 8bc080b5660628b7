package app.error

import androidx.compose.animation.core.Animatable
import app.ui.animateProgressSwipe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the progress swipe coroutine in [state] with the given animatable, threshold and callbacks.
 */
internal class ProgressSwipeAction(
    private val threshold: Float,
    private val state: CoroutineScope,
    private val daysState: Animatable<Float, *>,
    private val indexState: (Any?, Any?) -> Any?,
    private val pagerState: (Any?, Any?) -> Any?,
) : () -> Unit {
    /**
     * Each call launches a new coroutine in [state]; nothing here cancels or waits for earlier
     * launches.
     */
    override fun invoke() {
        state.launch { animateProgressSwipe(daysState, threshold, indexState, pagerState) }
    }
}
