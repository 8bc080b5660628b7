/*
 * Serializable dictionary entry from the onboarding list. Only id and name are required; the other
 * fields fall back to defaults when absent, and the snake_case names are mapped by SerialName.
 */
package app.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.onboarding.OnboardingSystemDictionaryItem")
data class OnboardingSystemDictionaryItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val category: String? = null,
    @SerialName("difficulty_level") val difficultyLevel: String? = null,
    @SerialName("total_words") val totalWords: Int = 0,
    val language: String = "",
    @SerialName("target_language") val targetLanguage: String = "",
)
