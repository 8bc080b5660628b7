/*
 * Wraps the email-binding and current-user endpoints in suspend calls and publishes the resulting
 * email address through two read-only state flows. Each call sends its request with
 * ApiClient.sendWithRetry, decodes the reply with ApiClient.json (a blank body is read as an empty
 * object) and wraps any decoding failure in DecodingException. The bind, verify and merge calls
 * pass every failure through AppHelper.toEmailBindError and rethrow it, while refreshCurrentUser
 * gives up silently. Callers observe errorMessageFlow and emailBoundFlow, which mirror the two
 * internal mutable states below.
 */
package app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AuthRepository {

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

  /**
   * Holds an email address, not error text: merge, verify and refresh each overwrite it with the
   * email they learned. It starts as null, and a refresh that finds no usable email sets it back
   * to null.
   */
  internal val errorMessageState = MutableStateFlow<String?>(null)

  @JvmField
  val errorMessageFlow: StateFlow<String?> = errorMessageState.asStateFlow()

  /**
   * Set only by refreshCurrentUser, and true only when the profile has a non-null boundEmail; a
   * profile with just a login email leaves it false.
   */
  internal val emailBoundState = MutableStateFlow(false)

  @JvmField
  val emailBoundFlow: StateFlow<Boolean> = emailBoundState.asStateFlow()

  suspend fun mergeAccounts(mergeTicket: String,
      planIds: List<String>, wordbookIds: List<String>): BindMergeSummary {
    try {
      val body = mapOf("merge_ticket" to mergeTicket, "plan_ids" to planIds,
          "wordbook_ids" to wordbookIds)
      val response: String = ApiClient.sendWithRetry("/api/v1" + "/auth/email/bind/merge",
          HttpMethod.POST, body, null, true)
      val summary: BindMergeSummary
      try {
        // A blank body is decoded as an empty object
        summary = ApiClient.json.decodeFromString(BindMergeSummary.serializer(),
            if (response.isBlank()) "{}" else response)
      } catch (e: Throwable) {
        throw DecodingException(e)
      }
      // Publishes the email from the merge summary, replacing whatever verify or refresh stored
      // before.
      errorMessageState.value = summary.boundEmail
      return summary
    } catch (e: Throwable) {
      throw AppHelper.toEmailBindError(e)
    }
  }

  suspend fun refreshCurrentUser() {
    // Without an access token there is no user to ask about, so the call returns early and both
    // flows keep their values.
    if (!ApiClient.hasAccessToken()) {
      return
    }
    try {
      val response: String = ApiClient.sendWithRetry("/api/v1" + "/users/me", HttpMethod.GET,
          null, null, true)
      val profile: UserProfileResponse
      try {
        profile = ApiClient.json.decodeFromString(UserProfileResponse.serializer(),
            if (response.isBlank()) "{}" else response)
      } catch (e: Throwable) {
        throw DecodingException(e)
      }
      var message = profile.boundEmail
      if (message == null) {
        message = profile.loginEmail
      }
      // Prefers the bound email and falls back to the login email, and a blank result becomes
      // null. For example, boundEmail null with loginEmail " " publishes null and sets emailBound
      // to false.
      errorMessageState.value = if (message == null || message.isBlank()) null else message
      emailBoundState.value = profile.boundEmail != null
    } catch (e: Throwable) {
      return
    }
  }

  suspend fun sendBindCode(email: String, locale: String?): Int {
    val body = buildMap {
      put("email", email)
      if (locale != null) {
        put("locale", locale)
      }
    }
    try {
      val response: String = ApiClient.sendWithRetry("/api/v1" + "/auth/email/bind/send-code",
          HttpMethod.POST, body, null, true)
      val sendCodeResponse: BindSendCodeResponse
      try {
        sendCodeResponse = ApiClient.json.decodeFromString(BindSendCodeResponse.Companion.serializer(),
            if (response.isBlank()) "{}" else response) as BindSendCodeResponse
      } catch (e: Throwable) {
        throw DecodingException(e)
      }
      // Returns the response's retryAfter value unchanged; nothing is published to the flows on
      // this path.
      return sendCodeResponse.retryAfter
    } catch (e: Throwable) {
      throw AppHelper.toEmailBindError(e)
    }
  }

  suspend fun verifyBindCode(email: String, code: String): EmailIdentity {
    try {
      val body = mapOf("email" to email, "code" to code)
      val response: String = ApiClient.sendWithRetry("/api/v1" + "/auth/email/bind/verify",
          HttpMethod.POST, body, null, true)
      val verifyResponse: BindVerifyResponse
      try {
        verifyResponse = ApiClient.json.decodeFromString(BindVerifyResponse.serializer(),
            if (response.isBlank()) "{}" else response)
      } catch (e: Throwable) {
        throw DecodingException(e)
      }
      val inventory = verifyResponse.inventory
      val mergeTicket = verifyResponse.mergeTicket
      // A conflict result needs all three conditions. A "conflict" status that lacks either
      // inventory or mergeTicket falls through and is reported as a successful bind.
      if (verifyResponse.status == "conflict" && inventory != null && mergeTicket != null) {
        return Conflict(inventory, mergeTicket)
      }

      // Falls back to the email that was submitted when the server does not echo one back.
      var boundEmail = email
      val responseEmail = verifyResponse.boundEmail
      if (responseEmail != null) {
        boundEmail = responseEmail
      }

      errorMessageState.value = boundEmail
      return EmailBound(boundEmail)
    } catch (e: Throwable) {
      throw AppHelper.toEmailBindError(e)
    }
  }
}
