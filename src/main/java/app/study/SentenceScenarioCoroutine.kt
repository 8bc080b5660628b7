/*
 * Saves the chosen sentence scenario and clears any custom scenario id, either through the cached
 * API client's pushSettings (mode 0) or by awaiting awaitPrefsUpdate.
 */
package app.study

import app.ui3.awaitPrefsUpdate
import app.service.ApiClient2
import app.service.CachedScenario
import kotlinx.coroutines.CoroutineScope

internal class SentenceScenarioCoroutine(
    private val sentence: CachedScenario,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // The null value keeps the custom_scenario_id key in the map, so the clear is sent
                // along with the scenario.
                val pairs = arrayOf(
                    Pair("sentence_scenario", sentence.id),
                    Pair("custom_scenario_id", null)
                )
                val settings = mapOf(*pairs)
                ApiClient2.cachedClient.pushSettings(settings)
            }
            else -> {
                // Any mode other than 0 stores the scenario's code, not its id.
                val pairs = arrayOf(
                    Pair("sentence_scenario", sentence.code),
                    Pair("custom_scenario_id", null)
                )
                val map = mapOf(*pairs)
                awaitPrefsUpdate(map)
            }
        }
    }
}
