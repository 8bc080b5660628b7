/*
 * Keeps a stored queue of newly added words waiting to be sent to the server, and drains it in
 * batches, one batch per word book. enqueue and dequeue add and remove entries in WordStore.
 * flushGuarded checks the upload preference and the access token, then runs at most one drainQueue
 * at a time in AppScope, and concurrent callers share its result. drainQueue repeats uploadPending
 * passes until the queue is empty, a pass makes no progress, or a pass or time limit is reached.
 */
package app.service

import android.util.Log
import com.evvetec.app.model.CEFRLevel
import app.demo.UserPrefs
import app.demo.WordStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.model.PendingWordUpload
import app.model.WordListFactory
import java.util.HashSet
import java.util.Locale

object NewWordUploadQueue {
    /**
     * Guards reads and writes of flushJob; it is held only briefly and never across the drain
     * itself.
     */
    private val flushMutex = Mutex()
    /**
     * Holds the drain now running, or null when none is; callers that find it non-null await it
     * instead of starting another.
     */
    private var flushJob: Deferred<FlushResult>? = null

    fun enqueue(
        wordId: String,
        wordBookId: String,
        text: String,
        definitions: List<String>,
        partOfSpeech: String?,
        phonetic: String?,
        cefrLevelCode: String,
    ) {
        // An unrecognized level code falls back to B1 instead of rejecting the word.
        val cefr = CEFRLevel.fromCode(cefrLevelCode) ?: CEFRLevel.B1
        val item = WordListFactory.create(wordId, wordBookId, text, definitions, phonetic, partOfSpeech, cefr)
        // The entry is stored in WordStore, so it stays queued until a pass uploads it or dequeue
        // removes it.
        WordStore.upsertPendingWordUpload(item)
        Log.d("APIService", "[NewWordUploadQueue] enqueued wordId=${wordId.take(8)} book=${wordBookId.take(8)} text=$text")
    }

    /**
     * Removes every pending entry whose wordId is in the list; an empty list returns at once, and
     * repeated ids collapse in the set. Ids are matched exactly, without case folding.
     */
    fun dequeue(wordIds: List<String>) {
        if (wordIds.isEmpty()) return
        val wordIdSet = wordIds.toSet()
        val pending = WordStore.pendingWordUploadsState.flow.value
        val toDelete = pending.filter { it.wordId in wordIdSet }
        for (pendingWordUpload in toDelete) {
            WordStore.removePendingWordUpload(pendingWordUpload.id)
        }
        if (toDelete.isNotEmpty()) {
            Log.d("APIService", "[NewWordUploadQueue] dequeue removed=${toDelete.size}")
        }
    }

    suspend fun flushGuarded(): FlushResult {
        // Uploads are on unless the preference is explicitly false; with uploads off or no access
        // token, the call returns EMPTY without touching the queue.
        if (!(UserPrefs.readBooleanOrNull("enable_new_word_upload") ?: true) || !ApiClient.hasAccessToken()) {
            return FlushResult.EMPTY
        }
        // Fast path: join a flush that is already running and return its result.
        val existing = flushMutex.withLock { flushJob }
        if (existing != null) {
            return existing.await()
        } else {
            val future = flushMutex.withLock {
                // Checked again under the lock because another caller may have started a job
                // between the two lock sections; the Elvis keeps a single shared job.
                flushJob ?: AppScope.async { drainQueue() }
                    .also { flushJob = it }
            }
            return try {
                future.await()
            } finally {
                flushMutex.withLock {
                    // Clears the slot only if it still holds this job, so a later flush is not
                    // erased; several callers may reach this, and the check makes repeats
                    // harmless.
                    if (flushJob == future) {
                        flushJob = null
                    }
                }
            }
        }
    }

    suspend fun uploadPending(): FlushResult {
        // Oldest entries come first, and groupBy keeps first-appearance order, so books are sent
        // in the order of their oldest queued word.
        val items = WordStore.pendingWordUploads.value.sortedBy { it.createdAt }
        if (items.isEmpty()) return FlushResult.EMPTY
        Log.d("APIService", "[NewWordUploadQueue] flush start total=${items.size}")
        val grouped = items.groupBy { it.wordBookId }
        val syncedWordIds = HashSet<String>()
        var uploaded = 0
        var deduped = 0
        var awaitingSubscription = 0
        var retried = 0
        var fatal = 0
        for ((bookId, group) in grouped) {
            // Re-read for each book so that entries removed since the snapshot, for example by
            // dequeue, are not sent.
            val liveIds = WordStore.pendingWordUploadsState.flow.value.map { it.id }.toSet()
            val groupItems = group.filter { it.id in liveIds }
            if (groupItems.isEmpty()) continue
            val payloads = groupItems.map { item ->
                val wid = item.wordId
                val word = WordStore.findWord(wid)
                var definitions: List<String>
                var phonetic: String?
                var partOfSpeech: String?
                if (word != null) {
                    // Stored word values come first; definitions without a local dictionary match
                    // are dropped, and empty strings count as missing.
                    definitions = word.definitions.filter { LocalDictionary.hasDefinition(it) }
                    phonetic = word.phonetic?.takeIf { it.isNotEmpty() }
                    partOfSpeech = word.partOfSpeech?.takeIf { it.isNotEmpty() }
                } else {
                    definitions = emptyList()
                    phonetic = null
                    partOfSpeech = null
                }
                var resolvedPhonetic: String? = phonetic
                var resolvedPos: String? = partOfSpeech
                // The local dictionary is consulted only when something is missing, using the
                // book's language pair with empty strings when either is null.
                if (definitions.isEmpty() || phonetic == null || partOfSpeech == null) {
                    val entry = WordStore.findWordBook(bookId)?.let { b ->
                        LocalDictionary.findWordEntry(item.text, b.language ?: "", b.targetLanguage ?: "", wid)
                    }
                    if (entry != null) {
                        if (definitions.isEmpty()) definitions = entry.definitions
                        if (resolvedPhonetic == null) resolvedPhonetic = entry.phonetic
                        if (resolvedPos == null) resolvedPos = entry.partOfSpeech
                    }
                }
                // The last fallback is the queued item itself, filtered the same way as the stored
                // word's definitions.
                if (definitions.isEmpty()) {
                    definitions = item.definitions.filter { LocalDictionary.hasDefinition(it) }
                }
                if (resolvedPhonetic == null) {
                    val fallbackPhonetic = item.phonetic
                    if (fallbackPhonetic != null && fallbackPhonetic.length > 0) {
                        resolvedPhonetic = fallbackPhonetic
                    }
                }
                if (resolvedPos == null) {
                    val dp = item.partOfSpeech
                    if (dp != null && dp.isNotEmpty()) {
                        resolvedPos = dp
                    }
                }
                // Ids are lowercased with Locale.ROOT so the result does not depend on the device
                // locale; a word not found in the store is sent as activated.
                WordToAddPayload(
                    id = wid.lowercase(Locale.ROOT),
                    text = item.text,
                    definitions = definitions,
                    partOfSpeech = resolvedPos,
                    cefrLevel = item.cefrLevel,
                    isActivated = word?.isActivated ?: true,
                )
            }
            try {
                val response = ApiClient.addWords(bookId, ArrayList(payloads))
                val acceptedCount = response.syncedCount
                uploaded += acceptedCount
                // Entries the server did not accept count as deduped: 5 payloads with syncedCount
                // 3 give uploaded 3 and deduped 2, and a count above the payload size yields 0
                // deduped.
                deduped += maxOf(0, payloads.size - acceptedCount)
                for (item in groupItems) {
                    syncedWordIds.add(item.wordId)
                    val counts = WordSyncService.getFailureCounts().toMutableMap()
                    // Only persist the failure counts when an entry for this word was actually removed.
                    if (counts.remove(item.wordId) != null || counts.remove(item.wordId.lowercase(Locale.ROOT)) != null) {
                        // If encoding fails, the stored counts are left as they were and the
                        // pending entry is still removed below.
                        val encoded = try {
                            ApiClient.json.encodeToString(WordSyncService.failureCountsSerializer, counts)
                        } catch (_: Throwable) {
                            null
                        }
                        if (encoded != null) {
                            UserPrefs.writeString(encoded, "syncProgressFailureCounts")
                        }
                    }
                    WordStore.removePendingWordUpload(item.id)
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so a cancelled flush stops instead of being counted as
                // a retry.
                if (error is CancellationException) throw error
                // Subscription and authentication errors keep the book's entries queued without
                // raising retryCount; only the tally differs.
                if (error is SubscriptionRequiredException2) {
                    awaitingSubscription += groupItems.size
                    for (item in groupItems) {
                        WordStore.updatePendingWordUpload(item.id) { it.copy() }
                    }
                    Log.d("APIService", "[NewWordUploadQueue] book=${bookId.take(8)} awaiting_subscription count=${groupItems.size}")
                } else if (error is AuthenticationRequiredException2) {
                    fatal += groupItems.size
                    for (item in groupItems) {
                        WordStore.updatePendingWordUpload(item.id) { it.copy() }
                    }
                    Log.d("APIService", "[NewWordUploadQueue] book=${bookId.take(8)} unauthorized count=${groupItems.size}")
                } else {
                    // Any other error keeps the entries, increments retryCount and records the
                    // error text; a pass with only such failures removes nothing, so drainQueue
                    // stops after it.
                    retried += groupItems.size
                    for (item in groupItems) {
                        WordStore.updatePendingWordUpload(item.id) {
                            val retryCount = it.retryCount + 1
                            it.copy(
                                retryCount = retryCount,
                                lastError = error.toString(),
                            )
                        }
                    }
                    Log.d("APIService", "[NewWordUploadQueue] book=${bookId.take(8)} retry count=${groupItems.size} error=$error")
                }
            }
        }
        if (syncedWordIds.isNotEmpty()) {
            // A word gets state 1 only when no pending entry for it remains: if word A was synced
            // but a second entry for A is still queued, A is left unchanged.
            val pendingWordIds = WordStore.pendingWordUploadsState.flow.value.map { it.wordId }.toSet()
            for (wid in syncedWordIds - pendingWordIds) {
                WordStore.updateWord(wid) { word ->
                    word.copy(state = 1)
                }
            }
        }
        // total is the queue size at the start of the pass, including entries later skipped as no
        // longer live.
        val result = FlushResult(uploaded, deduped, awaitingSubscription, retried, fatal, items.size)
        Log.d("APIService", "[NewWordUploadQueue] flush done uploaded=$uploaded deduped=$deduped waiting_sub=$awaitingSubscription retried=$retried fatal=$fatal total=${items.size}")
        return result
    }

    suspend fun drainQueue(): FlushResult {
        val totalStartedAt = System.currentTimeMillis()
        var iterations = 0
        // Together with the 30-second check below, this bounds the drain; the time is checked
        // before each pass, so a pass already running can overrun the budget.
        val hardIterationCap = 64
        var hitTimeBudget = false
        var accumulated = FlushResult.EMPTY
        while (iterations < hardIterationCap) {
            iterations += 1
            if (System.currentTimeMillis() - totalStartedAt >= 30_000L) {
                hitTimeBudget = true
                break
            }
            val before = WordStore.pendingWordUploadsState.flow.value.size
            if (before == 0) break
            val pass = uploadPending()
            // Sums the passes field by field, so an entry attempted in several passes is counted
            // once per pass in total and in its outcome field.
            accumulated = accumulated.let {
                FlushResult(
                    it.uploaded + pass.uploaded,
                    it.conflictDeduped + pass.conflictDeduped,
                    it.awaitingSubscription + pass.awaitingSubscription,
                    it.retried + pass.retried,
                    it.fatal + pass.fatal,
                    it.total + pass.total,
                )
            }
            val after = WordStore.pendingWordUploadsState.flow.value.size
            // Stop once a pass makes no progress (nothing uploaded or deduped and no pending entry removed).
            val progressed = pass.uploaded + pass.conflictDeduped > 0 || after < before
            if (!progressed) {
                break
            }
        }
        if (hitTimeBudget) {
            Log.d("APIService", "[NewWordUploadQueue] drainQueue hit time budget; leaving residual entries")
        }
        if (iterations >= hardIterationCap) {
            Log.d("APIService", "[NewWordUploadQueue] drainQueue hit hardIterationCap")
        }
        // Stays EMPTY if the queue was empty at the first check.
        return accumulated
    }
}
