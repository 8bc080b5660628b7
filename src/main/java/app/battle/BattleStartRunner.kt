/*
 * Starts a battle session from the idle state. It moves the shared session state to a conversation
 * on success or to a connect failure on error. Success records the session details and logs the
 * start. Failure logs the HTTP status and may raise the paywall.
 */
package app.battle

import androidx.compose.runtime.MutableState
import java.util.Collections
import app.compat.LocalizedStrings
import app.service.AnalyticsTracker
import app.service.BattleSessionDTO
import app.service.SessionManager

// Starts the battle session while the screen is connecting and records the outcome.
class BattleStartRunner(
    val startSession: suspend () -> BattleSessionDTO,
    val kind: String,
    val sessionState: MutableState<SettleState>,
    val sessionIdState: MutableState<String?>,
    val summaryState: MutableState<Any?>,
    val startedAtState: MutableState<Long?>,
    val paywallState: MutableState<Boolean>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Once the state has left IdleState, later calls do nothing.
        if (sessionState.value !is IdleState) return
        try {
            val start = startSession()
            sessionIdState.value = start.id
            summaryState.value = start.scenario
            startedAtState.value = System.currentTimeMillis()
            // The conversation state is set only after the id, summary and start time are filled in.
            sessionState.value = ConversationState(start)
            AnalyticsTracker.track(
                "battle_session_started", mapOf(
                    "session_id" to start.id,
                    "kind" to start.kind,
                    "difficulty" to start.difficulty,
                    "round_max" to start.roundMax,
                )
            )
        } catch (t: Throwable) {
            val localizedOrNull = BattleCards.errorMessage(t)
            // A message derived from the error is preferred; the localized start-failed string is
            // the fallback.
            val current = localizedOrNull ?: LocalizedStrings.getString("battle.session.startFailed")
            sessionState.value = ConnectFailed(current, BattleCards.toErrorType(t))
            val orNull = BattleCards.httpStatusCode(t)
            // Errors without an HTTP status are logged with status_code 0.
            val baseInt = orNull ?: 0
            AnalyticsTracker.track("battle_session_start_failed", Collections.singletonMap("status_code", baseInt))
            val httpStatus = BattleCards.httpStatusCode(t)
            // The paywall opens only for a 429 on a "challenge" runner without an active
            // subscription; a 429 of another kind only records the failure. The kind checked is
            // the constructor's, not the session's.
            if (httpStatus != null && (httpStatus == 429 && kind == "challenge")) {
                if (!SessionManager.hasActiveSubscription()) {
                    paywallState.value = true
                }
            }
        }
    }
}
