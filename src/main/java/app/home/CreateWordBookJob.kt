package app.home

import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.model.LearningPlan
import app.plan.startPlanGeneration
import app.service.AnswerInput
import app.service.AssessmentPlanService
import com.evvetec.app.model.PlanDuration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The plan creation's last step (GeneratePlanAction with the follow-up answers, FollowupCheckAction with none),
 * in its callers' argument order: submits the answers, then starts the plan generation (generatePlan).
 * createWordBook, a cover-image word book creation that nothing calls (compressCoverImage, SubscriptionQuota,
 * logEvent exist nowhere), kept no names that left a trace.
 */
class CreateWordBookJob(
    private val answers: List<AnswerInput>,
    private val scope: CoroutineScope,
    private val isRequesting: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val isReady: MutableState<Boolean>,
    private val showProgress: MutableState<Boolean>,
    private val progressStep: MutableState<Int>,
    private val onExit: () -> Unit,
    private val duration: MutableState<PlanDuration>,
    private val language: String,
    private val goal: MutableState<String>,
    private val createdPlan: MutableState<LearningPlan?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = generatePlan(
        answers, scope, isRequesting, errorMessage, isReady, showProgress, progressStep, onExit, duration, language,
        goal, createdPlan,
    )
}

private fun generatePlan(
    requests: List<AnswerInput>,
    scope: CoroutineScope,
    bookName: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    nameInput: MutableState<Boolean>,
    isGeneratingPlan: MutableState<Boolean>,
    keepCoverColor: MutableState<Int>,
    onCreated: () -> Unit,
    isLoading: MutableState<PlanDuration>,
    failedPlanId: String,
    planResendCount: MutableState<String>,
    pendingPlanConfig: MutableState<LearningPlan?>
) {
    scope.launch {
        try {
            AssessmentPlanService.submitFollowup(requests)
            // Plan generation starts only after the follow-up submission succeeds.
            startPlanGeneration(
                scope, bookName, errorMessage, nameInput,
                isGeneratingPlan, keepCoverColor, onCreated, planResendCount,
                failedPlanId, isLoading, pendingPlanConfig
            )
        } catch (e: Throwable) {
            isGeneratingPlan.value = false
            errorMessage.value = LocalizedStrings.getString("plan.generateError")
        }
    }
}
