/*
 * Takes the list passed to invoke, marks generatingState as ScanFlowStep.generating and hands a
 * CreateWordBookJob carrying that list, the scope and the stored holders to fc.a0_2.u. Unlike
 * FollowupCheckAction it never looks at the list's contents, so an empty list still starts
 * generation.
 */
package app.plan;

import java.util.List;

import app.home.CreateWordBookJob;

public final class GeneratePlanAction implements ub.l_2 {
    public final fc.y_2 scope;
    public final y0.u0_2 generatingState;
    public final y0.u0_2 questionsState;
    public final y0.u0_2 titleState;
    public final y0.u0_2 planState;
    public final y0.u0_2 loadingState;
    public final y0.u0_2 errorState;
    public final ub.a_2 onClick;
    public final y0.u0_2 selectedState;
    public final String scenario;
    public final y0.u0_2 countState;
    public final y0.u0_2 doneState;

    public GeneratePlanAction(fc.y_2 coroutineScope, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24, y0.u0_2 mutableState25, y0.u0_2 mutableState26, ub.a_2 action, y0.u0_2 mutableState27, String str, y0.u0_2 mutableState28, y0.u0_2 mutableState29) {
        this.scope = coroutineScope;
        this.generatingState = mutableState2;
        this.questionsState = mutableState22;
        this.titleState = mutableState23;
        this.planState = mutableState24;
        this.loadingState = mutableState25;
        this.errorState = mutableState26;
        this.onClick = action;
        this.selectedState = mutableState27;
        this.scenario = str;
        this.countState = mutableState28;
        this.doneState = mutableState29;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // getClass() acts as a null check: a null argument throws NullPointerException before
        // generatingState is touched.
        list.getClass();
        // Set first, so the step already reads generating by the time fc.a0_2.u receives the job.
        this.generatingState.setValue(ScanFlowStep.generating);
        fc.a0_2.u(this.scope, null, new CreateWordBookJob(list, this.scope, this.questionsState, this.titleState, this.planState, this.loadingState, this.errorState, this.onClick, this.selectedState, this.scenario, this.countState, this.doneState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
