/*
 * Runs one vocabulary scan step through AssessmentPlanService and moves the flow step forward on
 * success. caseIndex 0 starts a scan from answer inputs, and any other value submits a batch of
 * words for the current phase. The catch branches treat every failure the same way, whatever the
 * case.
 */
package app.plan

import androidx.compose.runtime.MutableState
import app.plan.ScanFlowStep as ForUnlockVideoLiveData
import app.service.AnswerInput
import app.service.AssessmentPlanService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class VocabLoader(
    private val items: List<*>,
    private val forUnlockVideoLiveData: MutableState<ForUnlockVideoLiveData>,
    private val phasesLiveData: Boolean,
    private val isLoading: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    // On any failure the service is reset and the flow returns to its start.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    AssessmentPlanService.startVocabScan(items as List<AnswerInput>)
                    // The step changes to vocabScan only after startVocabScan returns normally.
                    forUnlockVideoLiveData.value = ForUnlockVideoLiveData.vocabScan
                } catch (e: Throwable) {
                    AssessmentPlanService.resetState()
                    setGoalInputMode(phasesLiveData, isLoading, forUnlockVideoLiveData)
                }
            }

            else -> {
                try {
                    // phaseFlow must hold an Int; any other value, including null, throws and
                    // takes the failure path.
                    val phase = AssessmentPlanService.phaseFlow.value as Int
                    @Suppress("UNCHECKED_CAST")
                    if (AssessmentPlanService.submitVocabScanBatch(phase, items as List<String>)) {
                        forUnlockVideoLiveData.value = ForUnlockVideoLiveData.vocabResult
                    }
                } catch (e: Throwable) {
                    AssessmentPlanService.resetState()
                    setGoalInputMode(phasesLiveData, isLoading, forUnlockVideoLiveData)
                }
            }
        }
    }
}
