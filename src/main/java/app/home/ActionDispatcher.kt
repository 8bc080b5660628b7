/*
 * Packs many small UI callbacks into one invokable class. Each instance holds three untyped
 * captured values and a kind number, and invoke casts those values to the types that kind expects
 * and then runs its handler. Handlers write Compose state, log analytics events, trigger haptics
 * or call callbacks that were passed in, and every branch returns Unit. A caller must give each
 * kind values of the matching types in the matching positions, because a mismatch fails only when
 * the action runs, as a ClassCastException.
 */
package app.home

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compat.VibratorHolder
import app.onboarding.IntakeOption
import app.service.AnalyticsTracker
import app.service.HapticFeedback
import app.service.PracticeScope as StatKind
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Casts to generic state and function types cannot be checked at runtime because of erasure, so a
 * wrong element type fails later, where the value is read.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {

    // The state argument is kept as the second captured value.
    constructor(first: Any?, third: Any?, state: MutableState<*>, kind: Int) : this(first, state, third, kind)

    /**
     * The kind is chosen again on every call, and the else branch catches every kind without a
     * branch of its own, so such a kind runs the item-select handler instead of failing.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val practiceState = first as State<String>
                val counts = second as MutableState<Map<StatKind, Int>>
                val opened = third as MutableState<Boolean>
                // Missing map entries default to 0, so an empty counts map logs due_count 0 and
                // today_count 0.
                val dueCount = counts.value[StatKind.dueSoon] ?: 0
                val todayCount = counts.value[StatKind.todayLearned] ?: 0
                AnalyticsTracker.track(
                    "home_practice_entry_tapped",
                    mapOf(
                        "placement" to "start_button",
                        "state" to practiceState.value,
                        "due_count" to dueCount,
                        "today_count" to todayCount,
                    ),
                )
                opened.value = true
                Unit
            }
            1 -> {
                val onSelect = first as (Any?) -> Unit
                (second as MutableState<Boolean>).value = false
                // The boolean in second is already false when onSelect runs, and third is passed
                // through without a cast.
                onSelect(third)
                Unit
            }
            2 -> {
                val option = first as IntakeOption
                // The cast allows null, and a null controller only skips the hide below.
                val keyboard = third as SoftwareKeyboardController?
                val selected = second as MutableState<IntakeOption>
                HapticFeedback.tap()
                selected.value = option
                // "other" needs typed input, so the keyboard stays open for it
                if (option.id != "other" && keyboard != null) {
                    keyboard.hide()
                }
                Unit
            }
            3 -> {
                val scope = first as CoroutineScope
                val visible = second as MutableState<Boolean>
                val next = third as MutableState<Boolean>
                // visible is cleared at once, but next is set inside a coroutine launched on
                // scope, so it turns true only when that scope runs it, not necessarily before
                // invoke returns.
                visible.value = false
                scope.launch { next.value = true }
                Unit
            }
            4 -> {
                val learningLanguage = first as String
                val nativeLanguage = second as String
                val onDone = third as () -> Unit
                AnalyticsTracker.track(
                    "onboarding_language_selected",
                    mapOf(
                        "learning_language" to learningLanguage,
                        "native_language" to nativeLanguage,
                    ),
                )
                // The selection is logged before onDone runs, so the event is recorded even if
                // onDone fails.
                onDone()
                Unit
            }
            // Kind 5 (a plan's first stage start, which haptics, logs and opens the stage), which nothing
            // constructs, kept no names that left a trace.
            6 -> {
                val onClose = first as () -> Unit
                val offset = third as MutableFloatState
                val dragging = second as MutableState<Boolean>
                // Offset and dragging are reset before onClose runs, so the closing code sees a
                // resting, non-dragging state.
                offset.floatValue = 0f
                dragging.value = false
                onClose()
                Unit
            }
            7 -> {
                val dragTotal = first as Ref.FloatRef
                val offset = third as MutableFloatState
                val dragging = second as MutableState<Boolean>
                offset.floatValue = 0f
                dragging.value = false
                // This is the same reset as kind 6, plus zeroing the shared FloatRef holder; no
                // callback runs. Any other code holding the same FloatRef sees the zero.
                dragTotal.element = 0f
                Unit
            }
            8 -> {
                val onTap = first as (Any?) -> Unit
                val coordinates = third as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                val tapped = second as MutableState<Boolean>
                // tapped works as a one-shot guard: later invocations do nothing until something
                // else sets it back to false.
                if (!tapped.value) {
                    tapped.value = true
                    val vibrator = VibratorHolder.vibrator
                    if (vibrator != null) {
                        // Any exception from the vibrator is swallowed, so a failed vibration
                        // still lets onTap run.
                        try {
                            // From API 29 the predefined click effect is used. From 26 a 20 ms
                            // one-shot at amplitude 160 on the 1 to 255 scale is used. Older
                            // devices get a plain 20 ms vibrate.
                            val sdk = Build.VERSION.SDK_INT
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationEffect.createOneShot(20L, 160))
                            } else {
                                vibrator.vibrate(20L)
                            }
                        } catch (_: Exception) {
                        }
                    }
                    // toList copies the snapshot list at tap time, so later edits to coordinates
                    // do not change what onTap received.
                    onTap(coordinates.toList())
                }
                Unit
            }
            // Kinds 9 and 10 were library lambdas that R8 merged in here (a foundation value update and the
            // runtime's slot-table anchor move); the libraries run their own, and nothing here constructs them.
            else -> {
                val item = first
                val selected = second as MutableState<Any?>
                val shown = third as MutableState<Boolean>
                // The item is stored before shown turns true, so whatever reacts to shown reads
                // the new selection.
                selected.value = item
                shown.value = true
                Unit
            }
        }
}
