package app.plan

import androidx.compose.runtime.MutableState
import app.generation.ResumePlanGeneration
import app.service.AnalyticsTracker
import app.service.AssessmentPlanService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Chooses resume, regenerate or restart for a retry tap, records the choice, then runs that mode.
 */
internal class RetryHandler(
    private val vocabState: MutableState<Int>,
    private val onDismiss: MutableState<Boolean>,
    private val items: MutableState<Int>,
    private val onGoalClick: MutableState<Any?>,
    private val isError: MutableState<Boolean>,
    private val vocabError: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val airingsViewModel: String,
    private val forUnlockVideoLiveData: MutableState<List<Any?>?>,
    private val unit: MutableState<ForUnlockVideoLiveData?>,
    private val messageState: MutableState<String?>,
    private val listViewModel: () -> Unit,
    private val episodeViewModel: Boolean,
    private val flowState: MutableState<ForUnlockVideoLiveData>
) {
    suspend operator fun invoke() {
        val pendingPlan = AssessmentPlanService.pendingPlan
        val sessionId = AssessmentPlanService.sessionId.value
        // A pending plan counts only when it belongs to the current session and actually holds a
        // plan.
        val hasPendingPlan =
            (if (pendingPlan != null && sessionId != null && pendingPlan.sessionId == sessionId) pendingPlan.plan else null) != null
        val resumeAttempts = this.vocabState.value
        val hasDraft = AssessmentPlanService.planFlow.state.value != null
        val canRegenerate = this.onDismiss.value
        val regenerateAttempts = this.items.value
        // Restart is the fallback. A pending plan with two resume attempts used goes to restart,
        // never to regenerate.
        var mode = Container.restart
        if (hasPendingPlan) {
            // Allows two resumes per cycle, at counts 0 and 1.
            if (resumeAttempts < 2) {
                mode = Container.resume
            }
        } else if (hasDraft && canRegenerate && regenerateAttempts < 2) {
            mode = Container.regenerate
        }

        // The counters are logged before this tap increments them, so they show the attempts made
        // before it.
        AnalyticsTracker.track(
            "plan_generation_retry_tapped",
            mapOf(
                "mode" to mode.name,
                "regenerate_attempts" to this.items.value,
                "resume_attempts" to this.vocabState.value,
                "has_pending_plan" to hasPendingPlan
            )
        )
        // The error and loading state are cleared before any mode runs.
        this.onGoalClick.value = null
        resetLoadingState(this.isError)
        this.vocabError.value = false
        when (mode) {
            Container.resume -> {
                this.vocabState.value = this.vocabState.value + 1
                // Resume starts only if isError is still false after the reset. It is set true
                // before the launch, so a repeat call while it is true starts nothing.
                if (!this.isError.value) {
                    this.isError.value = true
                    this.onGoalClick.value = null
                    this.vocabError.value = false
                    this.onDismiss.value = true
                    scope.launch(
                        block = ResumePlanGeneration(
                            airingsViewModel,
                            scope,
                            forUnlockVideoLiveData,
                            unit,
                            messageState,
                            isError,
                            vocabError,
                            onGoalClick
                        )
                    )
                }
            }

            Container.regenerate -> {
                // The regenerate counter is raised before the call, so a failure inside still
                // counts toward the limit of two.
                this.items.value = this.items.value + 1
                regeneratePlan(
                    scope,
                    isError,
                    onGoalClick,
                    vocabError,
                    onDismiss,
                    vocabState,
                    listViewModel,
                    unit,
                    airingsViewModel,
                    forUnlockVideoLiveData,
                    messageState
                )
            }

            Container.restart -> {
                // Restart resets the service and zeroes both counters, so the next cycle again
                // allows two of each.
                AssessmentPlanService.playInputVideo()
                this.items.value = 0
                this.vocabState.value = 0
                navigateToStart(episodeViewModel, listViewModel, flowState)
            }
        }
    }
}
