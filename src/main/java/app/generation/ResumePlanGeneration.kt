package app.generation

import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.model.LearningPlan
import app.plan.applyPlanResponse
import app.plan.resetFlag
import app.service.AssessmentPlanService
import com.evvetec.app.model.PlanDuration
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The plan generation's resume (RetryHandler's resume mode): the pending plan of this assessment
 * is polled again under its planId, and the plan it gives is stored as a new one would be; a
 * failure shows the generation error again.
 */
class ResumePlanGeneration(
    private val language: String,
    private val scope: CoroutineScope,
    private val goal: MutableState<String>,
    private val duration: MutableState<PlanDuration>,
    private val plan: MutableState<LearningPlan?>,
    private val isRequesting: MutableState<Boolean>,
    private val isReady: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val response = AssessmentPlanService.resumePlanGeneration()
            applyPlanResponse(language, scope, goal, duration, plan, isRequesting, isReady, response)
        } catch (e: CancellationException) {
            resetFlag(isRequesting)
            throw e
        } catch (e: Throwable) {
            resetFlag(isRequesting)
            errorMessage.value = LocalizedStrings.getString("plan.generateError")
        }
    }
}
