/*
 * Uploads progress for locally studied words and keeps a stored per-word failure count.
 * syncPending keeps words with reps above zero, drops any whose count has reached 3, and passes
 * the rest to syncBatches, which posts batches of 100 through postSyncProgress and sums the
 * server's counts. updateFailureCounts then records the outcome, and the inProgress flag admits
 * one syncBatches run at a time.
 */
package app.service

import android.util.Log
import app.demo.LocalStore
import app.demo.UserPrefs
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.model.Word

/**
 * 词汇进度同步服务
 *
 * 将本地有学习记录（reps > 0）的单词增量上传到后端：
 * - POST /api/v1/words/sync-progress（批量，100/批）
 * - 维护每个 wordId 的失败计数（键：syncProgressFailureCounts）
 */
object WordSyncService {

    val failureCountsSerializer = MapSerializer(String.serializer(), Int.serializer())
    private const val FAILURE_COUNTS_KEY = "syncProgressFailureCounts"

    /**
     * Set only under synchronized(this); a call that finds it true is rejected, not queued.
     */
    @Volatile var inProgress = false

    /**
     * Missing or undecodable stored data yields an empty map, so corrupt data acts as no failures.
     */
    fun getFailureCounts(): Map<String, Int> {
        val raw = UserPrefs.readString(FAILURE_COUNTS_KEY) ?: return emptyMap()
        return try {
            ApiClient.json.decodeFromString(
                failureCountsSerializer,
                raw
            )
        } catch (_: Throwable) {
            emptyMap()
        }
    }

    fun updateFailureCounts(successIDs: List<String>, failedIDs: List<String>) {
        val counts = getFailureCounts().toMutableMap()
        // Successes clear both the given id and its lowercase form, while failures count under the
        // exact id; e.g. with {"AB":2}, a success for "AB" removes "AB" and "ab".
        for (id in successIDs) {
            counts.remove(id)
            counts.remove(id.lowercase())
        }
        for (id in failedIDs) {
            counts[id] = (counts[id] ?: 0) + 1
        }
        // If encoding throws, nothing is written and the old counts stay.
        val encoded = try {
            ApiClient.json.encodeToString(
                failureCountsSerializer,
                counts
            )
        } catch (_: Throwable) {
            null
        }
        if (encoded != null) {
            UserPrefs.writeString(encoded, FAILURE_COUNTS_KEY)
        }
    }

    /**
     * 对本地所有学习过的词（reps > 0）执行增量同步，跳过失败次数达到 3 次的词
     */
    suspend fun syncPending(): SyncResult {
        val words = LocalStore.words.flow.value
        val studied = ArrayList<Word>(words.size)
        for (w in words) if (w.reps > 0) studied.add(w)

        val failureCounts = getFailureCounts()
        val permanentlyFailed = HashSet<String>()
        // Ids are compared lowercased, so {"AbC":3} skips word "abc"; counts stored under
        // different casings are not summed.
        for ((id, count) in failureCounts) {
            if (count >= 3) permanentlyFailed.add(id.lowercase())
        }
        val toSync = if (permanentlyFailed.isEmpty()) studied else studied.filter { it.id.lowercase() !in permanentlyFailed }

        return syncBatches(toSync)
    }

    suspend fun syncBatches(words: List<Word>): SyncResult {
        // Empty input succeeds without a request and without touching the flag.
        if (words.isEmpty()) return SyncResult(success = true, syncedCount = 0, failedCount = 0)

        // Without a token all words count as failed, and stored failure counts are left unchanged.
        if (!ApiClient.hasAccessToken()) {
            return SyncResult(success = false, syncedCount = 0, failedCount = words.size, errorMessage = "未登录")
        }

        // Check and set share one lock so two callers cannot both start; the rejected path returns
        // before the try, so it never clears the running call's flag.
        synchronized(this) {
            if (inProgress) {
                return SyncResult(success = false, syncedCount = 0, failedCount = 0, errorMessage = "正在同步中")
            }

            inProgress = true
        }
        try {
            val batchSize = 100
            // E.g. 250 words become requests of 100, 100 and 50.
            val chunks = words.chunked(batchSize)

            var totalSynced = 0
            var totalFailed = 0
            val allFailedIds = ArrayList<String>()
            val successIds = ArrayList<String>()

            for (batch in chunks) {
                // The book id comes from the first word book listing this exact id, or null; the
                // books are scanned again for every word.
                val updates = batch.map { w ->
                    val bookId = LocalStore.wordBooks.flow.value.firstOrNull { it.wordIds.contains(w.id) }?.id
                    WordProgressUpdate(
                        wordId = w.id,
                        wordBookId = bookId,
                        text = w.text,
                        phonetic = w.phonetic,
                        definitions = w.definitions,
                        partOfSpeech = w.partOfSpeech,
                        cefrLevel = w.cefrLevel,
                        isActivated = w.isActivated,
                        isInVocabulary = w.isInVocabulary,
                        stability = w.stability,
                        difficulty = w.difficulty,
                        elapsedDays = w.elapsedDays,
                        scheduledDays = w.scheduledDays,
                        reps = w.reps,
                        lapses = w.lapses,
                        state = w.state,
                        lastReviewDate = w.lastReviewDate,
                        nextReviewDate = w.nextReviewDate
                    )
                }

                try {
                    val response = postSyncProgress(updates)
                    totalSynced += response.syncedCount
                    totalFailed += response.failedCount
                    allFailedIds.addAll(response.failedWordIds)

                    val failedSet = HashSet<String>()
                    for (id in response.failedWordIds) failedSet.add(id.lowercase())
                    // A sent update counts as a success unless its lowercased id is in the
                    // server's failed list.
                    for (u in updates) {
                        val key = u.wordId.lowercase()
                        if (!failedSet.contains(key)) successIds.add(u.wordId)
                    }
                } catch (t: Throwable) {
                    Log.w("WordProgressSyncService", "batch sync failed: $t")
                    // If the request or decoding throws, the batch counts as failed but its ids
                    // join neither list, so their stored counts stay unchanged.
                    totalFailed += batch.size
                }
            }

            updateFailureCounts(successIds, allFailedIds)

            return SyncResult(
                success = totalFailed == 0,
                syncedCount = totalSynced,
                failedCount = totalFailed,
                failedWordIds = allFailedIds
            )
        } finally {
            // Cleared in finally so an exception never leaves later syncs blocked.
            inProgress = false
        }
    }

    // ========== HTTP ==========

    suspend fun postSyncProgress(updates: List<WordProgressUpdate>): SyncProgressResponse {
        // UTC timestamps to the second with a literal Z suffix, using a formatter created per
        // call.
        val formatter = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US).apply {
            timeZone = java.util.TimeZone.getTimeZone("UTC")
        }

        val updateArray = updates.map { u ->
            mutableMapOf<String, Any?>(
                "word_id" to u.wordId.lowercase(),
                "text" to u.text,
                "definitions" to u.definitions,
                "is_activated" to u.isActivated,
                "is_in_vocabulary" to u.isInVocabulary,
                "stability" to u.stability,
                "difficulty" to u.difficulty,
                "elapsed_days" to u.elapsedDays,
                "scheduled_days" to u.scheduledDays,
                "reps" to u.reps,
                "lapses" to u.lapses,
                "state" to u.state
            ).apply {
                // Optional fields are added only when non-null, so absent values are omitted
                // rather than sent as null; ids are lowercased.
                u.wordBookId?.let { put("word_book_id", it.lowercase()) }
                u.phonetic?.let { put("phonetic", it) }
                u.partOfSpeech?.let { put("part_of_speech", it) }
                u.cefrLevel?.let { put("cefr_level", it) }
                u.lastReviewDate?.let { put("last_review_date", formatter.format(it)) }
                u.nextReviewDate?.let { put("next_review_date", formatter.format(it)) }
            }
        }

        val payload = mapOf("updates" to updateArray)

        val path = "/api/v1" + "/words/sync-progress"
        val res = ApiClient.sendWithRetry(path, HttpMethod.POST, payload, null, requiresAuth = true)
        // A blank body is parsed as an empty JSON object; decode errors become DecodingException,
        // which syncBatches treats as a failed batch.
        val out = try { ApiClient.json.decodeFromString(SyncProgressResponse.serializer(), res.ifBlank { "{}" }) } catch (t: Throwable) { throw DecodingException(t) }

        if (out.failedWordIds.isNotEmpty()) {
            Log.d("APIService", "[syncProgress] failed=${out.failedWordIds.size}/${updates.size} sample=${out.failedWordIds.take(5)}")
        }
        return out
    }
}
