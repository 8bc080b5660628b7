package app.battle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.compat.VibratorHolder
import app.language.LanguageManager
import app.service.AssessmentPlanService
import app.service.ChallengeApi
import app.service.TextToSpeechManager
import app.plan.ScanFlowActions
import app.plan.ScanFlowStep

// kind 0 loads the voice audio, kind 1 starts the assessment, kind 2 runs the reveal sequence.
class BattleSessionLoader : suspend (CoroutineScope) -> Any? {
    /**
     * kind selects the invoke branch. flag is isMulti for kinds 0 and 1 and the enabled switch for
     * kind 2.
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
        sessionIdState: MutableState<String?>,
        languageState: State<String>,
        stepState: MutableState<ScanFlowStep>,
        isMulti: Boolean,
        onDone: () -> Unit
    ) {
        kind = 1
        first = word
        second = sessionIdState
        third = languageState
        fourth = stepState
        flag = isMulti
        fifth = onDone
    }

    constructor(isMulti: Boolean, voiceMeta: BattleVoiceMeta, lang: String, text: String, voice: BattleVoice?) {
        kind = 0
        flag = isMulti
        third = voiceMeta
        first = lang
        fourth = text
        fifth = voice
        // Kind 0 has no use for second.
        second = null
    }

    constructor(
        enabled: Boolean,
        startedState: MutableState<Boolean>,
        hiddenState: MutableState<Boolean>,
        shownState: MutableState<Boolean>,
        detailState: MutableState<Boolean>,
        doneState: MutableState<Boolean>
    ) {
        kind = 2
        flag = enabled
        second = startedState
        third = hiddenState
        first = shownState
        fourth = detailState
        fifth = doneState
    }

    /**
     * Each branch casts slots in the layout its constructor wrote. Moving a value in one means
     * updating both places.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> loadAudio(third as BattleVoiceMeta, first as String, fourth as String, fifth as BattleVoice?)
            1 -> startAssessment(
                first as String,
                second as MutableState<String?>,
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

    /**
     * Any failure gives null instead of throwing. Single player synthesizes speech locally. Multi
     * downloads the recorded clip and needs both the remote session id and seq.
     */
    private suspend fun loadAudio(voiceMeta: BattleVoiceMeta, lang: String, text: String, voice: BattleVoice?): ByteArray? {
        if (!flag) {
            return runCatching {
                TextToSpeechManager.fetchAudio(lang, text, voice?.voiceId)
            }.getOrNull()
        }
        val remoteSessionId = voiceMeta.remoteSessionId
        val seq = voiceMeta.seq
        if (remoteSessionId == null || seq == null) return null
        return runCatching {
            ChallengeApi.downloadAudio(remoteSessionId, seq)
        }.getOrNull()
    }

    private suspend fun startAssessment(
        word: String,
        sessionIdState: MutableState<String?>,
        languageState: State<String>,
        stepState: MutableState<ScanFlowStep>,
        onDone: () -> Unit
    ) {
        try {
            val currentLangTag = LanguageManager.getLanguageTag()
            // Chinese tags collapse to "zh", others to their primary subtag.
            val defaultLang = if (currentLangTag.startsWith("zh")) {
                "zh"
            } else {
                // For example, "en-US" becomes "en".
                currentLangTag.split("-").firstOrNull() ?: currentLangTag
            }
            val currentSessionId = sessionIdState.value
            val pickedLang = languageState.value
            AssessmentPlanService.assess(
                currentSessionId,
                word,
                if (pickedLang.isNotEmpty()) pickedLang else defaultLang
            )
            // The step advances only if assess returns without throwing.
            stepState.value = ScanFlowStep.selfAssessment
        } catch (_: Throwable) {
            // On any failure, the plan is reset before the failure handler gets the isMulti flag.
            AssessmentPlanService.reset()
            ScanFlowActions.onAssessmentFailed(flag, onDone, stepState)
        }
    }

    private suspend fun revealStatus(
        startedState: MutableState<Boolean>,
        hiddenState: MutableState<Boolean>,
        shownState: MutableState<Boolean>,
        detailState: MutableState<Boolean>,
        doneState: MutableState<Boolean>
    ) {
        // The sequence runs at most once, and never when disabled.
        if (!flag || startedState.value) return
        // Set before the first delay so a relaunch during the delays returns early.
        startedState.value = true
        hiddenState.value = false
        shownState.value = true
        VibratorHolder.vibrate()
        // Timeline: shown at 0 ms, detail at 500 ms, done at 900 ms.
        delay(500L)
        detailState.value = true
        delay(400L)
        doneState.value = true
    }
}
