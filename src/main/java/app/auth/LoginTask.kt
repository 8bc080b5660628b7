/*
 * Runs screen-load work as coroutine bodies that report through Compose states. The QR login path
 * logs a view event, fetches the session info for the token, and turns any failure other than
 * cancellation into an error message. The voice-settings and promo paths both hand their states to
 * validatePromoCode; the voice-settings path first logs the token as the voice language. LoginTask
 * bundles these behind one callable and picks the path by kind.
 */
package app.auth

import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.QRSessionInfo
import app.service.ServiceException
import app.ui3.LoadState
import app.ui3.validatePromoCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.Collections
import java.util.concurrent.CancellationException

suspend fun loginTask(token: String, hasAccess: Boolean, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, stateSink: MutableState<QRSessionInfo?>) {
    AnalyticsTracker.track("qr_login_viewed", Collections.singletonMap("has_access", hasAccess))
    // Loading is switched on and any earlier error is cleared before the fetch, so a retry shows
    // no stale message.
    loadingState.value = true
    errorState.value = null
    try {
        stateSink.value = ApiClient2.fetchQrInfo(token)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of showing an error;
        // loadingState then stays true.
        val isCancelled = throwable is CancellationException
        if (isCancelled) {
            throw throwable
        }
        // Service errors show their own message text; anything else gets the localized
        // unknown-error string.
        if (throwable is ServiceException) {
            errorState.value = throwable.getMessageText()
        } else {
            errorState.value = LocalizedStrings.getString("qrLogin.error.unknown")
        }
    }
    // This is reached after a successful fetch or a handled error.
    loadingState.value = false
}

suspend fun voiceSettingsTask(token: String, hasAccess: Boolean, resultState: MutableState<List<String>>, loadingState: MutableState<LoadState>, errorState: MutableState<List<String>?>, stateSink: MutableState<String?>) {
    // The token is logged under the voice_language key before validation.
    AnalyticsTracker.track("voice_settings_viewed", Collections.singletonMap("voice_language", token))
    validatePromoCode(token, hasAccess, resultState, loadingState, errorState, stateSink)
}

suspend fun promoTask(token: String, hasAccess: Boolean, resultState: MutableState<List<String>>, loadingState: MutableState<LoadState>, errorState: MutableState<List<String>?>, stateSink: MutableState<String?>) {
    validatePromoCode(token, hasAccess, resultState, loadingState, errorState, stateSink)
}

/**
 * R8 merged coroutine lambda over the functions above: the six-argument form is the QR login's
 * session fetch ([loginTask]); the kinded form runs [voiceSettingsTask] (kind 1) or [promoTask].
 */
class LoginTask private constructor(
    private val token: String,
    private val hasAccess: Boolean,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This is the QR form: kind 0 and no fourth state. Here hasAccess comes before token.
     */
    constructor(hasAccess: Boolean, token: String, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, stateSink: MutableState<QRSessionInfo?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(token, hasAccess, loadingState, errorState, stateSink, null, 0)

    /**
     * The kinded form stores all four states; kind 1 picks voice settings and any other value
     * picks the promo path.
     */
    constructor(token: String, hasAccess: Boolean, resultState: MutableState<List<String>>, loadingState: MutableState<LoadState>, errorState: MutableState<List<String>?>, stateSink: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(token, hasAccess, resultState, loadingState, errorState, stateSink, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The casts are unchecked, so the states must match the types the chosen constructor
            // took.
            0 -> loginTask(token, hasAccess, first as MutableState<Boolean>, second as MutableState<String?>, third as MutableState<QRSessionInfo?>)
            1 -> voiceSettingsTask(token, hasAccess, first as MutableState<List<String>>, second as MutableState<LoadState>, third as MutableState<List<String>?>, fourth as MutableState<String?>)
            else -> promoTask(token, hasAccess, first as MutableState<List<String>>, second as MutableState<LoadState>, third as MutableState<List<String>?>, fourth as MutableState<String?>)
        }
    }
}
