package app.demo

import app.model.CustomScenario
import app.model.FavoriteSentence
import app.model.Word
import app.model.WordBook
import app.service.AppScope
import app.service.SessionManager
import kotlinx.coroutines.launch

/**
 * AppStore.kt's functions under the object name that the services call them by
 * (`AppStore.getCustomScenarios()`): one store, nothing of its own.
 */
object AppStore {
    fun getCustomScenarios(): List<CustomScenario> = customScenarios.value
    fun getCustomScenario(id: String?): CustomScenario? = findCustomScenario(id)
    fun upsertCustomScenario(scenario: CustomScenario) = app.demo.upsertCustomScenario(scenario)
    fun updateCustomScenario(id: String, update: (CustomScenario) -> Unit) = app.demo.updateCustomScenario(id, update)
    fun removeCustomScenario(id: String) = app.demo.removeCustomScenario(id)
    val favoriteSentences get() = app.demo.favoriteSentences
    val favoriteSentencesFlow get() = app.demo.favoriteSentencesFlow
    fun persistFavoriteSentences() = app.demo.persistFavoriteSentences()
    fun findFavoriteSentence(id: String?): FavoriteSentence? = app.demo.findFavoriteSentence(id)
    fun upsertFavoriteSentence(sentence: FavoriteSentence) = app.demo.upsertFavoriteSentence(sentence)
    fun updateFavoriteSentence(id: String, update: (FavoriteSentence) -> Unit) = app.demo.updateFavoriteSentence(id, update)
    val words get() = app.demo.words
    fun findWord(id: String?): Word? = app.demo.findWord(id)
    /** Replaces the stored word with what [update] makes of it (SentenceRepository's form). */
    fun updateWord(id: String, update: (Word) -> Word) {
        synchronized(lock) {
            val index = words.value.indexOfFirst { it.id == id }
            if (index < 0) return
            words.value = words.value.toMutableList().also { it[index] = update(it[index]).apply { updatedAt = System.currentTimeMillis() } }
            persistWords()
        }
    }
    val patternExposures get() = app.demo.patternExposures
    /** The words of one word book, in the book's order. */
    fun getWordbookWords(wordbookId: String): List<Word> {
        val ids = wordBooks.value.firstOrNull { it.id == wordbookId }?.wordIds ?: return emptyList()
        val byId = words.value.associateBy { it.id }
        return ids.mapNotNull { byId[it] }
    }
    val learningPlans get() = app.demo.learningPlans
    val wordBooksFlow get() = app.demo.wordBooksFlow
    fun findWordBook(id: String?): WordBook? = app.demo.findWordBook(id)
    val userSettingsFlow get() = app.demo.userSettingsFlow
    val customScenariosFlow get() = app.demo.customScenariosFlow
    /** Stores the number of words a study session takes and sends it to the server, as PreferenceSaver kind 1 does. */
    fun updateWordsPerSession(words: Int) {
        updateUserSettings { it.wordsPerSession = words }
        AppScope.launch { SessionManager.updateStudySettings(null, words) }
    }
}
