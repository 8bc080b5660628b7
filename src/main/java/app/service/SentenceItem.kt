package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * equals and hashCode cover all eleven fields, so two items with the same id but different text
 * are unequal.
 */
@Serializable
class SentenceItem : Any {
    val id: String
    val source: String
    val sentenceText: String
    val translation: String
    val targetWord: String?
    val wordDefinition: String?
    val wordUsageExplanation: String?
    val scenarioName: String?
    val isUsed: Boolean
    val createdAt: String?
    val pattern: RequestBodyValue?

    companion object {
    }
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
     * Each field is folded in with a multiplier of 31, and Int overflow simply wraps. A null field
     * adds 0, the same as a value whose hash is 0.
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

    override fun toString(): String {
        return "Item(id=" + id + ", source=" + source + ", sentenceText=" + sentenceText + ", translation=" + translation + ", targetWord=" + targetWord + ", wordDefinition=" + wordDefinition + ", wordUsageExplanation=" + wordUsageExplanation + ", scenarioName=" + scenarioName + ", isUsed=" + isUsed + ", createdAt=" + createdAt + ", pattern=" + pattern + ")"
    }

    // Bit n of seen1 marks field n as present; id and sentenceText are required
    @InternalSerializationApi
    constructor(seen1: Int, id: String, source: String, sentenceText: String, translation: String, targetWord: String?, wordDefinition: String?, wordUsageExplanation: String?, scenarioName: String?, isUsed: Boolean, createdAt: String?, pattern: RequestBodyValue?) : super() {
        // The mask is 5, that is bits 0 and 2. seen1 = 13 passes. seen1 = 4 gives 4 and 5 = 4, so
        // it throws before any field is assigned.
        if (5 != seen1 and 5) {
            throwMissingFieldException(seen1, 5, SentenceHistoryItemSerializer.descriptor)
        }
        this.id = id
        // Each optional field ignores its argument when its bit is clear. The fallbacks are "" for
        // source and translation, false for isUsed, and null for the rest.
        if (seen1 and 2 == 0) {
            this.source = ""
        } else {
            this.source = source
        }
        this.sentenceText = sentenceText
        if (seen1 and 8 == 0) {
            this.translation = ""
        } else {
            this.translation = translation
        }
        if (seen1 and 16 == 0) {
            this.targetWord = null
        } else {
            this.targetWord = targetWord
        }
        if (seen1 and 32 == 0) {
            this.wordDefinition = null
        } else {
            this.wordDefinition = wordDefinition
        }
        if (seen1 and 64 == 0) {
            this.wordUsageExplanation = null
        } else {
            this.wordUsageExplanation = wordUsageExplanation
        }
        if (seen1 and 128 == 0) {
            this.scenarioName = null
        } else {
            this.scenarioName = scenarioName
        }
        if (seen1 and 256 == 0) {
            this.isUsed = false
        } else {
            this.isUsed = isUsed
        }
        if (seen1 and 512 == 0) {
            this.createdAt = null
        } else {
            this.createdAt = createdAt
        }
        if (seen1 and 1024 == 0) {
            this.pattern = null
        } else {
            this.pattern = pattern
        }
    }
}
