package app.actions

import app.service.CachedScenario
import app.ui3.awaitPrefsUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block after a preset scenario is chosen in the scenario settings (kind 1): sends the
 * preset's code to the server's settings as sentence_scenario and clears custom_scenario_id, the
 * reverse of CustomScenarioSyncJob. R8's completion slot comes as null.
 */
class PresetSyncJob(
    private val preset: CachedScenario,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitPrefsUpdate(mapOf("sentence_scenario" to preset.code, "custom_scenario_id" to null))
    }
}
