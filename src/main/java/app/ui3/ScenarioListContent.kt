package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.model.CustomScenario
import app.service.CachedScenario
import app.theme.AppIcons
import kotlinx.coroutines.CoroutineScope

/**
 * ScenarioSettingsScreen's page content (R8's lambda object, as ScenarioSettingsKt builds it): ScenarioList over the
 * screen's states. The colours come as packed Color values in the screen's order.
 */
class ScenarioListContent(
    scenarios: List<CustomScenario>, presets: State<List<CachedScenario>>, cardBackground: Long, selectedBackground: Long,
    selectedBorder: Long, checkBackground: Long, checkColor: Long, iconBackground: Long, primaryColor: Long, secondaryColor: Long,
    darkTheme: Boolean, scope: CoroutineScope, selectedKey: MutableState<String?>, pendingKey: MutableState<String?>,
    knownIds: Set<String>, showCreateSheet: MutableState<Boolean>, detailKey: MutableState<String?>,
    scenarioToDelete: MutableState<CustomScenario?>, showDeleteDialog: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = {
        ScenarioList(scenarios, presets, Color(cardBackground.toULong()), Color(selectedBackground.toULong()),
            Color(selectedBorder.toULong()), Color(checkBackground.toULong()), Color(checkColor.toULong()),
            Color(iconBackground.toULong()), Color(primaryColor.toULong()), Color(secondaryColor.toULong()), darkTheme, scope,
            selectedKey, pendingKey, knownIds, showCreateSheet, detailKey, scenarioToDelete, showDeleteDialog)
    }

    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(column, composer, changed)
    }
}

private val Color.packed: Long get() = value.toLong()

// Other names of the scenarios' fields, as ScenarioList and ScenarioEntry read them: a row's title and description.
internal val CachedScenario.subtitle: String get() = localizedName()
internal val CustomScenario.subtitle: String get() = name
internal val CustomScenario.description: String get() = scenarioDescription

// The names ScenarioList and ScenarioEntry call, on ScenarioSettingsKt's own pieces.

@Composable
internal fun ScenarioSectionTitle(text: String) = ScenarioSettingsKt.SectionHeader(text, currentComposer as y0.p_2, 0)

/** ScenarioSettingsKt.ScenarioRow: the icon named by [label], the title [subtitle] and the subtitle [description]. */
@Composable
internal fun ScenarioRow(
    label: String, subtitle: String, description: String, selected: Boolean, primaryColor: Color, secondaryColor: Color,
    selectedColor: Color, unselectedColor: Color, hintColor: Color, accentColor: Color, highlightColor: Color, dividerColor: Color,
    enabled: Boolean, onClick: () -> Unit,
) = ScenarioSettingsKt.ScenarioRow(label, subtitle, description, selected, primaryColor.packed, secondaryColor.packed,
    selectedColor.packed, unselectedColor.packed, hintColor.packed, accentColor.packed, highlightColor.packed, dividerColor.packed,
    enabled, onClick as ub.a_2<*>, currentComposer as y0.p_2, 0)

internal fun selectPreset(preset: CachedScenario, scope: CoroutineScope, pendingKey: MutableState<String?>, selectedKey: MutableState<String?>) =
    ScenarioSettingsKt.selectPresetScenario(scope as fc.y_2, selectedKey as y0.u0_2<*>, pendingKey as y0.u0_2<*>, preset)

internal fun selectCustomScenario(item: CustomScenario, scope: CoroutineScope, selectedKey: MutableState<String?>, pendingKey: MutableState<String?>) =
    ScenarioSettingsKt.selectCustomScenario(scope as fc.y_2, selectedKey as y0.u0_2<*>, pendingKey as y0.u0_2<*>, item)

/** The custom list's add icon and its add row both open the create sheet (or the paywall past the free scenario). */
internal fun onScenarioHeaderAction(items: List<CustomScenario>, names: Set<String>, showCreateSheet: MutableState<*>) =
    ScenarioSettingsKt.onCreateCustomTapped(items, names, showCreateSheet as y0.u0_2<*>)

internal fun onAddScenario(items: List<CustomScenario>, names: Set<String>, showCreateSheet: MutableState<*>) =
    onScenarioHeaderAction(items, names, showCreateSheet)

@Composable
internal fun AddScenarioRow(background: Color, iconBackground: Color, contentColor: Color, chevronColor: Color, onClick: () -> Unit) =
    ScenarioSettingsKt.CreateCustomScenarioCard(background.packed, iconBackground.packed, contentColor.packed, chevronColor.packed,
        onClick as ub.a_2<*>, currentComposer as y0.p_2, 0)

/** ScenarioSettingsKt.SwipeActionRow: [content] swipes open [start] and [end] (composable lambdas, as R8's row takes them). */
@Composable
internal fun SwipeToDeleteBox(modifier: Modifier?, start: @Composable () -> Unit, end: @Composable () -> Unit, content: @Composable () -> Unit) =
    ScenarioSettingsKt.SwipeActionRow(modifier as n1.r_2?, start as ub.p_2<*, *, *>, end as ub.p_2<*, *, *>,
        content as ComposableLambda as g1.e_2, currentComposer as y0.p_2, 0)

/** A custom scenario's start action: its details in the page's detail sheet (the sheet shows the scenario under [detailKey]). */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ScenarioDeleteBackground(names: Set<String>, items: List<CustomScenario>, scenario: CustomScenario, detailKey: MutableState<*>) =
    ScenarioSettingsKt.IconActionButton(AppIcons.named("info.circle"), Color(0xFF8E8E93).packed,
        { (detailKey as MutableState<String?>).value = scenario.id } as ub.a_2<*>, currentComposer as y0.p_2, 0)

/** A custom scenario's end action: the delete button, which asks the page's delete dialog about [scenario]. */
@Composable
internal fun ScenarioSwipeOverlay(scenario: CustomScenario, scenarioToDelete: MutableState<*>, showDeleteDialog: MutableState<*>) =
    ScenarioSettingsKt.IconActionButton(AppIcons.delete(), Color(0xFFFF3B30).packed, {
        (scenarioToDelete as MutableState<CustomScenario?>).value = scenario
        (showDeleteDialog as MutableState<Boolean>).value = true
    } as ub.a_2<*>, currentComposer as y0.p_2, 0)

@Composable
internal fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))
