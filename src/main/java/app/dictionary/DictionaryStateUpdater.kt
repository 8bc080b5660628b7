/*
 * Keeps the add-words sheet's tab and source-language state consistent. switchTab records each tab
 * change and reports it to analytics. When the user moves from custom to the system dictionary, it
 * validates the input and rolls both tab states back to custom if validation fails. syncLanguage
 * fills an empty source language from the selected code or the language list.
 */
package app.dictionary

import androidx.compose.runtime.MutableState
import app.model.SupportedLanguage
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker

internal object DictionaryStateUpdater {
    fun switchTab(
        lastTab: MutableState<SheetMode>,
        tab: MutableState<SheetMode>,
        languages: MutableState<List<SupportedLanguage>>,
        sourceLanguage: MutableState<String>,
    ) {
        // Captured before lastTab is overwritten, so the custom-to-system check below still sees
        // the previous tab.
        val current = lastTab.value

        if (current != tab.value) {
            lastTab.value = tab.value

            // 埋点：切换tab view功能
            AnalyticsTracker.track(
                "add_words_tab_switched",
                mapOf("tab" to if (tab.value == SheetMode.custom) "custom" else "system_dictionary"),
            )

            // 从自定义切换到系统词典时校验输入，未通过则退回自定义
            if (tab.value == SheetMode.systemDictionary && current == SheetMode.custom) {
                val tabSwitch =
                    tryValidateInput(languages, sourceLanguage, AnalyticsEvent.importFromSystemDictionary)
                // After this revert, lastTab holds custom again.
                if (!tabSwitch) {
                    tab.value = SheetMode.custom
                    lastTab.value = SheetMode.custom
                }
            }
        }
    }

    fun syncLanguage(
        sourceLanguage: MutableState<String>,
        selectedCode: MutableState<String>,
        languages: MutableState<List<SupportedLanguage>>,
        detectedByVision: MutableState<String?>,
    ) {
        // Only fills an empty value, so a language the user already chose is never overridden.
        if (sourceLanguage.value.isEmpty()) {
            // Example: selectedCode is empty, languages are [en, ja] and detectedByVision is "en",
            // so "ja" is picked. If every code equals the detected one, the first language is
            // used. An empty list gives "".
            val defaultCode = selectedCode.value.ifEmpty {
                languages.value.find { it.code != detectedByVision.value }?.code
                    ?: languages.value.firstOrNull()?.code
                    ?: ""
            }
            sourceLanguage.value = defaultCode
        }
    }
}
