/*
 * Handles leaving the assessment flow. It clears the busy flag and turns the current ScanFlowStep
 * into a fixed step name. It then resets AssessmentPlanService state and hands showGoalInput,
 * onComplete and stepState to setGoalInputMode.
 */
package app.plan;

import app.check.CoroutineErrors;
import app.compose.state.MutableState2;
import app.service.AnalyticsTracker;
import app.service.AssessmentPlanService;
import kotlin.Unit;
import functions.Action;

public final class AbandonAssessmentAction implements Action {
    public final MutableState2 setBusy;
    public final MutableState2 stepState;
    public final boolean showGoalInput;
    public final Action onComplete;

    public AbandonAssessmentAction(MutableState2 setBusy, MutableState2 stepState, boolean showGoalInput, Action onComplete) {
        this.setBusy = setBusy;
        this.stepState = stepState;
        this.showGoalInput = showGoalInput;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        Boolean busy = Boolean.FALSE;
        // Busy is cleared before anything else, so the flag is false even when an unmatched step
        // ends the call early through the default branch.
        setBusy.setValue(busy);
        okhttp3.MediaType sink = AnalyticsTracker.jsonMediaType;
        MutableState2 stepState = this.stepState;
        String stepName;
        // The mapping goes by ordinal, so the cases follow the declaration order of ScanFlowStep;
        // for example ordinal 2 yields "self_assessment". Reordering the enum would change the
        // names without any error.
        switch (((ScanFlowStep) stepState.getValue()).ordinal()) {
            case 0:
                stepName = "goal_input";
                break;
            case 1:
                stepName = "loading";
                break;
            case 2:
                stepName = "self_assessment";
                break;
            case 3:
                stepName = "vocab_scan";
                break;
            case 4:
                stepName = "vocab_result";
                break;
            case 5:
                stepName = "followup";
                break;
            case 6:
                stepName = "generating";
                break;
            case 7:
                stepName = "display";
                break;
            default:
                // Any ordinal outside 0 to 7 lands here; if noWhenBranchMatched returns, the
                // method gives null and neither the reset nor setGoalInputMode runs.
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
        m.f0_2.x("last_step", stepName, "assessment_abandoned");
        AssessmentPlanService service = AssessmentPlanService.INSTANCE;
        // The reset runs only after the step name has been read from stepState, and before
        // setGoalInputMode receives that same state.
        AssessmentPlanService.resetState();
        PlanComposablesKt.setGoalInputMode(showGoalInput, onComplete, stepState);
        return Unit.INSTANCE;
    }
}
