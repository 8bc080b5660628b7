/*
 * Runs one of two unrelated jobs chosen by mode, which is fixed by the constructor used: mode 0
 * watches a Boolean state for a change from true to false, and mode 1 completes a learning-plan
 * stage and syncs stage progress. Both modes share the same slots, so stateA, stateB, stateC and
 * payload hold different types per mode and are cast back in h and k. invoke builds a copy through
 * h with the given continuation and runs that copy's k with Unit.
 */
package app.home;

import java.util.List;

import app.model.LearningPlan;
import app.plan.PlanScreensKt;

import androidx.compose.runtime.State;
import app.compose.state.u0_2;

public final class HomeLaunchedEffect extends lb.i_2 implements ub.p_2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 takes the
     * default, stage-completion branch.
     */
    public final int mode;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final u0_2 stateD;
    public final u0_2 stateE;
    public final u0_2 stateF;
    public final Object payload;

    /**
     * Slot layout for mode 0: stateC gets the list state, stateA a flag state, stateB a selection
     * state and payload the coroutine scope.
     */
    public HomeLaunchedEffect(u0_2 stateD, u0_2 stateE, State listState, u0_2 stateF, u0_2 stateA, u0_2 stateB, fc.y_2 coroutineScope, jb.c_2 continuation) {
        super(2, continuation);
        mode = 0;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateC = listState;
        this.stateF = stateF;
        this.stateA = stateA;
        this.stateB = stateB;
        this.payload = coroutineScope;
    }

    /**
     * Slot layout for mode 1: stateA gets the string, stateB the stage list, stateC the plan and
     * payload the target.
     */
    public HomeLaunchedEffect(String str, List list, LearningPlan learningPlan, u0_2 stateD, u0_2 stateE, u0_2 stateF, l1.v_2 target, jb.c_2 continuation) {
        super(2, continuation);
        mode = 1;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        stateA = str;
        stateB = list;
        stateC = learningPlan;
        payload = target;
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        switch (mode) {
            case 0:
                {
                    // These casts mirror the slot layout of the mode 0 constructor; an instance
                    // whose slots were filled by the other constructor would fail here with
                    // ClassCastException.
                    State listState = (State) this.stateC;
                    u0_2 flagState = (u0_2) this.stateA;
                    u0_2 selectionState = (u0_2) this.stateB;
                    fc.y_2 coroutineScope = (fc.y_2) this.payload;
                    return new HomeLaunchedEffect(this.stateD, this.stateE, listState, this.stateF, flagState, selectionState, coroutineScope, continuation);
                }
            default:
                {
                    String str = (String) this.stateA;
                    List list = (List) this.stateB;
                    LearningPlan learningPlan = (LearningPlan) this.stateC;
                    l1.v_2 target = (l1.v_2) this.payload;
                    return new HomeLaunchedEffect(str, list, learningPlan, this.stateD, this.stateE, this.stateF, target, continuation);
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    HomeLaunchedEffect effect = (HomeLaunchedEffect) h(obj, (jb.c_2) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    effect.k(unit);
                    return unit;
                }
            default:
                {
                    HomeLaunchedEffect effect = (HomeLaunchedEffect) h(obj, (jb.c_2) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    effect.k(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    fb.a_2.e(obj);
                    float f = HomeScreenKt.ProgressDiameter;
                    u0_2 previousState = this.stateD;
                    // The old value is read before the current one is copied over, so the check
                    // below compares previous with current; previous true and current false runs
                    // the refresh, while previous false and current true only stores true.
                    boolean wasVisible = (Boolean) previousState.getValue();
                    State state = this.stateE;
                    Boolean value = (Boolean) state.getValue();
                    previousState.setValue(value);
                    if (wasVisible && !(Boolean) state.getValue()) {
                        // Runs only on a change from true to false: search results are rebuilt
                        // from the list state first, then selected ids are synced with a null set.
                        HomeScreenKt.updateSearchResults((State) this.stateC, this.stateF, (u0_2) this.stateA);
                        HomeScreenKt.syncSelectedIds((u0_2) this.stateB, (fc.y_2) this.payload, null);
                    }
                    return unit;
                }
            default:
                {
                    fb.a_2.e(obj);
                    String str = (String) this.stateA;
                    List list = (List) this.stateB;
                    LearningPlan learningPlan = (LearningPlan) this.stateC;
                    // The same list goes to both calls, with stage completion first and the
                    // progress sync second.
                    PlanScreensKt.completeStage(str, list, learningPlan, this.stateD, this.stateE, this.stateF);
                    PlanScreensKt.syncStageProgress(list, (l1.v_2) this.payload);
                    return unit;
                }
        }
    }
}
