/*
 * Suspend job whose kind picks one of five tasks. These are: refresh the API client, await the
 * Firebase messaging token, wait on a ConnectionClient callback, restore the session and report
 * whether an API token exists, or sync dictionaries, plans and word books. Kind 0 and the last
 * return Unit. The others return the token, whatever resumes the continuation (null on failure),
 * or a Boolean.
 */
package app.dictionary

import app.callback.ConnectionCallback
import app.client.ConnectionClient
import app.service.ApiClient
import app.service.AppHelper
import app.service.DictionaryRepository
import app.service.PlanRepository
import app.service.SessionManager
import app.service.WordBookSyncService
import app.demo.UserPrefs
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

internal class TokenFetchTask(
    private val kind: Int
) : suspend () -> Any? {
    /** The decompiled callers' form, TokenFetchTask(arity, null, kind). */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(kind)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ApiClient.refresh()
                Unit
            }
            1 -> {
                // await suspends until the Task completes and throws the Task's exception if it
                // fails.
                FirebaseMessaging.getInstance().token.await()
            }
            2 -> {
                // Resumes with null when there is no context or the client cannot be started
                suspendCancellableCoroutine<Any?> { continuation ->
                    val applicationContext = AppHelper.appContext
                    if (applicationContext == null) {
                        continuation.resume(null)
                    } else {
                        // If construction throws, the continuation resumes with null and the
                        // lambda returns before any callback or cancellation handler is set up.
                        val client = try {
                            ConnectionClient(applicationContext)
                        } catch (e: Throwable) {
                            continuation.resume(null)
                            return@suspendCancellableCoroutine
                        }
                        val callback = ConnectionCallback(16, client, continuation)
                        try {
                            client.start(callback)
                        } catch (e: Throwable) {
                            // isActive prevents resuming a continuation that has already
                            // completed, which would throw IllegalStateException; only in that
                            // case is ClientCloser invoked here.
                            if (continuation.isActive) {
                                continuation.resume(null)
                                ClientCloser(3, client).invoke(null)
                            }
                        }
                        // Registered after start on both the success and failure paths, so
                        // cancelling the caller also hands the client to ClientCloser.
                        continuation.invokeOnCancellation(ClientCloser(3, client))
                    }
                }
            }
            3 -> {
                var hasToken = false
                try {
                    SessionManager.restoreCachedSession()
                } catch (e: Throwable) {
                    return hasToken
                }
                try {
                    // Under tokenLock the token is read from UserPrefs only once. apiTokenLoaded
                    // is set even when the token is null, so a missing token is not looked up
                    // again. A failure here is swallowed and false is returned.
                    synchronized(AppHelper.tokenLock) {
                        val token: String?
                        if (AppHelper.apiTokenLoaded) {
                            token = AppHelper.apiToken
                        } else {
                            token = UserPrefs.readString("api_access_token")
                            AppHelper.apiToken = token
                            AppHelper.apiTokenLoaded = true
                        }
                        hasToken = token != null
                    }
                } catch (e: Throwable) {
                }
                hasToken
            }
            else -> {
                // These run in order, and an exception from one step skips the rest and reaches
                // the caller.
                DictionaryRepository.refreshDictionaries()
                PlanRepository.sync()
                WordBookSyncService.syncWordBooks()
                Unit
            }
        }
    }
}
