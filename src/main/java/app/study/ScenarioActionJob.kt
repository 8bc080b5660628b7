/*
 * Runs one scenario action chosen by index: values 0 through 7 each pass scenarioId to one service
 * call, and any other index sends the same settings map as case 0 through awaitPrefsUpdate. run
 * suspends until the chosen call returns.
 */
package app.study

import app.service.ApiClient2
import app.service.DictionaryRepository
import app.service.FavoriteSync
import app.service.NotificationPermissions
import app.service.ScenarioRepository
import app.service.SentenceRepository
import app.service.TextToSpeechManager
import app.ui3.awaitPrefsUpdate
import kotlinx.coroutines.delay

/**
 * Runs one scenario-related action for [scenarioId]; [index] selects which one.
 */
class ScenarioActionJob(
    private val scenarioId: String,
    private val index: Int
) {
    suspend fun run() {
        when (index) {
            // Sets custom_scenario_id and clears sentence_scenario to null; the else branch sends
            // this same map by a different call.
            0 -> ApiClient2.cachedClient.pushSettings(
                mapOf("custom_scenario_id" to scenarioId, "sentence_scenario" to null)
            )
            1 -> SentenceRepository.markUsed(listOf(scenarioId))
            2 -> FavoriteSync.pushFavorite(scenarioId)
            3 -> ApiClient2.localSync.ackNotification(scenarioId)
            4 -> {
                // Waits 300 ms; only the id "start_study" then sets the pending state, and any
                // other id only waits.
                delay(300L)
                if (scenarioId == "start_study") {
                    NotificationPermissions.pendingState.value = "start_study"
                }
            }
            5 -> DictionaryRepository.refreshDictionariesInBackground(scenarioId)
            6 -> TextToSpeechManager.syncVoiceForLanguage(scenarioId)
            7 -> ScenarioRepository.tryDeleteUserScenario(scenarioId)
            else -> awaitPrefsUpdate(
                mapOf("custom_scenario_id" to scenarioId, "sentence_scenario" to null)
            )
        }
    }
}
