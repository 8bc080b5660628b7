package app.ui

import android.os.Build
import android.os.VibrationEffect
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.analytics.EventLogger
import app.battle.BusyFlagCoroutine
import app.compat.VibratorHolder
import app.error.ErrorPageInfo
import app.error.FailureKind
import app.gesture.ActionRunner
import app.haptics.HapticEffects
import app.lambda.PreferenceCoroutine
import app.lambda.WordSetCache
import app.nav.NavStack
import app.onboarding.IntakeOption
import app.onboarding.StudyGuideComposables
import app.plan.PresetGoal
import app.plan.applyPresetGoal
import app.practice.PracticeSessionConfig
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.PatternStat
import app.service.PaywallManager
import app.service.PracticeLevel
import app.service.SessionManager
import app.service.StudyLauncher
import app.service.SyncMode
import app.service.VibrationHelper
import app.share.AsyncAction
import app.study.DelayedRunner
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
            val it = capture1 as PracticeLevel
            val started = capture3 as MutableState<Boolean>
            val choosing = capture4 as MutableState<Boolean>
            val selectedPattern = capture2 as PatternStat
            val favorites = capture5 as State<List<Any>>
            val pendingConfig = capture6 as MutableState<PracticeSessionConfig?>
                // Both flags change before the gate check, so they hold even when the paywall is
                // shown.
                started.value = true
                choosing.value = false
                started.value = true

                val config = PracticeSessionConfig(it, favorites.value.size, favorites.value)

                // Hard level needs the round to be available; otherwise the paywall is shown.
                val needsProGate = it == PracticeLevel.hard && !ApiClient2.hasRound(config.roundId)
                if (needsProGate) {
                    EventLogger.logSingle("source", "pattern_detail", "favorites_practice_ai_gate_blocked")
                    PaywallManager.show(AnalyticsEvent.favoritePracticeAI, false)
                } else {
                    AnalyticsTracker.track("pattern_practice_started", mapOf(
                        "pattern_id" to selectedPattern.id,
                        "count" to favorites.value.size,
                        "level" to it.key,
                    ))
                    // Only the ungated path sets pendingConfig; a blocked hard level leaves it as
                    // it was.
                    pendingConfig.value = config
                }
                Unit
        }
        1 -> {
            val coverShown = capture3 as MutableState<Boolean>
            val source = capture1 as String
            val navStack = capture2 as NavStack
            val loading = capture4 as MutableState<Boolean>
            val fetching = capture5 as MutableState<Boolean>
            val scope = capture6 as CoroutineScope
                coverShown.value = false
                // Look up the set for this source first
                val cached = WordSetCache.find(source)
                if (cached == null) {
                    // On a miss, loading and fetching are left untouched.
                    navStack.fallback()
                } else {
                    // Found: show loading and open it
                    loading.value = true
                    fetching.value = true
                    scope.launch(block = AsyncAction(source, navStack, cached, fetching, null))
                }
            Unit
        }
        2 -> {
            val holder = capture1 as j1.a_2
            val config = capture3 as j1.h_2
            val owner = capture4 as j1.d_2
            val key = capture5 as String
            val inputs = capture2 as Array<Any?>
            var flag = false
            // Owner is compared by identity and key by equality, and a change in either sets flag.
            if (holder.h !== owner) {
                holder.h = owner
                flag = true
            }
            if (holder.i != key) {
                holder.i = key
                flag = true
            }
            // These three fields are overwritten on every call, whether they changed or not.
            holder.g = config
            holder.j = capture6
            holder.k = inputs
            val entry = holder.l
            // An existing entry is torn down only when owner or key changed: D() runs, l is
            // cleared, then b() is called. A change to config, value or inputs alone keeps it.
            if (entry != null && flag) {
                entry.D()
                holder.l = null
                holder.b()
            }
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
                                vibrator.vibrate(HapticEffects.create(80, 10L))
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
            val scope = capture1 as CoroutineScope
            val onDone = capture2 as () -> Unit
            val selected = capture3 as State<IntakeOption?>
            val submitted = capture4 as MutableState<Boolean>
            val channelText = capture5 as State<String>
            val appearedAt = capture6 as State<Long>
                val option = selected.value
                // Without a selection nothing happens, not even onDone.
                if (option != null) {
                    val channel = option.channel
                    submitted.value = true
                    val props = HashMap<String, String>()
                    props["channel"] = channel
                    option.detail?.let { props["channel_detail"] = it }
                    // Free-text follow-up for the "other" channel.
                    if (channel == "other") {
                        val trimmed = channelText.value.trim()
                        // Text that is blank after trimming is not sent.
                        if (trimmed.length > 0) props["channel_text"] = trimmed
                    }
                    // The submit event carries only the channel and the dwell time; detail and
                    // free text travel in props to DelayedRunner.
                    val props2 = Collections.singletonMap("channel", channel)
                    val dwell = HashMap<String, Any>(props2)
                    // Seconds are truncated: shown at 10_000 ms and submitted at 14_700 ms gives
                    // 4.
                    dwell["seconds_shown"] = ((System.currentTimeMillis() - appearedAt.value) / 1000).toInt()
                    AnalyticsTracker.track("acquisition_intake_submitted", dwell)
                    // Prefer the backend user id, then the Apple one.
                    val userKey = (SessionManager.backendUserId.state.value as String?)?.takeIf { it.length > 0 }?.let { "backend:".plus(it) }
                        ?: (SessionManager.appleUserId.state.value as String?)?.takeIf { it.length > 0 }?.let { "apple:".plus(it) }
                    // The flag is scoped per user id, so each account gets its own flag; with no
                    // non-empty id the unscoped key is used.
                    PreferenceCoroutine.setFlag(
                        if (userKey != null && userKey.length != 0) "acquisition_intake_done.".plus(userKey) else "acquisition_intake_done",
                        true
                    )

                    val functiontobeLaunched = DelayedRunner(props, null, 18)
                    scope.launch(block = functiontobeLaunched)
                    // onDone runs right after the launch and does not wait for DelayedRunner.
                    onDone()
                }
            Unit
        }
        5 -> {
            val rowItems = capture3 as MutableState<Long?>
            val rowAnim = capture4 as MutableState<Boolean>
            val wordMastery = capture1 as List<*>
            val selection = capture5 as l1.s_2
            val source = capture6 as String
            val recommendedRoundId = capture2 as String
                    VibrationHelper.vibrate(100, 15L)
                    // Record the start time only once.
                    if (rowItems.value == null) {
                        rowItems.value = System.currentTimeMillis()
                    }
                    rowAnim.value = false

                    val fast = StudyGuideComposables.pickRound(wordMastery, selection, source, recommendedRoundId, 0)
                    // A null pick launches nothing, but the start time and rowAnim have already
                    // been updated.
                    if (fast != null) {
                        StudyLauncher.resume(fast.roundId, wordBook = source, mode = SyncMode.auto)
                    }
                    Unit
        }
        6 -> {
            val dragOffset = capture1 as Ref.FloatRef
            val pointerScope = capture5 as PointerInputScope
            val scope = capture6 as CoroutineScope
            val anim = capture3 as MutableState<Boolean>
            val delete = capture4 as MutableState<Float>
            val directlyDelete = capture2 as () -> Unit
                // 拖超過 80 * density 就觸發
                if (dragOffset.element < -(pointerScope.density * 80) && !anim.value) {
                    anim.value = true  // 觸發 hint 動畫
                    delete.value = -10000f  // 飛出螢幕之外
                    scope.launch(block = ActionRunner(directlyDelete, null, 4))
                } else {
                    // Any other release, including one past the threshold while anim is already
                    // true, resets the offset to 0.
                    delete.value = 0f
                }
            Unit
        }
        7-> {
            val source = capture3 as MutableState<Boolean>
            val pendingGoal = capture4 as MutableState<PresetGoal?>
            val associationPanel = capture1 as s1.l_2
            val scope = capture5 as MutableState<*>
            val wordBook = capture6 as MutableState<*>
            val manager = capture2 as MutableState<*>
            source.value = false
                val goal = pendingGoal.value
                if (goal != null) {
                    applyPresetGoal(associationPanel, scope, wordBook, manager, goal)
                }
                // The goal is cleared whether or not it was applied, so it is consumed at most
                // once.
                pendingGoal.value = null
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
                    block = AsyncAction(reason1, reason2, detail, pending, dialogText, null)
                )
            Unit
        }
        }

    /**
     * The value is fixed by the constructor used. Cases 0, 1, 2, 3, 4 and 6 have their own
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
        holder: j1.a_2,
        config: j1.h_2,
        owner: j1.d_2,
        key: String,
        value: Any?,
        inputs: Array<Any?>
    ) {
        // value is stored only in capture6, and case 2 assigns it to holder.j.
        caseIndex = 2
        capture1 = holder
        capture2 = inputs
        capture3 = config
        capture4 = owner
        capture5 = key
        capture6 = value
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
