/*
 * Serializable onboarding passage holding a sentence, its target word, translations keyed by
 * language, and word-definition and usage maps that default to empty; three properties are plain
 * JVM fields.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.OnboardingPassageItem")
data class OnboardingPassageItem(
    @JvmField
    val sentence: String,
    @JvmField
    val targetWord: String,
    @JvmField
    val translations: Map<String, String>,
    val wordDefinitions: Map<String, String> = emptyMap(),
    val wordUsageExplanations: Map<String, String> = emptyMap()
) {
    // Falls back to English, then any translation, then the sentence itself.
    fun translationFor(language: String): String {
        // With an empty translations map, all three lookups miss and the sentence itself is
        // returned.
        return translations[language]
            ?: translations["en"]
            ?: translations.values.firstOrNull()
            ?: sentence
    }
}
