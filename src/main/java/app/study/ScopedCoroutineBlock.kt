/*
 * Implements a flow collector whose behaviour is chosen by kind, with the four constructor values
 * cast to whatever that branch needs. Kind 0 cancels and clears four pending jobs, resets two
 * states and calls a callback. Kind 1 takes one of two input paths for each Boolean it receives.
 * Kind 2 replaces a running child coroutine on every value. Any other kind turns press, hover and
 * focus interactions into counts and mirrors them as flags on a node.
 */
package app.study

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The roles of first to fourth depend on kind, so a mismatched combination fails with a
 * ClassCastException at the first cast in emit.
 */
class ScopedCoroutineBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel every pending job, reset the state and notify the caller
                val jobs = first as PendingJobs
                // Each job is cancelled before its field is nulled, and the safe call skips null
                // fields, so a second kind 0 emission leaves the jobs alone. The two states are
                // reset and the callback is invoked only after all four jobs are cancelled.
                jobs.firstJob?.cancel(null)
                jobs.firstJob = null
                jobs.secondJob?.cancel(null)
                jobs.secondJob = null
                jobs.thirdJob?.cancel(null)
                jobs.thirdJob = null
                jobs.fourthJob?.cancel(null)
                jobs.fourthJob = null
                (third as MutableState<Boolean>).value = false
                (fourth as MutableState<Any?>).value = null
                (second as () -> Any?).invoke()
            }
            1 -> {
                // Start or stop the text input session depending on focus
                val enabled = value as Boolean
                val manager = third as r0.q1_2
                val textState = first as g0.u0_2
                // The start path needs both a true value and a true textState.b(); a false value
                // or a false b() takes the stop path.
                if (enabled && textState.b()) {
                    g0.u_2.A(second as c3.y_2, textState, manager.n(), fourth as c3.l_2, manager.b)
                } else {
                    g0.u_2.q(textState)
                }
            }
            2 -> {
                // Cancel the previous child before launching a new one for the latest value
                val previousJob = first as Ref.ObjectRef<Job?>
                // A previous child is cancelled and then joined, so it has fully completed before
                // the new one starts. This happens on every value, including a repeat of the last
                // one.
                val running = previousJob.element
                if (running != null) {
                    running.cancel(jc.i_2("Child of the scoped flow was cancelled", 0))
                    running.join()
                }
                val block = jc.f_2(third as jc.h_2, fourth as FlowCollector<Any?>, value, null) as suspend CoroutineScope.() -> Unit
                // The Job launched in second's scope is stored back into the shared ref, so the
                // next emission can cancel it.
                previousJob.element = (second as CoroutineScope).launch(block = block)
            }
            else -> {
                // Track press, hover and focus counts and redraw when a flag changes
                val interaction = value as Interaction
                // The counts live in shared Ref.IntRef objects and persist across emissions;
                // interaction types not listed below leave them unchanged.
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // A flag stays true while its count is above zero: two Press events and one
                // Release leave pressCount at 1, so pressed is still true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as r.g0_2
                // Each flag is written only when it differs, and the node call below runs at most
                // once per emission even if all three flags change.
                var invalidate = false
                if (node.v != pressed) {
                    node.v = pressed
                    invalidate = true
                }
                if (node.w != hovered) {
                    node.w = hovered
                    invalidate = true
                }
                if (node.x != focused) {
                    node.x = focused
                    invalidate = true
                }
                if (invalidate) {
                    m2.k_2.k(node)
                }
            }
        }
    }
}
