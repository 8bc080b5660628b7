/*
 * Builds the scenario section of the profile screen in a fixed order: preset rows, a custom
 * header, the custom rows or a single add row, and hints. Selection lives in two shared states,
 * customNameState and selectedNameState. Both preset and custom rows read them, and selectPreset
 * and selectCustomScenario each receive both. Adding goes through hintState, while deleting goes
 * through swipeState, clickAction and dismissState on each swipe row.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.pressClickable as clickableScale
import app.ui.iconSize
import app.compat.localized
import app.compat.adaptiveColor as themedColor
import app.icons.AddIcon
import app.model.CustomScenario
import app.service.CachedScenario
import kotlinx.coroutines.CoroutineScope

/**
 * Scenario list content for the profile screen.
 */
@Composable
internal fun ColumnScope.ScenarioList(
    items: List<CustomScenario>,
    selectedKey: State<List<CachedScenario>>,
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
    selectedNameState: MutableState<String?>,
    names: Set<String>,
    hintState: MutableState<*>,
    swipeState: MutableState<*>,
    clickAction: MutableState<*>,
    dismissState: MutableState<*>
) {
    ScenarioSectionTitle(localized("profile.scenarioPreset"))
    // Presets come from selectedKey.value, so a new list recomposes this loop; an empty list
    // leaves only the title.
    for (preset in selectedKey.value) {
        Box(Modifier.padding(16.dp, 6.dp, 16.dp, 6.dp)) {
            // A preset only counts as selected while no custom scenario is chosen.
            val selected = selectedNameState.value == null && customNameState.value == preset.code
            // For presets the icon is passed where a custom row passes its display label.
            ScenarioRow(
                preset.icon,
                preset.subtitle,
                preset.localizedDescription(),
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
                // selectPreset takes the two states in the order selectedNameState,
                // customNameState, the reverse of the order passed to selectCustomScenario.
                selectPreset(preset, scope, selectedNameState, customNameState)
            }
        }
    }
    Row(
        Modifier.fillMaxWidth().padding(32.dp, 20.dp, 24.dp, 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(localized("profile.scenarioCustom"), color = Color(0xFF8E8E93), fontSize = 13.sp)
        Spacer(Modifier.weight(1f))
        // The header icon appears only when custom scenarios exist; otherwise the AddScenarioRow
        // below is the add control, so exactly one of the two is shown.
        if (items.isNotEmpty()) {
            Icon(
                AddIcon,
                null,
                Modifier.size(iconSize(20, AddIcon)).clickableScale {
                    // This handler receives the same items, names and hintState as onAddScenario,
                    // but it is a separate function.
                    onScenarioHeaderAction(items, names, hintState)
                },
                tint = themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
            )
        }
    }
    if (items.isEmpty()) {
        Box(Modifier.padding(16.dp, 6.dp, 16.dp, 6.dp)) {
            AddScenarioRow(primaryColor, accentColor, highlightColor, dividerColor) {
                onAddScenario(items, names, hintState)
            }
        }
    } else {
        for (scenario in items) {
            Box(Modifier.padding(16.dp, 6.dp, 16.dp, 6.dp)) {
                // Each custom row gets its own delete background and overlay, built from that
                // scenario and the shared swipe, click and dismiss states.
                SwipeToDeleteBox(
                    null,
                    { ScenarioDeleteBackground(names, items, scenario, swipeState) },
                    { ScenarioSwipeOverlay(scenario, clickAction, dismissState) }
                ) {
                    ScenarioEntry(
                        scenario,
                        names,
                        primaryColor,
                        secondaryColor,
                        selectedColor,
                        unselectedColor,
                        hintColor,
                        accentColor,
                        highlightColor,
                        dividerColor,
                        enabled,
                        scope,
                        customNameState,
                        selectedNameState
                    )
                }
            }
        }
        // The swipe hint is shown only when there are rows to swipe.
        Text(
            localized("profile.scenarioSwipeHint"),
            Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 6.dp),
            color = Color(0xFF8E8E93),
            fontSize = 12.sp
        )
    }
    Text(
        localized("profile.scenarioHint"),
        Modifier.fillMaxWidth().padding(horizontal = 32.dp).padding(vertical = 4.dp),
        color = Color.Gray,
        fontSize = 13.sp
    )
    // The 24dp spacer closes the section after the general hint.
    VerticalSpacer(24.dp)
}
