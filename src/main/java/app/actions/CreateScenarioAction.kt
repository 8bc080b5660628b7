package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.demo.AppStore
import app.model.CustomScenario
import app.service.ScenarioRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ScenarioCreateForm's create tap (kind 4): with both fields filled and no create running, stores
 * the new custom scenario, sends it to the server (ScenarioRepository.syncCachedScenario, which
 * keeps the server id) and hands the stored scenario to onCreated.
 */
class CreateScenarioAction(
    private val canCreate: Boolean,
    private val scope: CoroutineScope,
    private val creating: State<Boolean>,
    private val name: MutableState<String>,
    private val description: MutableState<String>,
    private val onCreated: (CustomScenario) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val creating = creating as MutableState<Boolean>
        if (!canCreate || creating.value) return
        creating.value = true
        val scenario = CustomScenario(
            name = name.value.trim(),
            scenarioDescription = description.value.trim(),
            icon = "pencil.and.list.clipboard",
        )
        AppStore.upsertCustomScenario(scenario)
        scope.launch {
            try {
                ScenarioRepository.syncCachedScenario(scenario.id)
            } finally {
                creating.value = false
            }
            AppStore.getCustomScenario(scenario.id)?.let(onCreated)
        }
    }
}
