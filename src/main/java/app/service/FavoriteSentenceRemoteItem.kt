package app.service

import kotlinx.serialization.Serializable

/**
 * clientId, text, translation and learningLanguage have no default, so decoding fails when any of
 * them is missing. The other fields fall back to null.
 */
@Serializable
public data class FavoriteSentenceRemoteItem(
    val clientId: String,
    val sentenceId: String? = null,
    val text: String,
    val translation: String,
    val targetWord: String? = null,
    val targetWordInSentence: String? = null,
    val phonetic: String? = null,
    val wordDefinition: String? = null,
    val wordUsageExplanation: String? = null,
    val scenarioName: String? = null,
    val scenarioIcon: String? = null,
    val learningLanguage: String,
    val nativeLanguage: String? = null,
    val createdAt: String? = null
) {
    public companion object
}
