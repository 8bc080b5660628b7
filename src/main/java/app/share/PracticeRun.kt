package app.share

import androidx.compose.runtime.MutableState
import app.service.ApiClient2
import app.service.MyShareItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The share sheet's revoke (PracticeAction mode 1, after the confirm dialog): deletes the share
 * link, shows the revoked toast and closes the sheet; a failure shows its message instead.
 */
class PracticeRun(
    private val item: MyShareItem,
    private val wordbookId: String,
    private val onClose: () -> Unit,
    private val revoking: MutableState<Any?>,
    private val revokeSuccess: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        revoking.value = true
        errorMessage.value = null
        try {
            ApiClient2.deleteShare(item.shortCode)
            revokeSuccess.value = true
            onClose()
        } catch (e: Throwable) {
            errorMessage.value = e.message ?: e.toString()
        } finally {
            revoking.value = false
        }
    }
}
