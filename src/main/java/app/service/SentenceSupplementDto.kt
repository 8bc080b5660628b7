/*
 * Serializable supplement for one target word, with optional maps from strings to lists of
 * definitions and usage explanations. @JvmField exposes each property as a public Java field, and
 * equality, hashing and text form cover all three properties.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.SentenceSupplementDto")
public data class SentenceSupplementDto(
    @JvmField
    @SerialName("target_word")
    val targetWord: String,
    @JvmField
    @SerialName("word_definitions")
    val wordDefinitions: Map<String, List<String>>? = null,
    @JvmField
    @SerialName("word_usage_explanations")
    val wordUsageExplanations: Map<String, List<String>>? = null,
) {
    public companion object {}

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SentenceSupplementDto &&
            targetWord == other.targetWord &&
            wordDefinitions == other.wordDefinitions &&
            wordUsageExplanations == other.wordUsageExplanations
    }

    public override fun hashCode(): Int {
        var h = targetWord.hashCode()
        // A null map contributes 0, the same as an empty map's hash, so null and empty maps
        // collide in hashing even though equals tells them apart.
        h = h * 31 + (wordDefinitions?.hashCode() ?: 0)
        h = h * 31 + (wordUsageExplanations?.hashCode() ?: 0)
        return h
    }

    public override fun toString(): String =
        "SentenceSupplementDto(targetWord=$targetWord, wordDefinitions=$wordDefinitions," +
            " wordUsageExplanations=$wordUsageExplanations)"
}
