/*
 * A single suspend function object that runs one of several UI-facing coroutine jobs, chosen by
 * the integer kind its constructor fixes: creating a share link, streaming the animator duration
 * scale, caching word audio, loading or querying dictionary details, turning a block's snapshot
 * reads into a flow, confirming account deletion, or uploading a profile photo. Each constructor
 * stores its arguments in the shared untyped slots, and invoke dispatches on kind to a private
 * method that casts those slots back. The slot a constructor fills must therefore match the slot
 * the chosen method reads. Progress and results flow back through the Compose MutableState objects
 * passed in, and only kinds 3 and 12 use the invoke argument, as a FlowCollector.
 */
package app.share

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.service.AnalyticsTracker as Analytics
import app.service.ApiClient
import app.service.ApiClient2
import app.service.AudioFileCache
import app.service.DeletionFlowConfig as DeletionForm
import app.service.ShareAccess as GenerationOptions
import app.service.SessionManager
import app.dictionary.ImageCompressor
import app.dictionary.UriStreamReader
import app.compat.LocalizedStrings
import app.ui3.AvatarMode
import app.ui3.AvatarDefaults
import app.demo.UserPrefs as AppPreferences
import app.demo.updateUserSettings
import app.study.formatDefinitions
import android.database.ContentObserver as SettingsObserver
import app.nav.NavStack as SheetController
import app.battle.BattleWordInfo as WordDetails
import app.battle.Cache as WordDetailsCache
import app.battle.WordDetailState as WordPanelOpen
import app.battle.WordState as WordPanelState
import app.battle.SpeechRepository
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs one of several coroutine bodies, chosen by [kind], on the values captured at construction.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(val kind: Int) : suspend (Any?) -> Unit {
    /**
     * Untyped slots whose meaning depends on the constructor used; moving an assignment to another
     * slot makes the method's cast throw ClassCastException when invoke runs.
     */
    var primary: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var extra: Any? = null

    /**
     * Kind 13: the feedback map is sent as the survey answers, and onDeleted runs only after a
     * successful deletion.
     */
    constructor(
        feedbackTarget: Map<String, Any?>,
        onDeleted: () -> Unit,
        form: MutableState<DeletionForm>,
        reasonText: MutableState<String?>,
        submitting: MutableState<Boolean>,
        deleted: MutableState<Boolean>,
        failed: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(13) {
        primary = feedbackTarget
        extra = onDeleted
        first = form
        second = reasonText
        third = submitting
        fourth = deleted
        fifth = failed
    }

    /**
     * Kind 3: each element received from the channel triggers one fresh read of the setting; the
     * element itself is ignored.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        changes: ReceiveChannel<*>,
        context: Context,
    ) : this(3) {
        second = resolver
        third = uri
        fourth = observer
        fifth = changes
        extra = context
    }

    /**
     * This constructor serves kind 11, which reads third and fourth as strings and fifth as a
     * mutable map.
     */
    constructor(
        word: String,
        settings: Any?,
        request: Any?,
        output: Any?,
        key: String,
        loadingState: MutableState<*>,
        resultState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind) {
        // With kind 11, queryWord passes word, settings and request to the lookup, stores the text
        // under key in output, and compares key with loadingState's value.
        primary = word
        third = settings
        fourth = request
        fifth = output
        extra = key
        first = loadingState
        second = resultState
    }

    /**
     * Kind 6: detailKey indexes the shared details cache, while word is both looked up and
     * compared with the open panel's key.
     */
    constructor(
        detailKey: String,
        word: String,
        sourceLanguage: String,
        targetLanguage: String,
        loading: MutableState<Boolean>,
        panel: MutableState<WordPanelState?>,
        details: MutableState<WordDetails?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(6) {
        primary = detailKey
        fourth = word
        fifth = sourceLanguage
        extra = targetLanguage
        first = loading
        second = panel
        third = details
    }

    /**
     * Kind 5: nothing reports back, and the only result is the file on disk.
     */
    constructor(group: String, word: String, variant: String, data: ByteArray) : this(5) {
        primary = group
        fourth = word
        fifth = variant
        extra = data
    }

    /**
     * Kind 0: count is read only when useCount holds true.
     */
    constructor(
        text: String,
        loading: MutableState<Any?>,
        error: MutableState<Any?>,
        useCount: MutableState<Any?>,
        count: MutableIntState,
        options: MutableState<Any?>,
        output: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(0) {
        primary = text
        first = loading
        second = error
        third = useCount
        extra = count
        fourth = options
        fifth = output
    }

    /**
     * Kind 14 has no branch of its own and reaches uploadAvatar through the else case.
     */
    constructor(
        sheet: SheetController,
        context: Context,
        uri: Uri,
        errorMessage: MutableState<String?>,
        errorVisible: MutableState<Boolean>,
        preview: MutableState<ByteArray?>,
        uploading: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(14) {
        primary = sheet
        fifth = context
        extra = uri
        first = errorMessage
        second = errorVisible
        third = preview
        fourth = uploading
    }

    /**
     * Kind 12: the block should read snapshot state, because only the objects it reads are watched
     * for changes.
     */
    constructor(block: () -> Any?) : this(12) {
        extra = block
    }

    /**
     * Any kind not listed, including 14, falls through to uploadAvatar.
     */
    override suspend fun invoke(receiver: Any?): Unit = when (kind) {
        0 -> generate()
        // Nothing constructs kinds 1, 2, 4, 7 and 10 (a study word's translation lookup, the study
        // event counters, the main tab's refresh prompt, the battle bot voice, the favourite
        // practice grade): the names they went through (app.data WordEntry/ApiService/ErrorChecks/
        // GradedAnswer, app.practice GradeReady/GradeFailed/GradeBlocked, StudyEventCollector,
        // AppEvents, MainTabActions, SessionManager.gate, WordRemote) left no other trace.
        1, 2, 4, 7, 10 -> Unit
        3 -> observeAnimatorScale(receiver as FlowCollector<Float>)
        5 -> writeAudioFile()
        6 -> loadWordDetails()
        11 -> queryWord()
        12 -> collectSnapshots(receiver as FlowCollector<Any?>)
        13 -> confirmDeletion()
        else -> uploadAvatar()
    }

    /**
     * Example: with useCount false, count stays null and createShare receives null instead of the
     * counter's value.
     */
    private suspend fun generate() {
        val error = second as MutableState<String?>
        val loading = first as MutableState<Boolean>
        loading.value = true
        error.value = null
        try {
            val text = primary as String
            var count: Int? = null
            if ((third as MutableState<Boolean>).value) {
                count = (extra as MutableIntState).intValue
            }
            val options = (fourth as MutableState<GenerationOptions>).value
            val result = ApiClient2.createShare(text, count, options)
            (fifth as MutableState<Any?>).value = result.shareUrl
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation propagating, but it also skips the final line, so the
            // loading flag stays true after a cancel.
            throw e
        } catch (e: Throwable) {
            // If the exception has no message, its toString is shown instead.
            error.value = e.message ?: e.toString()
        }
        // Reached after both success and an ordinary failure, so the loading indicator is always
        // cleared in those cases.
        loading.value = false
    }

    /**
     * No value is emitted until the first channel element arrives, and the observer stays
     * registered only for as long as this loop runs.
     */
    private suspend fun observeAnimatorScale(collector: FlowCollector<Float>) {
        val observer = fourth as SettingsObserver
        val resolver = second as ContentResolver
        // Passing false means changes to descendant URIs do not notify the observer.
        resolver.registerContentObserver(third as Uri, false, observer)
        try {
            for (change in fifth as ReceiveChannel<*>) {
                // If the setting is absent, 1.0f is emitted.
                val scale = Settings.Global.getFloat(
                    (extra as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f,
                )
                collector.emit(scale)
            }
        } finally {
            // Runs when the channel closes, when the collector throws or when the coroutine is
            // cancelled, so the observer never outlives the collection.
            resolver.unregisterContentObserver(observer)
        }
    }

    private suspend fun writeAudioFile() {
        // When the cache cannot give a file for this group, word and variant, nothing is written.
        val target = AudioFileCache.cacheFile(primary as String, fourth as String, fifth as String) ?: return
        val data = extra as ByteArray
        // Holding the shared cache lock keeps two writers from racing on the same temp and target
        // files.
        AudioFileCache.lock.withLock {
            try {
                // Write to a temporary file first so a partial write never replaces a good file.
                val temp = File(target.parentFile, target.name + ".tmp")
                temp.writeBytes(data)
                if (target.exists()) {
                    // Deleting first matters because File.renameTo can fail when the destination
                    // already exists.
                    target.delete()
                }
                // If the rename fails, the bytes are written straight to the target and the temp
                // file is discarded.
                if (!temp.renameTo(target)) {
                    target.writeBytes(data)
                    temp.delete()
                }
            } catch (e: Throwable) {
                // Failures are logged and swallowed, so a failed write never reaches the caller.
                Log.w("WordAudioCache", "write failed: " + target.name, e)
            }
        }
    }

    /**
     * The lookup runs on the IO dispatcher, and the loading flag is cleared whether or not details
     * were found.
     */
    private suspend fun loadWordDetails() {
        val word = fourth as String
        val details = withContext(Dispatchers.IO) {
            SpeechRepository.dictRepo.lookupWord(word, fifth as String, extra as String)
        }
        (first as MutableState<Boolean>).value = false
        // Only results with at least one definition are cached or shown; an empty result just ends
        // loading.
        if (details != null && details.definitions.isNotEmpty()) {
            WordDetailsCache.entries[primary as String] = details
            val panel = (second as MutableState<WordPanelState?>).value
            // The details are shown only if the panel is still open on the same word, so a late
            // reply cannot overwrite a newer selection.
            if (panel is WordPanelOpen && panel.key == word) {
                (third as MutableState<WordDetails?>).value = details
            }
        }
    }

    private suspend fun queryWord() {
        val key = extra as String
        // There is no dispatcher switch here, so the lookup runs in the caller's context.
        val result = SpeechRepository.dictRepo.lookupWord(primary as String, third as String, fourth as String)
        val text = if (result != null && result.definitions.isNotEmpty()) {
            formatDefinitions(result.definitions)
        } else {
            // The failure text is also stored under key, so a failed lookup stays cached like a
            // successful one.
            LocalizedStrings.getString("study.queryFailed")
        }
        (fifth as MutableMap<String, String>)[key] = text
        // The selection is lowercased with Locale.ROOT before comparing; a selection of "Apple"
        // matches key "apple", but a key containing capitals never matches.
        val selected = (first as MutableState<String?>).value?.lowercase(Locale.ROOT)
        if (selected == key) {
            (second as MutableState<String>).value = text
        }
    }

    /** Re-runs the block whenever a state object it read is changed and emits each new distinct result. */
    private suspend fun collectSnapshots(collector: FlowCollector<Any?>): Nothing {
        val block = extra as () -> Any?
        val readSet = MutableScatterSet<Any>()
        // Records every state object the block reads while the snapshot is entered.
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // An unlimited buffer means trySend from the apply observer never fails and never drops a
        // batch of changes.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The apply observer is registered before the first run, so changes applied during that
        // run are still received.
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // The block runs in a read-only snapshot that is disposed even if the block throws.
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            collector.emit(lastValue)
            while (true) {
                var found = false
                // Waits for one batch, then drains any others already queued; three pending
                // batches cause one rerun, not three.
                var changedObjects = appliedChanges.receive()
                while (true) {
                    found = found || readSet.any { it in changedObjects }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before rerunning, so only objects read by the latest run are
                    // watched.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Results are compared with equals, so a rerun that yields an equal value
                    // emits nothing.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            // Cancellation ends the endless loop here, and the apply observer is removed.
            unregisterApplyObserver.dispose()
        }
    }

    private suspend fun confirmDeletion() {
        val reasonText = second as MutableState<String?>
        // Falls back to "account_deletion" when there is no form, flow or survey key.
        val code = (first as MutableState<DeletionForm?>).value?.flow?.reasonSurveyKey ?: "account_deletion"
        // If submitting feedback or deleting the account throws, the deletion is treated as failed
        // and the submitting flag is cleared.
        val deleted = try {
            // The survey is submitted first; if it throws, deleteAccount is never called and the
            // outcome counts as failed.
            ApiClient2().submitSurveyResponse(code, primary as Map<String, Any?>, "account_deletion")
            SessionManager.deleteAccount(reasonText.value)
        } catch (e: Throwable) {
            false
        }
        (third as MutableState<Boolean>).value = false
        if (deleted) {
            (fourth as MutableState<Boolean>).value = true
            // A null reason is tracked as an empty string.
            Analytics.track("deletion_confirmed", mapOf("reason" to (reasonText.value ?: "")))
            (extra as () -> Unit)()
        } else {
            (fifth as MutableState<Boolean>).value = true
        }
    }

    /**
     * Reading and compressing run on the IO dispatcher. A null from either step shows the load
     * error and returns before the uploading flag is set.
     */
    private suspend fun uploadAvatar() {
        val uploading = fourth as MutableState<Boolean>
        val preview = third as MutableState<ByteArray?>
        val errorVisible = second as MutableState<Boolean>
        val errorMessage = first as MutableState<String?>
        val raw = withContext(Dispatchers.IO, UriStreamReader(fifth as Context, extra as Uri, null, 0) as suspend CoroutineScope.() -> ByteArray?)
        if (raw == null) {
            errorMessage.value = LocalizedStrings.getString("profile.error.loadImageFailed")
            errorVisible.value = true
            return
        }
        val compressed = withContext(Dispatchers.IO, ImageCompressor(raw, null, 0) as suspend CoroutineScope.() -> ByteArray?)
        if (compressed == null) {
            errorMessage.value = LocalizedStrings.getString("profile.error.loadImageFailed")
            errorVisible.value = true
            return
        }
        // The compressed image is shown as a preview while the upload runs, and it is cleared on
        // success and on failure.
        preview.value = compressed
        uploading.value = true
        try {
            val url = ApiClient.uploadAvatar(compressed)
            SessionManager.setUserAvatarUrl(url)
            // The photo mode is set both in the in-memory store and in stored preferences, so it
            // survives a restart.
            AvatarDefaults.avatarModeStore.value = AvatarMode.photo
            AppPreferences.writeString("photo", "profileAvatarMode")
            // The profile is copied, changed and saved under the lock, so concurrent profile edits
            // cannot interleave.
            // The stored avatar picture is cleared so that the uploaded photo is the one used.
            updateUserSettings { it.avatarData = null }
            // The sheet is popped only after every save step succeeds; a throw from any of them is
            // handled as an upload failure.
            Analytics.track("avatar_photo_upload_result", mapOf("success" to true))
            uploading.value = false
            preview.value = null
            (primary as SheetController).pop()
        } catch (e: Throwable) {
            Analytics.track("avatar_photo_upload_result", mapOf("success" to false))
            // Example: the localized upload-failed text, then ": ", then the exception's message,
            // or its toString when there is no message.
            errorMessage.value = LocalizedStrings.getString("profile.error.uploadFailed") + ": " + (e.message ?: e.toString())
            errorVisible.value = true
            uploading.value = false
            preview.value = null
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
