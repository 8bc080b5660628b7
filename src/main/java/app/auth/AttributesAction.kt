package app.auth

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * R8 merged coroutine lambda. Kind written: the QR login's success effect (kind 0, keyed on the
 * success flag): once the flag is up, the confirmation stays on screen briefly, then
 * [onLoginSuccess] closes the sheet.
 */
class AttributesAction(
    private val onLoginSuccess: () -> Unit,
    private val success: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!success.value) return
        delay(1500)
        onLoginSuccess()
    }
}
