package app.study

import app.compat.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class DictionaryDefinitionItem(
    val rawMeaning: String? = null,
    val example: String? = null,
    val exampleTranslation: String? = null
) {
    /**
     * Returns rawMeaning when it is non-null and non-empty. Otherwise it returns the localized
     * no-definition text, while whitespace-only text is returned unchanged.
     */
    val displayMeaning: String
        get() {
            val rm = rawMeaning
            if (rm != null) {
                if (rm.length > 0) {
                    return rm
                }
            }
            return LocalizedStrings.getString("study.noDefinition")
        }
}
