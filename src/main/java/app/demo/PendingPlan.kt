package app.demo

import app.service.AssessmentPlanService
import app.study.backgroundScope
import kotlinx.coroutines.launch

/**
 * Resumes the plan generation left pending for this assessment session (AssessmentPlanService's
 * current plan, which a refused new request leaves in flight) in the background; the finished plan
 * reaches the plan tab through its sync. With nothing pending this does nothing.
 */
fun resumePendingPlan() {
    if (AssessmentPlanService.currentPlan == null) return
    backgroundScope.launch {
        runCatching { AssessmentPlanService.resumePlanGeneration() }
    }
}
