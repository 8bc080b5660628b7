/*
 * Composable item renderer for a scenario list: for each index it reads a CachedScenario from
 * itemsState and draws it with scenarioCard, passing the captured layout values unchanged.
 * Selection and clicks both go through the captured wordId, sentenceId and callbacks.
 */
package app.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.service.CachedScenario

internal class WordItemRenderer(
    private val wordId: String?,
    private val sentenceId: String?,
    private val enabled: Boolean,
    private val startPadding: Long,
    private val topPadding: Long,
    private val endPadding: Long,
    private val bottomPadding: Long,
    private val minHeight: Long,
    private val maxHeight: Long,
    private val cornerRadius: Long,
    private val borderWidth: Long,
    private val elevation: Long,
    private val onClick: (String, String?) -> Unit,
    private val onLongClick: () -> Unit,
    private val itemsState: MutableState<List<CachedScenario>>
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        // Reading itemsState.value during composition makes the item recompose when the list
        // changes; the index must fall within the list, or the lookup throws.
        val scenario = itemsState.value[index]
        // A card is selected only when wordId equals the scenario id and sentenceId is null, so a
        // non-null sentenceId deselects every card. A click calls onClick with the id and a null
        // second argument, then onLongClick.
        scenarioCard(
            localizedName = scenario.localizedName(),
            localizedDescription = scenario.localizedDescription(),
            icon = scenario.icon,
            isSelected = wordId == scenario.id && sentenceId == null,
            enabled = enabled,
            startPadding = startPadding,
            topPadding = topPadding,
            endPadding = endPadding,
            bottomPadding = bottomPadding,
            minHeight = minHeight,
            maxHeight = maxHeight,
            cornerRadius = cornerRadius,
            borderWidth = borderWidth,
            elevation = elevation,
            onClick = {
                onClick(scenario.id, null)
                onLongClick()
            }
        )
    }
}

/** The renderers' named call of ScenarioScreensKt.scenarioCard: the same parameters, in order. */
@Composable
internal fun scenarioCard(
    localizedName: String, localizedDescription: String, icon: String, isSelected: Boolean, enabled: Boolean,
    startPadding: Long, topPadding: Long, endPadding: Long, bottomPadding: Long, minHeight: Long, maxHeight: Long,
    cornerRadius: Long, borderWidth: Long, elevation: Long, onClick: () -> Unit
) = ScenarioScreensKt.scenarioCard(
    localizedName, localizedDescription, icon, isSelected, enabled, startPadding, topPadding, endPadding,
    bottomPadding, minHeight, maxHeight, cornerRadius, borderWidth, elevation, onClick as ub.a_2<*>, currentComposer as y0.p_2, 0
)
