/*
 * Renders the error view for a failed plan generation inside an animated-visibility scope. It
 * reads a localized heading and asks the composer whether plan, planId, onDone or forced changed.
 * A cached RetryHandler is reused unless one of those inputs changed or nothing is cached yet. The
 * handler is built from all the stored state holders and becomes the action callback of
 * ErrorContent, which also receives the heading and the stored title.
 */
package app.plan;

import app.compat.LocalizedStrings;
import app.error.FailureKind;
import app.error.ErrorContentKt;

public final class PlanGenerationContent implements ub.q_2 {
    public final String title;
    public final fc.y_2 plan;
    public final String planId;
    public final ub.a_2 onDone;
    public final boolean forced;
    public final y0.u0_2 stepsState;
    public final y0.u0_2 durationState;
    public final y0.u0_2 scaleState;
    public final y0.u0_2 startState;
    public final y0.u0_2 endState;
    public final y0.u0_2 colorState;
    public final y0.u0_2 widthState;
    public final y0.u0_2 lengthState;
    public final y0.u0_2 offsetState;
    public final y0.u0_2 flagState;

    public PlanGenerationContent(String title, fc.y_2 plan, String planId, ub.a_2 onDone, boolean forced, y0.u0_2 stepsState, y0.u0_2 durationState, y0.u0_2 scaleState, y0.u0_2 startState, y0.u0_2 endState, y0.u0_2 colorState, y0.u0_2 widthState, y0.u0_2 lengthState, y0.u0_2 offsetState, y0.u0_2 flagState) {
        this.title = title;
        this.plan = plan;
        this.planId = planId;
        this.onDone = onDone;
        this.forced = forced;
        this.stepsState = stepsState;
        this.durationState = durationState;
        this.scaleState = scaleState;
        this.startState = startState;
        this.endState = endState;
        this.colorState = colorState;
        this.widthState = widthState;
        this.lengthState = lengthState;
        this.offsetState = offsetState;
        this.flagState = flagState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope boxScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        ((Integer) obj3).getClass();
        // The scope is only null-checked here and is not used anywhere else.
        boxScope.getClass();
        String string = LocalizedStrings.getString("error.generate.plan.title");
        fc.y_2 plan = this.plan;
        boolean planChanged = composer.i(plan);
        String planId = this.planId;
        // The flags are combined with a non-short-circuit | so that every composer check runs on
        // each pass. With || the later checks would be skipped once an earlier one reported a
        // change, and the composer's per-call bookkeeping would drift.
        boolean idChanged = planChanged | composer.g(planId);
        ub.a_2 onDone = this.onDone;
        boolean callbackChanged = idChanged | composer.g(onDone);
        boolean forced = this.forced;
        boolean changed = callbackChanged | composer.h(forced);
        Object cached = composer.R();
        // A new handler is built when any checked input changed or the cached value equals the
        // sentinel y0.l_2.a. o0 then stores it so the next composition can reuse it.
        if (changed || cached == y0.l_2.a) {
            RetryHandler retryHandler = new RetryHandler(this.stepsState, this.durationState, this.scaleState, this.startState, this.endState, this.colorState, plan, planId, this.widthState, this.lengthState, this.offsetState, onDone, forced, this.flagState, null);
            composer.o0(retryHandler);
            cached = retryHandler;
        }
        ub.l_2 onAction = (ub.l_2) cached;
        ErrorContentKt.ErrorContent("plan_generation", null, FailureKind.Generate, string, this.title, onAction, null, null, false, composer, 390, 930);
        return kotlin.Unit.INSTANCE;
    }
}
