package app.ui

import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.service.ApiClient2
import app.service.ServiceException
import app.service.TextToSpeechManager
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * loading is a mode code. Mode 1 and the fallback mode dereference pendingState, so they need the
 * primary constructor.
 */
class AsyncTaskLambda(
    private val input: String,
    private val pendingState: MutableState<Any?>?,
    private val resultState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val loading: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(
        input: String,
        resultState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        loading: Int
    ) : this(input, null, resultState, loadingState, loading)

    override suspend fun invoke(scope: CoroutineScope) {
        when (loading) {
            0 -> {
                // No caller builds this mode, and R8's content load (its result handed to
                // resultState) left no other trace.
                loadingState.value = true
            }
            1 -> {
                try {
                    ApiClient2.confirmQrLogin(input)
                    pendingState!!.value = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ServiceException) {
                    resultState.value = e.messageText
                } catch (e: Throwable) {
                    resultState.value = LocalizedStrings.getString("qrLogin.error.unknown")
                }
                loadingState.value = false
            }
            2 -> {
                // No caller builds this mode, and R8's battle load (its state into resultState, a
                // failure's message or battle.loadFailed into loadingState) left no other trace.
            }
            else -> {
                val rate = TextToSpeechManager.getSpeechRate()
                // Index of the preset matching the current speech rate, defaulting to 1
                val index = listOf(0.8, 1.0, 1.15, 1.3).indexOfFirst { abs(it - rate) < 0.01 }
                // A rate of 1.149 matches 1.15 (index 2); a rate of 1.2 matches nothing and falls
                // back to 1, the 1.0 preset.
                pendingState!!.value = if (index < 0) 1 else index
                // No caller builds this mode; R8's voice of input, set into resultState here, left
                // no other trace.
                // loadingState becomes true only 100 ms after the voice is set.
                delay(100L)
                loadingState.value = true
            }
        }
    }
}
