/*
 * Serializable favorite sentence, exchanged with snake_case keys. clientId, text, translation and
 * learningLanguage have no defaults, so decoding fails with a missing-field error when any of them
 * is absent. Every other field is nullable and defaults to null. createdAt is kept as a raw string
 * and is not parsed here.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.FavoriteSentenceRemoteItem")
public data class FavoriteSentenceRemoteItem(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("sentence_id")
    val sentenceId: String? = null,
    val text: String,
    val translation: String,
    @SerialName("target_word")
    val targetWord: String? = null,
    @SerialName("target_word_in_sentence")
    val targetWordInSentence: String? = null,
    val phonetic: String? = null,
    @SerialName("word_definition")
    val wordDefinition: String? = null,
    @SerialName("word_usage_explanation")
    val wordUsageExplanation: String? = null,
    @SerialName("scenario_name")
    val scenarioName: String? = null,
    @SerialName("scenario_icon")
    val scenarioIcon: String? = null,
    @SerialName("learning_language")
    val learningLanguage: String,
    @SerialName("native_language")
    val nativeLanguage: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null
) {
    public companion object
}
