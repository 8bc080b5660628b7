/*
 * Reads the pending plan and draft goal from AssessmentPlanService, together with attempt counters
 * held in Compose state, to pick a mode. It then logs the mode, clears the error state and
 * dispatches. Resume and regenerate are each limited to two attempts by their own counter, and
 * restart sets both counters back to zero. The mode and the analytics event are computed before
 * any counter rises, so the event reports the counts from before this tap.
 */
package app.plan

import androidx.compose.runtime.MutableState
import app.generation.ResumePlanGeneration
import app.model.LearningPlan
import app.plan.PlanAction as Container
import app.plan.ScanFlowStep as ForUnlockVideoLiveData
import app.service.AnalyticsTracker
import app.service.AssessmentPlanService
import com.evvetec.app.model.PlanDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Chooses resume, regenerate or restart for a retry tap, records the choice, then runs that mode
 * (the plan generation's failure page, PlanGenerationContent): resume polls the pending plan again,
 * regenerate asks for a new one (startPlanGeneration), restart resets the assessment and goes back
 * to the goal input (setGoalInputMode).
 */
internal class RetryHandler(
    private val vocabState: MutableState<Int>,
    private val onDismiss: MutableState<Boolean>,
    private val items: MutableState<Int>,
    private val onGoalClick: MutableState<String?>,
    private val isError: MutableState<Boolean>,
    private val vocabError: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val airingsViewModel: String,
    private val forUnlockVideoLiveData: MutableState<String>,
    private val unit: MutableState<PlanDuration>,
    private val messageState: MutableState<LearningPlan?>,
    private val listViewModel: () -> Unit,
    private val episodeViewModel: Boolean,
    private val flowState: MutableState<ForUnlockVideoLiveData>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val pendingPlan = AssessmentPlanService.currentPlan
        val sessionId = AssessmentPlanService.assessmentSessionId.value
        // A plan counts as pending only when it has a plan id and belongs to the current
        // assessment session; a null session id never matches.
        val hasPendingPlan =
            (if (pendingPlan != null && sessionId != null && pendingPlan.sessionId == sessionId) pendingPlan.planId else null) != null
        // vocabState counts resume attempts, items counts regenerate attempts, and onDismiss
        // decides whether regeneration may be offered.
        val resumeAttempts = this.vocabState.value
        val hasDraft = AssessmentPlanService.goal.value != null
        val canRegenerate = this.onDismiss.value
        val regenerateAttempts = this.items.value
        // Restart is the fallback. A pending plan with two resume attempts goes straight to
        // restart, never to regenerate, because the else-if is skipped whenever a plan is pending.
        var mode = Container.restart
        if (hasPendingPlan) {
            if (resumeAttempts < 2) {
                mode = Container.resume
            }
        } else if (hasDraft && canRegenerate && regenerateAttempts < 2) {
            mode = Container.regenerate
        }

        AnalyticsTracker.track(
            "plan_generation_retry_tapped",
            mapOf(
                "mode" to mode.name,
                "regenerate_attempts" to this.items.value,
                "resume_attempts" to this.vocabState.value,
                "has_pending_plan" to hasPendingPlan
            )
        )
        // The message and both error flags are reset before dispatch, whichever mode runs.
        this.onGoalClick.value = null
        resetFlag(this.isError)
        this.vocabError.value = false
        when (mode) {
            Container.resume -> {
                // The counter rises even when the guard below skips the launch.
                this.vocabState.value = this.vocabState.value + 1
                // If isError is still true here, no resume job starts; otherwise it is set true
                // first, so a repeat tap while it stays true does nothing.
                if (!this.isError.value) {
                    this.isError.value = true
                    this.onGoalClick.value = null
                    this.vocabError.value = false
                    // Setting onDismiss to true lets a later failure without a pending plan choose
                    // regenerate.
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
                // For example, going from 1 to 2 means the next failure no longer picks
                // regenerate.
                this.items.value = this.items.value + 1
                startPlanGeneration(
                    scope,
                    isError,
                    onGoalClick,
                    vocabError,
                    onDismiss,
                    vocabState,
                    listViewModel,
                    forUnlockVideoLiveData,
                    airingsViewModel,
                    unit,
                    messageState
                )
            }

            Container.restart -> {
                AssessmentPlanService.resetState()
                // Zeroing both counters lets a later failure try resume and regenerate twice each
                // again.
                this.items.value = 0
                this.vocabState.value = 0
                setGoalInputMode(episodeViewModel, listViewModel, flowState)
            }
        }
    }
}
