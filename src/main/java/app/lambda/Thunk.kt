package app.lambda

import android.content.Context
import android.content.Intent
import app.collections.EmptyValues
import app.collections.ListUtils
import app.compose.state.MutableIntState
import app.compose.state.MutableValueState
import app.compose.state.ValueHolder
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.dictionary.AppLog
import app.dictionary.SessionState
import app.dictionary.SheetMode
import app.grid.GridItemContent
import app.grid.GridItemProvider
import app.grid.MeasureScope
import app.http2.Http2Error
import app.http2.Http2Session
import app.http2.SettingsTable
import app.http2.StreamChannel
import app.layout.LayoutRequest
import app.layout.LayoutScope
import app.model.WordBook
import app.nav.NavStack
import app.pager.KeyIndexMap
import app.pager.PagerItemFactory
import app.pager.RangeState
import app.platform.PlatformLog
import app.demo.UserPrefs
import app.ranges.IndexRange
import app.service.AnalyticsTracker
import app.service.ChipItem
import app.service.ExtractedWord
import app.service.PatternSentenceRow
import app.service.ShareAccess
import app.service.MyShareItem as ShareItem
import app.service.SyncMode
import app.service.SystemDictionaryWord
import app.service.TextToSpeechManager
import app.service.VibrationHelper
import app.share.CoroutineBlock
import app.study.EntryHolder
import app.study.ItemKey
import app.study.ReviewItem
import app.study.ScoreEntry
import app.study.StudyBatch
import app.study.StudySession2 as StudyController
import app.study.StudySession
import app.study.TimedStateUpdateCoroutine
import app.study.WordEntry
import app.study.WordKey
import app.study.WordToken
import app.task.TextTransformHost
import app.task.TextTransformScope
import app.tasks.QueueTasks
import app.text.StyledText
import app.text.TextRanges
import app.text.input.EditorValue
import app.ui.DictionarySelectLambda
import app.ui.backnav.BackHandlerHolder
import java.io.IOException
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * One invokable type for many small closures, chosen by `tag`. `first` and `second` are cast per
 * tag, so a pair of the wrong types throws ClassCastException only at invoke.
 */
class Thunk(val tag: Int, val first: Any?, val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val pageRangeHolder = first as ValueHolder<*>
                val itemsHost = second as PagerState
                val items = pageRangeHolder.value as ItemContent
                // The key/index map is built from the range state's current value and the items
                // read here, so both come from the same moment.
                val cache = KeyIndexMap(itemsHost.position.rangeState.value as IndexRange, items)
                return LazyItemProvider(owner = itemsHost, items = items, itemCache = cache)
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
                val layoutScope = first as LayoutScope
                val playRequest = second as LayoutRequest
                return PagerItemFactory(layoutScope, EmptyValues.instance, playRequest)
            }
            4 -> {
                val onChip = first as (Any?) -> Any?
                val chip = second as ChipItem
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
                val activateHolder = first as ValueHolder<*>
                val resourcesHolder = second as MeasureScope
                val resources = activateHolder.value as GridItemContent
                val cache = KeyIndexMap((resourcesHolder.position.rangeState as RangeState).value as IndexRange, resources)
                return GridItemProvider(resourcesHolder, resources, cache)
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
                val wordKey = (second as WordEntry) as WordKey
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
                    sessionState.onSelect()
                } else {
                    mainHost.pop()
                }
                return Unit
            }
            12 -> {
                val listeningState = first as ScoreEntry?
                val speechHost = second as NavStack
                if (listeningState != null) {
                    listeningState.onSelect()
                } else {
                    speechHost.pop()
                }
                return Unit
            }
            13 -> {
                val sessionState = first as (Any?) -> Any?
                val entryHolder = second as EntryHolder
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
                    CoroutineLauncher.launch(studyState.scope, null, CoroutineBlock(studyState, source, null, 8), 3)
                }
                return Unit
            }
            15 -> {
                val studyState = first as StudyController
                val batch = second as StudyBatch
                val source = batch.source
                studyState.resetJob(null)
                CoroutineLauncher.launch(studyState.scope, null, CoroutineBlock(studyState, source, null, 8), 3)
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
                    val reviewSentence = ListUtils.elementOrNull(cloudUploadState.queue) as ReviewItem?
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
                val quoteEntry = second as AppLog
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
            25 -> {
                val transport = first as Http2Session
                val connection = second as StreamChannel
                try {
                    // Only IOException is caught here. It is logged at level 4 and the stream is
                    // closed with PROTOCOL_ERROR, and any IOException from that close is dropped
                    // so it cannot escape the task.
                    transport.listener.onStream(connection)
                } catch (e2: IOException) {
                    PlatformLog.current.log("Http2Connection.Listener failure for " + transport.name, 4, e2)
                    try {
                        connection.close(Http2Error.PROTOCOL_ERROR, e2)
                    } catch (ignore: IOException) {
                    }
                }
                return Unit
            }
            26 -> {
                val localSettings = first as DictionarySelectLambda
                val peerSettings = second as SettingsTable
                val mergedSettings = Ref.ObjectRef<SettingsTable>()
                val connection = localSettings.owner as Http2Session
                val flowWindows: Array<StreamChannel>?
                val windowDelta: Long
                // Locks are taken writer first, then connection. Any other path holding both must
                // use the same order or the two can deadlock.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousSettings = connection.peerSettings
                        // Start from the previous settings and overlay every id the peer sent
                        val mergedCopy = SettingsTable()
                        // Ids 0 to 9 are present when their bit is set in `mask`. Previous values
                        // are copied first, so a peer value for the same id overwrites them.
                        for (flagBit in 0 until 10) {
                            if (((1 shl flagBit) and previousSettings.mask) != 0) {
                                mergedCopy.set(flagBit, previousSettings.values[flagBit])
                            }
                        }
                        for (flagBit in 0 until 10) {
                            if (((1 shl flagBit) and peerSettings.mask) != 0) {
                                mergedCopy.set(flagBit, peerSettings.values[flagBit])
                            }
                        }
                        mergedSettings.element = mergedCopy
                        // HTTP/2 shifts every open stream's send window by the change in initial
                        // window size, e.g. 65535 to 131070 adds 65535 to each stream. The delta
                        // may be negative.
                        windowDelta = mergedCopy.windowSize().toLong() - previousSettings.windowSize()
                        // Streams are snapshotted under the connection lock, and only when there
                        // is a change to apply.
                        flowWindows = if (windowDelta != 0L && connection.streams.isNotEmpty()) {
                            connection.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        connection.peerSettings = mergedSettings.element
                        // The listener is told on the settings queue through tag 27, not on this
                        // thread. The ObjectRef carries the merged table.
                        QueueTasks.execute(connection.settingsQueue, connection.name + " onSettings", Thunk(27, connection, mergedSettings))
                    }
                    try {
                        // The settings are applied on the writer while its lock is still held. A
                        // write failure closes the whole connection with PROTOCOL_ERROR.
                        connection.writer.applySettings(mergedSettings.element)
                    } catch (e2: IOException) {
                        val errorCode = Http2Error.PROTOCOL_ERROR
                        connection.close(errorCode, errorCode, e2)
                    }
                }
                // Stream windows are adjusted after the connection locks are released, each under
                // its own monitor. Waiting writers are woken only when the window grew.
                if (flowWindows != null) {
                    for (flow in flowWindows) {
                        synchronized(flow) {
                            flow.writeWindow += windowDelta
                            if (windowDelta > 0L) {
                                (flow as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            27 -> {
                val settingsConnection = first as Http2Session
                val settingsPayload = second as Ref.ObjectRef<*>
                settingsConnection.listener.onSettings(settingsConnection, settingsPayload.element as SettingsTable)
                return Unit
            }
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
                // order on a scope seeded with the host text, the result is stored back, and a
                // null result falls back to `activity`.
                val provider = first as TextTransformHost?
                val activity = second as StyledText?
                return if (provider != null) {
                    val overrideProviders = provider.transforms
                    if (overrideProviders.isEmpty()) {
                        provider.text ?: activity
                    } else {
                        val contextBuilder = TextTransformScope(provider.text)
                        val providerCount = overrideProviders.size
                        for (providerIndex in 0 until providerCount) {
                            (overrideProviders[providerIndex] as (Any?) -> Any?).invoke(contextBuilder)
                        }
                        provider.text = contextBuilder.text
                        provider.text ?: activity
                    }
                } else {
                    activity
                }
            }
        }
    }
}
