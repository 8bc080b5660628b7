/*
 * Verifies an invitation code with the server and reports the result only by writing to the
 * Compose states it was given. redeem posts the code, decodes the reply and, on success, records
 * an analytics event, picks a success message, vibrates, shows success, marks the session as
 * verified and launches follow-up work in scope. On a rejected code or a thrown failure it records
 * a failed event and then either opens an error dialog through errorMessage and showError or
 * passes a message to InvitationUi.onCodeRejected. Cancellation is the only exception that escapes
 * redeem.
 */
package app.dictionary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compat.LocalizedStrings
import app.compat.VibratorHolder
import app.lessons.InvitationUi
import app.auth.InvitationVerifyResponse
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.AppFailure
import app.service.DecodingException
import app.service.HttpMethod
import app.service.ServerErrorException
import app.service.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RedeemInvitationCode(
    private val payload: String,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val isDiscount: MutableState<Boolean>,
    private val successMessage: MutableState<String?>,
    private val showSuccess: MutableState<Boolean>,
    private val codeField: MutableState<String?>,
    private val handler: p.c_2<*, *>,
    private val errorSink: MutableState<String?>,
    private val navigation: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val screen: s1.s_2,
    private val retryCount: State<Int>,
    private val errorMessage: MutableState<String?>,
    private val showError: MutableState<Boolean>
) {
    /**
     * Clears isLoading on each completed outcome but never sets it, so the caller is expected to
     * set it before calling.
     */
    suspend fun redeem() {
        try {
            // Posts the body {"code": payload}; a failed request throws, and the outer catch turns
            // that into a failed event and a message.
            val responseString = ApiClient.sendWithRetry(
                "/api/v1" + "/invitation/verify",
                HttpMethod.POST,
                mapOf("code" to payload),
                null,
                true
            )
            // A blank body is decoded as an empty object; decoding errors are wrapped
            val jsonString = if (responseString.isBlank()) {
                "{}"
            } else {
                responseString
            }
            // Any decode error is rethrown as DecodingException, so a bad body reaches the outer
            // catch and is routed there by its type instead of escaping with its original type.
            val response = try {
                ApiClient.json.decodeFromString(InvitationVerifyResponse.serializer(), jsonString)
            } catch (e: Throwable) {
                throw DecodingException(e)
            }
            // Loading ends before either branch, so the success state or the rejection message
            // appears with the loading state already off.
            isLoading.value = false
            if (response.success) {
                AnalyticsTracker.track(
                    "invitation_code_submitted",
                    mapOf(
                        "success" to true,
                        "is_discount" to (response.codeType == "discount")
                    )
                )
                // Only the exact string "discount" counts as a discount code; a null or any other
                // codeType takes the days path below.
                isDiscount.value = response.codeType == "discount"
                val message: String = if (isDiscount.value) {
                    // A discount without a percent still succeeds and shows the generic discount
                    // text instead of a number.
                    val discountPercent = response.discountPercent
                    if (discountPercent == null) {
                        LocalizedStrings.getString("invitation.success.discount.generic")
                    } else {
                        LocalizedStrings.formatString(
                            "invitation.success.discount",
                            InvitationUi.formatDiscount(discountPercent)
                        )
                    }
                } else {
                    // A null grantedDays counts as 0. For example, 7 days gives the withDays text
                    // filled with 7, while 0 falls through to the server message if it is
                    // non-empty, and to the default text otherwise.
                    val days = response.grantedDays ?: 0
                    when {
                        (days > 0) -> LocalizedStrings.formatString("invitation.success.withDays", days)
                        (response.message != null && response.message.isNotEmpty()) -> response.message
                        else -> LocalizedStrings.getString("invitation.success.default")
                    }
                }
                // The message is stored before showSuccess is raised, so anything that reacts to
                // showSuccess finds the text already set.
                successMessage.value = message
                VibratorHolder.vibrate()
                showSuccess.value = true
                SessionManager.markInvitationVerified()
                // The follow-up runs in its own coroutine, so redeem returns without waiting for
                // it, and its failures are not handled by this catch.
                scope.launch {
                    InvitationUi.afterInvitationRedeemed()
                }
            } else {
                AnalyticsTracker.track(
                    "invitation_code_submitted",
                    mapOf("success" to false)
                )
                // A rejected code uses the server message whenever it is non-null, even if it is
                // empty, and uses the generic invalid text only when it is null.
                val message = response.message
                val errorMsg = message ?: LocalizedStrings.getString("invitation.error.invalid")
                InvitationUi.onCodeRejected(
                    scope as fc.y_2,
                    codeField as y0.u0_2<*>,
                    handler,
                    errorSink as y0.u0_2<*>,
                    navigation,
                    screen,
                    errorMsg
                )
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working and leaves isLoading and analytics
            // untouched for a cancelled request.
            if (e is CancellationException) {
                throw e
            }
            when (e) {
                is AppFailure -> {
                    isLoading.value = false
                    AnalyticsTracker.track(
                        "invitation_code_submitted",
                        mapOf("success" to false)
                    )
                    // Only ServerErrorException carries a detail worth parsing; every other
                    // AppFailure gets the generic failed text.
                    when {
                        (e is ServerErrorException) -> {
                            val detail = e.detail
                            // The current retry count is read here and is only used to fill the
                            // new-user-only message.
                            val attemptsCount = retryCount.value
                            // Server details that are shown in a dialog instead of the field error
                            val customMessage = if (detail != null) {
                                val lowercaseDetail = detail.lowercase()
                                when {
                                    lowercaseDetail.contains("only available to new users") -> {
                                        LocalizedStrings.formatString("invitation.error.newUserOnly", attemptsCount)
                                    }
                                    lowercaseDetail.contains("code you created") -> {
                                        LocalizedStrings.getString("invitation.error.ownCode")
                                    }
                                    lowercaseDetail.contains("already redeemed") -> {
                                        LocalizedStrings.getString("invitation.error.alreadyRedeemed")
                                    }
                                    else -> null
                                }
                            } else {
                                null
                            }
                            // These phrases map to localized field errors; a detail that matches
                            // neither list leaves both values null.
                            val errorMsg = if (detail != null) {
                                val lowercaseDetail = detail.lowercase()
                                when {
                                    lowercaseDetail.contains("invalid redemption code") ||
                                    lowercaseDetail.contains("invalid invitation code") -> {
                                        LocalizedStrings.getString("invitation.error.invalid")
                                    }
                                    lowercaseDetail.contains("no longer available") -> {
                                        LocalizedStrings.getString("invitation.error.unavailable")
                                    }
                                    else -> null
                                }
                            } else {
                                null
                            }
                            when {
                                customMessage != null -> {
                                    // For dialog cases the entered code is cleared and the dialog
                                    // states are set directly, without going through
                                    // onCodeRejected.
                                    codeField.value = null
                                    errorMessage.value = customMessage
                                    showError.value = true
                                }
                                (errorMsg != null) -> {
                                    InvitationUi.onCodeRejected(
                                        scope as fc.y_2,
                                        codeField as y0.u0_2<*>,
                                        handler,
                                        errorSink as y0.u0_2<*>,
                                        navigation,
                                        screen,
                                        errorMsg
                                    )
                                }
                                else -> {
                                    // An unrecognised detail is shown to the user as the raw
                                    // server text, and only a missing detail falls back to the
                                    // failed text.
                                    val fallback = detail ?: LocalizedStrings.getString("invitation.error.failed")
                                    InvitationUi.onCodeRejected(
                                        scope as fc.y_2,
                                        codeField as y0.u0_2<*>,
                                        handler,
                                        errorSink as y0.u0_2<*>,
                                        navigation,
                                        screen,
                                        fallback
                                    )
                                }
                            }
                        }
                        else -> {
                            InvitationUi.onCodeRejected(
                                scope as fc.y_2,
                                codeField as y0.u0_2<*>,
                                handler,
                                errorSink as y0.u0_2<*>,
                                navigation,
                                screen,
                                LocalizedStrings.getString("invitation.error.failed")
                            )
                        }
                    }
                }
                else -> {
                    // Any throwable that is not an AppFailure is reported as a network error,
                    // whatever its actual cause.
                    isLoading.value = false
                    AnalyticsTracker.track(
                        "invitation_code_submitted",
                        mapOf("success" to false)
                    )
                    InvitationUi.onCodeRejected(
                        scope as fc.y_2,
                        codeField as y0.u0_2<*>,
                        handler,
                        errorSink as y0.u0_2<*>,
                        navigation,
                        screen,
                        LocalizedStrings.getString("invitation.error.network")
                    )
                }
            }
        }
    }
}
