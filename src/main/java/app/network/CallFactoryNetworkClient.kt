/*
 * Runs one HTTP request as a suspending call. The request is wrapped in an HttpCall, marked as
 * executed and given a cancel handle. It is then queued as an AsyncCall on the client's
 * dispatcher, and the coroutine stays suspended until the HttpCallback, which holds the
 * continuation, finishes it. The response is passed to the caller's block and closed afterwards.
 */
package app.network

import app.call.AsyncCall
import app.call.HttpCall
import app.compat.readResult
import app.compat.toHttpRequest
import app.http.HttpClient
import app.platform.RuntimePlatform
import kotlinx.coroutines.suspendCancellableCoroutine

data class CallFactoryNetworkClient(
    val callFactory: HttpClient
) {

    suspend fun <T> execute(
        request: NetworkRequest,
        block: suspend (ResponseResult) -> T,
    ): T {
        val httpRequest = request.toHttpRequest()
        val call = HttpCall(
            client = callFactory,
            originalRequest = httpRequest
        )
        // compareAndSet sets the flag only once, so a second run of the same call fails this check
        // with IllegalStateException.
        check(call.executed.compareAndSet(false, true)) {
            "Already Executed"
        }
        call.cancelHandle = RuntimePlatform.current.newCancelHandle()
        val response = suspendCancellableCoroutine { continuation ->
            val callback = HttpCallback(
                call = call,
                continuation = continuation
            )
            with(callFactory) {
                val asyncCall = AsyncCall(
                    call = call,
                    responseCallback = callback
                )
                // Queue the call and share the per-host counter of a queued call to the same host
                synchronized(dispatcher) {
                    dispatcher.readyCalls.add(asyncCall)
                    val existingCall = dispatcher.findCallWithHost(httpRequest.url.host)
                    // When no queued call has the same host, the new call keeps its own counter.
                    if (existingCall != null) {
                        asyncCall.callsPerHost = existingCall.callsPerHost
                    }
                }
                // This runs after the synchronized block ends, so the dispatcher lock is not held
                // while calls are promoted.
                dispatcher.promoteAndExecute()
            }
            // The callback is registered as the cancellation handler, so it is reached when the
            // suspended coroutine is cancelled.
            continuation.invokeOnCancellation(callback)
        }
        // use closes the response after block returns, and also when block throws.
        return response.use { block(response.readResult()) }
    }
}
