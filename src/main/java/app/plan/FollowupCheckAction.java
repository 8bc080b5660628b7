/*
 * Chooses the next scan step when invoked. If the list read from stateFlow is empty,
 * generatingState moves to ScanFlowStep.generating and a CreateWordBookJob, built from gb.q_2.g,
 * the scope and the stored holders, is handed to fc.a0_2.u. Otherwise generatingState moves to
 * ScanFlowStep.followupQuestions and nothing else runs. All holders come in through the
 * constructor and are stored unchanged, so the job receives the same objects the creator passed
 * in.
 */
package app.plan;

import java.util.List;

import app.home.CreateWordBookJob;
import androidx.compose.runtime.State;

public final class FollowupCheckAction implements ub.a_2 {
    public final State stateFlow;
    public final fc.y_2 scope;
    public final y0.u0_2 generatingState;
    public final y0.u0_2 titleState;
    public final y0.u0_2 planState;
    public final y0.u0_2 loadingState;
    public final y0.u0_2 errorState;
    public final y0.u0_2 countState;
    public final ub.a_2 onClick;
    public final y0.u0_2 selectedState;
    public final String scenario;
    public final y0.u0_2 doneState;
    public final y0.u0_2 followupState;

    public FollowupCheckAction(State state, fc.y_2 coroutineScope, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24, y0.u0_2 mutableState25, y0.u0_2 mutableState26, ub.a_2 action, y0.u0_2 mutableState27, String str, y0.u0_2 mutableState28, y0.u0_2 mutableState29) {
        this.stateFlow = state;
        this.scope = coroutineScope;
        this.generatingState = mutableState2;
        this.titleState = mutableState22;
        this.planState = mutableState23;
        this.loadingState = mutableState24;
        this.errorState = mutableState25;
        this.countState = mutableState26;
        this.onClick = action;
        this.selectedState = mutableState27;
        this.scenario = str;
        this.doneState = mutableState28;
        this.followupState = mutableState29;
    }

    @Override
    public final Object invoke() {
        // The cast assumes stateFlow holds a List; a null value throws NullPointerException here
        // before any holder is changed.
        if (((List) this.stateFlow.getValue()).isEmpty()) {
            this.generatingState.setValue(ScanFlowStep.generating);
            fc.y_2 coroutineScope = this.scope;
            // The holders reach CreateWordBookJob by position, so any change to that constructor's
            // parameter order must be mirrored here.
            fc.a0_2.u(coroutineScope, null, new CreateWordBookJob(gb.q_2.g, coroutineScope, this.titleState, this.planState, this.loadingState, this.errorState, this.countState, this.onClick, this.selectedState, this.scenario, this.doneState, this.followupState, null), 3);
        } else {
            this.generatingState.setValue(ScanFlowStep.followupQuestions);
        }
        return kotlin.Unit.INSTANCE;
    }
}
