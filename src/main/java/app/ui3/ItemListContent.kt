/*
 * Draws a list of language rows with a divider between neighbours and highlights the row whose
 * code matches keyState. Each row's click handler is a SelectItemAction that is remembered per
 * row. Both branches are identical except for the caseIndex, 0 or 1, given to that action.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.model.SupportedLanguage

class ItemListContent(
    private val caseIndex: Int,
    private val itemsState: State<List<SupportedLanguage>>,
    private val selectedState: State<String>,
    private val keyState: MutableState<String>,
    private val transitionState: MutableState<LanguageChangeAction?>,
    private val visibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        if (caseIndex == 0) {
            // No divider is drawn before the first row, so n rows get n − 1 dividers.
            itemsState.value.forEachIndexed { index, item ->
                if (index > 0) RowDivider()

                val isSelected = keyState.value == item.code

                // Keyed on the item and selectedState, the same action object survives
                // recompositions and is rebuilt only when either key changes.
                val onClick = remember(item, selectedState) {
                    SelectItemAction(0, item, selectedState, keyState, transitionState, visibleState)
                }

                LanguageRow(item, isSelected, onClick)
            }
        } else {
            itemsState.value.forEachIndexed { index, lang ->
                if (index > 0) RowDivider()

                val isSelected = keyState.value == lang.code

                val onClick = remember(lang, selectedState) {
                    SelectItemAction(1, lang, selectedState, keyState, transitionState, visibleState)
                }

                LanguageRow(lang, isSelected, onClick)
            }
        }
    }
}
