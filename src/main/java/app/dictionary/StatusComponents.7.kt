package app.dictionary

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.demo.findWordBook
import app.demo.getWordBookWords
import app.model.Word
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Colors and state helpers for the dictionary screen
 */
object StatusComponents {
    // Black
    val ColorBlack = Color(0xFF000000)

    val ColorLightGray = Color(0xFFE8E8E8)

    val ColorSilver = Color(0xFFB0B0B0)

    val ColorGray = Color(0xFF6E6E73)

    val ColorPaleGray = Color(0xFFF2F2F6)

    val ColorCharcoal = Color(0xFF2C2C2E)

    val ColorOffWhite = Color(0xFFF9F9F9)
    
    /**
     * Resets all states to their initial empty values
     */
    fun resetStates(
        displayWords: MutableState<ImmutableList<Word>>,
        allWords: MutableState<ImmutableList<Word>>,
        activatedWords: MutableState<ImmutableList<Word>>,
        activatedWordsShuffled: MutableState<ImmutableList<Word>>,
        deckRemoteRecords: MutableState<ImmutableList<DeckRemoteRecord>>
    ) {
        displayWords.value = persistentListOf()
        allWords.value = persistentListOf()
        activatedWords.value = persistentListOf()
        activatedWordsShuffled.value = persistentListOf()
        deckRemoteRecords.value = persistentListOf()
    }
    /**
     * Loads word book summary data and word list
     */
    fun loadSummary(
        currentBookId: String,
        isLoadingDeck: MutableState<Boolean>,
        currentWordBookWordCount: MutableState<Int>,
        currentWordBookActivatedCount: MutableState<Int>,
        currentWordBookUnactivatedCount: MutableState<Int>,
        displayWords: MutableState<ImmutableList<Word>>,
        allWords: MutableState<ImmutableList<Word>>,
        activatedWords: MutableState<ImmutableList<Word>>,
        activatedWordsShuffled: MutableState<ImmutableList<Word>>,
        deckRemoteRecords: MutableState<ImmutableList<DeckRemoteRecord>>,
        currentWordBookName: MutableState<String?>,
        currentWordBookDescription: MutableState<String?>,
        currentWordBookLanguage: MutableState<String?>,
        currentWordBookTargetLanguage: MutableState<String?>,
        showSearchWordList: MutableState<Boolean>,
    ) {
        val book = findWordBook(currentBookId)

        // A load already in progress is handled like a missing book: counts go to zero and lists
        // are cleared, while name, description and languages keep whatever they held before.
        if (isLoadingDeck.value || book == null) {
            currentWordBookWordCount.value = 0
            currentWordBookActivatedCount.value = 0
            currentWordBookUnactivatedCount.value = 0
            StatusComponents.resetStates(displayWords, allWords, activatedWords, activatedWordsShuffled, deckRemoteRecords)
            return
        }

        // Set before the word fetch, so these stay filled in even when the book turns out to have
        // no words.
        currentWordBookName.value = book.name
        currentWordBookDescription.value = book.bookDescription
        currentWordBookLanguage.value = book.language
        currentWordBookTargetLanguage.value = book.targetLanguage

        val allWordsList = getWordBookWords(currentBookId)
        
        // An empty book gets the same zeroing as above, with the book's metadata already applied.
        if (allWordsList.isEmpty()) {
            currentWordBookWordCount.value = 0
            currentWordBookActivatedCount.value = 0
            currentWordBookUnactivatedCount.value = 0
            StatusComponents.resetStates(displayWords, allWords, activatedWords, activatedWordsShuffled, deckRemoteRecords)
            return
        }

        val unactivatedCount = allWordsList.count { !it.isActivated }
        // Also requires reps > 0, so activated words that were never reviewed fall in neither
        // count; e.g. 5 words, 2 unactivated and 3 activated with one at reps 0 give total 5,
        // activated 2, unactivated 2.
        val activatedCount = allWordsList.count { it.reps > 0 && it.isActivated }

        currentWordBookWordCount.value = allWordsList.size
        currentWordBookActivatedCount.value = activatedCount
        currentWordBookUnactivatedCount.value = unactivatedCount

        // Apply the ordered word list to the list states
        applyWordList(
            displayWords,
            deckRemoteRecords,
            allWords,
            activatedWords,
            activatedWordsShuffled,
            orderForDisplay(allWordsList, showSearchWordList.value)
        )
    }
}
