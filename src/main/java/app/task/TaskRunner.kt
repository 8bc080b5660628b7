package app.task

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.util.Log
import android.view.textclassifier.TextClassification
import app.ui.CoroutineJob as AccountTask
import app.compat.VibratorHolder
import app.vibration.VibrationFactory as VibrationEffects
import app.practice.PracticeQuestionOutcome
import app.service.AnalyticsTracker
import app.service.AppHelper
import app.service.PracticeScope
import java.io.File
import kotlin.jvm.internal.Ref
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
        // negative or above 28, falls through to the else branch.
        return when (kind) {
            0 -> {
                val range = first as x2.e_2<*>
                val uriHandler = second as n2.r0_2
                val link: Any = range.a as androidx.compose.ui.text.LinkAnnotation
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
                // Nothing constructs this kind; R8's serializer host ka.i_2 (its d.d(serializer,
                // value)) left no other trace.
                Unit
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
                val event = second as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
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
                // Nothing constructs this kind; compose runtime's composition-trace search
                // (m1.d_2/m1.i_2/m1.a_2 over the slot table's reader, y0.w1_2, y0.d2_2, m8.d9_2):
                // internals of the runtime that left no other trace.
                Unit
            }
            7 -> {
                val key = first as s5.f_2
                val type = second as kotlin.jvm.internal.e_2
                listOf(Pair(key, type))
            }
            8 -> {
                // Nothing constructs this kind; R8's channel send (hc.g_2's k) left no other trace.
                Unit
            }
            9 -> {
                // Nothing constructs this kind; R8's practice answer, whose value the callback
                // took, left no other trace.
                Unit
            }
            10 -> {
                // Nothing constructs this kind; app.service.AppState.setEnabled and
                // app.session.SessionTask (launched before step.h(1)) left no other trace.
                Unit
            }
            11 -> {
                (first as Array<PracticeQuestionOutcome?>)[0] = second as PracticeQuestionOutcome
                Unit
            }
            12 -> {
                // Nothing constructs this kind; foundation's background node (r.q_2: its outline
                // recomputed from the draw scope) left no other trace.
                Unit
            }
            13 -> {
                // Nothing constructs this kind; R8's node r.m0_2 (read through currentValueOf) left
                // no other trace.
                Unit
            }
            14 -> {
                // Nothing constructs this kind; the text selection magnifier's position (r0.w0_2,
                // r0.y0_2, the internal Handle) left no other trace.
                Unit
            }
            15 -> {
                // Nothing constructs this kind; the text field selection magnifier's position
                // (r0.q1_2, the internal Handle) left no other trace.
                Unit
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
                // Nothing constructs this kind; R8's selectable option, whose key became the
                // selection with a tick haptic, left no other trace.
                Unit
            }
            19 -> {
                // Nothing constructs this kind; R8's battle session item, whose stage id and name
                // went to the callback, left no other trace.
                Unit
            }
            20 -> {
                // Nothing constructs this kind; splitQuoted and the battle view model's quote
                // text/label/listener left no other trace.
                Unit
            }
            21 -> {
                // Nothing constructs this kind; R8's battle action, handed to the callback, left no
                // other trace.
                Unit
            }
            22 -> {
                // Nothing constructs this kind; R8's selectable item, whose value the callback
                // took, left no other trace.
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
                // Nothing constructs this kind; R8's selectable option, whose key the callback
                // took, left no other trace.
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
                    try {
                        player.setDataSource(file.absolutePath)
                        player.prepare()
                    } catch (e: Exception) {
                        player.release()
                        throw e
                    }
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
                // Nothing constructs this kind; R8's filter option, whose key was toggled in the
                // set, left no other trace.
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
                // Nothing constructs this kind; R8's practice card, whose language the text was
                // spoken in, left no other trace.
                Unit
            }
        }
    }
}
