package app.plan

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import app.compat.VibratorHolder
import app.service.AnalyticsTracker
import app.service.AnswerInput
import app.service.AssessmentQuestion
import app.service.TTSVoiceOption
import app.service.TextToSpeechManager
import app.ui3.TtsSpeedOption
import app.ui3.playVoicePreview
import app.vibration.VibrationFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler with two modes: mode 0 submits an assessment answer and mode 1 selects a TTS
 * voice. Both constructors store into the same fields, so in mode 1 the field names do not
 * describe their contents. Follow the casts in invoke.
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
        difficulty: String,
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

    constructor(
        isSingleSelect: Boolean,
        correctAnswers: FocusManager,
        question: AssessmentQuestion?,
        failureCount: MutableState<Any?>,
        difficulty: MutableIntState,
        textFieldOpen: List<AssessmentQuestion>,
        selectedAnswers: SnapshotStateList<Int>,
        isLast: Boolean,
        onFinish: (List<AnswerInput>) -> Unit,
        lastResult: MutableState<Any?>,
        showResetDialog: MutableState<Any?>,
        textFieldBound: MutableState<Any?>,
        finishedCountdown: SnapshotStateList<AnswerInput>,
        selectedOption: MutableState<Any?>,
    ) {
        // Assessment answer.
        mode = 0
        this.isSingleSelect = isSingleSelect
        this.correctAnswers = correctAnswers
        this.question = question
        this.failureCount = failureCount
        this.difficulty = difficulty
        this.textFieldOpen = textFieldOpen
        this.selectedAnswers = selectedAnswers
        this.isLast = isLast
        this.onFinish = onFinish
        this.lastResult = lastResult
        this.showResetDialog = showResetDialog
        this.textFieldBound = textFieldBound
        this.finishedCountdown = finishedCountdown
        this.selectedOption = selectedOption
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val focusManager = correctAnswers as FocusManager
                val currentQuestion = question as AssessmentQuestion?
                val currentIndex = difficulty as MutableIntState
                val questions = textFieldOpen as List<AssessmentQuestion>
                val selectedIndices = selectedAnswers as SnapshotStateList<Int>
                val onComplete = onFinish as (List<AnswerInput>) -> Unit
                val answers = finishedCountdown as SnapshotStateList<AnswerInput>
                // Ignored when isSingleSelect is false or failureCount already marks the question
                // as revealed. Setting it below blocks a second save until the next question.
                if (!isSingleSelect || isRevealed(failureCount)) return
                focusManager.clearFocus()

                val vibrator = VibratorHolder.vibrator
                if (vibrator != null) {
                    // Haptics are best effort. Any exception from the vibrator is swallowed so the
                    // answer is still recorded.
                    try {
                        // API 29 and later use the predefined click, API 26 to 28 use
                        // VibrationFactory.oneShot, and older releases a plain 20 ms vibration.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationFactory.oneShot(160, 20L))
                        } else {
                            @Suppress("DEPRECATION")
                            vibrator.vibrate(20L)
                        }
                    } catch (_: Exception) {
                    }
                }

                // Tracked before the index check, so an out-of-range index is still logged.
                AnalyticsTracker.track(
                    "assessment_question_answered",
                    mapOf(
                        "question_index" to currentIndex.intValue,
                        "is_multi" to (currentQuestion?.allowMultiple ?: false),
                    ),
                )

                // An out-of-range index ends the handler with nothing saved and the flag left
                // untouched.
                val answeredQuestion = questions.getOrNull(currentIndex.intValue) ?: return
                failureCount.value = true

                // Priority: multi-select indices first, then free text, then a chosen option. Free
                // text takes customAnswerIndex one past the last option, so 4 options give 4. With
                // none of these, nothing is saved, but the flow still advances.
                val inputToSave = when {
                    answeredQuestion.allowMultiple -> AnswerInput(
                        questionId = answeredQuestion.id,
                        selectedIndices = selectedIndices.sorted(),
                    )

                    lastResult.value as Boolean -> AnswerInput(
                        questionId = answeredQuestion.id,
                        customAnswerIndex = answeredQuestion.options.size,
                        answerText = (showResetDialog.value as String).trim(),
                    )

                    textFieldBound.value as Int? != null -> AnswerInput(
                        questionId = answeredQuestion.id,
                        customAnswerIndex = textFieldBound.value as Int?,
                    )

                    else -> null
                }

                inputToSave?.let {
                    // Replacing by questionId keeps at most one answer per question when it is
                    // answered again.
                    answers.removeAll { previous -> previous.questionId == it.questionId }
                    answers.add(it)
                }

                // The last question finishes the flow here without moving the index.
                if (isLast) {
                    VibratorHolder.vibrateSuccess()
                    // Answers are handed over in the order of the questions.
                    val order = questions.withIndex().associate { (index, item) -> item.id to index }
                    // An answer whose questionId is not among the questions gets a null key, which
                    // compareBy sorts first.
                    onComplete(answers.sortedWith(compareBy<AnswerInput> { input -> order[input.questionId] }))
                    return
                }

                // The index moves before failureCount is cleared, so the next question starts
                // unrevealed.
                selectedOption.value = false
                currentIndex.intValue = currentIndex.intValue + 1
                failureCount.value = false
                advance(
                    questions,
                    answers,
                    selectedIndices,
                    textFieldBound,
                    lastResult,
                    showResetDialog,
                    currentIndex,
                )
            }

            else -> {
                val unlockedVoiceIds = correctAnswers as Set<String>
                val option = question as TTSVoiceOption
                val selectedVoiceId = option.id
                val currentVoiceId = difficulty as String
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
                    TextToSpeechManager.scope.launch { TextToSpeechManager.prepareVoice(language) }
                }
                playVoicePreview(
                    scope,
                    currentVoiceId,
                    language,
                    voices,
                    lastResult,
                    showResetDialog,
                    textFieldBound,
                    speedOption,
                    isLast,
                )
            }
        }
    }
}
