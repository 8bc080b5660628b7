package app.service

import app.lessons.IdGenerator
import com.evvetec.app.model.SentencePracticeMode

/** 收藏学习题目 */
data class FavoritePracticeQuestion(
    val id: String = IdGenerator.newId(),
    @JvmField val favoriteId: String,
    val wordId: String?,
    @JvmField val sentenceId: String?,
    @JvmField val sentenceText: String,
    val translation: String,
    val targetWord: String?,
    val targetWordInSentence: String?,
    val wordUsageExplanation: String?,
    @JvmField val learningLanguage: String,
    val nativeLanguage: String?,
    val kind: FavoritePracticeQuestionKind
) : PracticeProfile, app.practice.PracticeEntry {
    /** The level its drill kind belongs to: word order easy, fill-in medium, translation hard. */
    override val level: PracticeLevel
        get() = when (kind) {
            is ComposeQuestion -> PracticeLevel.easy
            is Spell2 -> PracticeLevel.medium
            else -> PracticeLevel.hard
        }

    override val language: String? get() = learningLanguage

    /**
     * Each kind maps to one practice mode, and EmptyState falls back to translate. The kinds
     * are Java classes too, so the compiler can't see the list closed: any other kind translates.
     */
    fun toPracticeMode(): SentencePracticeMode = when (kind) {
        is ComposeQuestion -> SentencePracticeMode.compose
        is Spell2 -> SentencePracticeMode.spell
        is EmptyState -> SentencePracticeMode.translate
        else -> SentencePracticeMode.translate
    }
}
