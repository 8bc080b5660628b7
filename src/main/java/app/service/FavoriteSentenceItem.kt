package app.service

import app.model.SentencePattern

/**
 * Favorite sentence snapshot with the word and scenario context it was saved with; createdAt,
 * isFavoriteSource, wordId and pattern exist only here.
 */
data class FavoriteSentenceItem(
    @JvmField val id: String,
    @JvmField val sentenceId: String?,
    @JvmField val text: String,
    val translation: String,
    val targetWord: String?,
    val targetWordInSentence: String?,
    val phonetic: String?,
    val wordDefinition: String?,
    val wordUsageExplanation: String?,
    val scenarioName: String?,
    val scenarioIcon: String?,
    @JvmField val learningLanguage: String,
    val nativeLanguage: String?,
    val createdAt: Long,
    val isFavoriteSource: Boolean = false,
    val wordId: String? = null,
    val pattern: SentencePattern? = null
) {
    /**
     * The draft takes sentenceId, not this item's own id, and drops createdAt, isFavoriteSource,
     * wordId and pattern.
     */
    companion object {
        /**
         * The favourites a practice round takes from a multi-selection: those of [language] (the picker's learning
         * language), in the order given (app.battle.PracticeActionLambda state 1).
         */
        @JvmStatic
        fun selectForPractice(language: String, items: List<FavoriteSentenceItem>): ArrayList<FavoriteSentenceItem> =
            items.filterTo(ArrayList()) { it.learningLanguage == language }

        /**
         * The pattern detail screen's sentences as practice items, in the same form app.ui.LambdaTask
         * case 0 builds for a practice session: the row id stands for the sentence, the row's
         * target word for the word in the sentence, and an unseen row is dated now.
         */
        fun fromRows(rows: List<PatternSentenceRow>, language: String): List<FavoriteSentenceItem> {
            val userLanguage = LanguageRepository.getNativeLanguageCode()
            return rows.map { row ->
                FavoriteSentenceItem(
                    row.id, row.id, row.text, row.translation, row.word, row.targetWord, null,
                    row.wordDefinition, null, null, null, language, userLanguage,
                    row.seenAt ?: System.currentTimeMillis(),
                )
            }
        }
    }

    /** The word's usage note, under the name the favourites drills read it by (study SuspendTask kind 10). */
    val explanation: String? get() = wordUsageExplanation

    fun toLearningItem(): FavoriteSnapshot {
        return FavoriteSnapshot(
            sentenceId = sentenceId,
            text = text,
            translation = translation,
            targetWord = targetWord,
            targetWordInSentence = targetWordInSentence,
            phonetic = phonetic,
            wordDefinition = wordDefinition,
            wordUsageExplanation = wordUsageExplanation,
            scenarioName = scenarioName,
            scenarioIcon = scenarioIcon,
            learningLanguage = learningLanguage,
            nativeLanguage = nativeLanguage,
            pattern = null
        )
    }
}
