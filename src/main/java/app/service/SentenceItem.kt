/*
 * Defines a sentence record with eleven properties, read from and written to serialized form under
 * the serial name given on the class, with snake_case keys for the multi-word fields. Only id and
 * sentenceText have no default, so they alone must be present in input. equals, hashCode and
 * toString are written out by hand, and each of them covers all eleven properties in declaration
 * order.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Nullable properties default to null, and pattern holds a raw JsonElement, so any JSON value can
 * be stored there.
 */
@Serializable
@SerialName("com.evvetec.app.service.SentenceGenerationService.SentenceHistoryResponse.Item")
class SentenceItem(
    val id: String,
    val source: String = "",
    @SerialName("sentence_text")
    val sentenceText: String,
    val translation: String = "",
    @SerialName("target_word")
    val targetWord: String? = null,
    @SerialName("word_definition")
    val wordDefinition: String? = null,
    @SerialName("word_usage_explanation")
    val wordUsageExplanation: String? = null,
    @SerialName("scenario_name")
    val scenarioName: String? = null,
    @SerialName("is_used")
    val isUsed: Boolean = false,
    @SerialName("created_at")
    val createdAt: String? = null,
    val pattern: JsonElement? = null,
) {

    companion object {
    }
    /**
     * Two items are equal only when all eleven properties match, checked in declaration order with
     * an early false at the first mismatch. pattern is compared through JsonElement equality.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SentenceItem) {
            return false
        }
        val item = obj as SentenceItem
        return if (id != item.id) {
            false
        }
        else if (source != item.source) {
            false
        }
        else if (sentenceText != item.sentenceText) {
            false
        }
        else if (translation != item.translation) {
            false
        }
        else if (targetWord != item.targetWord) {
            false
        }
        else if (wordDefinition != item.wordDefinition) {
            false
        }
        else if (wordUsageExplanation != item.wordUsageExplanation) {
            false
        }
        else if (scenarioName != item.scenarioName) {
            false
        }
        else if (isUsed != item.isUsed) {
            false
        }
        else if (createdAt != item.createdAt) {
            false
        }
        else if (pattern != item.pattern) {
            false
        }
        else {
            true
        }
    }

    /**
     * Uses the same eleven properties as equals, so equal items get equal hashes. A null property
     * adds 0, so when every nullable field is null, each of those steps only multiplies the
     * running result by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + sentenceText.hashCode()
        result = 31 * result + translation.hashCode()
        result = (31 * result + (targetWord?.hashCode() ?: 0))
        result = (31 * result + (wordDefinition?.hashCode() ?: 0))
        result = (31 * result + (wordUsageExplanation?.hashCode() ?: 0))
        result = (31 * result + (scenarioName?.hashCode() ?: 0))
        result = (31 * result + isUsed.hashCode())
        result = (31 * result + (createdAt?.hashCode() ?: 0))
        result = (31 * result + (pattern?.hashCode() ?: 0))
        return result
    }

    /**
     * The text starts with "Item(" rather than the class name.
     */
    override fun toString(): String {
        return "Item(id=" + id + ", source=" + source + ", sentenceText=" + sentenceText + ", translation=" + translation + ", targetWord=" + targetWord + ", wordDefinition=" + wordDefinition + ", wordUsageExplanation=" + wordUsageExplanation + ", scenarioName=" + scenarioName + ", isUsed=" + isUsed + ", createdAt=" + createdAt + ", pattern=" + pattern + ")"
    }
}
