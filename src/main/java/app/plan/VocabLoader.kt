package app.plan

import androidx.compose.runtime.MutableState
import app.service.AssessmentPlanService
import kotlinx.coroutines.CoroutineScope

internal class VocabLoader(
    private val items: List<String>,
    private val forUnlockVideoLiveData: MutableState<ForUnlockVideoLiveData>,
    private val phasesLiveData: Boolean,
    private val isLoading: () -> Unit,
    private val caseIndex: Int
) {
    // On any failure the service is reset and the flow returns to its start.
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Index 0 starts a scan. Any other index submits a batch for the current phase.
        when (caseIndex) {
            0 -> {
                try {
                    AssessmentPlanService.startVocabScan(items)
                    // The screen advances only after startVocabScan returns without throwing.
                    forUnlockVideoLiveData.value = ForUnlockVideoLiveData.vocabScan
                } catch (e: Throwable) {
                    AssessmentPlanService.playInputVideo()
                    navigateToStart(phasesLiveData, isLoading, forUnlockVideoLiveData)
                }
            }

            else -> {
                try {
                    // A phase value that is null or not an Int throws here and takes the same
                    // failure path.
                    val phase = AssessmentPlanService.phaseFlow.state.value as Int
                    // A false result leaves the current screen in place.
                    if (AssessmentPlanService.submitVocabScanBatch(phase, items)) {
                        forUnlockVideoLiveData.value = ForUnlockVideoLiveData.vocabResult
                    }
                } catch (e: Throwable) {
                    AssessmentPlanService.playInputVideo()
                    navigateToStart(phasesLiveData, isLoading, forUnlockVideoLiveData)
                }
            }
        }
    }
}
