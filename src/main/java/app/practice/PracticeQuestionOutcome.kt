/*
 * Records how one practice question went: the question, whether the first attempt was correct, an
 * optional weakness, and the user's and the correct answers. Each instance takes an id from
 * IdGenerator.generate() when built. Equality, hashing and text form follow data-class style, but
 * they include that id.
 */
package app.practice

import app.lessons.IdGenerator
import app.service.FavoritePracticeQuestion
import com.evvetec.app.model.SentencePracticeWeakness

class PracticeQuestionOutcome(
    question: FavoritePracticeQuestion,
    firstAttemptCorrect: Boolean,
    weakness: SentencePracticeWeakness?,
    userAnswer: String?,
    correctAnswer: String?,
) {
    /**
     * Because id is set per instance and compared in equals, two outcomes built from identical
     * arguments are equal only when the generator returned the same id for both.
     */
    val id = IdGenerator.generate()
    @JvmField val question = question
    val firstAttemptCorrect = firstAttemptCorrect
    val weakness = weakness
    val userAnswer = userAnswer
    val correctAnswer = correctAnswer

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PracticeQuestionOutcome) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (question != other.question) {
            return false
        }
        if (firstAttemptCorrect != other.firstAttemptCorrect) {
            return false
        }
        if (weakness != other.weakness) {
            return false
        }
        if (userAnswer != other.userAnswer) {
            return false
        }
        if (correctAnswer != other.correctAnswer) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in the same order as equals with the factor 31, with each null optional
     * counting as 0, so equal outcomes hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + question.hashCode()
        result = result * 31 + firstAttemptCorrect.hashCode()
        result = result * 31 + (weakness?.hashCode() ?: 0)
        result = result * 31 + (userAnswer?.hashCode() ?: 0)
        result = result * 31 + (correctAnswer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PracticeQuestionOutcome(id=" + id + ", question=" + question +
            ", firstAttemptCorrect=" + firstAttemptCorrect + ", weakness=" + weakness +
            ", userAnswer=" + userAnswer + ", correctAnswer=" + correctAnswer + ")"
    }
}
