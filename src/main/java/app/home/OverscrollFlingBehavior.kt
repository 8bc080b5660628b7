/*
 * Implements pull-to-trigger on nested scrolling. Downward scroll left over by the child moves an
 * animated offset down, and upward scroll first pulls that offset back toward zero. On fling the
 * offset either settles at the threshold and fires onTrigger or springs back to zero. isBusy is
 * the value given at construction, and while it is true drags leave the offset alone.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PullTriggerConnection(
    private val isBusy: Boolean,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val threshold: Float,
    private val onTrigger: () -> Unit,
) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!isBusy) {
            if (available.y > 0f) {
                // snapTo runs in a launched coroutine, so the offset can change after this
                // returns. All leftover y is claimed: 12 px left over moves the offset by 12, and
                // none reaches the parent.
                scope.launch { offset.snapTo(offset.value + available.y) }
                return Offset(0f, available.y)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (offset.value <= 0f) {
            return Velocity.Zero
        }
        // With threshold 100, an offset of 130 while not busy triggers and animates to 100, while
        // an offset of 60, or any offset while busy, animates back to 0.
        val triggered = !isBusy && offset.value >= threshold
        if (triggered) {
            onTrigger()
        }
        val target = if (triggered) threshold else 0f
        offset.animateTo(target, spring())
        // Only the vertical velocity is consumed, and only after animateTo finishes suspending.
        return Velocity(0f, available.y)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!isBusy) {
            if (available.y < 0f) {
                if (offset.value > 0f) {
                    var newOffset = available.y + offset.value
                    if (newOffset < 0f) {
                        newOffset = 0f
                    }
                    // With offset 30 and available -50, newOffset clamps to 0 and consumes -30,
                    // leaving -20 for the child to scroll.
                    val consumedY = newOffset - offset.value
                    scope.launch { offset.snapTo(newOffset) }
                    return Offset(0f, consumedY)
                }
            }
        }
        return Offset.Zero
    }
}
