/*
 * Renders one custom scenario as a ScenarioRow. The label comes from scenarioDisplayName, built
 * from the server id, the id and the known names. The row is marked selected when customNameState
 * holds this scenario's id. A tap hands the scenario, scope and both name states to
 * selectCustomScenario.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.model.CustomScenario
import app.text.scenarioDisplayName
import kotlinx.coroutines.CoroutineScope

/**
 * A single custom scenario row.
 */
@Composable
internal fun ScenarioEntry(
    item: CustomScenario,
    names: Set<String>,
    primaryColor: Color,
    secondaryColor: Color,
    selectedColor: Color,
    unselectedColor: Color,
    hintColor: Color,
    accentColor: Color,
    highlightColor: Color,
    dividerColor: Color,
    enabled: Boolean,
    scope: CoroutineScope,
    customNameState: MutableState<String?>,
    selectedNameState: MutableState<String?>
) {
    val label = scenarioDisplayName(item.serverId, item.id, names)
    // Only customNameState is compared here; selectedNameState is read by the preset rows but not
    // by this check.
    val selected = customNameState.value == item.id
    ScenarioRow(
        label,
        item.subtitle,
        item.description,
        selected,
        primaryColor,
        secondaryColor,
        selectedColor,
        unselectedColor,
        hintColor,
        accentColor,
        highlightColor,
        dividerColor,
        enabled
    ) {
        selectCustomScenario(item, scope, customNameState, selectedNameState)
    }
}
