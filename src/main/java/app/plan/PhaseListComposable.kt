/*
 * Renders one chip per preset goal, highlighting the chip whose id equals selectedId, and gives
 * each chip a click handler built from the shared state holders. selectedId is read during
 * composition, so changing it recomposes the chips with the new highlight.
 */
package app.plan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class PhaseListComposable(
    private val items: List<PresetGoal>,
    private val selectedId: MutableState<String?>,
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val expanded: Boolean,
    private val unregister: androidx.compose.ui.focus.FocusManager,
    private val textState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) {
    @Composable
    operator fun invoke() {
        for (item in items) {
            // A null selectedId highlights no chip whose id is non-null.
            val isSelected = this.selectedId.value == item.id
            // The 8 dp end padding separates each chip from the next.
            Box(modifier = Modifier.padding(end = 8.dp)) {
                // The handler is rebuilt only when expanded, the item or the focus manager
                // changes; the state holders it captures come from the build that created it.
                val onClick = remember(this@PhaseListComposable.expanded, item, this@PhaseListComposable.unregister) {
                    PresetGoalClick(
                        expanded,
                        item,
                        textState,
                        errorState,
                        unregister,
                        dialogState,
                        selectedId,
                        resultState
                    )
                }
                // The 15 dp size and the two colors go unchanged to PresetGoalChip, which decides
                // how isSelected uses them.
                PresetGoalChip(item.title, isSelected, 15.dp, selectedColor, unselectedColor, onClick)
            }
        }
    }
}
