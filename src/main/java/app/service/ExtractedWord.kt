/*
 * Word record whose id, when not passed, comes from a fresh IdGenerator.newId() call.
 */
package app.service

import app.lessons.IdGenerator

data class ExtractedWord(
    @JvmField val id: String = IdGenerator.newId(),
    val word: String,
    val definition: String,
    val cefrLevel: String,
    val partOfSpeech: String
)
