/*
 * Rebuilds the in-memory word index and the visible word book list from the shared stores,
 * filtered by the current language key. refresh keeps the active words that belong to books in
 * that language and indexes them by lowercase text. It publishes the filtered books and collects
 * the tags of every dictionaryIds entry into excludedWordsState. After a short delay it hands the
 * remaining states to updateWordIndexOld.
 */
package app.study

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.demo.wordBookStore
import app.demo.wordStore
import app.model.Word
import app.model.WordBook
import app.service.LanguageRepository
import kotlinx.coroutines.delay

/**
 * 单词索引刷新器 - 将单词列表组织成索引结构
 */
class WordIndexRefresher(
    private val wordIndex: SnapshotStateMap<String, Word>,
    private val dictionaryIds: List<Word>,
    private val wordListState: MutableState<List<WordBook>>,
    private val excludedWordsState: MutableState<Set<String>>,
    private val wordIndexOld: SnapshotStateMap<String, Word>,
    private val highlightOrange: MutableState<Int>,
    private val highlightRed: MutableState<Int>,
    private val highlightGreen: y0.b1_2,
    private val highlightBlue: MutableState<Int>,
    private val abbreviations: MutableState<List<String>>,
    private val fullWidthTerminators: MutableState<List<String>>,
    private val scope: MutableState<Int>,
    private val rowSpacing: MutableState<Int>,
    private val columnWidth: MutableState<String>,
    private val highlightRed2: MutableState<Int>,
    private val highlightOrange2: y0.b1_2,
    private val pendingWords: MutableState<List<String>>,
    private val reviewWords: MutableState<List<String>>,
    private val languageCode: String,
    private val targetCode: String,
    private val newWords: MutableState<List<String>>,
    private val knownWords: MutableState<List<String>>
) {
    suspend fun refresh() {
        val targetLangKey = LanguageRepository.currentLanguageKey()

        // An empty key disables filtering, so every book and every active word is used.
        val validBooks = if (targetLangKey.isNotEmpty()) {
            wordBookStore.items.value.filter { it.languageKey == targetLangKey }
        } else {
            wordBookStore.items.value
        }

        val allWordIds = validBooks.flatMap { it.wordIds }.toSet()

        // With a key set, an active word counts only if some book in that language lists its id. A
        // word found only in other languages' books is left out.
        val validWords = wordStore.items.value.filter {
            it.isActive && (if (targetLangKey.isNotEmpty()) it.id in allWordIds else true)
        }
        // Clearing first makes words that are no longer valid disappear from the index.
        wordIndex.clear()
        validWords.forEach { word ->
            val key = word.text.lowercase()
            // The first word for each lowercase text wins, so of "Run" and "run" the one earlier
            // in the store is kept.
            if (wordIndex[key] == null) {
                wordIndex.put(key, word)
            }
        }

        val filteredWordBooks = if (targetLangKey.isNotEmpty()) {
            wordBookStore.items.value.filter { it.languageKey == targetLangKey }
        } else {
            wordBookStore.items.value
        }
        wordListState.value = filteredWordBooks

        // The set merges tags from all dictionaryIds entries, so a tag shared by several entries
        // appears once.
        excludedWordsState.value = buildSet {
            dictionaryIds.forEach { dictId -> addAll(wordTags(dictId.id)) }
        }

        // This is a suspension point, so cancellation here stops refresh before updateWordIndexOld
        // runs.
        delay(50)
        // The remaining states are passed through unchanged; this class only forwards them.
        updateWordIndexOld(
            wordIndexOld,
            dictionaryIds,
            highlightOrange,
            highlightRed,
            highlightGreen,
            highlightBlue,
            abbreviations,
            fullWidthTerminators,
            scope,
            rowSpacing,
            columnWidth,
            highlightRed2,
            highlightOrange2,
            pendingWords,
            reviewWords,
            languageCode,
            targetCode,
            newWords,
            knownWords
        )
    }
}
