package app.plan

import androidx.compose.runtime.MutableState
import app.demo.AppStore
import app.model.CustomScenario
import app.share.AsyncAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ScenarioEditScreen's Save tap. Only with canSave (both texts filled and one of them changed) the
 * drafts go into the stored scenario, the saving flag goes up and AsyncAction 26 (saveEditedScenario)
 * sends them: it puts the previous texts back if the plan's limit is reached, then lowers the flag and closes.
 * Any other failure keeps the screen open: its message goes into saveError and saveFailed goes up.
 */
class SaveScenarioAction(
    private val canSave: Boolean,
    private val scenario: CustomScenario,
    private val scenarioId: String,
    private val scope: CoroutineScope,
    private val nameState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val savingState: MutableState<Boolean>,
    private val closeAction: () -> Unit,
    private val saveError: MutableState<String>,
    private val saveFailed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!canSave) return
        val previousName = scenario.name
        val previousDescription = scenario.scenarioDescription
        AppStore.updateCustomScenario(scenarioId) {
            it.name = nameState.value
            it.scenarioDescription = descriptionState.value
        }
        savingState.value = true
        scope.launch {
            val failure = AsyncAction(scenarioId, savingState, closeAction, previousName, previousDescription, 26).invoke(this) as String?
            if (failure != null) {
                saveError.value = failure
                saveFailed.value = true
            }
        }
    }
}
