package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.model.UserSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ScenarioSettingsScreen's selection effect (kind 24): follows the stored user settings and marks
 * their scenario as the selected one, the custom id before the preset code; a pending key is
 * dropped once the settings have caught up with it. R8's completion slot comes as null.
 */
class ScenarioSelectionEffect(
    private val selection: State<UserSettings>,
    private val selectedKey: MutableState<String?>,
    private val pendingKey: MutableState<String?>,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { selection.value }.collect { settings ->
            val key = settings.customScenarioId ?: settings.sentenceScenario
            selectedKey.value = key
            if (pendingKey.value == key) pendingKey.value = null
        }
    }
}
