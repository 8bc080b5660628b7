/*
 * Serves one text callback in two modes fixed by the constructor. Code entry reduces typed text to
 * at most six digits and launches a submit once six are present. Vocabulary toggling flips a
 * word's isInVocabulary flag in AppStore, then keeps two display lists and five counters in step.
 * The four Any fields and three MutableState<Any?> fields carry different objects in each mode,
 * and each handler casts them back. Those casts hold only because stateIndex always matches the
 * constructor that filled the fields.
 */
package app.study

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.VerifyStep
import app.compat.SetUtils
import app.compat.SortUtils
import app.compat.VibratorHolder
import app.demo.AppStore
import app.error.WordStatus
import app.lessons.EmailLoginScreens
import app.service.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Text callback shared by two screens: toggling a word in or out of the vocabulary
 * ([stateIndex] 0) and typing a verification code ([stateIndex] 1).
 */
@Suppress("UNCHECKED_CAST")
class WordSelectionAction : (String) -> Any? {
    // Code entry: coroutine scope, input handle, account text and completion callback.
    // Word selection: learned, urgent, review and inactive word counters.
    private val scope: Any
    private val repository: Any?
    private val wordText: Any
    private val callback: Any

    // Code entry: verify step, error message and typed code.
    // Word selection: selected words, active words and inactive words.
    private val selectedWords: MutableState<Any?>
    private val wordList: MutableState<Any?>
    private val otherWordList: MutableState<Any?>
    /**
     * Code entry stores verifyCounter here only to pass it to submitCode; word selection counts
     * new words here, meaning words whose overdueDays is 0.
     */
    private val newWordCount: MutableIntState
    /**
     * invoke dispatches on this value, so it decides which set of casts is applied to the shared
     * fields.
     */
    private val stateIndex: Int

    // Verification code entry
    constructor(
        scope: CoroutineScope,
        wordText: String,
        repository: androidx.compose.ui.platform.SoftwareKeyboardController?,
        callback: () -> Unit,
        verifyStep: MutableState<VerifyStep>,
        codeError: MutableState<String?>,
        code: MutableState<String>,
        verifyCounter: MutableIntState
    ) {
        this.stateIndex = 1
        this.scope = scope
        // Unchecked casts let the typed states share the generic fields; handleCodeEntry casts
        // their values back when it reads them.
        this.selectedWords = verifyStep as MutableState<Any?>
        this.wordList = codeError as MutableState<Any?>
        this.otherWordList = code as MutableState<Any?>
        this.repository = repository
        this.wordText = wordText
        this.callback = callback
        this.newWordCount = verifyCounter
    }

    // Word selection and deselection
    constructor(
        selectedWords: MutableState<Set<String>>,
        newWordCount: MutableIntState,
        learnedCount: MutableIntState,
        urgentCount: MutableIntState,
        reviewCount: MutableIntState,
        wordList: MutableState<List<WordDisplayItem>>,
        otherWordList: MutableState<List<WordDisplayItem>>,
        inactiveCount: MutableIntState
    ) {
        this.stateIndex = 0
        this.selectedWords = selectedWords as MutableState<Any?>
        this.newWordCount = newWordCount
        // handleDeselect reads these back in the same order: scope is learned, repository is
        // urgent, wordText is review and callback is inactive.
        this.scope = learnedCount
        this.repository = urgentCount
        this.wordText = reviewCount
        this.wordList = wordList as MutableState<Any?>
        this.otherWordList = otherWordList as MutableState<Any?>
        this.callback = inactiveCount
    }

    /**
     * Both modes return Unit, which satisfies the (String) -> Any? function type.
     */
    override fun invoke(p1: String): Any? {
        if (stateIndex == 0) {
            handleDeselect(p1)
            return Unit
        }

        handleCodeEntry(p1)
        return Unit
    }

    /**
     * For example, "12a3-45 67" filters to "1234567" and takes "123456", which is stored and
     * submitted. "12a3" stores "123" and stops.
     */
    private fun handleCodeEntry(digits: String) {
        val coroutineScope = scope as CoroutineScope
        val inputHandle = repository as androidx.compose.ui.platform.SoftwareKeyboardController?
        val account = wordText as String
        val onVerified = callback as () -> Unit
        // Typing is ignored unless the verify step is Code, so input on any other step changes
        // nothing.
        if (selectedWords.value as VerifyStep != VerifyStep.Code) return
        // Any shown error is cleared on the first keystroke; the null check skips the write when
        // there is no error.
        if (wordList.value as String? != null) {
            wordList.value = null
        }
        val filteredDigits = digits.filter { it.isDigit() }
        val code = filteredDigits.take(6)
        otherWordList.value = code
        // With fewer than six digits, only the field is updated; each call that leaves exactly six
        // digits launches a submit.
        if (code.length != 6) return
        // The submit is launched on the given scope, so the callback returns at once while
        // submitCode suspends.
        coroutineScope.launch {
            EmailLoginScreens.submitCode(
                coroutineScope as fc.y_2,
                account,
                inputHandle,
                onVerified as ub.a_2<*>,
                selectedWords as y0.u0_2<*>,
                otherWordList as y0.u0_2<*>,
                wordList as y0.u0_2<*>,
                newWordCount as y0.b1_2
            )
        }
    }

    /**
     * The word's stored isInVocabulary flag decides the direction. A word missing from AppStore
     * leaves every list and counter unchanged.
     */
    private fun handleDeselect(word: String) {
        val learned = scope as MutableIntState
        val urgent = repository as MutableIntState
        val review = wordText as MutableIntState
        val inactive = callback as MutableIntState
        val storeWord = AppStore.findWord(word) ?: return
        // The flag is captured before the update so the analytics event reports the prior state;
        // true means the word was just frozen.
        val wasInVocabulary = storeWord.isInVocabulary

        if (wasInVocabulary) {
            // Move the word out of the active vocabulary
            val wasNew = storeWord.overdueDays == 0
            val wasStruggling = storeWord.isStruggling
            val wasDue = storeWord.isDue

            AppStore.updateWord(word) { it.copy(isInVocabulary = false) }

            // SDK 29 and later uses the predefined click, SDK 26 to 28 a 20 ms one-shot at
            // amplitude 160, and older devices the duration-only call. Any exception is swallowed
            // so a vibration failure does not stop the updates below.
            val vib = VibratorHolder.vibrator
            if (vib != null) {
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        vib.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        vib.vibrate(VibrationEffect.createOneShot(20L, 160))
                    } else {
                        vib.vibrate(20L)
                    }
                } catch (_: Exception) {
                }
            }

            selectedWords.value = SetUtils.without(selectedWords.value as Set<String>, word)

            // A word with overdueDays 0 counts as new, otherwise as learned. Each count is floored
            // at 0, so a count of 0 stays 0.
            if (wasNew) {
                newWordCount.intValue = maxOf(0, newWordCount.intValue - 1)
            } else {
                learned.intValue = maxOf(0, learned.intValue - 1)
            }
            // A struggling word was counted in both urgent and review, so both drop; a word that
            // is only due leaves review alone. For example, urgent 2 and review 5 become 1 and 4.
            if (wasStruggling) {
                urgent.intValue = maxOf(0, urgent.intValue - 1)
                review.intValue = maxOf(0, review.intValue - 1)
            } else if (wasDue) {
                review.intValue = maxOf(0, review.intValue - 1)
            }

            // The word moves from the active list to the inactive list, which is sorted by text
            // alone.
            wordList.value = (wordList.value as List<WordDisplayItem>).filter { it.text != word }
            otherWordList.value =
                ((otherWordList.value as List<WordDisplayItem>) +
                    WordDisplayItem(word, storeWord.text, WordStatus.Inactive, storeWord.createdAt))
                    .sortedWith(Comparator { first, second -> first.text.compareTo(second.text) })
            inactive.intValue = inactive.intValue + 1
        } else {
            // Bring the word back into the active vocabulary
            AppStore.updateWord(word) { it.copy(isInVocabulary = true) }

            // This uses the same SDK-dependent haptic as the freeze branch.
            val vib = VibratorHolder.vibrator
            if (vib != null) {
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        vib.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        vib.vibrate(VibrationEffect.createOneShot(20L, 160))
                    } else {
                        vib.vibrate(20L)
                    }
                } catch (_: Exception) {
                }
            }

            // The word is read again after the update so its current flags set the counts. If it
            // is gone, the update stands but the counters, lists and analytics are skipped.
            val updatedStoreWord = AppStore.findWord(word) ?: return
            val isNew = updatedStoreWord.overdueDays == 0
            val isStruggling = updatedStoreWord.isStruggling
            val isDue = updatedStoreWord.isDue
            val wordStatus: WordStatus
            // Struggling takes precedence over due. A word that is both struggling and due becomes
            // UrgentReview and raises both urgent and review, mirroring the decrement in the other
            // branch.
            if (isStruggling) {
                urgent.intValue = urgent.intValue + 1
                review.intValue = review.intValue + 1
                wordStatus = WordStatus.UrgentReview
            } else if (isDue) {
                review.intValue = review.intValue + 1
                wordStatus = WordStatus.NeedsReview
            } else {
                // A word that is neither struggling nor due shows Learned, or Unselected when
                // overdueDays is 0.
                wordStatus = if (!isNew) WordStatus.Learned else WordStatus.Unselected
            }

            // The new and learned counts follow overdueDays alone, separately from the display
            // status chosen above.
            if (isNew) {
                newWordCount.intValue = newWordCount.intValue + 1
            } else {
                learned.intValue = learned.intValue + 1
            }

            otherWordList.value = (otherWordList.value as List<WordDisplayItem>).filter { it.text != word }
            // The active list is sorted by baseState, then by text.
            wordList.value =
                ((wordList.value as List<WordDisplayItem>) +
                    WordDisplayItem(word, updatedStoreWord.text, wordStatus, updatedStoreWord.createdAt))
                    .sortedWith(
                        SortUtils.compareBy(
                            { item: WordDisplayItem -> item.baseState },
                            { item: WordDisplayItem -> item.text }
                        )
                    )
            // The decrement is floored at 0, while the matching increment in the other branch has
            // no bound.
            inactive.intValue = maxOf(0, inactive.intValue - 1)
        }

        // The event is sent for both directions; frozen is true when the word left the vocabulary.
        AnalyticsTracker.track(
            "word_freeze_toggled",
            mapOf(Pair("frozen", wasInVocabulary), Pair("source", "word_selection"))
        )
    }
}
