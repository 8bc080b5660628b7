package app.task

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.Handle
import app.account.AccountTask
import app.battle.BattleAction
import app.battle.BattleSessionItem
import app.battle.BattleViewModel
import app.battle.splitQuoted
import app.compat.VibratorHolder
import app.vibration.VibrationFactory as VibrationEffects
import app.practice.PracticeAnswer
import app.practice.PracticeQuestionOutcome
import app.service.AnalyticsTracker
import app.service.AppHelper
import app.service.AppState
import app.service.PracticeCard
import app.service.PracticeScope
import app.service.SelectableItem
import app.service.SelectableOption
import app.service.SyncMode as SpeechTrigger
import app.service.TextToSpeechManager
import app.session.SessionTask
import app.ui.FilterOption
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Zero-argument callback whose behaviour is selected by [kind]. */
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * Selects kind 16, which launches block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(16, scope, block)

    constructor(owner: g0.x1_2, range: x2.e_2<*>, uriHandler: n2.r0_2) : this(0, range, uriHandler)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind reads its own types out of first and second, so a wrong pairing throws
        // ClassCastException here at invoke time, not at construction. Any kind not listed,
        // negative or above 28, falls through to the speech branch.
        return when (kind) {
            0 -> {
                val range = first as x2.e_2<*>
                val uriHandler = second as n2.r0_2
                val link = range.a as x2.n_2
                // Only x2.m_2 values reach the handler; anything else is a no-op.
                if (link is x2.m_2) {
                    try {
                        uriHandler.a(link.a)
                    } catch (e: IllegalArgumentException) {
                        // Links the handler cannot open are ignored.
                    }
                }
                Unit
            }
            1 -> {
                val source = first as qc.a_2
                val value = second
                ka.i_2.d.d(source, value)
            }
            2 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?)()
                Unit
            }
            3 -> {
                val packed = m8.t7_2.b((first as n0.e_2).b0((second as () -> Any?)() as k2.w_2))
                j3.j_2(packed)
            }
            4 -> {
                val owner = first as j0.d_2
                val event = second as j0.g_2
                owner.d.invoke(event)
                Unit
            }
            5 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592,
                )
                // Only the API 34+ path catches CanceledException. Below 34 it propagates to the
                // caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            6 -> {
                val owner = first as m1.d_2
                val target = second
                val composer = owner.g
                val table = composer.c
                val reader = table.e()
                var group = 0
                var location: m1.i_2? = null
                try {
                    // Find the first group whose node or slots hold the target.
                    search@ while (group < table.h) {
                        if (reader.l(group)) {
                            val data = reader.n(group)
                            // Identity comparison: a match is the target itself or a y0.w1_2 whose
                            // a field is the target.
                            if (data === target || (data as? y0.w1_2)?.a === target) {
                                // A null slot marks a match on the group's own data rather than on
                                // one of its slots.
                                location = m1.i_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val start = y0.d2_2.b(group, groups)
                        val next = group + 1
                        // A group's slots run from its own start to the start recorded in the next
                        // group's five-int record, or to reader.e for the last group. For example,
                        // start 10 and next start 14 give 4 slots.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
                        for (slot in 0 until slotCount) {
                            val data = reader.h(group, slot)
                            if (data === target || (data as? y0.w1_2)?.a === target) {
                                location = m1.i_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even when the search breaks early or throws.
                    reader.c()
                }
                // A second reader is needed because the first is already closed. When nothing
                // matched, the trace is empty.
                val trace = if (location != null) {
                    val traceReader = table.e()
                    val groupTrace = try {
                        m8.d9_2.c(traceReader, location.a, location.b)
                    } finally {
                        traceReader.c()
                    }
                    // composer.K() entries come after the group trace.
                    groupTrace + composer.K()
                } else {
                    emptyList()
                }
                m1.a_2(trace)
            }
            7 -> {
                val key = first as s5.f_2
                val type = second as kotlin.jvm.internal.e_2
                listOf(Pair(key, type))
            }
            8 -> {
                (first as hc.g_2<Any?>).k(second)
                Unit
            }
            9 -> {
                (first as (Any?) -> Any?)((second as PracticeAnswer).value)
                Unit
            }
            10 -> {
                val scope = first as CoroutineScope
                val step = second as y0.b1_2
                AppState.setEnabled(true)
                // Launching does not wait, so step.h(1) runs before the task completes.
                scope.launch(block = SessionTask(2, null, 9))
                step.h(1)
                Unit
            }
            11 -> {
                (first as Array<PracticeQuestionOutcome?>)[0] = second as PracticeQuestionOutcome
                Unit
            }
            12 -> {
                val node = first as r.q_2
                val drawScope = second as m2.i0_2
                // node.C is recomputed from the current draw scope on every call.
                node.C = node.x.a(drawScope.g.c(), drawScope.layoutDirection, drawScope)
                Unit
            }
            13 -> {
                (first as Ref.ObjectRef<Any?>).element = m2.k_2.h(second as r.m0_2, k2.e1_2.a)
                Unit
            }
            14 -> {
                val manager = first as r0.w0_2
                val size = ((second as y0.u0_2<*>).value as j3.l_2).a
                // Packed "unspecified" offset.
                var position = 9205357640488583168L
                val selection = manager.f()
                if (selection != null) {
                    when (manager.e()) {
                        // A Cursor handle throws IllegalStateException. A null handle leaves the
                        // position unspecified.
                        Handle.SelectionStart -> position = r0.y0_2.r(manager, size, selection.a)
                        Handle.SelectionEnd -> position = r0.y0_2.r(manager, size, selection.b)
                        Handle.Cursor -> error("SelectionContainer does not support cursor")
                        null -> {}
                    }
                }
                t1.a_2(position)
            }
            15 -> {
                val manager = first as r0.q1_2
                val size = ((second as y0.u0_2<*>).value as j3.l_2).a
                // Packed "unspecified" offset.
                var position = 9205357640488583168L
                val dragOffset = manager.i()
                if (dragOffset != null) {
                    val dragPosition = dragOffset.a
                    val text = manager.m()
                    if (text != null && text.h.length != 0) {
                        val handle = manager.q.value as Handle?
                        if (handle != null) {
                            val offset = when (handle) {
                                // n().b packs the start in the high 32 bits and the end in the low
                                // 32. For example, 0x0000000500000009 gives start 5 and end 9.
                                Handle.Cursor, Handle.SelectionStart -> (manager.n().b shr 32).toInt()
                                Handle.SelectionEnd -> (manager.n().b and 0xffffffffL).toInt()
                            }
                            val state = manager.d
                            if (state != null) {
                                val layoutResult = state.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val visualText = currentState.a.a
                                        if (visualText != null) {
                                            manager.b.a(offset)
                                            // The offset is clamped to the text length so the line
                                            // lookup stays in range.
                                            val clampedOffset = offset.coerceIn(0, visualText.h.length)
                                            val x = Float.fromBits((layoutResult.d(dragPosition) shr 32).toInt())
                                            val layout = layoutResult.a
                                            val paragraph = layout.b
                                            val line = paragraph.d(clampedOffset)
                                            val lineLeft = layout.g(line)
                                            val lineRight = layout.h(line)
                                            // Line left and right can come in either order, so min
                                            // and max bound x.
                                            val clampedX = x.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // Hide the magnifier when the drag moves too far past the line.
                                            if (size == 0L || !(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val top = paragraph.f(line)
                                                // Vertical middle of the line: top 10 and bottom 30
                                                // give 20.
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // x goes in the high 32 bits and y in the low 32, as
                                                // float bits.
                                                position = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                t1.a_2(position)
            }
            16 -> {
                val scope = first as CoroutineScope
                val block = second as suspend () -> Unit
                scope.launch { block() }
                Unit
            }
            17 -> {
                val onUpgrade = first as () -> Any?
                val scope = second as CoroutineScope
                AnalyticsTracker.track("qr_login_upgrade_tapped", emptyMap<String, Any?>())
                onUpgrade()
                // onUpgrade runs first; the launched task is not awaited.
                scope.launch(block = AccountTask(2, null, 24))
                Unit
            }
            18 -> {
                val option = first as SelectableOption
                val selected = second as y0.u0_2<String?>
                val current = selected.value
                val key = option.key
                // Re-selecting the current option changes nothing and gives no haptic.
                if (current != key) {
                    selected.value = key
                    val sdk = Build.VERSION.SDK_INT
                    // Predefined tick effect on API 29+.
                    val effectId = if (sdk >= 29) 2 else 0
                    val vibrator = VibratorHolder.vibrator
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                            } else if (sdk >= 26) {
                                // API 26–28 uses a one-shot effect; older devices use a plain 10
                                // ms vibration.
                                vibrator.vibrate(VibrationEffects.create(80, 10L))
                            } else {
                                vibrator.vibrate(10L)
                            }
                        } catch (e: Exception) {
                            // Haptic feedback is best effort.
                        }
                    }
                }
                Unit
            }
            19 -> {
                val callback = first as (Any?, Any?) -> Any?
                val stage = (second as BattleSessionItem).stage
                callback(stage.id, stage.name)
                Unit
            }
            20 -> {
                val raw = first as String
                val viewModel = second as BattleViewModel
                val parts = splitQuoted(raw)
                val text = parts.text
                viewModel.quoteText.value = text
                val label = parts.label
                viewModel.quoteLabel.value = label
                // Text and label are both set before the listener runs, so it sees the new pair.
                viewModel.onQuoteChanged?.invoke()
                Unit
            }
            21 -> {
                (first as (BattleAction) -> Any?)(second as BattleAction)
                Unit
            }
            22 -> {
                (first as (Any?) -> Any?)((second as SelectableItem).value)
                Unit
            }
            23 -> {
                val onRegenerate = first as (Boolean) -> Any?
                val regenerationsLeft = second as y0.b1_2
                // The count is logged before onRegenerate runs, so it reflects the state before
                // regenerating.
                AnalyticsTracker.track(
                    "battle_scenes_regenerate_tapped",
                    mapOf("regen_left" to regenerationsLeft.g()),
                )
                onRegenerate(true)
                Unit
            }
            24 -> {
                (first as (Any?) -> Any?)((second as SelectableOption).key)
                Unit
            }
            25 -> {
                val id = first as String
                val bytes = second as ByteArray
                val context = AppHelper.appContext
                var player: MediaPlayer? = null
                if (context != null) {
                    // One file per id, so replaying the same id overwrites the earlier file.
                    // prepare() is synchronous, and its IOException reaches the caller. The caller
                    // owns the returned player and must release it.
                    val file = File(context.cacheDir, "battle-voice-play-$id.mp3")
                    file.writeBytes(bytes)
                    player = MediaPlayer()
                    player.setDataSource(file.absolutePath)
                    player.prepare()
                } else {
                    // Without a context it throws before any file is written.
                    error("no context")
                }
                player
            }
            26 -> {
                val source = first as String
                val onDismiss = second as () -> Any?
                AnalyticsTracker.track("app_update_dismissed", mapOf("source" to source))
                onDismiss()
                Unit
            }
            27 -> {
                val selectedKeys = first as l1.s_2<String>
                val key = (second as FilterOption).key
                // Toggles membership: a present key is removed, an absent one added.
                if (selectedKeys.contains(key)) {
                    selectedKeys.remove(key)
                } else {
                    selectedKeys.add(key)
                }
                Unit
            }
            28 -> {
                val page = first as y0.b1_2
                val scopeState = second as y0.u0_2<*>
                // The page is advanced before tracking, so the event reports the new page.
                page.h(page.g() + 1)
                val sdk = Build.VERSION.SDK_INT
                // Predefined tick effect on API 29+.
                val effectId = if (sdk >= 29) 2 else 0
                val vibrator = VibratorHolder.vibrator
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationEffects.create(80, 10L))
                        } else {
                            vibrator.vibrate(10L)
                        }
                    } catch (e: Exception) {
                        // Haptic feedback is best effort.
                    }
                }
                AnalyticsTracker.track(
                    "favorites_practice_batch_swapped",
                    mapOf(
                        "scope" to (scopeState.value as PracticeScope).key,
                        "page" to page.g(),
                    ),
                )
                Unit
            }
            else -> {
                val text = first as String
                val card = second as PracticeCard
                TextToSpeechManager.speak(text, lang = card.language, trigger = SpeechTrigger.manual)
                Unit
            }
        }
    }
}
