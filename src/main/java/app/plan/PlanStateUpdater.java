/*
 * Zero-argument action whose behaviour depends on mode. Mode 0 loads the plan's goal statement
 * into valueState and sets flagState to true. Mode 1 normalises the edited text, records and
 * stores it, then clears flagState. Any other mode puts the plan object itself into valueState and
 * sets the flag.
 */
package app.plan;

import app.demo.AppStoreKt;
import app.model.LearningPlan;
import app.service.AnalyticsTracker;
import app.ui.StateMutator;
import java.util.Collections;
import java.util.Map;

public final class PlanStateUpdater implements ub.a_2 {

    public final int mode;
    public final LearningPlan plan;
    public final y0.u0_2 valueState;
    public final y0.u0_2 flagState;

    public PlanStateUpdater(LearningPlan plan, y0.u0_2 valueState, y0.u0_2 flagState, int mode) {
        this.mode = mode;
        this.plan = plan;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 flagState = this.flagState;
        y0.u0_2 valueState = this.valueState;
        LearningPlan plan = this.plan;
        switch (mode) {
            case 0:
                valueState.setValue(plan.goalStatement);
                flagState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // Collapse line breaks and double spaces before saving.
                String s = cc.j_2.V(cc.q_2.m(cc.q_2.m((String) valueState.getValue(), "\n", " "), "  ", " ")).toString();
                // Empty text skips analytics and storage, but the flag is still cleared below.
                if (s.length() > 0) {
                    okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
                    int length = s.length();
                    // The length reported is that of the normalised text; for example "a\n b"
                    // becomes "a b", which reports 3.
                    Map params = Collections.singletonMap("goal_length", Integer.valueOf(length));
                    params.getClass();
                    AnalyticsTracker.track("plan_goal_saved", params);
                    // The store is updated only when a plan exists, but the analytics event is
                    // sent either way.
                    if (plan != null) {
                        Object obj = AppStoreKt.lock;
                        AppStoreKt.updateLearningPlan(plan.id, (kotlin.jvm.functions.Function1) new StateMutator(s, 19));
                    }
                }
                // Runs whether or not anything was saved.
                flagState.setValue(Boolean.FALSE);
                return unit;
            default:
                valueState.setValue(plan);
                flagState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
