package app.study

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * PointerSuspendHandler's pointer loop (kind 2), the block it hands to awaitPointerEventScope (its
 * continuation argument is always null).
 */
class FrameLoopCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val loop: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            // Never returns; the loop ends only when its coroutine is cancelled.
            val frameResult = awaitPointerEvent(PointerEventPass.Main)
            // Consume every change so nothing else handles these events
            for (change in frameResult.changes) {
                change.consume()
            }
        }
    }

    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        check(kind == 2) { "FrameLoopCoroutine kind $kind" }
        return loop.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
