/*
 * Handles a tap on a language row. Only if the tapped code differs from the current selection does
 * it write the code to keyState, store a LanguageChangeAction and set visibleState to true.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.SupportedLanguage

class SelectItemAction(
    private val caseIndex: Int,
    private val item: SupportedLanguage,
    private val selectedState: State<String>,
    private val keyState: MutableState<String>,
    private val transitionState: MutableState<LanguageChangeAction?>,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val newValue = item.code
        // Only a different language starts a change
        if (newValue != selectedState.value) {
            keyState.value = newValue
            // The action is built with 1 when caseIndex is 0, and with 0 otherwise.
            transitionState.value = LanguageChangeAction(item, selectedState as State<*>, if (caseIndex == 0) 1 else 0)
            visibleState.value = true
        }
    }
}
