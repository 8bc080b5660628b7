/*
 * Loads a battle's sessions in two steps: any sessions cached by ChallengeApi go to onLoaded at
 * once, then a fresh fetch replaces them through onLoaded again. On failure, an error result is
 * published only if no battles are shown yet.
 */
package app.battle

import app.compat.LocalizedStrings
import app.compose.state.MutableState2
import app.service.ChallengeApi

class BattleLoader(
    private val battleId: String,
    private val onLoaded: (Any?) -> Unit,
    private val loadingState: MutableState2<Boolean>,
    private val battlesState: MutableState2<List<Any?>>,
    private val errorState: MutableState2<FailedResult?>,
) {
    suspend operator fun invoke() {
        ChallengeApi.cachedSessions(battleId)?.let {
            onLoaded(it.sessions)
        }
        try {
            val session = ChallengeApi.fetchChallengeSessions(battleId)
            loadingState.value = true
            onLoaded(session.sessions)
        } catch (t: Throwable) {
            loadingState.value = true
            // Keeps already-shown battles on screen instead of an error; the localized fallback
            // text covers errors with no message.
            if (battlesState.value.isEmpty()) {
                val message = BattleCards.errorMessage(t)
                errorState.value = FailedResult(message ?: LocalizedStrings.getString("battle.loadFailed"), BattleCards.toErrorType(t))
            }
        }
    }
}
