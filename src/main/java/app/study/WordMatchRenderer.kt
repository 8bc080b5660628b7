/*
 * Composable item renderer for custom scenarios: it draws items[index] with scenarioCard, picks
 * the icon through ScenarioIcons, and decides selection from the query, the user settings and
 * mockWord.
 */
package app.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.icons.ScenarioIcons
import app.model.CustomScenario
import app.model.UserSettings
import java.util.Locale

internal class WordMatchRenderer(
    private val items: List<CustomScenario>,
    private val selectedIds: Set<String>,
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
    private val onSelect: (String, String?) -> Unit,
    private val onAction: () -> Unit,
    private val query: String?,
    private val mockWord: String?,
    private val StateHolder: State<UserSettings>
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        // The index must fall within items.
        val item = items[index]
        // Selected if the query matches serverId or id ignoring case under Locale.ROOT, for
        // example "Travel" against id "travel". Otherwise, when customScenarioId is set, only if
        // it equals the item id and mockWord is non-null; when it is unset, only if mockWord
        // equals the description. A click calls onSelect(id, null), then onAction.
        scenarioCard(
            localizedName = item.name,
            localizedDescription = item.scenarioDescription,
            icon = ScenarioIcons.iconFor(item.serverId, item.id, selectedIds),
            isSelected = query?.lowercase(Locale.ROOT)?.let { it == item.serverId?.lowercase(Locale.ROOT) || it == item.id.lowercase(Locale.ROOT) } == true ||
                StateHolder.value.customScenarioId?.let { it == item.id && mockWord != null } ?: (mockWord == item.scenarioDescription),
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
                onSelect(item.id, null)
                onAction()
            }
        )
    }
}
