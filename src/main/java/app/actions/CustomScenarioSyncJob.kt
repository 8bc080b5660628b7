package app.actions

import app.study.ScenarioActionJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block after a custom scenario is chosen in the scenario settings (kind 8): sends the
 * choice to the server's settings through ScenarioActionJob (index 8: custom_scenario_id set,
 * sentence_scenario cleared). R8's completion slot comes as null.
 */
class CustomScenarioSyncJob(
    private val serverId: String,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScenarioActionJob(serverId, kind).run()
    }
}
