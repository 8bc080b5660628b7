package app.demo

import app.model.PendingWordUpload
import com.evvetec.app.model.MemoryState
import app.model.StudyRecord
import app.model.Word
import app.model.WordBook
import kotlinx.coroutines.flow.StateFlow

/**
 * The local store of AppStore.kt under the names the services call it by (WordStore, LocalStore,
 * storage.WordStore): one store, read through its flows and written through AppStore's functions.
 */
object WordStore {
    /** A stored list as its readers take it: `store.words.flow.value`. */
    class Slice<T>(val flow: StateFlow<T>)

    val words = Slice(wordsFlow)
    val wordBooks = Slice(wordBooksFlow)
    val pendingWordUploadsState = Slice(pendingWordUploadsFlow)
    val pendingWordUploads: StateFlow<List<PendingWordUpload>> get() = pendingWordUploadsFlow
    val _wordsFlow: StateFlow<List<Word>> get() = wordsFlow
    val _wordBooksFlow: StateFlow<List<WordBook>> get() = wordBooksFlow
    val _learningPlansFlow get() = learningPlansFlow

    fun findWord(id: String?): Word? = app.demo.findWord(id)
    fun findWordBook(id: String?): WordBook? = app.demo.findWordBook(id)
    @JvmStatic fun getWordBookWords(bookId: String): List<Word> = app.demo.getWordBookWords(bookId)
    fun setMemoryState(state: MemoryState, wordId: String, sentenceId: String?): StudyRecord = createStudyRecord(state, wordId, sentenceId)
    fun findStudyRecordsBySession(sessionId: String): List<StudyRecord> = app.demo.findStudyRecordsBySession(sessionId)
    fun insertWordBook(book: WordBook) = upsertWordBook(book)
    fun upsertWords(items: List<Word>) = app.demo.upsertWords(items)
    /** Callers hand back an edited copy of the word; it replaces the stored one, stamped as AppStore stamps edits. */
    fun updateWord(id: String, update: (Word) -> Word) {
        synchronized(lock) {
            val word = findWord(id) ?: return
            upsertWords(listOf(update(word.copy()).also { it.updatedAt = System.currentTimeMillis() }))
        }
    }
    fun updateWordBook(id: String, update: (WordBook) -> Unit) = app.demo.updateWordBook(id, update)
    fun refreshWordBookWords(bookId: String) = app.demo.refreshWordBookWords(bookId)
    fun removeWords(wordIds: List<String>) = app.demo.removeWords(wordIds)
    fun removeWordBook(bookId: String, deleteWords: Boolean) = app.demo.removeWordBook(bookId, deleteWords)
    fun upsertPendingWordUpload(upload: PendingWordUpload) = app.demo.upsertPendingWordUpload(upload)
    fun removePendingWordUpload(id: String) = app.demo.removePendingWordUpload(id)
    fun persistAll() = app.demo.persistAll()

    /** Callers hand back an edited copy of the upload; it replaces the stored one. */
    fun updatePendingWordUpload(id: String, update: (PendingWordUpload) -> PendingWordUpload) {
        synchronized(lock) {
            val upload = pendingWordUploadsFlow.value.firstOrNull { it.id == id } ?: return
            upsertPendingWordUpload(update(upload.copy()))
        }
    }
}

typealias LocalStore = WordStore

/** The same store as the home screen's jobs read it: books through `cache.books`, edits as copies. */
object WordBookRepository {
    class Cache(val books: StateFlow<List<WordBook>>)

    val cache = Cache(wordBooksFlow)

    fun updateWordBook(id: String, update: (WordBook) -> WordBook) {
        synchronized(lock) {
            val book = findWordBook(id) ?: return
            upsertWordBook(update(book))
        }
    }
}
