package app.plan

import androidx.compose.runtime.MutableState
import app.service.AnalyticsTracker
import app.service.TTSVoiceOption
import app.service.TextToSpeechManager
import app.ui3.TtsSpeedOption
import app.ui3.playVoicePreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Click handler that selects a TTS voice (mode 1). Its fields keep the names of R8's merged
 * assessment-answer mode 0, which nothing built and which was left out, so they do not describe
 * their contents. Follow the casts in invoke.
 */
class OptionSelectHandler : () -> Unit {

    val mode: Int
    val isSingleSelect: Boolean
    val correctAnswers: Any?
    val question: Any?
    val failureCount: MutableState<Any?>
    val difficulty: Any?
    val textFieldOpen: Any?
    val selectedAnswers: Any?
    val finishedCountdown: Any?
    val lastResult: MutableState<Any?>
    val showResetDialog: MutableState<Any?>
    val onFinish: Any?
    val isLast: Boolean
    val textFieldBound: MutableState<Any?>
    val selectedOption: MutableState<Any?>

    constructor(
        isSingleSelect: Boolean,
        correctAnswers: Set<String>,
        question: TTSVoiceOption,
        failureCount: MutableState<Any?>,
        difficulty: String?,
        textFieldOpen: String,
        selectedAnswers: TtsSpeedOption,
        finishedCountdown: CoroutineScope,
        lastResult: MutableState<Any?>,
        showResetDialog: MutableState<Any?>,
        onFinish: Map<*, *>,
        isLast: Boolean,
        textFieldBound: MutableState<Any?>,
        selectedOption: MutableState<Any?>,
    ) {
        // Voice picker.
        mode = 1
        this.isSingleSelect = isSingleSelect
        this.correctAnswers = correctAnswers
        this.question = question
        this.failureCount = failureCount
        this.difficulty = difficulty
        this.textFieldOpen = textFieldOpen
        this.selectedAnswers = selectedAnswers
        this.finishedCountdown = finishedCountdown
        this.lastResult = lastResult
        this.showResetDialog = showResetDialog
        this.onFinish = onFinish
        this.isLast = isLast
        this.textFieldBound = textFieldBound
        this.selectedOption = selectedOption
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            else -> {
                val unlockedVoiceIds = correctAnswers as Set<String>
                val option = question as TTSVoiceOption
                val selectedVoiceId = option.id
                val currentVoiceId = difficulty as String?
                val language = textFieldOpen as String
                val speedOption = selectedAnswers as TtsSpeedOption
                val scope = finishedCountdown as CoroutineScope
                val voices = onFinish as Map<*, *>
                // Locking is enforced only when isSingleSelect is true. A locked tap records the
                // event, sets failureCount and changes nothing else.
                if (isSingleSelect && !unlockedVoiceIds.contains(selectedVoiceId)) {
                    AnalyticsTracker.track(
                        "tts_locked_option_tapped",
                        mapOf(
                            "kind" to "voice",
                            "voice_id" to selectedVoiceId,
                        ),
                    )
                    failureCount.value = true
                    return
                }
                // Re-tapping the current voice skips saving and preparing but still plays the
                // preview.
                if (selectedVoiceId != currentVoiceId) {
                    selectedOption.value = selectedVoiceId
                    AnalyticsTracker.track(
                        "voice_selected",
                        mapOf(
                            "voice_id" to selectedVoiceId,
                            "voice_language" to language,
                            "is_default_voice" to option.isDefault,
                        ),
                    )
                    TextToSpeechManager.setVoiceId(selectedVoiceId, language)
                    // Runs on the manager's own scope rather than the passed scope, so cancelling
                    // that scope does not stop preparation.
                    TextToSpeechManager.scope.launch { TextToSpeechManager.syncVoiceForLanguage(language) }
                }
                playVoicePreview(
                    scope,
                    currentVoiceId,
                    language,
                    voices as MutableMap<String, Any>,
                    lastResult as MutableState<Boolean>,
                    showResetDialog as MutableState<Job?>,
                    textFieldBound as MutableState<Boolean>,
                    speedOption,
                    isLast,
                )
            }
        }
    }
}
