/*
 * Keeps the app's learning data in memory as MutableStateFlow values and mirrors each collection
 * to JsonStore under its own key. loadFromStorage fills every flow from JsonStore. After that,
 * writers take the shared lock, build a new list from the current one, assign it to the flow and
 * persist that key straight away, so collectors and storage get the same value. studyUnits is
 * rebuilt from the books' units and learningStages from the plans' stages whenever books or plans
 * change. The find and select readers use the current flow values without the lock. The removal
 * functions keep words, books, units and pending uploads in step when a word or a book goes away.
 */
package app.demo

import android.util.Log
import app.model.CustomScenario
import app.model.DailyStatistics
import app.model.FavoriteSentence
import app.model.LearningPlan
import app.model.LearningStage
import app.model.PatternExposure
import app.model.PatternSighting
import app.model.PendingWordUpload
import app.model.SentencePracticeRecord
import app.model.StudyRecord
import app.model.StudySession
import app.model.StudyUnit
import app.model.UserSettings
import app.model.Word
import app.model.WordBook
import app.lessons.startOfDay as dayStartOf
import com.evvetec.app.model.MemoryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Every writer here synchronizes on this single monitor. JVM monitors are reentrant, so writers
 * that call other writers can nest without deadlock; removeCustomScenario, upsertWordWithBook and
 * updateDailyStatistics do this. Readers such as findWord do not take the lock and see whichever
 * list was last assigned.
 */
@JvmField
val lock = Any()

/**
 * Each collection flow holds a snapshot list. Writers never edit the held list; they assign a new
 * one, so a collector always sees a whole list. An empty list is what the flow holds before
 * loadFromStorage runs, or after it when the key is missing.
 */
@JvmField
val wordBooks = MutableStateFlow<List<WordBook>>(emptyList())
val words = MutableStateFlow<List<Word>>(emptyList())
/**
 * Derived from wordBooks by syncStudyUnitsFromWordBooks, so a change made only here is replaced
 * the next time any book changes. Apart from loading, removeWordCascade is the only writer here
 * that edits it directly.
 */
val studyUnits = MutableStateFlow<List<StudyUnit>>(emptyList())
val studySessions = MutableStateFlow<List<StudySession>>(emptyList())
val studyRecords = MutableStateFlow<List<StudyRecord>>(emptyList())
val dailyStatistics = MutableStateFlow<List<DailyStatistics>>(emptyList())
/**
 * Holds one object rather than a list. UserSettings() is the fallback when nothing is stored or
 * decoding fails.
 */
@JvmField
val userSettings = MutableStateFlow(UserSettings())
@JvmField
val customScenarios = MutableStateFlow<List<CustomScenario>>(emptyList())
val favoriteSentences = MutableStateFlow<List<FavoriteSentence>>(emptyList())
val sentencePracticeRecords = MutableStateFlow<List<SentencePracticeRecord>>(emptyList())
val learningPlans = MutableStateFlow<List<LearningPlan>>(emptyList())
/**
 * Derived from learningPlans by syncLearningStagesFromPlans, so it is rebuilt on every plan
 * change.
 */
val learningStages = MutableStateFlow<List<LearningStage>>(emptyList())
val pendingWordUploads = MutableStateFlow<List<PendingWordUpload>>(emptyList())
val patternExposures = MutableStateFlow<List<PatternExposure>>(emptyList())
/**
 * Apart from loading, it is written only through updatePatterns, together with patternExposures,
 * and persistPatternData saves the two lists together.
 */
val patternSightings = MutableStateFlow<List<PatternSighting>>(emptyList())

/**
 * These are read-only views for collectors; writes still go through the mutable flows.
 * studySessions and patternSightings have no view here.
 */
@JvmField
val wordBooksFlow = wordBooks.asStateFlow()
@JvmField
val wordsFlow = words.asStateFlow()
val studyRecordsFlow = studyRecords.asStateFlow()
val dailyStatisticsFlow = dailyStatistics.asStateFlow()
@JvmField
val userSettingsFlow = userSettings.asStateFlow()
val customScenariosFlow = customScenarios.asStateFlow()
val favoriteSentencesFlow = favoriteSentences.asStateFlow()
val sentencePracticeRecordsFlow = sentencePracticeRecords.asStateFlow()
@JvmField
val learningPlansFlow = learningPlans.asStateFlow()
val learningStagesFlow = learningStages.asStateFlow()
@JvmField
val pendingWordUploadsFlow = pendingWordUploads.asStateFlow()
val patternExposuresFlow = patternExposures.asStateFlow()

/**
 * Each persist function hands the flow's current value to JsonStore.store under a fixed key with
 * the matching serializer. loadFromStorage reads the same keys back, so a key renamed in one place
 * must be renamed in the other. These functions do not take the lock themselves; the writers below
 * call them while holding it.
 */
internal fun persistSentencePracticeRecords() {
    sentencePracticeRecords.value.let { JsonStore.store("sentence_practice_records", ListSerializer(SentencePracticeRecord.serializer()), it) }
}

internal fun persistWords() {
    words.value.let { JsonStore.store("words", ListSerializer(Word.serializer()), it) }
}

internal fun persistUserSettings() {
    userSettings.value.let { JsonStore.store("user_settings", UserSettings.serializer(), it) }
}

internal fun persistFavoriteSentences() {
    favoriteSentences.value.let { JsonStore.store("favorite_sentences", ListSerializer(FavoriteSentence.serializer()), it) }
}

internal fun persistCustomScenarios() {
    customScenarios.value.let { JsonStore.store("custom_scenarios", ListSerializer(CustomScenario.serializer()), it) }
}

internal fun persistLearningStages() {
    learningStages.value.let { JsonStore.store("learning_stages", ListSerializer(LearningStage.serializer()), it) }
}

/**
 * Replaces the settings wholesale, whereas updateUserSettings edits a copy through a callback.
 */
fun replaceUserSettings(settings: UserSettings) {
    synchronized(lock) {
        userSettings.value = settings
        persistUserSettings()
    }
}

internal fun persistStudyUnits() {
    studyUnits.value.let { JsonStore.store("study_units", ListSerializer(StudyUnit.serializer()), it) }
}

internal fun persistStudyRecords() {
    studyRecords.value.let { JsonStore.store("study_records", ListSerializer(StudyRecord.serializer()), it) }
}

internal fun persistWordBooks() {
    wordBooks.value.let { JsonStore.store("word_books", ListSerializer(WordBook.serializer()), it) }
}

internal fun persistLearningPlans() {
    learningPlans.value.let { JsonStore.store("learning_plans", ListSerializer(LearningPlan.serializer()), it) }
}

internal fun persistDailyStatistics() {
    dailyStatistics.value.let { JsonStore.store("daily_statistics", ListSerializer(DailyStatistics.serializer()), it) }
}

internal fun persistPendingWordUploads() {
    pendingWordUploads.value.let { JsonStore.store("pending_word_uploads", ListSerializer(PendingWordUpload.serializer()), it) }
}

internal fun persistStudySessions() {
    studySessions.value.let { JsonStore.store("study_sessions", ListSerializer(StudySession.serializer()), it) }
}

/**
 * Both pattern lists are always saved together, matching updatePatterns, which assigns both before
 * calling this.
 */
internal fun persistPatternData() {
    patternExposures.value.let { JsonStore.store("pattern_exposures", ListSerializer(PatternExposure.serializer()), it) }
    patternSightings.value.let { JsonStore.store("pattern_sightings", ListSerializer(PatternSighting.serializer()), it) }
}

/**
 * Lock-free read of the current settings snapshot.
 */
fun getUserSettings(): UserSettings = userSettings.value

/** The stored JSON decoded with the serializer; AppStore's loads call it so. */
internal fun <T> Json.decode(raw: String, serializer: KSerializer<T>): T = decodeFromString(serializer, raw)

/**
 * Flattens every book's units in book order: books with units [u1, u2] and [u3] give [u1, u2, u3].
 * Callers hold the lock and persist study_units afterwards.
 */
internal fun syncStudyUnitsFromWordBooks(books: Iterable<WordBook>) {
    studyUnits.value = books.flatMap { it.units }
}

/**
 * Matches by id. An existing word is replaced at its position, otherwise the word is appended. It
 * is stored as given, with no updatedAt stamp, unlike updateWord.
 */
internal fun upsertWord(word: Word) {
    synchronized(lock) {
        val next = words.value.toMutableList()
        val index = next.indexOfFirst { it.id == word.id }
        if (index >= 0) next[index] = word else next.add(word)
        words.value = next
        persistWords()
    }
}

internal fun upsertWordBook(book: WordBook) {
    synchronized(lock) {
        val next = wordBooks.value.toMutableList()
        val index = next.indexOfFirst { it.id == book.id }
        if (index >= 0) next[index] = book else next.add(book)
        wordBooks.value = next
        // The units are rebuilt from the new book list before either key is persisted, so both
        // stored keys reflect the same books.
        syncStudyUnitsFromWordBooks(next)
        persistWordBooks()
        persistStudyUnits()
    }
}

/**
 * Same flattening as for study units, over each plan's stages in plan order.
 */
internal fun syncLearningStagesFromPlans(plans: Iterable<LearningPlan>) {
    learningStages.value = plans.flatMap { it.stages }
}

/**
 * The callback mutates a copy of the book, and the copy replaces the original in a new list, so
 * the list the flow held before is not edited. An unknown id returns without calling update or
 * persisting anything. updatedAt is stamped after the callback, so a value that update sets is
 * overwritten.
 */
internal fun updateWordBook(id: String, update: (WordBook) -> Unit) {
    synchronized(lock) {
        val next = wordBooks.value.toMutableList()
        val index = next.indexOfFirst { it.id == id }
        if (index < 0) return
        val book = next[index].copy()
        update(book)
        book.updatedAt = System.currentTimeMillis()
        next[index] = book
        wordBooks.value = next
        syncStudyUnitsFromWordBooks(next)
        persistWordBooks()
        persistStudyUnits()
    }
}

/**
 * Follows the same copy, update, stamp and replace steps as updateWordBook, then rebuilds
 * learningStages from all plans. An unknown id does nothing.
 */
internal fun updateLearningPlan(id: String, update: (LearningPlan) -> Unit) {
    synchronized(lock) {
        val next = learningPlans.value.toMutableList()
        val index = next.indexOfFirst { it.id == id }
        if (index < 0) return
        val plan = next[index].copy()
        update(plan)
        plan.updatedAt = System.currentTimeMillis()
        next[index] = plan
        learningPlans.value = next
        syncLearningStagesFromPlans(next)
        persistLearningPlans()
        persistLearningStages()
    }
}

/**
 * The callback edits a copy, which is then assigned and persisted. No timestamp is set here.
 */
internal fun updateUserSettings(update: (UserSettings) -> Unit) {
    synchronized(lock) {
        val settings = userSettings.value.copy()
        update(settings)
        userSettings.value = settings
        persistUserSettings()
    }
}

/**
 * getOrCreateDailyStatistics runs first under the same lock, so the day's entry either already
 * existed or has just been appended before the id lookup. For a day with no entry, an empty day is
 * appended and persisted, then update is applied to a copy of it and daily_statistics is persisted
 * again.
 */
internal fun updateDailyStatistics(date: Long, update: (DailyStatistics) -> Unit) {
    synchronized(lock) {
        val current = getOrCreateDailyStatistics(date)
        val next = dailyStatistics.value.toMutableList()
        val index = next.indexOfFirst { it.id == current.id }
        if (index < 0) return
        val statistics = next[index].copy()
        update(statistics)
        next[index] = statistics
        dailyStatistics.value = next
        persistDailyStatistics()
    }
}

/**
 * transform receives mutable copies of both lists and may change either one. If it returns false,
 * the copies are discarded, nothing is assigned or stored, and false is returned. If it returns
 * true, both flows receive the copies and are persisted together.
 */
internal fun updatePatterns(transform: (MutableList<PatternExposure>, MutableList<PatternSighting>) -> Boolean): Boolean {
    return synchronized(lock) {
        val exposures = patternExposures.value.toMutableList()
        val sightings = patternSightings.value.toMutableList()
        // synchronized is inline, so this return exits updatePatterns itself, and the lock is
        // released on the way out.
        if (!transform(exposures, sightings)) return false
        patternExposures.value = exposures
        patternSightings.value = sightings
        persistPatternData()
        true
    }
}

internal fun upsertCustomScenario(scenario: CustomScenario) {
    synchronized(lock) {
        val next = customScenarios.value.toMutableList()
        val index = next.indexOfFirst { it.id == scenario.id }
        if (index >= 0) next[index] = scenario else next.add(scenario)
        customScenarios.value = next
        persistCustomScenarios()
    }
}

/**
 * Works like updateWordBook without the unit sync. An unknown id does nothing, and updatedAt is
 * stamped after the callback.
 */
internal fun updateCustomScenario(id: String, update: (CustomScenario) -> Unit) {
    synchronized(lock) {
        val next = customScenarios.value.toMutableList()
        val index = next.indexOfFirst { it.id == id }
        if (index < 0) return
        val scenario = next[index].copy()
        update(scenario)
        scenario.updatedAt = System.currentTimeMillis()
        next[index] = scenario
        customScenarios.value = next
        persistCustomScenarios()
    }
}

/**
 * Appends without any id check, so adding the same record twice stores it twice.
 */
internal fun addStudyRecord(record: StudyRecord) {
    synchronized(lock) { studyRecords.value = studyRecords.value + record
        persistStudyRecords() }
}

/**
 * Replaces the day with the same id or appends it. Days are matched by id here, not by calendar
 * day as in findDailyStatistics.
 */
internal fun upsertDailyStatistics(day: DailyStatistics) {
    synchronized(lock) {
        val next = dailyStatistics.value.toMutableList()
        val index = next.indexOfFirst { it.id == day.id }
        if (index >= 0) next[index] = day else next.add(day)
        dailyStatistics.value = next
        persistDailyStatistics()
    }
}

internal fun upsertFavoriteSentence(sentence: FavoriteSentence) {
    synchronized(lock) {
        val next = favoriteSentences.value.toMutableList()
        val index = next.indexOfFirst { it.id == sentence.id }
        if (index >= 0) next[index] = sentence else next.add(sentence)
        favoriteSentences.value = next
        persistFavoriteSentences()
    }
}

/**
 * An unknown id does nothing. No updatedAt is stamped here, unlike for books, plans, scenarios and
 * words.
 */
internal fun updateFavoriteSentence(id: String, update: (FavoriteSentence) -> Unit) {
    synchronized(lock) {
        val next = favoriteSentences.value.toMutableList()
        val index = next.indexOfFirst { it.id == id }
        if (index < 0) return
        val sentence = next[index].copy()
        update(sentence)
        next[index] = sentence
        favoriteSentences.value = next
        persistFavoriteSentences()
    }
}

/**
 * Only edits an existing record; an unknown id does nothing. Apart from loading, no function in
 * this file adds a sentence practice record.
 */
internal fun updateSentencePracticeRecord(id: String, update: (SentencePracticeRecord) -> Unit) {
    synchronized(lock) {
        val next = sentencePracticeRecords.value.toMutableList()
        val index = next.indexOfFirst { it.id == id }
        if (index < 0) return
        val record = next[index].copy()
        update(record)
        next[index] = record
        sentencePracticeRecords.value = next
        persistSentencePracticeRecords()
    }
}

/**
 * Uses the same id-based replace-or-append as the other upserts. learningStages is then rebuilt
 * from the new plan list before both keys are persisted.
 */
internal fun upsertLearningPlan(plan: LearningPlan) {
    synchronized(lock) {
        val next = learningPlans.value.toMutableList()
        val index = next.indexOfFirst { it.id == plan.id }
        if (index >= 0) next[index] = plan else next.add(plan)
        learningPlans.value = next
        syncLearningStagesFromPlans(next)
        persistLearningPlans()
        persistLearningStages()
    }
}

/**
 * Goes through updateLearningPlan, so the plan's updatedAt is stamped and learningStages is
 * rebuilt. Only the stage with stageId is copied and passed to update; the other stages keep their
 * instances. If no stage matches, the plan is still stamped and saved. An unknown planId does
 * nothing.
 */
internal fun updateLearningStage(planId: String, stageId: String, update: (LearningStage) -> Unit) {
    updateLearningPlan(planId) { plan ->
        plan.stages = plan.stages.map { stage ->
            if (stage.id == stageId) stage.copy().also(update) else stage
        }
    }
}

/**
 * Replaces an upload with the same id or appends it, like upsertWord.
 */
internal fun upsertPendingWordUpload(upload: PendingWordUpload) {
    synchronized(lock) {
        val next = pendingWordUploads.value.toMutableList()
        val index = next.indexOfFirst { it.id == upload.id }
        if (index >= 0) next[index] = upload else next.add(upload)
        pendingWordUploads.value = next
        persistPendingWordUploads()
    }
}

/**
 * An unknown id does nothing, and no timestamp is set.
 */
internal fun updatePendingWordUpload(id: String, update: (PendingWordUpload) -> Unit) {
    synchronized(lock) {
        val next = pendingWordUploads.value.toMutableList()
        val index = next.indexOfFirst { it.id == id }
        if (index < 0) return
        val upload = next[index].copy()
        update(upload)
        next[index] = upload
        pendingWordUploads.value = next
        persistPendingWordUploads()
    }
}

/**
 * An empty batch returns before taking the lock and persists nothing. Each item is matched against
 * the list as already changed by earlier items, so two items with the same id leave only the later
 * one, at the earlier one's position. For example, items [a1, b, a2] on empty words give [a2, b].
 */
internal fun upsertWords(items: List<Word>) {
    if (items.isEmpty()) return
    synchronized(lock) {
        val next = words.value.toMutableList()
        items.forEach { item ->
            val index = next.indexOfFirst { it.id == item.id }
            if (index >= 0) next[index] = item else next.add(item)
        }
        words.value = next
        persistWords()
    }
}

/**
 * updatedAt is stamped after the callback. An unknown id does nothing.
 */
internal fun updateWord(id: String, update: (Word) -> Unit) {
    synchronized(lock) {
        val next = words.value.toMutableList()
        val index = next.indexOfFirst { it.id == id }
        if (index < 0) return
        val word = next[index].copy()
        update(word)
        word.updatedAt = System.currentTimeMillis()
        next[index] = word
        words.value = next
        persistWords()
    }
}

/**
 * An unknown id still reassigns and persists the unchanged plan list. The removed plan's stages
 * disappear because learningStages is rebuilt from the remaining plans.
 */
internal fun removeLearningPlan(id: String) {
    synchronized(lock) {
        val next = learningPlans.value.filterNot { it.id == id }
        learningPlans.value = next
        syncLearningStagesFromPlans(next)
        persistLearningPlans()
        persistLearningStages()
    }
}

/**
 * Resets every progress field through updateWordBook, so the book's updatedAt is stamped and study
 * units are resynced. wordIds, words and units are left untouched.
 */
internal fun clearWordBookProgress(bookId: String) {
    updateWordBook(bookId) { book ->
        book.progressCurrentIndex = 0
        book.progressCompletedCount = 0
        book.progressCorrectCount = 0
        book.progressWrongCount = 0
        book.progressStartedAt = null
        book.progressFinishedAt = null
        book.progressSessionIds = emptyList()
        book.progressCurrentSessionId = null
        book.progressUnitIds = emptyList()
        book.progressUnitPlanIds = emptyList()
        book.progressUnitCurrentIndex = 0
        book.progressLastPlannedUnitIndex = 0
        book.progressUnitStats = emptyList()
        book.progressCardStats = emptyList()
    }
}

/**
 * Clears the settings' customScenarioId only when it pointed at the removed scenario.
 * updateUserSettings takes the lock this call already holds, which the reentrant monitor allows.
 */
internal fun removeCustomScenario(id: String) {
    synchronized(lock) {
        customScenarios.value = customScenarios.value.filterNot { it.id == id }
        persistCustomScenarios()
        if (userSettings.value.customScenarioId == id) {
            updateUserSettings { it.customScenarioId = null }
        }
    }
}

/**
 * An unknown id leaves the list unchanged, but the list is still reassigned and persisted.
 */
internal fun removeDailyStatistics(id: String) {
    synchronized(lock) {
        dailyStatistics.value = dailyStatistics.value.filterNot { it.id == id }
        persistDailyStatistics()
    }
}

internal fun removeFavoriteSentence(id: String) {
    synchronized(lock) {
        favoriteSentences.value = favoriteSentences.value.filterNot { it.id == id }
        persistFavoriteSentences()
    }
}

internal fun removePendingWordUpload(id: String) {
    synchronized(lock) {
        pendingWordUploads.value = pendingWordUploads.value.filterNot { it.id == id }
        persistPendingWordUploads()
    }
}

/**
 * Runs without the lock and overwrites every flow, so a write made at the same time can be lost.
 * Each key is read and decoded on its own. A missing key or a decode failure gives an empty list,
 * or default UserSettings, for that key only. A decode failure is logged with its key, and the
 * other keys still load. Study units and learning stages come from their own keys; they are not
 * rebuilt from books and plans here.
 */
internal fun loadFromStorage() {
    wordBooks.value = JsonStore.read("word_books")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<WordBook>>(raw, ListSerializer(WordBook.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: word_books", it) }.getOrNull()
    } ?: emptyList()
    words.value = JsonStore.read("words")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<Word>>(raw, ListSerializer(Word.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: words", it) }.getOrNull()
    } ?: emptyList()
    studyUnits.value = JsonStore.read("study_units")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<StudyUnit>>(raw, ListSerializer(StudyUnit.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: study_units", it) }.getOrNull()
    } ?: emptyList()
    studySessions.value = JsonStore.read("study_sessions")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<StudySession>>(raw, ListSerializer(StudySession.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: study_sessions", it) }.getOrNull()
    } ?: emptyList()
    studyRecords.value = JsonStore.read("study_records")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<StudyRecord>>(raw, ListSerializer(StudyRecord.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: study_records", it) }.getOrNull()
    } ?: emptyList()
    dailyStatistics.value = JsonStore.read("daily_statistics")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<DailyStatistics>>(raw, ListSerializer(DailyStatistics.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: daily_statistics", it) }.getOrNull()
    } ?: emptyList()
    userSettings.value = JsonStore.read("user_settings")?.let { raw ->
        runCatching { JsonStore.codec.decode<UserSettings>(raw, UserSettings.serializer()) }
            .onFailure { Log.w("JsonStore", "decode failed: user_settings", it) }.getOrNull()
    } ?: UserSettings()
    customScenarios.value = JsonStore.read("custom_scenarios")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<CustomScenario>>(raw, ListSerializer(CustomScenario.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: custom_scenarios", it) }.getOrNull()
    } ?: emptyList()
    favoriteSentences.value = JsonStore.read("favorite_sentences")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<FavoriteSentence>>(raw, ListSerializer(FavoriteSentence.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: favorite_sentences", it) }.getOrNull()
    } ?: emptyList()
    sentencePracticeRecords.value = JsonStore.read("sentence_practice_records")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<SentencePracticeRecord>>(raw, ListSerializer(SentencePracticeRecord.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: sentence_practice_records", it) }.getOrNull()
    } ?: emptyList()
    learningPlans.value = JsonStore.read("learning_plans")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<LearningPlan>>(raw, ListSerializer(LearningPlan.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: learning_plans", it) }.getOrNull()
    } ?: emptyList()
    learningStages.value = JsonStore.read("learning_stages")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<LearningStage>>(raw, ListSerializer(LearningStage.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: learning_stages", it) }.getOrNull()
    } ?: emptyList()
    pendingWordUploads.value = JsonStore.read("pending_word_uploads")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<PendingWordUpload>>(raw, ListSerializer(PendingWordUpload.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: pending_word_uploads", it) }.getOrNull()
    } ?: emptyList()
    patternExposures.value = JsonStore.read("pattern_exposures")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<PatternExposure>>(raw, ListSerializer(PatternExposure.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: pattern_exposures", it) }.getOrNull()
    } ?: emptyList()
    patternSightings.value = JsonStore.read("pattern_sightings")?.let { raw ->
        runCatching { JsonStore.codec.decode<List<PatternSighting>>(raw, ListSerializer(PatternSighting.serializer())) }
            .onFailure { Log.w("JsonStore", "decode failed: pattern_sightings", it) }.getOrNull()
    } ?: emptyList()
}

/**
 * Lock-free filter over all records, in stored order. An unknown id gives an empty list.
 */
internal fun findStudyRecordsByWord(wordId: String): List<StudyRecord> {
    return studyRecords.value.filter { it.wordId == wordId }
}

/** The records a stored study session holds; an unknown session has none. */
internal fun findStudyRecordsBySession(sessionId: String): List<StudyRecord> {
    return studySessions.value.firstOrNull { it.id == sessionId }?.records ?: emptyList()
}

/**
 * Matches by calendar day: both the given date and each stored date go through dayStartOf, so a
 * stored entry at 09:00 matches a query at 15:30 on the same day. If several entries fall on one
 * day, the first one wins.
 */
internal fun findDailyStatistics(date: Long): DailyStatistics? {
    val dayStart = dayStartOf(date)
    return dailyStatistics.value.firstOrNull { dayStartOf(it.date) == dayStart }
}

/**
 * The lookup and the append happen under one lock, so two calls of this function for the same day
 * cannot both append. A new day comes from DailyStatistics.createEmptyDay with the given date and
 * is persisted at once.
 */
internal fun getOrCreateDailyStatistics(date: Long): DailyStatistics {
    return synchronized(lock) {
        findDailyStatistics(date) ?: DailyStatistics.createEmptyDay(date).also { day ->
            dailyStatistics.value = dailyStatistics.value + day
            persistDailyStatistics()
        }
    }
}

/**
 * A null id is accepted and compared with == like any other value.
 */
internal fun findCustomScenario(id: String?): CustomScenario? {
    return customScenarios.value.firstOrNull { it.id == id }
}

internal fun findFavoriteSentence(id: String?): FavoriteSentence? {
    return favoriteSentences.value.firstOrNull { it.id == id }
}

internal fun findLearningPlan(id: String?): LearningPlan? {
    return learningPlans.value.firstOrNull { it.id == id }
}

internal fun findWordBook(id: String?): WordBook? {
    return wordBooks.value.firstOrNull { it.id == id }
}

internal fun findWord(id: String?): Word? {
    return words.value.firstOrNull { it.id == id }
}

/**
 * Returns words in the order of ids, drops ids with no word, and repeats a word for a repeated id.
 * For example, ids [b, x, b, a] with words a and b give [b, b, a]. If words holds two entries with
 * the same id, associateBy keeps the later one.
 */
internal fun selectWords(ids: List<String>): List<Word> {
    if (ids.isEmpty()) return emptyList()
    val map = words.value.associateBy { it.id }
    return ids.mapNotNull { map[it] }
}

/**
 * An unknown book gives an empty list; otherwise the order of the book's wordIds is kept.
 */
internal fun getWordBookWords(bookId: String): List<Word> {
    val book = findWordBook(bookId) ?: return emptyList()
    return selectWords(book.wordIds)
}

/**
 * Builds a record from the memory state's value and appends it through addStudyRecord, which
 * persists it. The same instance is returned.
 */
internal fun createStudyRecord(state: MemoryState, wordId: String, sentenceId: String?): StudyRecord {
    val record = StudyRecord(memoryState = state.value, wordId = wordId, sentenceId = sentenceId)
    addStudyRecord(record)
    return record
}

internal fun refreshWordBookWords(bookId: String) {
    // The words are read before the lock is taken. Ids with no matching word are left out of
    // book.words but stay in wordIds. The book's cached counts follow its words.
    val bookWords = getWordBookWords(bookId)
    updateWordBook(bookId) { it.words = bookWords; it.updateCachedCounts(bookWords) }
}

/**
 * Holds the lock across both steps, so no other writer runs between storing the word and attaching
 * it. A null bookId only stores the word, and an unknown bookId leaves the word stored without a
 * book.
 */
internal fun upsertWordWithBook(word: Word, bookId: String?) {
    synchronized(lock) {
        upsertWord(word)
        if (bookId != null) {
            addWordToBook(word.id, bookId)
        }
    }
}

/**
 * An id already in the book leaves wordIds as it was, but updatedAt is still stamped and the
 * book's words are still refreshed. refreshWordBookWords runs after the update, so book.words is
 * computed from the new wordIds.
 */
internal fun addWordToBook(wordId: String, bookId: String) {
    updateWordBook(bookId) { book ->
        if (!book.wordIds.contains(wordId)) {
            book.wordIds = book.wordIds + wordId
        }
    }
    refreshWordBookWords(bookId)
}

/**
 * Only the book's wordIds change; the word stays in words and in the book's units.
 */
internal fun removeWordFromBook(wordId: String, bookId: String) {
    updateWordBook(bookId) { book ->
        book.wordIds = book.wordIds.filterNot { it == wordId }
    }
    refreshWordBookWords(bookId)
}

// Removes the word and every reference to it in books, units and pending uploads.
internal fun removeWordCascade(wordId: String) {
    synchronized(lock) {
        // The word is removed before the books are rebuilt, so selectWords below can no longer
        // find it.
        words.value = words.value.filterNot { it.id == wordId }
        // Only books whose wordIds contain the word are copied, and each copy also strips the word
        // from its units. A book that lists the word only inside a unit keeps it there. These
        // copies do not go through updateWordBook, so their updatedAt stays as it was.
        wordBooks.value = wordBooks.value.map { book ->
            if (wordId !in book.wordIds) book else book.copy(
                wordIds = book.wordIds.filterNot { it == wordId },
                units = book.units.map { unit ->
                    unit.copy(wordIds = unit.wordIds.filterNot { it == wordId })
                },
            ).also { next ->
                val bookWords = selectWords(next.wordIds)
                next.words = bookWords
                next.updateCachedCounts(bookWords)
            }
        }
        // Units are filtered here rather than resynced from the books.
        studyUnits.value = studyUnits.value.map { unit ->
            if (wordId !in unit.wordIds) unit else unit.copy(wordIds = unit.wordIds.filterNot { it == wordId })
        }
        // Pending uploads for the word are dropped. Study records and sessions that mention it are
        // kept.
        pendingWordUploads.value = pendingWordUploads.value.filterNot { it.wordId == wordId }
        persistWords()
        persistWordBooks()
        persistStudyUnits()
        persistPendingWordUploads()
    }
}

/**
 * toSet drops repeated ids, so each word is removed once. Each id takes the lock and persists four
 * keys on its own, so a batch of n ids writes 4n times.
 */
internal fun removeWords(wordIds: List<String>) {
    for (wordId in wordIds.toSet()) {
        removeWordCascade(wordId)
    }
}

/**
 * An unknown bookId returns without changes. With deleteWords false, the book's words stay in
 * words even when no book lists them any more.
 */
internal fun removeWordBook(bookId: String, deleteWords: Boolean) {
    synchronized(lock) {
        val book = wordBooks.value.firstOrNull { it.id == bookId } ?: return
        val nextBooks = wordBooks.value.filterNot { it.id == bookId }
        wordBooks.value = nextBooks
        if (deleteWords) {
            // Only words that no remaining book references are deleted.
            val booklessWordIds = book.wordIds.filterNot { wordId ->
                nextBooks.any { nextBook -> wordId in nextBook.wordIds }
            }.toSet()
            // For example, removing book A with [w1, w2] while book B holds [w2] deletes only w1
            // and its pending uploads.
            if (booklessWordIds.isNotEmpty()) {
                words.value = words.value.filterNot { it.id in booklessWordIds }
                pendingWordUploads.value = pendingWordUploads.value.filterNot { it.wordId in booklessWordIds }
                persistWords()
                persistPendingWordUploads()
            }
        }
        // Study units are rebuilt from the remaining books, so the removed book's units go whether
        // or not its words were deleted.
        syncStudyUnitsFromWordBooks(nextBooks)
        persistWordBooks()
        persistStudyUnits()
    }
}

/**
 * Writes every key from the current flows under one lock, in a fixed order. Pattern data goes last
 * and writes both pattern keys.
 */
internal fun persistAll() {
    synchronized(lock) {
        persistWordBooks()
        persistWords()
        persistStudyUnits()
        persistStudySessions()
        persistStudyRecords()
        persistDailyStatistics()
        persistUserSettings()
        persistCustomScenarios()
        persistFavoriteSentences()
        persistSentencePracticeRecords()
        persistLearningPlans()
        persistLearningStages()
        persistPendingWordUploads()
        persistPatternData()
    }
}
