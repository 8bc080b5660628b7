/*
 * Renders one row of a lazy list of word cards. It reads the item at index and the shared answer,
 * lookup and index-list state, derives what the card shows, and hands it with a set of callbacks
 * to WordCard. Derived values and callbacks are kept in the composer's remembered values, which
 * are read back by position, so the order of rememberedValue calls must stay the same on every
 * call. The submit callback is an AnswerSubmitHandler over the same maps and lists, so answers it
 * stores show up here on the next composition.
 */
package app.practice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

import app.actions.IndexListAction

import app.study.StudyCardPattern

import app.model.UserSettings

import app.compat.LocalizedStrings

import app.service.FavoriteSentenceItem
import app.service.FavoriteSync
import app.service.SessionManager
import app.service.PatternRepository
import app.service.SentenceTokenizer
import app.service.StaticCallback

import app.ui.WordCard

/**
 * answers is keyed by row index; lookupResults and missingKeys use "answer|language" keys.
 */
internal class WordCardBinder2(
    private val items: List<FavoriteSentenceItem>,
    private val answers: SnapshotStateMap<Int, String>,
    private val lookupResults: SnapshotStateMap<String, FavoriteLookupResult>,
    private val missingKeys: SnapshotStateList<String>,
    private val cachedIndices: SnapshotStateList<Int>,
    private val revealedIndices: SnapshotStateList<Int>,
    private val pendingIndices: SnapshotStateList<Int>,
    private val deadlineMillis: Long,
    private val durationMillis: Long,
    private val scope: CoroutineScope,
    private val styleState: MutableState<Int>,
    private val wordStyleState: MutableState<UserSettings>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index must be within items; items[index] throws otherwise.
        val item = items[index]
        val sentence = item.targetWordInSentence ?: item.targetWord ?: ""
        val sentenceId = item.text
        val lang = item.learningLanguage
        val typedAnswer = answers[index]
        val answerKey = typedAnswer?.let { "$it|$lang" }
        // Shows nothing when no answer is typed, and the definitions joined with a full-width
        // semicolon once found ("a", "b" gives "a；b"). It shows the failure text when the key is
        // in missingKeys, and the loading text in between.
        val meaning = when {
            answerKey == null -> ""
            lookupResults[answerKey] != null -> lookupResults[answerKey]!!.definitions.joinToString("；")
            answerKey in missingKeys -> LocalizedStrings.get("favorites.lookupFailed")
            else -> LocalizedStrings.get("common.loading")
        }
        val itemId = item.id
        val favoritesVersion = styleState.value
        // isDone is looked up again in FavoriteSync only when the item id or the value read from
        // styleState changes.
        val idChanged = composer.changed(itemId)
        val isDoneChanged = composer.changed(favoritesVersion) or idChanged
        var isDoneValue = composer.rememberedValue()
        if (isDoneChanged || isDoneValue === Composer.Empty) {
            isDoneValue = FavoriteSync.findFavorite(sentenceId, lang) != null
            composer.updateRememberedValue(isDoneValue)
        }
        val isDone = isDoneValue as Boolean
        // Patterns appear only in pattern mode, preferring the item's own pattern over a
        // repository lookup by wordId.
        val fourPartPattern = if (PatternRepository.isPatternModeEnabled(lang)) item.pattern ?: PatternRepository.findPattern(item.wordId) else null
        val pattern = fourPartPattern?.let {
            val isMember = SessionManager.hasActiveSubscription()
            // Locked (its meaning hidden) without a subscription.
            StudyCardPattern(it.id, it.frame, it.meaning, !isMember)
        }
        val word = item.targetWord ?: sentence
        val glossQuestion = item.translation
        val definition = item.wordDefinition
        val usageExplanation = item.wordUsageExplanation
        val phonetic = item.phonetic
        val glossAnswer = definition ?: glossQuestion
        val isReported = index in cachedIndices
        val isRevealed = index in revealedIndices
        var callbackValue = composer.rememberedValue()
        // Built once with StaticCallback(22) and never rebuilt, since no input is checked here.
        if (callbackValue === Composer.Empty) {
            callbackValue = StaticCallback(22)
            composer.updateRememberedValue(callbackValue)
        }
        val cardCallback = callbackValue as () -> Unit
        val isPending = index in pendingIndices
        // Tokenising is redone only when the sentence text or language changes.
        val tokensChanged = composer.changed(sentenceId) or composer.changed(lang)
        var tokensValue = composer.rememberedValue()
        if (tokensChanged || tokensValue === Composer.Empty) {
            tokensValue = SentenceTokenizer.tokenize(sentenceId, lang)
            composer.updateRememberedValue(tokensValue)
        }
        val tokens = tokensValue as List<String>
        val targetWordStyle = wordStyleState.value.targetWordStyleValue
        // The app has no local-speech setting: the card's speech goes through TextToSpeechManager.
        val useLocalTts = false
        val phoneticLookup = answerKey?.let { lookupResults[it] }?.phonetic
        // Bits 0x70 of [changed] describe whether [index] is known to have changed.
        val dirtyIndex = (changed and 0x70) xor 0x30
        // A new AnswerSubmitHandler is built when the index, item or scope changes, so it records
        // answers under the current row index.
        val submitChanged = ((dirtyIndex > 32 && composer.changed(index)) || (changed and 0x30) == 32) or
            composer.changedInstance(item) or composer.changedInstance(scope)
        var submitValue = composer.rememberedValue()
        if (submitChanged || submitValue === Composer.Empty) {
            submitValue = AnswerSubmitHandler(pendingIndices, index, item, answers, lookupResults, missingKeys, scope)
            composer.updateRememberedValue(submitValue)
        }
        val onSubmit = submitValue as (String) -> Unit
        // IndexListAction(index, 1, pendingIndices) depends only on the index.
        val indexChanged = (dirtyIndex > 32 && composer.changed(index)) || (changed and 0x30) == 32
        var indexActionValue = composer.rememberedValue()
        if (indexChanged || indexActionValue === Composer.Empty) {
            indexActionValue = IndexListAction(index, 1, pendingIndices)
            composer.updateRememberedValue(indexActionValue)
        }
        val onIndexAction = indexActionValue as () -> Unit
        // The three ItemAction callbacks, with codes 0, 1 and 2, are each rebuilt only when the
        // item instance changes.
        val firstChanged = composer.changedInstance(item)
        var firstValue = composer.rememberedValue()
        if (firstChanged || firstValue === Composer.Empty) {
            firstValue = ItemAction(item, 0)
            composer.updateRememberedValue(firstValue)
        }
        val firstItemAction = firstValue as () -> Unit
        val secondChanged = composer.changedInstance(item)
        var secondValue = composer.rememberedValue()
        if (secondChanged || secondValue === Composer.Empty) {
            secondValue = ItemAction(item, 1)
            composer.updateRememberedValue(secondValue)
        }
        val secondItemAction = secondValue as () -> Unit
        val thirdChanged = composer.changedInstance(item)
        var thirdValue = composer.rememberedValue()
        if (thirdChanged || thirdValue === Composer.Empty) {
            thirdValue = ItemAction(item, 2)
            composer.updateRememberedValue(thirdValue)
        }
        val thirdItemAction = thirdValue as () -> Unit
        val cardIndexChanged = (dirtyIndex > 32 && composer.changed(index)) || (changed and 0x30) == 32
        // The card action is rebuilt when the item, the index or the derived pattern changes.
        val cardChanged = composer.changedInstance(item) or cardIndexChanged or composer.changed(pattern)
        var cardActionValue = composer.rememberedValue()
        if (cardChanged || cardActionValue === Composer.Empty) {
            cardActionValue = CardStateAction(index, 1, answers, item, pattern, revealedIndices, cachedIndices)
            composer.updateRememberedValue(cardActionValue)
        }
        val onCardAction = cardActionValue as () -> Unit
        // Arguments are positional, and many share a type such as Boolean or String, so swapping
        // two still compiles but mislabels the card.
        WordCard(sentenceId, sentence, word, glossQuestion, definition, usageExplanation, phonetic, glossAnswer,
            isReported, isRevealed, pattern, cardCallback, isPending, tokens, targetWordStyle, useLocalTts,
            typedAnswer, meaning, phoneticLookup, deadlineMillis, durationMillis, isDone,
            onSubmit, onIndexAction, firstItemAction, secondItemAction, thirdItemAction, onCardAction, composer, 0)
    }
}
