/*
 * Keeps the local word-book store in step with the server's word-book API. syncWordBooks pulls the
 * full list, deletes planned books the server no longer returns, and updates or imports each book
 * and its words. It then clears words no book lists, persists, recounts every book, refreshes
 * cover caches and records the sync time; syncSingleWordBook does the same for one book.
 * createWordBook, updateWordBook and deleteWordBook send the request first and change WordStore
 * only after it succeeds. All methods share the WordStore flows, and the isSyncing flag stops a
 * second full sync from starting while one is running.
 */
package app.service

import android.util.Log
import com.evvetec.app.model.CEFRLevel
import com.evvetec.app.model.WordBookType
import app.study.CoverImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import app.model.Word
import app.model.WordBook
import app.demo.UserPrefs
import storage.WordStore
import kotlin.math.abs
import app.service.AppHelper.parseDate

/**
 * 單詞本同步服務
 *
 * 客戶端單詞本管理和同步功能
 */
object WordBookSyncService {
    /** The object as its decompiled callers name it (ValidationJob). */
    val instance: WordBookSyncService get() = this

    // ==================== 同步狀態 ====================

    private val _isSyncing = MutableStateFlow(false)
    /**
     * Read-only view of the sync flag. It is true from the start of a full sync until that sync's
     * finally block, so observers see it fall back to false even when the sync fails.
     */
    val isSyncing = _isSyncing.asStateFlow()

    // ==================== 通用方法 ====================

    /**
     * 將 API 單詞響應轉換為本地單詞
     */
    private fun WordAPIResponse.toWord(): Word {
        // A code that fromCode cannot map falls back to B1, so an unknown level never makes the
        // conversion fail.
        val level = CEFRLevel.fromCode(cefrLevel) ?: CEFRLevel.B1
        val word = Word(
            id = id,
            text = text,
            phonetic = phonetic,
            partOfSpeech = partOfSpeech,
            cefrLevel = level.value,
            definitions = definitions
        )
        // The server's FSRS review state is copied as is; this conversion is used only for words
        // the device does not have yet, so there is no local state to protect here.
        word.stability = stability
        word.difficulty = difficulty
        word.elapsedDays = elapsedDays
        word.scheduledDays = scheduledDays
        word.reps = reps
        word.lapses = lapses
        word.state = state
        // parseDate returns a nullable time, so a missing or unparseable review date leaves the
        // field null.
        word.lastReviewDate = parseDate(lastReviewDate)
        word.nextReviewDate = parseDate(nextReviewDate)
        word.isActivated = isActivated
        word.isInVocabulary = isInVocabulary
        // Creation and update times are overwritten only when parsing succeeds; otherwise the Word
        // keeps the values it was constructed with.
        parseDate(createdAt)?.let { word.createdAt = it }
        parseDate(updatedAt)?.let { word.updatedAt = it }
        return word
    }

    /**
     * 將 API 單詞本響應匯入為本地單詞本
     */
    private fun importWordBook(response: WordBookAPIResponse): WordBook {
        val type = WordBookType.parseWordBookType(response.bookType)
        // Every imported book starts with display order 0, and each timestamp falls back to the
        // current time when the server's date cannot be parsed.
        val book = WordBook(
            id = response.id,
            name = response.name,
            bookDescription = response.description,
            coverImageUrl = response.coverImageUrl,
            type = type.value,
            displayOrder = 0,
            createdAt = parseDate(response.createdAt) ?: System.currentTimeMillis(),
            updatedAt = parseDate(response.updatedAt) ?: System.currentTimeMillis(),
            language = response.language,
            targetLanguage = response.targetLanguage,
            cachedWordCount = response.wordCount,
            cachedLearnedCount = response.learnedCount,
            cachedNeedsReviewCount = response.needsReviewCount,
        )
        // 計畫書：記錄計畫並連結對應的學習計畫
        if (type == WordBookType.planned) {
            // This is null when no loaded learning plan has a stage with this wordBookId.
            book.learningStageId = WordStore._learningPlansFlow.value.flatMap { it.stages }.firstOrNull { it.wordBookId == response.id }?.id
        }
        // The book must be inserted before any words are linked, because saveWords and
        // saveWordsInBatches add ids through updateWordBook on this id.
        WordStore.insertWordBook(book)
        return book
    }

    /**
     * 儲存單詞並將其加入單詞本
     */
    private fun saveWords(bookId: String, serverWords: List<WordAPIResponse>): Int {
        // An empty list returns 0 without touching the store, so the book is neither updated nor
        // recounted.
        if (serverWords.isEmpty()) return 0
        val words = serverWords.map { it.toWord() }
        WordStore.upsertWords(words)
        val wordIds = words.map { it.id }
        // The new ids are appended after the book's current ids, in server order.
        WordStore.updateWordBook(bookId) { it.wordIds = it.wordIds + wordIds }
        // Recounts the book after its id list has changed.
        WordStore.refreshWordBookWords(bookId)
        return words.size
    }

    /**
     * 每 500 個單詞一批儲存，每批之後持久化
     */
    private fun saveWordsInBatches(bookId: String, serverWords: List<WordAPIResponse>): Int {
        var total = 0
        // For example, 1,234 words are saved as batches of 500, 500 and 234, and the method
        // returns 1,234.
        for (batch in serverWords.chunked(500)) {
            total += saveWords(bookId, batch)
            // Persisting after each batch keeps the batches already written if a later batch
            // fails.
            WordStore.persistAll()
        }
        return total
    }

    // ==================== 同步方法 ====================

    /**
     * 從伺服器同步所有單詞本
     */
    suspend fun syncWordBooks(): Boolean {
        // Without an access token the method returns false without making a request and without
        // touching the flag.
        if (!ApiClient.hasAccessToken()) return false
        // A call made while another full sync is running returns false at once instead of waiting
        // for it.
        if (_isSyncing.value) return false

        _isSyncing.value = true
        try {
            NewWordUploadQueue.flushGuarded()

            // 包含所有語言的單詞本及計畫書（planned book）
            val body = ApiClient.sendRequest("/api/v1/wordbooks?all_languages=true&include_plan=true", HttpMethod.GET, null, null, true)
            val responses = try {
                // A blank body is treated as an empty list. The whole sync still runs then: every
                // local planned book is deleted, and any word that no book lists is removed.
                ApiClient.json.decodeFromString(ListSerializer(WordBookAPIResponse.serializer()), body.ifBlank { "[]" })
            } catch (e: Throwable) {
                // Decode failures are wrapped and rethrown, so the outer catch logs them and the
                // method returns false.
                throw ResponseDecodeException(e)
            }

            val existingBooks = WordStore._wordBooksFlow.value
            val existingBookIds = existingBooks.map { it.id }.toSet()
            val serverBookIds = responses.map { it.id }.toSet()

            // 收集所有服務端單詞本中的單詞 ID
            // 合併時仍被服務端單詞本引用的單詞不會被刪除
            val allServerWordIds = responses
                .flatMap { it.words ?: emptyList() }
                .map { it.id }
                .toSet()

            // --- 刪除已被服務端移除的計畫書 ---

            for (book in existingBooks) {
                // Only planned books are deleted when the server no longer lists them; local books
                // of other types stay.
                if (book.id !in serverBookIds && book.bookType == WordBookType.planned) {
                    // Removes the book and then every word it held that no other book lists.
                    removeSharedWords(book)
                }
            }

            for (response in responses) {
                val bookId = response.id
                val words = response.words

                // 更新或創建單詞本
                if (bookId in existingBookIds) {
                    val type = WordBookType.parseWordBookType(response.bookType)
                    WordStore.updateWordBook(response.id) { it.applyApiResponse(response, type) }
                    // A null word list leaves the book's local words alone, while an empty list
                    // makes mergeWords unlink every local word that is not pending upload.
                    if (words != null) mergeWords(words, bookId, allServerWordIds)
                } else {
                    importWordBook(response)
                    // A new book's words are saved in one pass, not in batches of 500.
                    if (words != null) saveWords(bookId, words)
                }
            }

            // 清理不屬於任何單詞本的孤立單詞
            removeUnusedWords()

            // The merged state is persisted before the recount, so a failing recount cannot lose
            // it.
            WordStore.persistAll()

            // 為每本單詞本（含計畫書）重新統計
            try {
                // A recount failure is only logged; the sync still counts as a success.
                val allBookIds = WordStore._wordBooksFlow.value.map { it.id }
                for (id in allBookIds) {
                    WordStore.refreshWordBookWords(id)
                }
            } catch (e: Throwable) {
                Log.w("WordBookSyncService", "stats recompute failed", e)
            }

            // 下載並快取封面圖片
            pushLocalChanges()

            // The sync time is stored in seconds as a Double, for example 12,345 ms becomes
            // 12.345.
            val now = System.currentTimeMillis() / 1000.0
            UserPrefs.writeDouble(now, "wordbook_last_sync_time")

            return true
        } catch (e: Throwable) {
            // Every failure ends here and returns false. Store changes made before the failure
            // stay in memory and are not rolled back.
            Log.w("WordBookSyncService", "syncWordBooks failed: $e")
            return false
        } finally {
            // The flag is cleared on every exit path, including the early returns inside the try
            // block.
            _isSyncing.value = false
        }
    }

    /**
     * 將單一單詞本從伺服器同步到本地（不存在則新建，存在則更新）
     */
    suspend fun syncSingleWordBook(bookId: String): Boolean {
        if (!ApiClient.hasAccessToken()) return false
        try {
            // The id is lowercased only in the URL; the store lookup below uses bookId as given.
            val body = ApiClient.sendRequest("/api/v1/wordbooks/${bookId.lowercase()}", HttpMethod.GET, null, null, true)
            val response = try {
                ApiClient.json.decodeFromString(WordBookAPIResponse.serializer(), body.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ResponseDecodeException(e)
            }
            // A book that is not stored locally is imported with all of its words; a stored book
            // gets its fields updated and only new words added.
            val existingBook = WordStore.findWordBook(bookId)
            if (existingBook == null) {
                importWordBook(response)
                response.words?.let { saveWordsInBatches(response.id, it) }
                pushLocalChanges()
            } else {
                val type = WordBookType.parseWordBookType(response.bookType)
                WordStore.updateWordBook(response.id) { it.applyApiResponse(response, type) }
                // Existing words are neither updated nor removed on this path; words are matched
                // by text without regard to case, not by id.
                response.words?.let { saveNewWords(response.id, it) }
                pushLocalChanges()
            }
            return true
        } catch (e: Throwable) {
            Log.w("WordBookSyncService", "syncSingleWordBook failed: $e")
            return false
        }
    }

    /**
     * 合併單詞本及其單詞
     *
     *   1. 移除本地有但伺服器沒有的單詞（待上傳的單詞除外）
     *   2. 已存在的單詞依 reps 與 lastReviewDate 決定是否以伺服器的 FSRS 狀態覆寫；
     *      本地缺少的詞性和音標一律從伺服器補齊
     *   3. 批次 upsert，並將新單詞連結到單詞本
     *
     * 參數說明：
     *   fullModeServerWordIds：所有服務端單詞本中的單詞 ID；其中的單詞即使
     *     從本單詞本移除也不會被刪除。
     */
    private fun mergeWords(
        serverWords: List<WordAPIResponse>,
        bookId: String,
        fullModeServerWordIds: Set<String>,
    ): Int {
        // Only the words currently linked to this book are merged; words held only by other books
        // are not examined.
        val localWords = WordStore.getWordBookWords(bookId)

        // If the same id appears twice, the later word wins.
        val localWordMap = LinkedHashMap<String, Word>()
        for (word in localWords) {
            localWordMap[word.id] = word
        }

        val serverWordIds = serverWords.map { it.id }.toSet()

        // --- 步驟 1：清理伺服器上已移除的單詞 ---

        val removedWordIds = mutableListOf<String>()
        for (word in localWords) {
            // Words still waiting for upload are kept even when the server does not list them.
            if (word.id !in serverWordIds && !word.pendingUpload) {
                removedWordIds.add(word.id)
            }
        }

        if (removedWordIds.isNotEmpty()) {
            val removedSet = removedWordIds.toSet()
            WordStore.updateWordBook(bookId) { book -> book.wordIds = book.wordIds.filter { it !in removedSet } }

            // A removed word is deleted only if no book lists it any more and no server book
            // includes it. This book's list has already been filtered, so it no longer counts.
            val orphanCandidates = removedWordIds.filter { removedId ->
                null == WordStore._wordBooksFlow.value.find { it.wordIds.contains(removedId) } && removedId !in fullModeServerWordIds
            }
            if (orphanCandidates.isNotEmpty()) {
                WordStore.removeWords(orphanCandidates)
            }
        }

        // --- 步驟 2：準備批次 upsert 單詞 ---

        val wordsToUpsert = mutableListOf<Word>()
        val orderedWordIds = mutableListOf<String>()

        for (serverWord in serverWords) {
            val wordId = serverWord.id
            val serverLastReview = serverWord.lastReviewDate
            val serverPhonetic = serverWord.phonetic
            val serverPartOfSpeech = serverWord.partOfSpeech
            val serverReps = serverWord.reps
            val existing = localWordMap[wordId]

            if (existing != null) {
                // Changes are made on a copy, and the store sees them only through the batch
                // upsert below.
                val updated = existing.copy()
                var replaceFsrs = true

                // 保護：只有當本地 reps=0 且伺服器 reps>0、
                // 本地沒有 lastReviewDate 但伺服器有，
                // 或者 server.lastReviewDate 晚於 local.lastReviewDate 超過 1 秒時，
                // 才替換 FSRS 欄位。差異在 1 秒以內時，僅當伺服器較晚且 reps 不同才替換。
                if (existing.reps != 0 || serverReps <= 0) {
                    // Skipping this block keeps replaceFsrs true, which happens when local reps
                    // are 0 and server reps are above 0. Inside the block, a missing local date
                    // with a server date present also keeps it true, and any other missing date
                    // sets it false.
                    val localLast = existing.lastReviewDate
                    val serverLast = parseDate(serverLastReview)
                    if (localLast != null || serverLast == null) {
                        replaceFsrs = if (localLast == null || serverLast == null) {
                            false
                        } else {
                            // Gap in seconds. For example, with local 10:00:00.000 and server
                            // 10:00:05.000 the gap is 5.0, which is over 1, so the server's state
                            // replaces the local one.
                            val interval = (serverLast - localLast) / 1000.0
                            // With a gap within one second, such as server 0.4 s later, the
                            // server's state wins only if reps differ (local 3, server 4). With
                            // equal reps, or an older server date, the local state is kept.
                            interval > 1.0 || (abs(interval) <= 1.0 && serverLast > localLast && existing.reps != serverReps)
                        }
                    }
                }

                if (replaceFsrs) {
                    updated.stability = serverWord.stability
                    updated.difficulty = serverWord.difficulty
                    updated.elapsedDays = serverWord.elapsedDays
                    updated.scheduledDays = serverWord.scheduledDays
                    updated.reps = serverReps
                    updated.lapses = serverWord.lapses
                    updated.state = serverWord.state
                    updated.lastReviewDate = parseDate(serverLastReview)
                    updated.nextReviewDate = parseDate(serverWord.nextReviewDate)
                    updated.isActivated = serverWord.isActivated
                    updated.isInVocabulary = serverWord.isInVocabulary
                    // The update time follows the server only when its FSRS state was taken and
                    // its date parses.
                    val serverUpdatedAt = parseDate(serverWord.updatedAt)
                    if (serverUpdatedAt != null) {
                        updated.updatedAt = serverUpdatedAt
                    }
                }

                // 永遠補齊缺少的詞性和音標（與 replaceFsrs 無關）
                val curPos = updated.partOfSpeech
                // Part of speech and phonetic are filled from the server only when the local value
                // is null or empty; local values are never overwritten.
                if (curPos.isNullOrEmpty() && !serverPartOfSpeech.isNullOrEmpty()) {
                    updated.partOfSpeech = serverPartOfSpeech
                }
                val curPhonetic = updated.phonetic
                if (curPhonetic.isNullOrEmpty() && !serverPhonetic.isNullOrEmpty()) {
                    updated.phonetic = serverPhonetic
                }

                // Every matched word is upserted, even when nothing about it changed.
                wordsToUpsert.add(updated)
            } else {
                val newWord = serverWord.toWord()
                wordsToUpsert.add(newWord)
                // Only new ids are collected, because matched words are already linked to this
                // book.
                orderedWordIds.add(newWord.id)
            }
        }

        // --- 步驟 3：批次儲存單詞 ---

        if (wordsToUpsert.isNotEmpty()) {
            WordStore.upsertWords(wordsToUpsert)
        }

        // --- 步驟 4：將新（插入）單詞連結到單詞本 ---

        if (orderedWordIds.isNotEmpty()) {
            // The new ids go after the existing ones, in server order.
            WordStore.updateWordBook(bookId) { it.wordIds = it.wordIds + orderedWordIds }
            WordStore.refreshWordBookWords(bookId)
        }

        // Returns the number of newly linked words only, not the number of updated ones.
        return orderedWordIds.size
    }

    /**
     * 將伺服器上文字（不分大小寫）尚未存在於本地單詞本的單詞加入單詞本
     */
    private fun saveNewWords(bookId: String, serverWords: List<WordAPIResponse>): Int {
        val existingWords = WordStore.getWordBookWords(bookId)
        val existingTextsLower = mutableSetOf<String>()
        for (w in existingWords) {
            existingTextsLower.add(w.text.lowercase())
        }
        // A server word whose text already exists in the book is skipped, even if its id differs.
        val newServerWords = serverWords.filter { it.text.lowercase() !in existingTextsLower }
        if (newServerWords.isEmpty()) return 0
        return saveWordsInBatches(bookId, newServerWords)
    }

    /**
     * 移除單詞本，並刪除不再屬於任何單詞本的單詞
     */
    fun removeSharedWords(book: WordBook) {
        // The ids are read from the passed object before the book is removed from the store.
        val bookWordIds = book.wordIds
        // The book is removed first, so the ownership check below looks only at the remaining
        // books.
        WordStore.removeWordBook(book.id, false)
        // 收集歸屬於本單詞本的孤立單詞 ID
        val orphanedWordIds = mutableListOf<String>()
        for (wordId in bookWordIds) {
            // A word listed by any remaining book is kept.
            val belongsToOtherBook = WordStore._wordBooksFlow.value.any { it.wordIds.contains(wordId) }
            if (!belongsToOtherBook) {
                orphanedWordIds.add(wordId)
            }
        }

        if (orphanedWordIds.isNotEmpty()) {
            WordStore.removeWords(orphanedWordIds)
        }
    }

    /**
     * 自動清理不屬於任何單詞本的單詞
     */
    private fun removeUnusedWords() {
        val allBooks = WordStore._wordBooksFlow.value
        // A word is deleted when no book in the store lists its id, whichever way it became
        // unlinked.
        val allBookWordIds = allBooks.flatMap { it.wordIds }.toSet()
        val allWordIds = WordStore._wordsFlow.value.map { it.id }
        val unusedWordIds = allWordIds.filter { it !in allBookWordIds }
        if (unusedWordIds.isEmpty()) return

        WordStore.removeWords(unusedWordIds)
    }

    /**
     * 透過伺服器建立單詞本
     */
    suspend fun createWordBook(
        name: String,
        description: String?,
        coverImageUrl: String?
    ): WordBook? {
        if (!ApiClient.hasAccessToken()) return null
        return try {
            // The native language code is sent as target_language and the target language code as
            // language.
            val targetLang = LanguageRepository.getNativeLanguageCode()
            val learningLang = LanguageRepository.getTargetLanguageCode()

            val params = mutableMapOf<String, String>()
            params["name"] = name
            // Books created here are always sent as custom books.
            params["book_type"] = "custom"
            // An empty or null description is not sent; a null cover is not sent either, but an
            // empty cover string is.
            if (!description.isNullOrEmpty()) params["description"] = description
            if (coverImageUrl != null) params["cover_image_url"] = coverImageUrl
            if (learningLang.isNotEmpty()) params["language"] = learningLang
            if (targetLang.isNotEmpty()) params["target_language"] = targetLang

            val body = ApiClient.sendRequest("/api/v1/wordbooks", HttpMethod.POST, params, null, true)
            val response = try {
                ApiClient.json.decodeFromString(WordBookAPIResponse.serializer(), body.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ResponseDecodeException(e)
            }

            // The local book is built from the server's response, so it uses the id the server
            // returned.
            val wordBook = importWordBook(response)
            WordStore.persistAll()
            // Refreshes the cover cache of every stored book, not just the new one.
            pushLocalChanges()
            wordBook
        } catch (e: Throwable) {
            // 使用者需要付費時顯示付費牆
            if (e is SubscriptionRequiredException2) {
                // Only SubscriptionRequiredException2 (a 402 from ApiClient) opens the paywall. Every failure returns null
                // without logging.
                PaywallManager.showPaywall(AnalyticsEvent.createWordbook, false)
            }
            // A failure after the import still returns null, even though the book may already be
            // stored.
            null
        }
    }

    /**
     * 透過伺服器刪除單詞本
     */
    suspend fun deleteWordBook(wordBook: WordBook): Boolean {
        if (!ApiClient.hasAccessToken()) return false
        return try {
            // The book is removed locally only after the DELETE request returns without throwing.
            // Its words stay until a later full sync clears the ones that no book lists.
            ApiClient.sendRequest("/api/v1/wordbooks/${wordBook.id.lowercase()}", HttpMethod.DELETE, null, null, true)
            WordStore.removeWordBook(wordBook.id, false)
            true
        } catch (e: Throwable) {
            Log.w("WordBookSyncService", "deleteWordBook failed: $e")
            false
        }
    }

    /**
     * 更新單詞本（名稱、描述、封面網址一起發送）
     */
    suspend fun updateWordBook(
        wordBook: WordBook,
        name: String,
        description: String?,
        coverImageUrl: String?,
    ): Boolean {
        if (!ApiClient.hasAccessToken()) return false
        return try {
            val params = mutableMapOf<String, String>()
            params["name"] = name
            if (description != null) params["description"] = description
            // A null cover when the book had one is sent as an empty string, so the server clears
            // it; a null cover on a book that had none is not sent.
            if (coverImageUrl != null) {
                params["cover_image_url"] = coverImageUrl
            } else if (wordBook.coverImageUrl != null) {
                // 使用者已清除封面——明確通知伺服器清除它。
                params["cover_image_url"] = ""
            }

            val body = ApiClient.sendRequest("/api/v1/wordbooks/${wordBook.id.lowercase()}", HttpMethod.PUT, params, null, true)
            // 驗證回應格式
            try {
                // The response is decoded only to check its format; the local fields come from the
                // method's arguments.
                ApiClient.json.decodeFromString(WordBookAPIResponse.serializer(), body.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ResponseDecodeException(e)
            }

            // 更新本地單詞本的名稱、描述與封面網址
            WordStore.updateWordBook(wordBook.id) {
                // The local copy takes the passed values, including a null description or cover.
                it.name = name
                it.bookDescription = description
                it.coverImageUrl = coverImageUrl
            }
            true
        } catch (e: Throwable) {
            Log.w("WordBookSyncService", "updateWordBook failed: $e")
            false
        }
    }

    /**
     * 下載並快取單詞本的封面圖片
     */
    private suspend fun pushLocalChanges() {
        val books = WordStore._wordBooksFlow.value

        for (book in books) {
            // 封面網址變更或尚未快取 → 下載並快取封面圖片
            val url = book.coverImageUrl
            // A cover is downloaded when the book has a URL and either no cached image or one
            // cached from another URL.
            if (!url.isNullOrEmpty() && (url != book.cachedCoverImageUrl || book.coverImageData == null)) {
                // The download runs on the IO dispatcher, and books are handled one at a time.
                val imageData = withContext(Dispatchers.IO) { fetchCoverImage(url) }
                // A failed download leaves the old cache in place, and the next call tries again.
                if (imageData != null) {
                    WordStore.updateWordBook(book.id) {
                        it.coverImageData = imageData
                        it.cachedCoverImageUrl = url
                    }
                }
            } else if (url.isNullOrEmpty() && (book.coverImageData != null || book.cachedCoverImageUrl != null)) {
                // 封面網址已清除——一併清除本地快取的封面
                WordStore.updateWordBook(book.id) {
                    // Without a cover URL, any cached image and its URL are cleared.
                    it.coverImageData = null
                    it.cachedCoverImageUrl = null
                }
            }
        }

        // Persists once after all books, whether or not anything changed.
        WordStore.persistAll()
    }

    /**
     * The server's fields of a book already stored here, with its counts (p.t1_2 kind 8); its words and local review
     * state stay.
     */
    private fun WordBook.applyApiResponse(response: WordBookAPIResponse, type: WordBookType) {
        p.t1_2(8, response, type).invoke(this)
    }

    /** The cover image's bytes over the API client (CoverImageLoader kind 1), or null when it cannot be fetched. */
    private suspend fun fetchCoverImage(url: String): ByteArray? =
        coroutineScope { (CoverImageLoader(url, null, 1) as suspend CoroutineScope.() -> ByteArray?)(this) }
}
