package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.compat.LocalizedStrings
import app.icons.ScenarioIcons
import app.model.CustomScenario
import app.service.CachedScenario
import app.shims.ComposeShims
import app.theme.AppIcons
import kotlinx.coroutines.CoroutineScope

/**
 * ScenarioSettingsScreen's page content: the preset scenarios, then the custom ones (each swipes
 * open a delete button that asks the delete dialog), then the card that creates one. The colours
 * come in the screen's order: card, selected card, selected border, check fill, check mark, icon
 * box, primary and secondary text (packed Color values). detailKey is the detail sheet's key, which
 * no control of the page sets.
 */
class ScenarioListContent(
    private val scenarios: List<CustomScenario>,
    private val presets: State<List<CachedScenario>>,
    private val cardBackground: Long,
    private val selectedBackground: Long,
    private val selectedBorder: Long,
    private val checkBackground: Long,
    private val checkColor: Long,
    private val iconBackground: Long,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val darkTheme: Boolean,
    private val scope: CoroutineScope,
    private val selectedKey: MutableState<String?>,
    private val pendingKey: MutableState<String?>,
    private val knownIds: Set<String>,
    private val showCreateSheet: MutableState<Boolean>,
    private val detailKey: MutableState<String?>,
    private val scenarioToDelete: MutableState<CustomScenario?>,
    private val showDeleteDialog: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        val c = composer as y0.p_2
        ScenarioSettingsKt.SectionHeader(LocalizedStrings.get("profile.scenarioPreset"), c, 0)
        for (preset in presets.value) {
            composer.startMovableGroup(PRESET_GROUP, preset.id)
            ScenarioSettingsKt.ScenarioRow(
                preset.icon, preset.localizedName(), preset.localizedDescription(), selectedKey.value == preset.code,
                cardBackground, selectedBackground, selectedBorder, checkBackground, checkColor, iconBackground,
                primaryColor, secondaryColor, darkTheme,
                { ScenarioSettingsKt.selectPresetScenario(scope as fc.y_2, selectedKey as y0.u0_2<*>, pendingKey as y0.u0_2<*>, preset) } as ub.a_2<*>,
                c, 0,
            )
            composer.endMovableGroup()
        }
        ScenarioSettingsKt.SectionHeader(LocalizedStrings.get("profile.scenarioCustom"), c, 0)
        for (scenario in scenarios) {
            composer.startMovableGroup(CUSTOM_GROUP, scenario.id)
            val deleteButton = { inner: Composer, _: Int ->
                ScenarioSettingsKt.IconActionButton(AppIcons.delete(), Color(0xFFFF3B30).value.toLong(), {
                    scenarioToDelete.value = scenario
                    showDeleteDialog.value = true
                } as ub.a_2<*>, inner as y0.p_2, 0)
            }
            val row = { inner: Composer, _: Int ->
                ScenarioSettingsKt.ScenarioRow(
                    ScenarioIcons.iconFor(scenario.serverId, scenario.id, knownIds), scenario.name,
                    scenario.scenarioDescription, selectedKey.value == scenario.id,
                    cardBackground, selectedBackground, selectedBorder, checkBackground, checkColor, iconBackground,
                    primaryColor, secondaryColor, darkTheme,
                    { ScenarioSettingsKt.selectCustomScenario(scope as fc.y_2, selectedKey as y0.u0_2<*>, pendingKey as y0.u0_2<*>, scenario) } as ub.a_2<*>,
                    inner as y0.p_2, 0,
                )
            }
            ScenarioSettingsKt.SwipeActionRow(
                null, null, deleteButton as ub.p_2<*, *, *>,
                ComposeShims.rememberLambda(ROW_LAMBDA, row, composer) as g1.e_2, c, 0,
            )
            composer.endMovableGroup()
        }
        ScenarioSettingsKt.CreateCustomScenarioCard(
            cardBackground, iconBackground, primaryColor, secondaryColor,
            { ScenarioSettingsKt.onCreateCustomTapped(scenarios, knownIds, showCreateSheet as y0.u0_2<*>) } as ub.a_2<*>,
            c, 0,
        )
    }

    private companion object {
        const val PRESET_GROUP = 0x5c3e01
        const val CUSTOM_GROUP = 0x5c3e02
        const val ROW_LAMBDA = 0x5c3e03
    }
}
