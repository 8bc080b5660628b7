/*
 * Bundles several UI tap handlers into one function object. Each public constructor stores a fixed
 * mode number and its arguments in nine shared untyped slots. invoke() then branches on that mode
 * and casts the slots back to the types that constructor took. Depending on the mode, it writes
 * Compose state, launches coroutines, logs analytics events or starts Android activities. The
 * state objects belong to the caller, so every change made here reaches whatever reads them. Which
 * slot holds what differs per mode, so a constructor and its branch must be changed together.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.battle.SettleSucceeded
import app.compat.LocalizedStrings
import app.compat.VibratorHolder
import app.demo.UserPrefs
import app.onboarding.PermissionFlow
import app.onboarding.NotifPrimeScreenKt
import app.onboarding.PermissionState
import app.practice2.PracticeScreens
import app.service.AnalyticsTracker
import app.service.Offer as DeletionFlowConfigOffer
import app.service.MyShareItem
import app.service.PracticeScope
import app.service.TextToSpeechManager
import app.dictionary.settleBattle
import app.service.BattleFreeQuotaDto
import app.ui3.onDeletionSaved as dismissMessage
import app.ui3.openManageSubscription
import app.service.AppUpdater.openUrl
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Slots are typed Any? so every mode fits one class, and only state and scopeState are always
 * MutableState. If a slot's content does not match its mode's cast, invoke fails with a
 * ClassCastException at the tap rather than at construction.
 */
class PracticeAction private constructor(
    val mode: Int,
    val scope: Any?,
    val context: Any?,
    val state: MutableState<Any?>,
    val scopeState: MutableState<Any?>,
    val callback: Any?,
    val flag: Any?,
    val errorState: Any?,
    val navigation: Any?,
) : () -> Unit {

    /**
     * Mode 7 has no branch of its own and runs the else branch, which acts on an offer. Its
     * context must be a real Context because that branch starts activities with it.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        state: MutableState<Any?>,
        scopeState: MutableState<Any?>,
        callback: () -> Unit,
        flag: MutableState<Any?>,
        errorState: MutableState<Any?>,
        navigation: MutableState<Any?>,
    ) : this(7, scope, context, state, scopeState, callback, flag, errorState, navigation)

    /**
     * Mode 0 puts the String in the context slot and the MutableIntState in the callback slot.
     * invoke hands both to SuspendTask along with the other states.
     */
    constructor(
        scope: CoroutineScope,
        context: String,
        state: MutableState<Any?>,
        scopeState: MutableState<Any?>,
        flag: MutableState<Any?>,
        callback: MutableIntState,
        errorState: MutableState<Any?>,
        navigation: MutableState<Any?>,
    ) : this(0, scope, context, state, scopeState, callback, flag, errorState, navigation)

    /**
     * Mode 1 differs from mode 0 in parameter order and in taking a lambda callback, which lets
     * overload resolution pick it.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<Any?>,
        scopeState: MutableState<Any?>,
        context: String,
        callback: () -> Unit,
        flag: MutableState<Any?>,
        errorState: MutableState<Any?>,
        navigation: MutableState<Any?>,
    ) : this(1, scope, context, state, scopeState, callback, flag, errorState, navigation)

    /**
     * Mode 2 stores MutableStates in the context and callback slots. invoke reads them back as the
     * string and Long states it passes to settleBattle.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<Any?>,
        scopeState: MutableState<Any?>,
        flag: MutableState<Any?>,
        errorState: MutableState<Any?>,
        navigation: MutableState<Any?>,
        context: MutableState<Any?>,
        callback: MutableState<Any?>,
    ) : this(2, scope, context, state, scopeState, callback, flag, errorState, navigation)

    /**
     * Mode 3 keeps the tapped scope in scope and a second PracticeScope in navigation. The tap
     * only acts when navigation is null.
     */
    constructor(
        scope: PracticeScope,
        navigation: PracticeScope?,
        state: MutableState<Any?>,
        scopeState: MutableState<Any?>,
        callback: MutableIntState,
        context: String,
        flag: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(3, scope, context, state, scopeState, callback, flag, errorState, navigation)

    // Modes 4 (a composed sentence's check over PracticeCard, ComposeAnswer, WordMatching and WordForms) and 6 (a word's
    // translation over a Glossary), which nothing constructs, had their lines dropped (README names why).

    constructor(
        state: MutableState<Any?>,
        scope: CoroutineScope,
        scopeState: MutableState<Any?>,
        flag: MutableState<Any?>,
        errorState: MutableState<Any?>,
        callback: MutableIntState,
        context: Context,
        navigation: () -> Unit,
    ) : this(5, scope, context, state, scopeState, callback, flag, errorState, navigation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Among the shown constructors only mode 7 reaches else. Any other unlisted number would
        // also land there.
        when (mode) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val u = context as String
                val u1State = flag as MutableState<Any?>
                val u2State = callback as MutableIntState
                val u3State = errorState as MutableState<Any?>
                val u4State = navigation as MutableState<Any?>
                // SuspendTask gets all six states, so the launched block can update them after the
                // tap has returned.
                coroutineScope.launch(
                    block = SuspendTask(
                        u,
                        state,
                        scopeState,
                        u1State,
                        u2State,
                        u3State,
                        u4State,
                        null,
                    ),
                )
            }

            1 -> {
                val coroutineScope = scope as CoroutineScope
                val requestedFolderKey = context as String
                val mu = callback as () -> Unit
                val mu1 = flag as MutableState<Any?>
                val mu2 = errorState as MutableState<Any?>
                val mu3 = navigation as MutableState<Any?>
                // state is cleared to false before the null check. The tap therefore resets it
                // even when scopeState holds no item and nothing is launched.
                state.value = false
                (scopeState.value as MyShareItem?)?.let { startingQuestion ->
                    coroutineScope.launch(
                        block = PracticeRun(startingQuestion, requestedFolderKey, mu, mu1, mu2, mu3, null),
                    )
                }
            }

            2 -> {
                val coroutineScope = scope as CoroutineScope
                val ms = flag as State<*>
                val mu = errorState as MutableState<Any?>
                val mu2 = navigation as MutableState<Any?>
                val mu3 = context as MutableState<Any?>
                val mu4 = callback as MutableState<Any?>
                // state is set before launching and is also passed to settleBattle, so the
                // coroutine can replace this value later.
                state.value = SettleSucceeded.INSTANCE
                // Both strings are read at tap time. A null or non-String value throws here,
                // before any coroutine starts.
                val ms2 = scopeState.value as String
                val ms3 = ms.value as String
                coroutineScope.launch {
                    settleBattle(
                        ms2,
                        ms3,
                        mu as MutableState<BattleFreeQuotaDto?>,
                        mu2 as MutableState<String?>,
                        mu3 as MutableState<String?>,
                        state,
                        mu4 as MutableState<Long?>,
                    )
                }
            }

            3 -> {
                val ms = scope as PracticeScope
                val ms3 = navigation as PracticeScope?
                val mu = callback as MutableIntState
                val u = context as String
                val u1State = flag as MutableState<Any?>
                val u2 = errorState as MutableState<Any?>
                if (ms3 == null) {
                    // A scope missing from the map counts as 0. For example, with the map {A=3} a
                    // tap on B gives n=0, so it is ignored and the picker stays open.
                    val n = (state.value as Map<PracticeScope, Int>)[ms] ?: 0
                    // Only scopes that still have questions can be selected.
                    if (n != 0) {
                        // Tapping the already selected scope skips the reset, saving and
                        // analytics, but still reaches hideScopePicker below.
                        if (scopeState.value as PracticeScope? != ms) {
                            scopeState.value = ms
                            // The counter in the callback slot restarts at 0 whenever the scope
                            // changes.
                            mu.intValue = 0
                            // recordPracticeTime runs after scopeState already holds the new
                            // scope.
                            PracticeScreens.recordPracticeTime(u, scopeState, u1State)
                            UserPrefs.writeString(ms.key, "favorite_practice_last_scope")
                            // This is the same lookup as n, so for {A=3} and a tap on A, available
                            // is 3.
                            val available = (state.value as Map<PracticeScope, Int>)[ms] ?: 0
                            AnalyticsTracker.track(
                                "favorites_practice_scope_selected",
                                mapOf(
                                    "scope" to ms.key,
                                    "available" to available,
                                ),
                            )
                        }
                        // The picker closes on any tap whose scope has a nonzero count, whether or
                        // not the selection changed.
                        PracticeScreens.hideScopePicker(u2)
                    }
                }
            }

            5 -> {
                val coroutineScope = scope as CoroutineScope
                val viaState = flag as MutableState<Any?>
                val mu1 = errorState as MutableState<Any?>
                val mu2 = callback as MutableIntState
                val appContext = context as Context
                val onFinished = navigation as () -> Unit
                // Branches on the enum's ordinal, so reordering the PermissionState constants
                // changes which branch runs. Ordinals other than 0, 2 and 4 do nothing.
                when ((state.value as PermissionState).ordinal) {
                    0 -> {
                        // Each handled state plays the haptic first, before tracking or changing
                        // state.
                        playTickHaptic()
                        NotifPrimeScreenKt.trackEvent(
                            false,
                            "notification_prime_allow_tapped",
                            mapOf("seconds_shown" to NotifPrimeScreenKt.secondsSince(scopeState as y0.u0_2<Any?>)),
                        )
                        // state moves to requesting before PermissionFlow is launched, so the
                        // change is visible before the coroutine does any work.
                        state.value = PermissionState.requesting
                        coroutineScope.launch(
                            block = PermissionFlow(coroutineScope as fc.y_2, viaState as y0.u0_2<Boolean>, mu1 as y0.u0_2<Boolean>, state as y0.u0_2<PermissionState>, mu2 as y0.b1_2, null, 1),
                        )
                    }

                    2 -> {
                        playTickHaptic()
                        // state moves to retrying before the coroutine starts, in the same order
                        // as the requesting branch.
                        state.value = PermissionState.retrying
                        coroutineScope.launch(
                            block = PracticeRun(appContext, coroutineScope, viaState, mu1, state, mu2, null),
                        )
                    }

                    4 -> {
                        playTickHaptic()
                        NotifPrimeScreenKt.trackEvent(
                            false,
                            "notification_prime_finished",
                            mapOf(
                                "granted" to true,
                                "via" to viaState.value as String,
                                "seconds_shown" to NotifPrimeScreenKt.secondsSince(scopeState as y0.u0_2<Any?>),
                            ),
                        )
                        // The flag is written before onFinished is called, so it is already stored
                        // when control passes to that callback.
                        UserPrefs.writeBoolean("notification_prime_done", true)
                        onFinished()
                    }
                }
            }

            else -> {
                val coroutineScope = scope as CoroutineScope
                val appContext = context as Context
                val onDismiss = callback as () -> Unit
                val mu1 = flag as MutableState<Boolean>
                val mu2 = errorState as MutableState<String?>
                val dailyGoalState = navigation as MutableState<Any?>
                (state.value as DeletionFlowConfigOffer?)?.let { configurationOffer ->
                    val mu = configurationOffer.id
                    // Actions not listed here fall through and do nothing. A null offer skips this
                    // whole block.
                    when (configurationOffer.action) {
                        "show_message" -> {
                            dismissMessage(onDismiss, mu1, mu2, mu, false)
                        }

                        "open_notification_settings" -> {
                            try {
                                // Opens this app's system details page. FLAG_ACTIVITY_NEW_TASK is
                                // added because appContext is a plain Context, not necessarily an
                                // Activity.
                                val intent = Intent(
                                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                                    Uri.fromParts("package", appContext.packageName, null),
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // If starting the activity throws, the error is swallowed and the
                                // message is dismissed anyway.
                                appContext.startActivity(intent)
                            } catch (e: Throwable) {
                            }
                            dismissMessage(onDismiss, mu1, mu2, mu, false)
                        }

                        "open_daily_goal_settings" -> {
                            // This action only sets the state and, unlike most actions, leaves the
                            // message showing.
                            dailyGoalState.value = true
                        }

                        "logout" -> {
                            dismissMessage(onDismiss, mu1, mu2, mu, false)
                        }

                        "contact_support" -> {
                            // Hands a mailto link to openUrl, then dismisses the message.
                            openUrl(appContext, "mailto:feedback@app.example")
                            dismissMessage(onDismiss, mu1, mu2, mu, false)
                        }

                        "apple_promo_offer" -> {
                            // scopeState is set to true before AsyncAction is launched. The offer,
                            // both message states and onDismiss go to that coroutine, and no
                            // dismiss happens here.
                            scopeState.value = true
                            coroutineScope.launch(
                                block = AsyncAction(configurationOffer, scopeState, mu1, mu2, onDismiss, null, 24) as suspend CoroutineScope.() -> Unit,
                            )
                        }

                        "open_url" -> {
                            // Without a url param nothing is opened, but the message is still
                            // dismissed.
                            configurationOffer.params?.get("url")?.let { url ->
                                openUrl(appContext, url)
                            }
                            dismissMessage(onDismiss, mu1, mu2, mu, false)
                        }

                        "manage_subscription" -> {
                            // This action opens subscription management and does not dismiss the
                            // message.
                            openManageSubscription(appContext, null)
                        }

                        "dismiss" -> {
                            dismissMessage(onDismiss, mu1, mu2, mu, false)
                        }
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun playTickHaptic() {
        // Uses the richest vibration API the SDK level allows. Level 29 and up plays predefined
        // effect id 2, levels 26 to 28 play a 10 ms one-shot at amplitude 80 out of 255, and older
        // levels use the deprecated 10 ms vibrate.
        val sdk = Build.VERSION.SDK_INT
        // effectId is only read on the level 29 path.
        val effectId = if (sdk >= 29) 2 else 0
        // With no vibrator available, the method returns without any haptic.
        val vibrator = VibratorHolder.vibrator ?: return
        // Any Exception from the vibrator is swallowed, so a failed haptic does not stop the
        // calling branch.
        try {
            if (sdk >= 29) {
                vibrator.vibrate(VibrationEffect.createPredefined(effectId))
            } else if (sdk >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(10L, 80))
            } else {
                vibrator.vibrate(10L)
            }
        } catch (e: Exception) {
        }
    }
}
