package app.ui

import android.os.Build
import android.os.VibrationEffect
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.battle.BusyFlagCoroutine
import app.compat.VibratorHolder
import app.service.FavoriteSentenceItem
import app.util.HashUtils
import app.vibration.VibrationFactory
import app.error.ErrorPageInfo
import app.error.FailureKind
import app.lambda.PreferenceCoroutine
import app.nav.NavStack
import app.onboarding.IntakeOption
import app.plan.PresetGoal
import app.practice.PracticeSessionConfig
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.PatternStat
import app.service.PaywallManager
import app.service.PracticeLevel
import app.service.SessionManager
import app.service.SyncMode
import app.service.VibrationHelper
import app.share.AsyncAction
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Click and gesture handlers from several screens. caseIndex selects the body
 * that invoke() runs; capture1..capture6 hold the captured values.
 */
class PracticeActionLambda : () -> Unit {

    /** Runs the handler selected by caseIndex. */
    override fun invoke(): Unit = when (caseIndex) {
        // Each branch casts the capture slots back to the types its constructor stored. A slot
        // holding another type throws ClassCastException only when the handler runs.
        0 -> {
            // No caller builds this case, and R8's pattern practice start (the level's session
            // config behind its AI-level gate, ApiClient2.isStoredMatch) left no other trace.
            Unit
        }
        1 -> {
            // No caller builds this case, and R8's word-set lookup (WordSetCache by source, the
            // NavStack fallback on a miss, an AsyncAction load on a hit) left no other trace.
            Unit
        }
        2 -> {
            // runtime-saveable's holder update (owner, key, config, value and inputs of a
            // SaveableHolder), a library lambda that the library builds itself: its lines and
            // constructor were dropped.
            Unit
        }
        3 -> {
            val source = capture1 as String
            val kind = capture4 as FailureKind
            val page = capture5 as ErrorPageInfo
            val scope = capture6 as CoroutineScope
            val retrying = capture3 as MutableState<Boolean>
            val onRetry = capture2 as Function1<*, *>
                // Ignore taps while a retry is already running.
                if (!retrying.value) {
                    val params = mapOf(
                        "source" to source,
                        "kind" to when (kind.ordinal) {
                            0 -> "network"
                            1 -> "server"
                            2 -> "generate"
                            else -> throw NoWhenBranchMatchedException()
                        },
                        "art" to page.artKey,
                    )
                    try {
                        Log.d("Analytics", if (params.isEmpty()) "error_page_retry_tapped" else "error_page_retry_tapped $params")
                    } catch (e: Exception) {
                        // Logging failures are ignored.
                    }

                    val sdk = Build.VERSION.SDK_INT
                    // This value is read only on API 29+, and 2 is VibrationEffect.EFFECT_TICK.
                    val effectId = if (sdk < 29) 0 else 2
                    val vibrator = VibratorHolder.vibrator
                    // Without a vibrator the haptic is skipped, but the retry still launches.
                    if (vibrator != null) {
                        try {
                            // createPredefined needs API 29 and VibrationEffect needs API 26, so
                            // older devices fall back to a plain 10 ms vibrate.
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.create(80, 10L))
                            } else {
                                vibrator.vibrate(10L)
                            }
                        } catch (e: Exception) {
                            // Haptics are best effort.
                        }
                    }
                    // This branch never sets retrying itself; it is handed to BusyFlagCoroutine,
                    // so the double-tap guard above depends on that coroutine.
                    scope.launch(block = BusyFlagCoroutine(onRetry, retrying, null, 1))
                }
            Unit
        }
        4 -> {
            // No caller builds this case, and R8's acquisition-intake submit (the channel tracked with its
            // dwell time, a per-user done flag through PreferenceCoroutine.setFlag, DelayedRunner kind 18)
            // left no other trace.
            Unit
        }
        5 -> {
            // No caller builds this case, and R8's fast round start (StudyGuideComposables.pickRound,
            // StudyLauncher.resume) left no other trace.
            Unit
        }
        6 -> {
            // No caller builds this case, and R8's swipe-to-delete release (its ActionRunner over the
            // delete callback) left no other trace.
            Unit
        }
        7 -> {
            // No caller builds this case, and R8's preset goal apply (applyPresetGoal) left no other
            // trace.
            Unit
        }
        else -> {
            val reason1 = capture3 as MutableState<String?>
            val reason2 = capture4 as MutableState<String?>
            val scope = capture1 as CoroutineScope
            val detail = capture5 as MutableState<*>
            val pending = capture6 as MutableState<*>
            val dialogText = capture2 as MutableState<*>
                // A null reason is sent as an empty string.
                AnalyticsTracker.track("deletion_reason_selected", mapOf("l1" to (reason1.value ?: ""), "l2" to (reason2.value ?: "")))
                scope.launch(
                    block = AsyncAction(reason1, reason2, detail, pending, dialogText, null) as suspend (CoroutineScope) -> Unit
                )
            Unit
        }
        }

    /**
     * The value is fixed by the constructor used. Cases 0, 1, 3, 4 and 6 have their own
     * constructors, and every other value comes from the index constructor.
     */
    val caseIndex: Int

    val capture1: Any?

    val capture2: Any?

    val capture3: Any?

    val capture4: Any?

    val capture5: Any?

    val capture6: Any?

    constructor(
        scope: CoroutineScope,
        onDone: () -> Unit,
        selected: MutableState<*>,
        submitted: MutableState<*>,
        channelText: MutableState<*>,
        appearedAt: MutableState<*>
    ) {
        caseIndex = 4
        capture1 = scope
        capture2 = onDone
        capture3 = selected
        capture4 = submitted
        capture5 = channelText
        capture6 = appearedAt
    }

    constructor(
        source: String,
        kind: FailureKind,
        page: ErrorPageInfo,
        scope: CoroutineScope,
        retrying: MutableState<*>,
        onRetry: Function1<*, *>
    ) {
        caseIndex = 3
        capture1 = source
        capture2 = onRetry
        capture3 = retrying
        capture4 = kind
        capture5 = page
        capture6 = scope
    }

    constructor(
        dragOffset: Ref.FloatRef,
        pointerScope: PointerInputScope,
        scope: CoroutineScope,
        x: MutableState<*>,
        y: MutableState<*>,
        directlyDelete: () -> Unit
    ) {
        caseIndex = 6
        capture1 = dragOffset
        capture2 = directlyDelete
        capture3 = x
        capture4 = y
        capture5 = pointerScope
        capture6 = scope
    }

    constructor(
        it: PracticeLevel,
        started: MutableState<*>,
        choosing: MutableState<*>,
        selectedPattern: PatternStat,
        text: MutableState<*>,
        wordBook: MutableState<*>
    ) {
        caseIndex = 0
        // text and wordBook land in capture5 and capture6, which case 0 reads as the favorites
        // list and the pending config.
        capture1 = it
        capture2 = selectedPattern
        capture3 = started
        capture4 = choosing
        capture5 = text
        capture6 = wordBook
    }

    constructor(
        coverShown: MutableState<*>,
        source: String,
        scope: CoroutineScope,
        navStack: NavStack,
        loading: MutableState<*>,
        fetching: MutableState<*>
    ) {
        caseIndex = 1
        capture1 = source
        capture2 = navStack
        capture3 = coverShown
        capture4 = loading
        capture5 = fetching
        capture6 = scope
    }

    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        index: Int
    ) {
        // This constructor serves case 5, case 7 and the else branch, and any index outside 0..7
        // runs the else branch. Slots are filled out of parameter order: first goes to capture1,
        // fourth to capture2, second to capture5 and third to capture6.
        caseIndex = index
        capture1 = first
        capture2 = fourth
        capture3 = firstState
        capture4 = secondState
        capture5 = second
        capture6 = third
    }
}
