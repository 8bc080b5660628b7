package app.lambda

import android.content.Context
import android.content.Intent
import app.collections.ListUtils
import app.compose.state.MutableIntState
import app.compose.state.MutableValueState
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.dictionary.SessionState
import app.dictionary.SheetMode
import app.model.WordBook
import app.nav.NavStack
import app.demo.UserPrefs
import app.service.AnalyticsTracker
import app.service.ExtractedWord
import app.service.PatternSentenceRow
import app.service.ShareAccess
import app.service.MyShareItem as ShareItem
import app.service.SyncMode
import app.service.SystemDictionaryWord
import app.service.TextToSpeechManager
import app.service.VibrationHelper
import app.share.CoroutineBlock
import app.study.ItemKey
import app.study.ReviewItem
import app.study.StudyBatch
import app.study.StudySession2 as StudyController
import app.study.StudySession
import app.study.TimedStateUpdateCoroutine
import app.study.WordKey
import app.study.WordToken
import app.task.TextTransformHost
import androidx.compose.ui.text.AnnotatedString
import app.text.TextRanges
import app.text.input.EditorValue
import app.ui.backnav.BackHandlerHolder
import java.util.Collections

/**
 * One invokable type for many small closures, chosen by `tag`. `first` and `second` are cast per
 * tag, so a pair of the wrong types throws ClassCastException only at invoke.
 */
class Thunk(val tag: Int, val first: Any?, val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                // LazyList's item provider: LazyItemProvider(state, the content, a KeyIndexMap of the state's nearest
                // range and the content). The provider and key map are non-public classes of another constructor
                // shape and the other names left no trace; nothing constructs this kind.
                return Unit
            }
            1 -> {
                val action = first as (Any?) -> Any?
                val share = second as ShareAccess
                action.invoke(share)
                return Unit
            }
            2 -> {
                val context = first as Context
                val item = second as ShareItem
                AnalyticsTracker.track("wordbook_share_system_share_tapped", Collections.singletonMap("source", "manage"))
                // An empty share URL falls back to a fixed default, so the chooser never sends
                // empty text.
                val shareUrl = item.shareUrl.ifEmpty { "https://share.example" }
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                }
                // Any failure to start the chooser is swallowed, so the tap then does nothing
                // visible. FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                runCatching {
                    val chooser = Intent.createChooser(sendIntent, null).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    context.startActivity(chooser)
                }
                return Unit
            }
            3 -> {
                // PagerItemFactory(first as androidx.compose.foundation.lazy.grid.LazyGridItemScope, EmptyValues.instance, second as LayoutRequest): those names
                // left no other trace; nothing constructs this kind.
                return Unit
            }
            4 -> {
                val onChip = first as (Any?) -> Any?
                // The chip (a ChipItem, a name that left no other trace; nothing constructs this kind).
                val chip = second
                onChip.invoke(chip)
                return Unit
            }
            5 -> {
                val item = first as PatternSentenceRow
                val playbackState = second as String
                TextToSpeechManager.speak(item.text, sentenceId = item.id, lang = playbackState, trigger = SyncMode.manual)
                return Unit
            }
            6 -> {
                // LazyGrid's item provider, built as kind 0's list provider: non-public classes and names that left
                // no trace; nothing constructs this kind.
                return Unit
            }
            7 -> {
                val styleState = first as ItemKey
                val userState = second as MutableValueState<Any?>
                val userStyleKey = userState.value as String
                val currentStyleKey = styleState.key
                // The event is tracked only on a real change. The state, the stored preference and
                // the vibration happen on every tap.
                if (userStyleKey != currentStyleKey) {
                    AnalyticsTracker.track("conversation_style_changed", Collections.singletonMap("style", currentStyleKey))
                }
                userState.value = currentStyleKey
                UserPrefs.writeString(currentStyleKey, "conversation_bubble_theme")
                VibrationHelper.vibrateShort()
                return Unit
            }
            8 -> {
                val reportSelection = first as (Any?) -> Any?
                val token = second as WordToken
                reportSelection.invoke(token)
                return Unit
            }
            9 -> {
                val forgetWord = first as (Any?) -> Any?
                // The entry (a WordEntry, a name that left no other trace) read as its WordKey.
                val wordKey = second as WordKey
                forgetWord.invoke(wordKey.key)
                return Unit
            }
            10 -> {
                val clearError = first as (Any?) -> Any?
                val errorState = second as MutableValueState<*>
                clearError.invoke(errorState.value as Set<*>)
                return Unit
            }
            11 -> {
                val sessionState = first as StudySession?
                val mainHost = second as NavStack
                // A null session means nothing to select, so the tap navigates back instead.
                if (sessionState != null) {
                    // sessionState.onSelect(): that member left no other trace; nothing constructs this kind.
                } else {
                    mainHost.pop()
                }
                return Unit
            }
            12 -> {
                // first is a ScoreEntry, a class that left no other trace; nothing constructs this kind.
                val listeningState = first
                val speechHost = second as NavStack
                if (listeningState != null) {
                    // listeningState.onSelect()
                } else {
                    speechHost.pop()
                }
                return Unit
            }
            13 -> {
                val sessionState = first as (Any?) -> Any?
                // The token WordHighlightContent hands (its SpringSpec, EntryHolder here: names that left no
                // other trace).
                val entryHolder = second
                sessionState.invoke(entryHolder)
                return Unit
            }
            14 -> {
                val batchHolder = first as MutableValueState<*>
                val studyState = second as StudyController
                // Same launch as tag 15, except the batch comes from state and a null batch
                // launches nothing.
                val batch = batchHolder.value as StudyBatch?
                if (batch != null) {
                    val source = batch.source
                    studyState.resetJob(null)
                    CoroutineLauncher.launch(studyState.scope, null, CoroutineBlock(studyState, source, null, 8) as (Any?, Any?) -> Any?, 3)
                }
                return Unit
            }
            15 -> {
                val studyState = first as StudyController
                val batch = second as StudyBatch
                val source = batch.source
                studyState.resetJob(null)
                CoroutineLauncher.launch(studyState.scope, null, CoroutineBlock(studyState, source, null, 8) as (Any?, Any?) -> Any?, 3)
                return Unit
            }
            16 -> {
                val cloudUploadState = first as StudyController
                val scope = second as CoroutineScope
                VibrationHelper.vibrateAmplitude(100, 15L)
                // Flips the finished flag and always clears busy, whatever the previous values.
                val toggled = !cloudUploadState.isFinished()
                cloudUploadState.finished.value = toggled
                cloudUploadState.busy.value = false
                if (!cloudUploadState.interacted) {
                    cloudUploadState.interacted = true
                }
                CoroutineLauncher.launch(scope, null, TimedStateUpdateCoroutine(cloudUploadState, null, 3), 3)
                if (cloudUploadState.dirty) {
                    // Only the first queued item is spoken, and only when dirty. An empty queue
                    // speaks nothing and does not publish.
                    val reviewSentence = ListUtils.elementOrNull(cloudUploadState.queue)
                    if (reviewSentence != null) {
                        cloudUploadState.speak(reviewSentence.text, reviewSentence.id, SyncMode.auto)
                        cloudUploadState.publishQueue(0)
                    }
                }
                return Unit
            }
            17 -> {
                val totalCount = first as MutableIntState
                val pinnedCount = second as MutableIntState
                // Clamped at zero, e.g. total 3 with 5 pinned gives 0 rather than -2.
                return Math.max(0, totalCount.intValue - pinnedCount.intValue)
            }
            18 -> {
                val capture = first as BackHandlerHolder
                val newCallback = second as () -> Any?
                capture.callback = newCallback
                return Unit
            }
            19 -> {
                val onSwitch = first as (Any?) -> Any?
                val sheetMode = second as SheetMode
                onSwitch.invoke(sheetMode)
                return Unit
            }
            20 -> {
                val deleteRequest = first as (Any?) -> Any?
                val extractedWord = second as ExtractedWord
                deleteRequest.invoke(extractedWord.word)
                return Unit
            }
            21 -> {
                val onSelectQuote = first as (Any?) -> Any?
                // An AppLog entry, a name that left no other trace; nothing constructs this kind.
                val quoteEntry = second
                onSelectQuote.invoke(quoteEntry)
                return Unit
            }
            22 -> {
                val onSelectSpeaker = first as (Any?) -> Any?
                val speakerEntry = second as SystemDictionaryWord
                onSelectSpeaker.invoke(speakerEntry.id)
                return Unit
            }
            23 -> {
                val switchTab = first as (Any?) -> Any?
                val selectedTab = second as SessionState
                switchTab.invoke(selectedTab)
                AnalyticsTracker.track("wordbook_tab_switched", Collections.singletonMap("tab", selectedTab.name))
                return Unit
            }
            24 -> {
                val activeWordbook = first as WordBook
                val previousLanguage = second as () -> Any?
                AnalyticsTracker.track("wordbook_edit_cancelled", Collections.singletonMap("wordbook_id", activeWordbook.id))
                previousLanguage.invoke()
                return Unit
            }
            // 25-27 are okhttp 4's Http2Connection reader tasks (a new stream handed to the listener; the peer's
            // settings merged and applied on the writer, the stream windows grown; the listener told of them). Their
            // listener, streams and settings queue are internal or private in okhttp 5, and the other names left no
            // trace; nothing constructs these kinds.
            25, 26, 27 -> return Unit
            28 -> {
                val attachVisibleState = first as EditorValue
                val targetState = second as MutableValueState<Any?>
                val encodedRange = targetState.value as EditorValue
                // The state is written only when the range or span differs, so an equal value
                // causes no state write.
                if (!TextRanges.equal(attachVisibleState.range, encodedRange.range) || attachVisibleState.span != encodedRange.span) {
                    targetState.value = attachVisibleState
                }
                return Unit
            }
            else -> {
                // Null host returns `activity` unchanged. Otherwise the transforms run in list
                // order on a scope seeded with the host text, and the result is stored back.
                val provider = first as TextTransformHost?
                val activity = second as AnnotatedString?
                return if (provider != null) {
                    // The inlined body (it reads the scope's private annotator list and text, and
                    // builds its private annotator scope) is the scope's own call.
                    provider.applyAnnotators()
                } else {
                    activity
                }
            }
        }
    }
}
