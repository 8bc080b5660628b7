package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a sentence with missing keys still decodes.
 */
@Serializable
data class APISentence(
    val id: String? = null,
    val englishText: String = "",
    val chineseTranslation: String = "",
    val wordUsageExplanation: String? = null,
    val wordDefinition: String? = null,
    val targetWord: String? = null,
    val pattern: vc.m_2? = null
)
