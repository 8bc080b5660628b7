/*
 * Runs one of two suspending jobs chosen by kind: the plan assessment start or a timed reveal of
 * status flags. Each constructor stores its arguments in the untyped first to fifth slots. invoke
 * casts them back in the matching order, sending kind 1 to startAssessment and every other kind to
 * revealStatus. Both jobs only write the states handed in, so callers follow progress through
 * those states.
 */
package app.battle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.compat.VibratorHolder
import app.language.LanguageManager
import app.service.AssessmentPlanService
import app.plan.ScanFlowStep
import app.plan.setGoalInputMode

// Kind 1 starts the plan assessment, kind 2 runs the reveal sequence. Kind 0, the battle voice audio load (for
// BattleAssessRunner, which nothing constructs; BattleVoice and ChallengeApi.downloadAudio exist nowhere), kept no
// names that left a trace.
class BattleSessionLoader : suspend (CoroutineScope) -> Any? {
    /**
     * kind selects the invoke branch. flag is isMulti (the flow opened on its loading step) for kind 1
     * and the enabled switch for kind 2.
     */
    val kind: Int
    val flag: Boolean
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        word: String,
        sessionIdState: MutableState<String>,
        languageState: State<String>,
        stepState: MutableState<ScanFlowStep>,
        isMulti: Boolean,
        onDone: () -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) {
        // Kind 1 keeps word, session id state, language state, step state and onDone in first
        // through fifth; the continuation is not stored.
        kind = 1
        first = word
        second = sessionIdState
        third = languageState
        fourth = stepState
        flag = isMulti
        fifth = onDone
    }

    constructor(
        enabled: Boolean,
        startedState: MutableState<Boolean>,
        hiddenState: MutableState<Boolean>,
        shownState: MutableState<Boolean>,
        detailState: MutableState<Boolean>,
        doneState: MutableState<Boolean>
    ) {
        // Kind 2 puts shownState in first and startedState in second, so slot order does not
        // follow parameter order.
        kind = 2
        flag = enabled
        second = startedState
        third = hiddenState
        first = shownState
        fourth = detailState
        fifth = doneState
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            1 -> startAssessment(
                first as String,
                second as MutableState<String>,
                third as State<String>,
                fourth as MutableState<ScanFlowStep>,
                fifth as () -> Unit
            )

            else -> revealStatus(
                second as MutableState<Boolean>,
                third as MutableState<Boolean>,
                first as MutableState<Boolean>,
                fourth as MutableState<Boolean>,
                fifth as MutableState<Boolean>
            )
        }
    }

    private suspend fun startAssessment(
        word: String,
        sessionIdState: MutableState<String>,
        languageState: State<String>,
        stepState: MutableState<ScanFlowStep>,
        onDone: () -> Unit
    ) {
        // Any Throwable from the language lookup or the service clears the service state and hands
        // flag, onDone and the step state to setGoalInputMode, which leaves the step wherever that
        // call puts it.
        try {
            val currentLangTag = LanguageManager.languageTag
            // Chinese tags collapse to "zh", others to their primary subtag.
            val defaultLang = if (currentLangTag.startsWith("zh")) {
                "zh"
            } else {
                // For example, "en-US" becomes "en" here, while "zh-Hant-TW" becomes "zh" through
                // the branch above.
                currentLangTag.split("-").firstOrNull() ?: currentLangTag
            }
            val currentSessionId = sessionIdState.value
            // A non-empty picked language overrides the one derived from the app locale.
            val pickedLang = languageState.value
            AssessmentPlanService.startAssessment(
                currentSessionId,
                word,
                if (pickedLang.isNotEmpty()) pickedLang else defaultLang
            )
            // The step advances only after the service call returns without throwing.
            stepState.value = ScanFlowStep.selfAssessment
        } catch (_: Throwable) {
            AssessmentPlanService.resetState()
            setGoalInputMode(flag, onDone, stepState)
        }
    }

    private suspend fun revealStatus(
        startedState: MutableState<Boolean>,
        hiddenState: MutableState<Boolean>,
        shownState: MutableState<Boolean>,
        detailState: MutableState<Boolean>,
        doneState: MutableState<Boolean>
    ) {
        // startedState is set before the first delay, so a second run during the sequence returns
        // here instead of vibrating again.
        if (!flag || startedState.value) return
        startedState.value = true
        hiddenState.value = false
        shownState.value = true
        VibratorHolder.vibrate()
        // Timeline from the start: flags and vibration at 0 ms, detail at 500 ms, done at 900 ms.
        delay(500L)
        detailState.value = true
        delay(400L)
        doneState.value = true
    }
}
