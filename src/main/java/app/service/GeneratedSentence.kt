package app.service

import app.model.SentencePattern

// MARK: - Data Models (Public)

data class GeneratedSentence(
    val id: String?,
    val sentence: String,
    val translation: String,
    val targetWord: String?,
    val wordUsageExplanation: String?,
    val wordDefinition: String?,
    val pattern: SentencePattern?
)
