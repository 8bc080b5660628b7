package app.study

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun FrameLoopCoroutine(scope: AwaitPointerEventScope) {
    while (true) {
        // Never returns; the loop ends only when its coroutine is cancelled.
        val frameResult = scope.awaitPointerEvent(PointerEventPass.Main)
        // Consume every change so nothing else handles these events
        for (change in frameResult.changes) {
            change.consume()
        }
    }
}
