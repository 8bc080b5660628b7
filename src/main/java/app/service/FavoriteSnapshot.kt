package app.service

import app.model.SentencePattern

/**
 * 收藏所需的句子快照字段。
 */
data class FavoriteSnapshot(
    val sentenceId: String?,
    val text: String,
    val translation: String,
    val targetWord: String?,
    val targetWordInSentence: String?,
    val phonetic: String?,
    val wordDefinition: String?,
    val wordUsageExplanation: String?,
    val scenarioName: String?,
    val scenarioIcon: String?,
    val learningLanguage: String,
    val nativeLanguage: String?,
    val pattern: SentencePattern?,
)
