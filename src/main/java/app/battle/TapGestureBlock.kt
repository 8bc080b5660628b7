/*
 * Each call starts one gesture as a coroutine in the given pointer scope, so every gesture runs
 * its own VoiceInputSession with the same view model, recorder and threshold.
 */
package app.battle

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** One hold-to-talk gesture (VoiceInputSession) as the suspend block that PointerTapHandler hands awaitEachGesture. */
class TapGestureBlock(
    private val viewModel: BattleViewModel,
    private val recorder: BattleVoiceRecorder,
    private val threshold: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? {
        // The session is built inside the block, so each gesture starts with fresh session state.
        val gesture: suspend AwaitPointerEventScope.() -> Unit = { with(VoiceInputSession(viewModel, recorder, threshold)) { invoke() } }
        // Runs the block at once on the caller's thread and returns COROUTINE_SUSPENDED while it
        // waits for pointer events.
        return gesture.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
