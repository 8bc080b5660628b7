package app.compose.lambda

import androidx.compose.runtime.withFrameNanos
import app.study.ValueHolder
import app.service.DispatchFunction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's effect body in its coroutine shape (width, height, owner, callback, completion, kind), which BoardCellContent
 * keys on the card area's size (kind 1): once the size is known, it waits one frame and runs [onChanged] the first
 * time only. completion is not used.
 */
class SizeAnimationJob(
    val width: Float,
    val height: Float,
    val owner: Any?,
    val onChanged: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = owner as ValueHolder
        // A non-positive width or height returns before any frame is awaited, and
        // the callback is not run.
        if (width <= 0.0f || height <= 0.0f) {
            return
        }
        // Waits for one frame before the callback can fire.
        withFrameNanos { DispatchFunction(13).invoke(it) }
        // Runs the callback only the first time.
        if (!(holder.value as Boolean)) {
            // The flag is set before the callback runs, so a nested call during the
            // callback does not run it again.
            holder.value = true
            (onChanged as (() -> Any?)?)?.invoke()
        }
    }
}
