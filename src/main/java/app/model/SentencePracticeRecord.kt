/*
 * Serializable, fully mutable record of one sentence-practice attempt: the sentence, its
 * translation and target word, mode, outcome, answers, timing, and round and scope tags. No
 * property has a default value, and pendingUpload is exposed as a plain JVM field.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.SentencePracticeRecord")
data class SentencePracticeRecord(
    var id: String,
    var favoriteId: String,
    var sentenceText: String,
    var translation: String,
    var targetWord: String?,
    var targetWordInSentence: String?,
    var learningLanguage: String,
    var mode: String,
    var isCorrect: Boolean,
    var isResolved: Boolean,
    var weaknessTag: String?,
    var userAnswer: String?,
    var correctAnswer: String?,
    var practicedAt: Long,
    var roundId: String?,
    var scopeTag: String?,
    var replayFailCount: Int,
    var durationMs: Int,
    @JvmField var pendingUpload: Boolean
)
