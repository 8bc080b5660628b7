/*
 * Suspend lambda built like PlanSyncCoroutine: h copies the captured fields onto a new completion,
 * and invoke runs k on that copy. k reads the plan from resultEncoding when it runs, not when the
 * coroutine is created. A non-null plan goes to onGoalCreated, and a null one calls
 * setGoalInputMode with isGoalPickerOpen, onPeek and loadingPresets.
 */
package app.plan;

import app.model.LearningPlan;

/** Coroutine that hands a selected plan to the callback, or falls back to the picker otherwise. */
public final class SelectionCoroutine extends lb.i_2 implements ub.p_2 {
    public final ub.l_2 onGoalCreated;
    public final y0.u0_2 resultEncoding;
    public final boolean isGoalPickerOpen;
    public final ub.a_2 onPeek;
    public final y0.u0_2 loadingPresets;

    public SelectionCoroutine(ub.l_2 onGoalCreated, y0.u0_2 resultEncoding, boolean isGoalPickerOpen, ub.a_2 onPeek,
            y0.u0_2 loadingPresets, jb.c_2 completion) {
        super(2, completion);
        this.onGoalCreated = onGoalCreated;
        this.resultEncoding = resultEncoding;
        this.isGoalPickerOpen = isGoalPickerOpen;
        this.onPeek = onPeek;
        this.loadingPresets = loadingPresets;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 completion) {
        ub.a_2 onPeek = this.onPeek;
        y0.u0_2 loadingPresets = this.loadingPresets;
        return new SelectionCoroutine(onGoalCreated, resultEncoding, isGoalPickerOpen, onPeek, loadingPresets, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SelectionCoroutine coroutine = (SelectionCoroutine) h(value, (jb.c_2) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        fb.a_2.e(result);
        // The cast expects resultEncoding to hold a LearningPlan or null; any other value throws
        // ClassCastException.
        LearningPlan plan = (LearningPlan) resultEncoding.getValue();
        if (plan != null) {
            onGoalCreated.invoke(plan);
        } else {
            ub.a_2 onPeek = this.onPeek;
            y0.u0_2 loadingPresets = this.loadingPresets;
            // isGoalPickerOpen is the value captured at construction, so a later change to it is
            // not seen by this run.
            PlanComposablesKt.setGoalInputMode(isGoalPickerOpen, onPeek, loadingPresets);
        }
        return kotlin.Unit.INSTANCE;
    }
}
