package app.share

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The load that app.ui.LambdaTask case 1 launches once it has set loadingState: runs loader, hands
 * its result through onResult into resultState, keeps a failure's message in errorState, and
 * clears loadingState however it ends.
 */
class GuardedLoadTask(
    private val loader: () -> Any?,
    private val onResult: (Any?) -> Any?,
    private val resultState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            errorState.value = null
            resultState.value = onResult(loader())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorState.value = e.message ?: e.toString()
        } finally {
            loadingState.value = false
        }
    }
}
