/*
 * Turns the offsets and velocity left when a drag is released into a committed page change. snap
 * reads the shared offset, page and page-count states and works out a signed step for one axis. It
 * clamps that step at the pager's ends and animates the offset toward the step's target. It then
 * either hands the step to the note callbacks (horizontal overscroll mode) or moves the pager and
 * notifies the page callbacks. Both offsets and the dragging flag are cleared at the end, so the
 * next drag starts from rest.
 */
package app.study

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compat.RangeUtils
import app.service.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.animation.x_2

/**
 * Settles a released drag: picks a page step, may fire swipe-away on the last page, animates to
 * the target offset, then commits and resets. FlingOverscrollCoroutine launches it on release (its
 * last constructor argument, a continuation, is always null).
 */
class PageSnapper(
    private val orientation: Orientation?,
    private val w: Float,
    private val h: Float,
    private val spacingBefore: Float,
    private val spacingAfter: Float,
    private val pageW: Float,
    private val pageH: Float,
    private val velocity: Long,
    private val vY: Float,
    private val vX: Float,
    private val threshold: Float,
    private val isDragging: ValueHolder,
    private val pageOffsetH: MutableFloatState,
    private val pageOffsetV: MutableFloatState,
    private val pager: MutableIntState,
    private val totalPages: MutableState<Int>,
    private val overscroll: MutableState<Boolean>,
    private val onSwipeAway: MutableState<(() -> Unit)?>,
    private val onSwipeDown: MutableState<((Int) -> Int)?>,
    private val onSwipeUp: MutableState<((Int) -> Unit)?>,
    private val onSwipeVertical: MutableState<((Int, Int) -> Unit)?>,
    private val onVerticalPage: MutableState<((Int) -> Unit)>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = snap()

    suspend fun snap() {
        var hDir = 0
        var vDir = 0
        when (orientation) {
            // Only the axis that matches orientation gets a step. When orientation is null both
            // steps stay 0, so only the last-page swipe-away check can act.
            Orientation.horizontal -> hDir = StudyScreens.swipeDirection(pageOffsetH.value, w, h, spacingBefore, spacingAfter)
            Orientation.vertical -> vDir = StudyScreens.swipeDirection(pageOffsetV.value, pageW, pageH, spacingBefore, spacingAfter)
            null -> {}
        }

        val atFirst = pager.value == 0
        val atLast = pager.value == totalPages.value - 1

        // Drops a backward step on the first page and a forward step on the last. For the
        // horizontal step this holds only without overscroll: pager 0, hDir -1 and overscroll
        // false give hDir 0. A single page is both first and last, so its steps end at 0.
        if (atFirst) {
            vDir = max(vDir, 0)
            if (!overscroll.value) hDir = max(hDir, 0)
        }
        if (atLast) {
            vDir = min(vDir, 0)
            if (!overscroll.value) hDir = min(hDir, 0)
        }

        val isHorizontal = orientation == Orientation.horizontal
        val direction = when (orientation) {
            Orientation.horizontal -> hDir
            Orientation.vertical -> vDir
            null -> 0
        }
        val traversesNotes = isHorizontal && overscroll.value

        // Runs before the animation and before the commit. Only motion toward the negative
        // direction counts: a horizontal high half of -800f gives vLeftFromEnd 800, and with vY 0
        // and vX 500 the speed 800 fires onSwipeAway. With no orientation, the component with the
        // larger magnitude is used.
        if (atLast && !traversesNotes) {
            // The velocity packs the horizontal component in the high 32 bits and the vertical one in the low 32 bits
            val highFloat = Float.fromBits((velocity shr 32).toInt())
            val lowFloat = Float.fromBits(velocity.toInt())
            val vLeftFromEnd = when (orientation) {
                Orientation.horizontal -> max(0f, -highFloat)
                Orientation.vertical -> max(0f, -lowFloat)
                null -> if (abs(lowFloat) >= abs(highFloat)) max(0f, -lowFloat) else max(0f, -highFloat)
            }
            val speed = max(vY, vLeftFromEnd)
            if (speed > vX) {
                onSwipeAway.value?.invoke()
            }
        }

        // The target offset is the step times a page dimension. hDir 1 with h 300 targets 300, and
        // a zero step targets 0.
        val offH = if (isHorizontal) hDir * h else 0f
        val offV = if (orientation == Orientation.vertical) vDir * pageH else 0f

        // Animates only when the current offset is more than threshold away from the target. At
        // offset 250, target 300 and threshold 10 the gap of 50 animates; smaller gaps are simply
        // reset below.
        val crossedTransition = abs(pageOffsetH.value - offH) > threshold ||
                abs(pageOffsetV.value - offV) > threshold
        if (crossedTransition) {
            val startH = pageOffsetH.value
            val startV = pageOffsetV.value
            // The start values are captured first, so each frame interpolates from a fixed origin
            // over the 120 ms tween. animate suspends, so the commit below runs after the motion
            // ends.
            animate(0f, 1f, animationSpec = tween(durationMillis = 120, easing = x_2.a)) { fraction, _ ->
                pageOffsetH.value = startH + (offH - startH) * fraction
                pageOffsetV.value = startV + (offV - startV) * fraction
            }
        }

        var notesChanged = false
        // A missing onSwipeDown counts as 0 words, so the step is forwarded to onSwipeUp only when
        // it is nonzero and more than one word is reported. The pager index is not touched in this
        // mode.
        if (traversesNotes) {
            val wordCount = onSwipeDown.value?.invoke(pager.value) ?: 0
            if (direction != 0 && wordCount > 1) {
                onSwipeUp.value?.invoke(direction)
                notesChanged = true
            }
        } else {
            // The upper bound is kept at 0 or above, so an empty pager still yields a valid range.
            // Pager 4 of 5 with step 1 clamps back to 4, and no callback fires.
            val newIndex = RangeUtils.clamp(pager.value + direction, 0, max(0, totalPages.value - 1))
            if (newIndex != pager.value) {
                val old = pager.value
                pager.value = newIndex
                onSwipeVertical.value?.invoke(old, newIndex)
                onVerticalPage.value.invoke(newIndex)
                notesChanged = true
            }
        }

        // Resets on every path, whether or not a page or note changed.
        pageOffsetH.value = 0f
        pageOffsetV.value = 0f
        isDragging.value = false

        if (notesChanged) {
            // Vibrates only when a page or note step was actually committed.
            HapticFeedback.vibrate(100, 15L)
        }
    }
}
