/*
 * Keeps the local favorite sentences in step with the server's favorites endpoint for the
 * signed-in account. toggleFavorite changes the local store at once, bumps the revision counter
 * and launches a background push or remote delete. A delete first records a tombstone, so a failed
 * remote delete can be retried and a pull does not bring the item back. Tombstones live in two
 * preference entries, a plain id list and a JSON list, which the code reads together through
 * mergeTombstones. Each network step captures an AuthStamp before awaiting and checks it again
 * afterwards, so results from an earlier sign-in are dropped; retryPendingSync runs pushes, then
 * tombstone deletes, then a pull.
 */
package app.service

import android.util.Log
import app.demo.AppStore
import app.demo.UserPrefs
import app.lessons.PatternLinks
import app.model.FavoriteSentence
import app.service.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

/**
 * 收藏云端同步：拉取 / 推送 / 待删补偿 / 删除封印
 */
object FavoriteSync {

    /**
     * Counter raised after every local add or remove and after a pull inserts rows, so observers
     * of revisionFlow can reload.
     */
    private val revision = MutableStateFlow(0)

    val revisionFlow: StateFlow<Int> = revision.asStateFlow()

    /**
     * Stops overlapping pullFavorites runs; each return inside pullFavorites clears it again.
     */
    private var syncRunning = false

    @JvmStatic
    fun findFavorite(text: String, language: String): FavoriteSentence? =
        AppStore.favoriteSentencesFlow.value.firstOrNull { it.text == text && it.learningLanguage == language }

    private fun favoriteKey(text: String, language: String): String = "$text\u001F$language"

    /**
     * Newest first by createdAt.
     */
    fun getFavoritesByLanguage(language: String): List<FavoriteSentence> =
        AppStore.favoriteSentencesFlow.value
            .filter { it.learningLanguage == language }
            .sortedByDescending { it.createdAt }

    /**
     * Keeps tombstones with no account or with the given account; when documentId is null, only
     * unowned ones remain.
     */
    private fun getTombstones(documentId: String?): List<DeleteTombstone> {
        val raw = UserPrefs.readStringList("favorite_sentence_delete_tombstones").orEmpty()
        return mergeTombstones(raw, loadTombstones()).filter { it.account == null || it.account == documentId }
    }

    /**
     * Writes only the JSON entry; if encoding fails, it logs and leaves the stored list as it was.
     */
    private fun saveTombstones(value: List<DeleteTombstone>) {
        val json = try {
            UserPrefs.codec.encodeToString(ListSerializer(DeleteTombstone.serializer()), value)
        } catch (e: Throwable) {
            Log.w("UserDefaults", "setObject(favorite_sentence_delete_tombstones_v2) encode failed", e)
            return
        }
        UserPrefs.writeString(json, "favorite_sentence_delete_tombstones_v2")
    }

    /**
     * Upserts by the (id, account) pair on the merged list, so entries that came only from the
     * plain id list are copied into the JSON list with a null account.
     */
    private fun saveTombstone(t: DeleteTombstone) {
        val existing = mergeTombstones(
            UserPrefs.readStringList("favorite_sentence_delete_tombstones").orEmpty(),
            loadTombstones()
        )
        val next = existing.toMutableList()
        val i = existing.indexOfFirst { it.id == t.id && it.account == t.account }
        if (i < 0) {
            next.add(t)
        } else {
            next[i] = t
        }
        saveTombstones(next)
    }

    private fun loadTombstones(): List<DeleteTombstone> {
        // A missing entry gives an empty list; a decode failure is logged and also treated as
        // empty, so the next save overwrites the bad entry.
        val raw = UserPrefs.readString("favorite_sentence_delete_tombstones_v2") ?: return emptyList()
        return try {
            UserPrefs.codec.decodeFromString(ListSerializer(DeleteTombstone.serializer()), raw)
        } catch (e: Throwable) {
            Log.w("UserDefaults", "getObject(favorite_sentence_delete_tombstones_v2) decode failed", e)
            null
        } ?: emptyList()
    }

    private fun mergeTombstones(legacyIds: List<String>, v2: List<DeleteTombstone>): MutableList<DeleteTombstone> {
        val merged = v2.toMutableList()
        // An id from the plain list is added only if the JSON list has no null-account entry with
        // that id. For example, ["a","b"] plus [{a, account null}] gives that entry plus {b}. Such
        // added entries have no identity or deletedAt, so in a pull they only block by clientId.
        val legacy = legacyIds.filter { id -> v2.none { it.id == id && it.account == null } }
        for (id in legacy) {
            merged.add(DeleteTombstone(id = id, identity = null, account = null, deletedAt = null))
        }
        return merged
    }

    /**
     * Data class equality compares both fields, so the same account with a new session epoch
     * counts as a change.
     */
    private data class AuthStamp(
        val account: String?,
        val epoch: Int
    )

    private fun currentAccount(): AuthStamp =
        AuthStamp(SessionManager.currentDocumentId(), SessionManager.sessionEpoch)

    private fun isCurrentAccount(a: AuthStamp): Boolean = a == currentAccount()

    /**
     * 收藏或取消收藏
     * @param source 调用位置标识（用于分析 event 区分来源）
     * @return true = 已收藏，false = 已取消收藏
     */
    @JvmStatic
    fun toggleFavorite(draft: FavoriteSnapshot, source: String): Boolean {
        val existing = findFavorite(draft.text, draft.learningLanguage)
        if (existing != null) {
            // 取消收藏
            AnalyticsTracker.track(
                "favorite_toggled",
                mapOf(
                    "action" to "remove",
                    "source" to source,
                    "has_sentence_id" to (draft.sentenceId != null)
                )
            )
            val id = existing.id
            val key = favoriteKey(existing.text, existing.learningLanguage)
            // Falls back to the current document id; when signed out, both may be null, and
            // deleteRemoteFavorite then proceeds only if the current id is still null.
            val account = existing.accountId ?: SessionManager.currentDocumentId()
            // Filtering and persisting under the AppStore monitor keeps them from interleaving
            // with other writers that lock the same object.
            synchronized(AppStore) {
                val favorites = AppStore.favoriteSentences
                favorites.value = favorites.value.filter { it.id != id }
                AppStore.persistFavoriteSentences()
            }
            revision.value += 1
            // The tombstone is saved before the remote delete is launched, so a failed or
            // interrupted delete is retried later. Its deletedAt also lets a pull reap remote
            // copies of the same text created before this moment.
            saveTombstone(DeleteTombstone(id = id, identity = key, account = account, deletedAt = System.currentTimeMillis()))
            JsonElementMapper.scope.launch {
                deleteRemoteFavorite(id, account)
            }
            return false
        } else {
            // 收藏
            AnalyticsTracker.track(
                "favorite_toggled",
                mapOf(
                    "action" to "add",
                    "source" to source,
                    "has_sentence_id" to (draft.sentenceId != null),
                    "scenario" to (draft.scenarioName ?: "")
                )
            )
            // pendingUpload stays true until pushFavorite gets a successful response, which lets
            // retryPendingSync resend it.
            val fav = FavoriteSentence(
                sentenceId = draft.sentenceId,
                text = draft.text,
                translation = draft.translation,
                targetWord = draft.targetWord,
                targetWordInSentence = draft.targetWordInSentence,
                phonetic = draft.phonetic,
                wordDefinition = draft.wordDefinition,
                wordUsageExplanation = draft.wordUsageExplanation,
                scenarioName = draft.scenarioName,
                scenarioIcon = draft.scenarioIcon,
                learningLanguage = draft.learningLanguage,
                nativeLanguage = draft.nativeLanguage,
                accountId = SessionManager.currentDocumentId(),
                pendingUpload = true
            )
            PatternLinks.attach(fav, draft.pattern)
            AppStore.upsertFavoriteSentence(fav)
            revision.value += 1
            JsonElementMapper.scope.launch {
                pushFavorite(fav.id)
            }
            return true
        }
    }

    /** 拉取云端收藏并合并到本地 */
    suspend fun pullFavorites() {
        // Returns without doing anything if a pull is already running or no one is signed in.
        if (syncRunning || !SessionManager.isLoggedIn) return
        syncRunning = true
        val stamp = currentAccount()
        val documentID = stamp.account
        if (documentID == null) {
            syncRunning = false
            AnalyticsTracker.track("favorite_pull_diag", mapOf("stage" to "no_account"))
            return
        }
        val list: List<FavoriteSentenceRemoteItem>
        try {
            val resp = ApiClient3.retryWithTokenRefresh(
                180L,
                true,
                true,
                ApiRequest("/api/v1" + "/sentences/favorites", "GET", null, emptyMap(), true)
            )
            if (!resp.isSuccess) {
                throw ApiClient.toApiError(resp)
            }
            // 204 或空响应按空对象解析
            val payload = if (resp.code == 204 || resp.body.isBlank()) "{}" else resp.body
            val decoded = try {
                ApiClient.json.decodeFromString(FavoritesListResponse.serializer(), payload)
            } catch (e: Throwable) {
                throw ResponseDecodeException(e)
            }
            list = decoded.favorites
        } catch (e: Throwable) {
            syncRunning = false
            AnalyticsTracker.track(
                "favorite_pull_diag",
                mapOf(
                    "stage" to "request_failed",
                    "error" to (e.message ?: "").take(120)
                )
            )
            return
        }
        // 账号切换后丢弃本次拉取
        if (!isCurrentAccount(stamp)) {
            syncRunning = false
            return
        }

        val localFavorites = AppStore.favoriteSentencesFlow.value
        val localIds = localFavorites.map { it.id }.toMutableSet()
        val localIdentities = localFavorites.map { favoriteKey(it.text, it.learningLanguage) }.toMutableSet()
        // Only tombstones for this account or for no account take part in the merge.
        val tombstones = getTombstones(documentID)
        val deletedLocalIds = tombstones.map { it.id }.toSet()
        val deletedLatestAtByIdentity = mutableMapOf<String, Long>()
        for (tombstone in tombstones) {
            val identity = tombstone.identity ?: continue
            val deletedAt = tombstone.deletedAt ?: continue
            val current = deletedLatestAtByIdentity[identity]
            if (current == null || deletedAt > current) {
                deletedLatestAtByIdentity[identity] = deletedAt
            }
        }

        val inserts = mutableListOf<FavoriteSentenceRemoteItem>()
        val reapDeletes = mutableListOf<FavoriteSentenceRemoteItem>()
        for (fav in list) {
            // A remote item whose clientId has any tombstone is neither inserted nor reaped; the
            // tombstone retry removes it.
            if (fav.clientId in deletedLocalIds) continue
            val identity = favoriteKey(fav.text, fav.learningLanguage)
            val tombstoneDeletedAt = deletedLatestAtByIdentity[identity]
            if (tombstoneDeletedAt != null) {
                val remoteCreatedAt = AppHelper.parseDate(fav.createdAt) ?: 0L
                // A remote copy created at or before the latest local delete of the same text is
                // reaped. With a delete at 250, createdAt 200 is reaped, while 300 falls through
                // and may be restored. An unparseable date counts as 0 and is always reaped.
                if (remoteCreatedAt <= tombstoneDeletedAt) {
                    reapDeletes.add(fav)
                    continue
                }
            }
            // Skips items already present locally by id or by identity. Adding the identity also
            // drops a second remote item with the same text in this response.
            if (fav.clientId in localIds) continue
            if (identity in localIdentities) continue
            localIdentities.add(identity)
            inserts.add(fav)
        }

        AnalyticsTracker.track(
            "favorite_pull_diag",
            mapOf(
                "stage" to "merged",
                "remote" to list.size,
                "local" to localFavorites.size,
                "tombstones" to tombstones.size,
                "inserts" to inserts.size,
                "reap" to reapDeletes.size
            )
        )

        // Restored rows count as already synced and are owned by this account.
        for (fav in inserts) {
            AppStore.upsertFavoriteSentence(
                FavoriteSentence(
                    id = fav.clientId,
                    sentenceId = fav.sentenceId,
                    text = fav.text,
                    translation = fav.translation,
                    targetWord = fav.targetWord,
                    targetWordInSentence = fav.targetWordInSentence,
                    phonetic = fav.phonetic,
                    wordDefinition = fav.wordDefinition,
                    wordUsageExplanation = fav.wordUsageExplanation,
                    scenarioName = fav.scenarioName,
                    scenarioIcon = fav.scenarioIcon,
                    learningLanguage = fav.learningLanguage,
                    nativeLanguage = fav.nativeLanguage,
                    createdAt = AppHelper.parseDate(fav.createdAt) ?: 0L,
                    pendingUpload = false,
                    accountId = documentID
                )
            )
        }
        if (inserts.isNotEmpty()) {
            revision.value += 1
            AnalyticsTracker.track("favorite_pull_restored", mapOf("count" to inserts.size))
        }

        for (fav in reapDeletes) {
            val identity = favoriteKey(fav.text, fav.learningLanguage)
            val tombstoneDeletedAt = deletedLatestAtByIdentity[identity]
            // Each reaped id gets a tombstone before its delete is sent, reusing the identity's
            // delete time, so a failed delete stays queued.
            saveTombstone(
                DeleteTombstone(
                    id = fav.clientId,
                    identity = identity,
                    account = documentID,
                    deletedAt = tombstoneDeletedAt ?: System.currentTimeMillis()
                )
            )
        }
        for (fav in reapDeletes) {
            // Stops once the account changes; the remaining tombstones stay for a later retry.
            if (!isCurrentAccount(stamp)) break
            deleteRemoteFavorite(fav.clientId, documentID)
        }
        syncRunning = false
    }

    /** 删除云端收藏（删除成功才清补偿标记） */
    private suspend fun deleteRemoteFavorite(sentenceId: String, documentId: String?) {
        // Runs only when the tombstone's owner matches the current document id; null matches null.
        if (SessionManager.currentDocumentId() != documentId) return
        val stamp = currentAccount()
        try {
            val req = ApiClient3.buildRequestWithDefaults("/api/v1" + "/sentences/favorites/$sentenceId", "DELETE")
            val resp = ApiClient3.executeWithTimeout(req)
            // A 404 counts as success because the item is already gone; other failures return and
            // leave every tombstone in place.
            if (!resp.isSuccess && resp.code != 404) return
        } catch (e: Throwable) {
            return  // 走 tombstone 兜底
        }
        // The response belongs to an earlier sign-in, so local records are left as they are.
        if (!isCurrentAccount(stamp)) return

        val tombstones = mergeTombstones(
            UserPrefs.readStringList("favorite_sentence_delete_tombstones").orEmpty(),
            loadTombstones()
        )
        var shouldClearPendingDelete = false
        val next = mutableListOf<DeleteTombstone>()
        // For this id, the entry owned by documentId is dropped and entries owned by other
        // accounts are kept. A null-account entry is dropped and marks the plain list for cleanup;
        // when documentId is null, that entry matches the owner branch first instead.
        for (t in tombstones) {
            if (t.id != sentenceId) {
                next.add(t)
            } else if (t.account == documentId) {
                // 活跃 tombstone — 删除成功 drop
            } else if (t.account == null) {
                shouldClearPendingDelete = true
            } else {
                next.add(t)
            }
        }
        saveTombstones(next)

        // The id must also leave the plain list, or mergeTombstones would recreate the entry on
        // the next read.
        if (shouldClearPendingDelete) {
            val current = UserPrefs.readStringList("favorite_sentence_delete_tombstones").orEmpty()
            val changed = current.filter { it != sentenceId }
            UserPrefs.writeStringList("favorite_sentence_delete_tombstones", changed)
        }
    }

    /** 推送本地收藏到云端；推送后账号已切换或收藏已取消则补删云端 */
    suspend fun pushFavorite(sentenceId: String) {
        if (!SessionManager.isLoggedIn) return
        val fav = AppStore.findFavoriteSentence(sentenceId) ?: return
        val stamp = currentAccount()
        val documentID = stamp.account ?: return

        // 账号保护：收藏归属非当前账号时不在这里上传
        val pendingId = fav.accountId
        // A favorite owned by another account is left pending for that account.
        if (pendingId != null && pendingId != documentID) return

        // 推送前把未归属账号的收藏钉到当前账号
        if (fav.accountId == null) {
            AppStore.updateFavoriteSentence(sentenceId) { it.accountId = documentID }
        }

        // created_at is sent as an ISO time built from the local millisecond value.
        val body = jsonObjectOf(
            "client_id" to fav.id,
            "text" to fav.text,
            "translation" to fav.translation,
            "learning_language" to fav.learningLanguage,
            "created_at" to AppHelper.formatIsoTime(fav.createdAt),
            "sentence_id" to fav.sentenceId,
            "target_word" to fav.targetWord,
            "target_word_in_sentence" to fav.targetWordInSentence,
            "phonetic" to fav.phonetic,
            "word_definition" to fav.wordDefinition,
            "word_usage_explanation" to fav.wordUsageExplanation,
            "scenario_name" to fav.scenarioName,
            "scenario_icon" to fav.scenarioIcon,
            "native_language" to fav.nativeLanguage
        )

        // Any failure returns with pendingUpload still true, so retryPendingSync sends it again.
        try {
            val resp = ApiClient3.retryWithTokenRefresh(
                180L,
                true,
                true,
                ApiRequest("/api/v1" + "/sentences/favorites", "POST", body, emptyMap(), true)
            )
            if (!resp.isSuccess) {
                throw ApiClient.toApiError(resp)
            }
            val payload = if (resp.code == 204 || resp.body.isBlank()) "{}" else resp.body
            try {
                // Decoding checks that the body matches FavoriteCreateAck; a mismatch is treated
                // as a failed push.
                ApiClient.json.decodeFromString(FavoriteCreateAck.serializer(), payload)
            } catch (e: Throwable) {
                throw ResponseDecodeException(e)
            }
        } catch (e: Throwable) {
            return
        }

        // If a different account is now signed in, the new copy is tombstoned under that account
        // and deleted. If the user signed out, or the same id has a new epoch, nothing is done and
        // the favorite stays pending.
        if (!isCurrentAccount(stamp)) {
            val postAuthAccount = currentAccount().account
            if (postAuthAccount != null && postAuthAccount != documentID) {
                // push 完成后账号已切换：立即 drop，绕回 tombstone 兜底
                saveTombstone(
                    DeleteTombstone(
                        id = fav.id,
                        identity = null,
                        account = postAuthAccount,
                        deletedAt = System.currentTimeMillis()
                    )
                )
                deleteRemoteFavorite(fav.id, postAuthAccount)
            }
        } else if (AppStore.findFavoriteSentence(sentenceId) != null) {
            // 收藏未取消 — 标记已同步
            AppStore.updateFavoriteSentence(sentenceId) { it.pendingUpload = false }
        } else {
            // 推送期间用户已取消 — 直接 drop
            val identity = favoriteKey(fav.text, fav.learningLanguage)
            // The favorite was removed while the POST was in flight, so the server copy just
            // created is tombstoned and deleted, even if the earlier delete reached the server
            // first.
            saveTombstone(
                DeleteTombstone(
                    id = fav.id,
                    identity = identity,
                    account = documentID,
                    deletedAt = System.currentTimeMillis()
                )
            )
            deleteRemoteFavorite(fav.id, documentID)
        }
    }

    /** 重新推送本地 pending 收藏 + 重试删除补偿 + 拉取云端收藏 */
    suspend fun retryPendingSync() {
        if (!SessionManager.isLoggedIn) return
        val stamp = currentAccount()
        val documentID = stamp.account
        if (documentID == null) {
            AnalyticsTracker.track("favorite_pull_diag", mapOf("stage" to "retry_no_account"))
            return
        }

        val pending = AppStore.favoriteSentences.value.filter { it.pendingUpload }
        // Only unowned favorites or favorites of this account are pushed; the others wait for
        // their own account.
        for (fav in pending.filter { it.accountId == null || it.accountId == documentID }) {
            // Stops the whole retry, pull included, once the account changes.
            if (!isCurrentAccount(stamp)) return
            pushFavorite(fav.id)
        }

        // Includes unowned tombstones, which deleteRemoteFavorite then handles under this account.
        for (t in getTombstones(documentID)) {
            if (!isCurrentAccount(stamp)) return
            deleteRemoteFavorite(t.id, documentID)
        }

        // The pull comes last, after pushes and deletes, so it merges against the tombstones that
        // are still left; it still returns at once if a pull is already running.
        pullFavorites()
    }
}
