package app.callback

import app.client.ConnectionClient
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The install-referrer connection's callback (R8 merged callbacks; kind 16 only): a connection that
 * finishes without a referrer resumes the waiting attribution read with null, once.
 */
class ConnectionCallback(
    private val kind: Int,
    private val client: ConnectionClient,
    private val continuation: CancellableContinuation<Any?>,
) {
    fun onSetupFinished(responseCode: Int) {
        client.close()
        if (continuation.isActive) continuation.resume(null)
    }
}
