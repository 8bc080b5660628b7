/*
 * Handles a word submitted for one onboarding card. In the tap-blank phase any submission only
 * advances the step. Otherwise the trimmed text is compared case-insensitively with the target
 * word. A hit marks and speaks the word; on step 0 in phase codes 1 to 6, a hit also moves the
 * phase on. A miss on any other step toggles the word in that step's set and shows its
 * translation.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compat.LocalizedStrings
import app.compat.SetUtils
import app.model.MemoryState
import app.model.OnboardingCard
import app.service.TextToSpeechManager
import app.service.VibrationHelper
import app.share.DemoSequence
import app.share.SessionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WordSubmitHandler(
                        private val card: OnboardingCard,
    private val step: Int,
    private val learnedFlags: SnapshotStateList<Boolean>,
    private val contextId: String,
    private val scope: CoroutineScope,
    private val wordSets: SnapshotStateList<Set<String>>,
    private val phase: MutableState<ExerciseType>,
    private val retryCounter: MutableIntState,
    private val inputText: MutableState<String?>,
    private val focusState: SnapshotStateList<MemoryState>,
    private val lookupMap: Map<String, String>,
    private val translationMap: Map<String, String>,
    private val statusText: MutableState<String>,
    private val translationText: MutableState<String?>,
    private val languageTag: String
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (phase.value == ExerciseType.tapBlankToToggle) {
            advanceStep(retryCounter)
        } else {
            // Strip surrounding punctuation, keeping apostrophes and hyphens.
            val v = text.trim { c -> !c.isLetterOrDigit() && c != '\'' && c != '-' }
            // Input made only of punctuation trims to empty and is ignored.
            if (v.isNotEmpty()) {
                val lowered = v.lowercase()
                // For example, "Cream," against target "Ice Cream" becomes "cream" and hits
                // through the split of the target, while "ice-cream" does not.
                val target = card.targetWord.lowercase()
                // A hit is the whole target or one of its space-separated parts.
                val matches = lowered == target || (target.contains(" ") && target.split(" ").contains(lowered))
                // The range test uses code, but the transition below uses ordinal. Ordinals 1, 2
                // and 3 move to fuzzy, forgotten and remembered; any other ordinal leaves the
                // phase as it is.
                if (step == 0 && phase.value.code >= 1 && phase.value.code <= 6) {
                    if (!matches) {
                        // A miss in the tutorial only advances the step; nothing is marked or
                        // spoken.
                        advanceStep(retryCounter)
                    } else if (phase.value != ExerciseType.longPressToSpeak && phase.value != ExerciseType.swipeSidewaysExamples) {
                        inputText.value = null
                        // The flag is set once, so only the first hit vibrates.
                        if (!learnedFlags[0]) {
                            learnedFlags[0] = true
                            VibrationHelper.vibrateTick()
                        }
                        cycleMemoryState(focusState, 0)
                        TextToSpeechManager.speakRemote(v, contextId)
                        when (phase.value.ordinal) {
                            1 -> phase.value = ExerciseType.stateFuzzy
                            2 -> phase.value = ExerciseType.stateForgotten
                            3 -> {
                                phase.value = ExerciseType.stateRemembered
                                // Entering the remembered state also launches a DemoSequence in
                                // the handler's scope.
                                scope.launch(block = DemoSequence(phase, null, 11))
                            }
                            else -> {}
                        }
                    } else {
                        // A hit in the long-press or sideways-swipe phases is handled like a miss.
                        advanceStep(retryCounter)
                    }
                } else if (matches) {
                    inputText.value = null
                    // Bounds checks let an out-of-range step skip flag and set updates without
                    // throwing.
                    if (step >= 0 && step < learnedFlags.size && !learnedFlags[step]) {
                        learnedFlags[step] = true
                        VibrationHelper.vibrateTick()
                    }
                    cycleMemoryState(focusState, step)
                    TextToSpeechManager.speakRemote(v, contextId)
                } else {
                    if (step >= 0 && step < learnedFlags.size && !learnedFlags[step]) {
                        learnedFlags[step] = true
                        VibrationHelper.vibrateTick()
                    }
                    // A repeated miss toggles the word back out of the set and clears the shown
                    // word if it is this one, with a different vibration from the add branch.
                    if (step >= 0 && step < wordSets.size && wordSets[step].contains(lowered)) {
                        // Writing the result back at the index is what notifies observers of the
                        // snapshot list.
                        wordSets[step] = SetUtils.remove(wordSets[step], lowered)
                        if (inputText.value?.lowercase() == lowered) {
                            inputText.value = null
                        }
                        VibrationHelper.vibrateAmplitude(70, 15L)
                    } else {
                        if (step >= 0 && step < wordSets.size) {
                            wordSets[step] = SetUtils.add(wordSets[step], lowered)
                        }
                        inputText.value = v
                        VibrationHelper.vibrateAmplitude(120, 20L)
                        TextToSpeechManager.speakRemote(v, contextId)
                        // Lookups use the lowercased word. A cached entry fills status and
                        // translation at once. Otherwise a placeholder is shown, the translation
                        // is cleared and SessionTask is launched.
                        val cached = lookupMap[lowered]
                        if (cached != null) {
                            statusText.value = cached
                            translationText.value = translationMap[lowered]
                        } else {
                            statusText.value = LocalizedStrings.getString("study.querying")
                            translationText.value = null
                            scope.launch(block = SessionTask(v, contextId, languageTag, lookupMap, lowered, translationMap, inputText, statusText, translationText, null))
                        }
                        // Only the add branch on step 1 in tapAnyWord moves to freeExplore and
                        // starts a demo sequence.
                        if (step == 1 && phase.value == ExerciseType.tapAnyWord) {
                            phase.value = ExerciseType.freeExplore
                            scope.launch(block = DemoSequence(phase, null, 12))
                        }
                    }
                }
            }
        }
    }
}
