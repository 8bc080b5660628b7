/*
 * Holds one dictionary definition with an optional example and its translation, serialized under
 * fixed names, and gives a meaning for display that is never empty.
 */
package app.study

import app.compat.LocalizedStrings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.study.DictionaryDefinitionItem")
data class DictionaryDefinitionItem(
    @SerialName("meaning") val rawMeaning: String? = null,
    val example: String? = null,
    @SerialName("example_translation") val exampleTranslation: String? = null
) {
    val displayMeaning: String
        get() {
            val rm = rawMeaning
            if (rm != null) {
                // An empty meaning is treated like null, so the localized no-definition text is
                // shown instead.
                if (rm.length > 0) {
                    return rm
                }
            }
            return LocalizedStrings.getString("study.noDefinition")
        }
}
