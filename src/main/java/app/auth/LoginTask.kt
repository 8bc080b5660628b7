package app.auth

import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.QRSessionInfo
import app.service.ServiceException
import app.ui3.validatePromoCode
import java.util.Collections
import java.util.concurrent.CancellationException

suspend fun loginTask(token: String, hasAccess: Boolean, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, stateSink: MutableState<QRSessionInfo?>) {
    // Tracked on every call, before loading starts.
    AnalyticsTracker.trackEvent("qr_login_viewed", Collections.singletonMap("has_access", hasAccess))
    loadingState.value = true
    errorState.value = null
    try {
        stateSink.value = ApiClient2.fetchQrInfo(token)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of showing an error message.
        val isCancelled = throwable is CancellationException
        if (isCancelled) {
            throw throwable
        }
        // Service errors show their own message; any other failure shows the generic unknown text.
        if (throwable is ServiceException) {
            errorState.value = (throwable as app.service.ServiceException).getMessageText()
        } else {
            errorState.value = LocalizedStrings.getString("qrLogin.error.unknown")
        }
    }
    // Reached after success or a handled error; a rethrown cancellation leaves loading set to
    // true.
    loadingState.value = false
}

suspend fun voiceSettingsTask(token: String, hasAccess: Boolean, resultState: MutableState<Any?>, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, stateSink: MutableState<QRSessionInfo?>) {
    AnalyticsTracker.trackEvent("voice_settings_viewed", Collections.singletonMap("voice_language", token))
    validatePromoCode(token, hasAccess, resultState, loadingState, errorState, stateSink)
}

suspend fun promoTask(token: String, hasAccess: Boolean, resultState: MutableState<Any?>, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, stateSink: MutableState<QRSessionInfo?>) {
    validatePromoCode(token, hasAccess, resultState, loadingState, errorState, stateSink)
}
