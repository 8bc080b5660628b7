/*
 * Runs one of many unrelated UI actions as a single no-argument callback, picking the action by
 * `kind` and reading its three captured values from `first`, `second` and `third`. Each branch
 * casts those values to the types it expects, so a `kind` paired with the wrong values fails with
 * a ClassCastException when invoked. Most branches update state holders, record an analytics
 * event, persist a preference or move the nav stack, and some launch coroutines. The secondary
 * constructor only reorders arguments, so callers can pass the lambda second and still have it
 * stored in `third`.
 */
package app.compose.lambda

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.speech.SpeechRecognizer
import app.battle.BattleCards
import app.battle.BattleTranscriptEntry
import app.battle.BattleViewModel
import app.battle.dataRefreshCoroutine
import app.battle.LoadedState2
import app.battle.Message
import app.battle.PermissionState
import app.battle.RecordingKind
import app.compat.LocalizedStrings
import app.compat.VibratorHolder
import app.demo.UserPrefs
import app.demo.lock
import app.demo.persistUserSettings
import app.demo.userSettings
import app.lessons.IdGenerator
import app.lessons.InvitationUi
import app.nav.NavStack
import app.nav.Study
import app.nav.MainTabsKt
import app.practice.FavoritesSort
import app.practice2.PracticeScreens
import app.service.AnalyticsTracker
import app.service.AppUpdater
import app.service.CachedScenario
import app.service.LoadState
import app.service.PracticeLevel
import app.service.PracticeScope
import app.service.ReadyState
import app.service.SpeechState
import app.service.VoiceMode
import app.study.CacheRegistry
import app.study.LessonSession
import app.study.SentenceScenarioCoroutine
import app.study.ShardRegistry
import app.study.StudyScenario
import app.study.ScenarioScreensKt
import app.study.StudySession2
import app.ui.ForecastRepository
import app.ui.WeeklyEntryMode
import kotlinx.coroutines.launch

/**
 * No-argument callback whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class ThunkAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Callers pass the lambda in the second position, but it is stored in `third` and the value
     * given third is stored in `second`, so each branch reads the same fields whichever
     * constructor built the object.
     */
    constructor(first: Any?, third: () -> Any?, second: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * Kinds 7, 8 and 24 (library bodies that nothing constructs) return null; every other path
     * returns Unit.
     */
    override fun invoke(): Any? {
        // Any kind above 28, not just 29, falls through to the `else` branch, so an out-of-range
        // kind runs the sort-picker action rather than failing.
        when (kind) {
            0 -> {
                val items = first as ArrayList<*>
                val block = third as () -> Any?
                // repeat(items.size - (second as z4.c_2).b().size) { block.invoke() }: z4.c_2 is an R8 name that left
                // no other trace; nothing constructs this kind.
            }
            1 -> {
                val opened = first as WeeklyEntryMode
                val weekStart = second as y0.u0_2<String>
                val viewed = third as y0.u0_2<Boolean>
                AnalyticsTracker.track("weekly_review_opened", mapOf("mode" to opened.name))
                // Takes the start of the current day, steps back seven days and formats the
                // result; this string is both shown through `weekStart` and stored under the recap
                // key, so both always hold the same value.
                val mondayWeekStart = ForecastRepository.formatDate(IdGenerator.addDays(-7, ForecastRepository.startOfDay(System.currentTimeMillis())))
                weekStart.value = mondayWeekStart
                UserPrefs.writeString(mondayWeekStart, "weeklyRecapViewedWeekStart")
                // Set last, after the week start is stored and persisted, so anything reacting to
                // `viewed` already sees the new week.
                viewed.value = true
            }
            2 -> {
                val scenario = first as String
                val viewed = second as List<*>
                val show = third as y0.u0_2<Boolean>
                // `word_count` is the size of the captured list at tap time, for example 12 for a
                // list of 12 entries.
                AnalyticsTracker.track("sample_upgrade_tapped", mapOf("scenario" to scenario, "word_count" to viewed.size))
                show.value = true
            }
            3 -> {
                val target = first as StudyScenario?
                val onDone = second as String?
                val navStack = third as NavStack
                // The scenario's own callback runs before its id is dropped from the registries,
                // while its entries can still be looked up.
                target?.let { application ->
                    application.onDone?.invoke()
                }
                val scenarios = ShardRegistry.byId
                // The same id is removed from all five registry maps so none keeps a stale entry;
                // a null id skips the removal, but the stack is still popped.
                onDone?.let { id -> scenarios.remove(id); ShardRegistry.byName.remove(id); ShardRegistry.byKey.remove(id); ShardRegistry.byTag.remove(id); ShardRegistry.byColor.remove(id) }
                navStack.pop()
            }
            4 -> {
                val preset = first as CachedScenario
                val field = second as (String, Any?) -> Any?
                val result = third as () -> Any?
                AnalyticsTracker.track("scenario_selected", mapOf("type" to "preset", "scenario_code" to preset.id, "source" to "picker"))
                // Hands the preset id to the callback with a null second argument before the
                // settings change.
                preset.id.also { value -> field.invoke(value, null) }
                // The copy-and-persist happens under the shared lock so another writer cannot swap
                // `userSettings` between the read and the save; choosing a preset also clears any
                // custom scenario id.
                synchronized(lock) {
                    userSettings.value = userSettings.value.copy(sentenceScenario = preset.id, customScenarioId = null)
                    persistUserSettings()
                }
                fc.a0_2.u(ScenarioScreensKt.scenarioStyle, null, SentenceScenarioCoroutine(preset, 0) as ub.p_2<Any?, Any?, Any?>, 3)
                // The completion callback runs last, after the selection is saved and the
                // follow-up work has been started.
                result()
            }
            5 -> {
                val target = first as LessonSession?
                val onDone = second as String?
                val navStack = third as NavStack
                target?.let { application ->
                    application.onFinish?.invoke()
                }
                val scenarios = ShardRegistry.byId
                // Same clean-up as kind 3, but the id is also removed from the cache registry, and
                // the whole stack is unwound to the root rather than popped once.
                onDone?.let { id -> scenarios.remove(id); ShardRegistry.byName.remove(id); ShardRegistry.byKey.remove(id); ShardRegistry.byTag.remove(id); ShardRegistry.byColor.remove(id) }
                val cache = CacheRegistry.entries
                onDone?.let { key -> cache.remove(key) }
                navStack.popToRoot()
            }
            6 -> {
                val target = first as StudySession2
                val onDone = second as NavStack
                val fallback = third
                // The pending-refresh flag is cleared before navigating, whichever branch runs
                // next.
                target.isRefreshPending = false
                // Pops only when the entry taken from the back stack is a Study.
                if (onDone.backStack?.let { last -> gb.l_2.I(last) } is Study) {
                    onDone.pop()
                } else if (fallback != null) {
                    // fallback.b().a() on c.f0_2: an R8 name that left no other trace; nothing constructs this kind.
                }
            }
            7 -> {
                // okhttp internals (yc.d_2's b.a(yc.a_2's i.d, yc.k_2's a())): R8 names that left no other trace;
                // nothing constructs this kind.
                return null
            }
            8 -> {
                // Foundation's BringIntoViewResponderNode local bounds (d0.g_2.P0 over the left-out copy d0.g_2, its
                // placement check and negated offset): library internals; nothing in the build constructs this kind.
                return null
            }
            9 -> {
                val onChange = first as (String?) -> Any?
                val copy = second as String
                val current = third as String
                // Reports null when the tapped value equals the current one, so tapping the
                // selected item again clears it: copy "b" with current "b" gives null, copy "a"
                // with current "b" gives "b".
                onChange.invoke(if (copy == current) null else current)
            }
            10 -> {
                val handle = first as androidx.compose.ui.platform.SoftwareKeyboardController?
                val dialog = second as y0.u0_2<Boolean>
                val key = third as y0.u0_2<String>
                // Closes the dialog and empties the text before touching the keyboard handle; a
                // null handle only skips the last step.
                dialog.value = false
                key.value = ""
                if (handle != null) {
                    (handle as n2.h1_2).a()
                }
            }
            11 -> {
                // A counter decremented while the 4-bit value at bit 27 of g1.c_2's g1.a_2 equals an IntRef, after
                // g1.b_2.a(): R8 names that left no other trace; nothing constructs this kind.
            }
            12 -> {
                val dialog = first as y0.u0_2<Boolean>
                val force = second as y0.u0_2<Int>
                val snapshot = third as y0.b1_2
                dialog.value = false
                // Closes the dialog first, then switches to tab 3 using the captured holder and
                // snapshot.
                MainTabsKt.toggleTab(3, force, snapshot)
            }
            13 -> {
                val handle = first as androidx.compose.ui.platform.SoftwareKeyboardController?
                val value = second as y0.u0_2<Boolean>
                val focusRequester = third as s1.s_2
                // Does nothing while a submission is in progress.
                if (!InvitationUi.isSubmitting(value)) {
                    try {
                        // A failing focus request is swallowed so the keyboard call below still
                        // runs.
                        s1.s_2.a(focusRequester)
                    } catch (e: Throwable) {}
                    if (handle != null) {
                        (handle as n2.h1_2).b()
                    }
                }
            }
            14 -> {
                val scope = first as fc.y_2
                val invalidation = third as () -> Any?
                val last = second as String
                // The rejection is tracked before the follow-up coroutine starts, so it is
                // recorded even if that work fails.
                AnalyticsTracker.track("qr_login_rejected", emptyMap<String, Any?>())
                fc.a0_2.u(scope, null, AppSuspendLambda(invalidation, last, null, 26) as ub.p_2<Any?, Any?, Any?>, 3)
            }
            15 -> {
                val scope = first as fc.y_2
                val query = second as s1.s_2
                val onDone = third as androidx.compose.ui.platform.SoftwareKeyboardController
                // The refresh runs as a coroutine in the captured scope, so this call returns at
                // once and the work stops if that scope is cancelled.
                scope.launch { dataRefreshCoroutine(query, onDone) }
            }
            16 -> {
                val viewModel = first as BattleViewModel
                val context = second as Context
                val launchError = third as d.i_2<Any?, Any?>
                val sdk = Build.VERSION.SDK_INT
                // `vibratorEffect` is used only on API 29 and above.
                val vibratorEffect = if (sdk >= 29) 2 else 0
                val vibrator = VibratorHolder.vibrator
                // Haptics are skipped without a vibrator, and any vibration error is swallowed so
                // the mode switch below always runs.
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(vibratorEffect))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(a9.OneShotVibration.k(80, 10L))
                        } else vibrator.vibrate(10L)
                    } catch (e: Exception) {}
                }
                val resource: PermissionState
                // Voice on: switches to the keyboard at once with no permission check, since
                // leaving voice input needs none.
                if (viewModel.voiceInputEnabled.value as Boolean) {
                    AnalyticsTracker.track("battle_input_mode_switched", mapOf("mode" to "keyboard"))
                    viewModel.voiceInputEnabled.value = false
                    viewModel.onSwitchToKeyboard?.invoke()
                } else {
                    // The switch-to-voice callback runs before the permission and recognizer
                    // checks, so it fires even when voice ends up not being enabled.
                    viewModel.onSwitchToVoice?.invoke()
                    // A result other than 0 (PERMISSION_GRANTED) means the microphone permission
                    // is missing, and that case is decided before speech availability is checked.
                    resource = if (context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                        PermissionState.micDenied
                    } else {
                        val appContext = SpeechState.appContext
                        var available = false
                        if (appContext != null) {
                            try {
                                available = SpeechRecognizer.isRecognitionAvailable(appContext)
                            } catch (e: Throwable) {}
                        }
                        // A null app context or a throwing availability check both leave
                        // `available` false, so either one reports speech as denied.
                        if (!available) PermissionState.speechDenied else PermissionState.granted
                    }
                    // Only ordinal 0 turns voice input on and is tracked; ordinal 1 passes the
                    // microphone permission to `launchError`, and ordinal 2 shows a localized
                    // message while the input mode stays unchanged.
                    when (resource.ordinal) {
                        0 -> {
                            AnalyticsTracker.track("battle_input_mode_switched", mapOf("mode" to "voice"))
                            viewModel.voiceInputEnabled.value = true
                        }
                        1 -> launchError.a("android.permission.RECORD_AUDIO")
                        2 -> viewModel.showMessage(LocalizedStrings.getString("battle.voice.speechDenied"))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            17 -> {
                val context = first as Context
                val message = second as Message
                val panel = third as y0.u0_2<Boolean>
                // The panel closes and the copy is tracked before the clipboard write, so both
                // happen even if copying fails.
                panel.value = false
                AnalyticsTracker.track("battle_message_copied", emptyMap<String, Any?>())
                // Only the quote part returned by `parseQuote` is copied, not the full message
                // text.
                val text = BattleCards.parseQuote(message.text).quote
                try {
                    // "clipboard" is the Context.CLIPBOARD_SERVICE name; a null or wrong-typed
                    // service skips the copy, and any thrown error is swallowed.
                    val service = context.getSystemService("clipboard") as? ClipboardManager
                    service?.setPrimaryClip(ClipData.newPlainText("battle", text))
                } catch (e: Throwable) {}
            }
            18 -> {
                val scope = first as fc.y_2
                val transition = second as NavStack
                val last = third as String
                // Launches kind 28 of AppSuspendLambda with the nav stack and string, mirroring
                // kind 14, which launches kind 26.
                fc.a0_2.u(scope, null, AppSuspendLambda(transition, last, null, 28) as ub.p_2<Any?, Any?, Any?>, 3)
            }
            19 -> {
                val status = first as LoadedState2
                val key = second as y0.u0_2<String?>
                val plan = third as y0.u0_2<Boolean>
                // The plan id is stored before the flag is raised, so whatever reacts to the flag
                // can already read the id.
                key.value = status.plan.planId
                plan.value = true
            }
            20 -> {
                val context = first as Context
                val viewModel = second as BattleTranscriptEntry
                val pan = third as y0.u0_2<Boolean>
                pan.value = false
                // Same as kind 17 but for a transcript entry, and with no analytics event.
                val text = BattleCards.parseQuote(viewModel.text).quote
                try {
                    val m = context.getSystemService("clipboard") as? ClipboardManager
                    m?.setPrimaryClip(ClipData.newPlainText("battle", text))
                } catch (e: Throwable) {}
            }
            21 -> {
                val scene = first as List<*>
                val block = third as () -> Any?
                val open = second as y0.u0_2<Boolean>
                // Acts as a toggle: an open panel is closed without tracking, and only the opening
                // tap is tracked.
                if (open.value as Boolean) {
                    open.value = false
                } else {
                    AnalyticsTracker.track("battle_result_action_tapped", mapOf("action" to "view_full_chat"))
                    // With an empty list there is nothing to show, so the fallback block runs
                    // instead of opening the panel.
                    if (scene.isEmpty()) block.invoke() else open.value = true
                }
            }
            22 -> {
                val result = first as RecordingKind
                val start = third as (() -> Any?)?
                val onStudy = second as (() -> Any?)?
                AnalyticsTracker.track("battle_result_action_tapped", mapOf("action" to "go_study"))
                // Only RecordingKind.Session uses `start`; every other kind uses `onStudy`; a null
                // callback means the tap is tracked but does nothing else.
                if (result == RecordingKind.Session) start?.invoke() else onStudy?.invoke()
            }
            23 -> {
                val mode = first as VoiceMode
                val record = second as y0.u0_2<Boolean>
                val click = third as y0.u0_2<VoiceMode>
                // The picker always closes, but picking the mode that is already active stops here
                // with no event, no saved preference and no haptic feedback.
                record.value = false
                if (mode != click.value) {
                    AnalyticsTracker.track("battle_bot_voice_mode_changed", mapOf("mode" to mode.key))
                    // The preference is saved before the holder changes, so the stored mode and
                    // the shown mode agree.
                    UserPrefs.writeString(mode.key, "battle_bot_voice_mode")
                    click.value = mode
                    val vibratorEffect2 = if (Build.VERSION.SDK_INT >= 29) 2 else 0
                    val vibrator2 = VibratorHolder.vibrator
                    if (vibrator2 != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 29) vibrator2.vibrate(VibrationEffect.createPredefined(vibratorEffect2))
                            else if (Build.VERSION.SDK_INT >= 26) vibrator2.vibrate(a9.OneShotVibration.k(80, 10L))
                            else vibrator2.vibrate(10L)
                        } catch (e: Exception) {}
                    }
                }
            }
            24 -> {
                // Foundation's ContentInViewNode request completion (t.h_2's queue, t.b3_2, t.c_2): R8 names that left
                // no other trace; nothing constructs this kind.
                return null
            }
            25 -> {
                val surface = first as String
                val host = second as Context
                val channel = third as LoadState
                AnalyticsTracker.track("app_update_tapped", mapOf("source" to surface, "action" to "install"))
                // The cast requires the load state to be ReadyState; any other LoadState throws
                // here, after the tap has already been tracked.
                AppUpdater.installApk(host, (channel as ReadyState).file)
            }
            26 -> {
                val previous = first as PracticeScope?
                val message = third as () -> Any?
                val activeMessage = second as y0.u0_2<*>
                // `locked` is true whenever a previous scope was captured, and the scope key comes
                // from the holder's current value, which must be a PracticeScope.
                AnalyticsTracker.track("favorites_practice_setup_closed", mapOf("scope" to (activeMessage.value as PracticeScope).key, "locked" to (previous != null)))
                message.invoke()
            }
            27 -> {
                val selectedLevel = first as PracticeLevel
                val draft = second as y0.u0_2<PracticeLevel>
                val trigger = third as y0.u0_2<PracticeLevel>
                // Choosing the level that is already selected skips the save and the event, but
                // the vibrate-and-reset below runs either way.
                if (draft.value != selectedLevel) {
                    draft.value = selectedLevel
                    UserPrefs.writeString(selectedLevel.key, "favorite_practice_last_level")
                    AnalyticsTracker.track("favorites_practice_level_selected", mapOf("level" to selectedLevel.key))
                }
                PracticeScreens.vibrateAndReset(trigger)
            }
            28 -> {
                val selectedIds = first as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                val prefer = second as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                val toggle = third as y0.u0_2<Boolean>
                // Flips the flag, then branches on the new value: leaving select mode clears the
                // selection, and entering it records how many items `prefer` holds.
                toggle.value = !(toggle.value as Boolean)
                if (!(toggle.value as Boolean)) {
                    selectedIds.clear()
                } else AnalyticsTracker.track("favorites_select_mode_entered", mapOf("count" to prefer.size))
            }
            else -> {
                val onMenu = first as (Boolean) -> Any?
                val onEdit = second as (FavoritesSort) -> Any?
                val picked = third as FavoritesSort
                // The menu is dismissed before the chosen sort is applied.
                onMenu.invoke(false)
                onEdit.invoke(picked)
            }
        }
        // Every branch except 7, 8 and 24 ends here.
        return Unit
    }
}
