/*
 * Asks the server to generate a learning plan for the current assessment session at the selected
 * duration, then hands the response and the screen's states to applyPlanResponse. Every failure
 * resets generating. A forbidden error from the lookup or the request calls onForbidden and later
 * resumes the pending plan. Any other failure, including cancellation, shows the retry with the
 * localized generate error.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.demo.resumePendingPlan
import app.model.LearningPlan as Plan
import app.plan.applyPlanResponse
import app.plan.resetFlag
import app.plan.setFlag
import app.service.AppHelper
import app.service.AssessmentPlanService
import app.service.PlanGenerateResponse
import com.evvetec.app.model.PlanDuration
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

// 按所选时长为当前测评 session 生成学习计划。
suspend fun planTask(
    onForbidden: () -> Unit,
    selectedDuration: MutableState<PlanDuration>,
    token: String,
    coroutineScope: CoroutineScope,
    plan: MutableState<String>,
    navigator: MutableState<Plan?>,
    generating: MutableState<Boolean>,
    currentPage: MutableState<Boolean>,
    showRetry: MutableState<Boolean>,
    generateError: MutableState<String?>,
) {
    try {
        // A missing session id throws here and is handled by the general catch below.
        val sessionId = AssessmentPlanService.assessmentSessionId.value
            ?: error("sessionId is null")
        val duration = selectedDuration.value.value

        val response: PlanGenerateResponse = AssessmentPlanService.startPlanGeneration(sessionId, duration)
        // Failures while applying the response always get the retry state, so the forbidden check
        // covers only the lookup and the request.
        try {
            applyPlanResponse(
                token,
                coroutineScope,
                plan,
                selectedDuration,
                navigator,
                generating,
                currentPage,
                response,
            )
        } catch (e: Throwable) {
            // This rethrown cancellation is caught by the outer CancellationException branch, so
            // it also ends in the retry state.
            if (e is CancellationException) throw e
            resetFlag(generating)
            setFlag(showRetry, true)
            generateError.value = LocalizedStrings.getString("plan.generateError")
        }
    } catch (_: CancellationException) {
        resetFlag(generating)
        setFlag(showRetry, true)
        generateError.value = LocalizedStrings.getString("plan.generateError")
    } catch (e: Throwable) {
        resetFlag(generating)
        if (AppHelper.isForbidden(e)) {
            onForbidden()
            // Posted to the main looper, so resumePendingPlan runs on the main thread about 400 ms
            // after onForbidden returns.
            Handler(Looper.getMainLooper()).postDelayed({ resumePendingPlan() }, 400L)
        } else {
            setFlag(showRetry, true)
            generateError.value = LocalizedStrings.getString("plan.generateError")
        }
    }
}
