/*
 * Lays out a background box and switches between two animated children depending on whether
 * titleState holds a title. A non-null title shows PlanGenerationContent, which receives that
 * title and most of the stored state. A null title shows a SectionLambda built from the offset,
 * end and length state. The box node is opened by i0, given its measure policy, locals, hash and
 * modifier, and closed by r(true) at the end, so those steps must stay balanced.
 */
package app.plan;

import app.compat.AnimationUtils;
import app.ui.SectionLambda;

public final class PlanScreenContent implements ub.q_2 {
    public final y0.u0_2 titleState;
    public final fc.y_2 plan;
    public final String planId;
    public final ub.a_2 onRetry;
    public final boolean expanded;
    public final y0.u0_2 stepsState;
    public final y0.u0_2 durationState;
    public final y0.u0_2 scaleState;
    public final y0.u0_2 startState;
    public final y0.u0_2 endState;
    public final y0.u0_2 colorState;
    public final y0.u0_2 widthState;
    public final y0.u0_2 lengthState;
    public final y0.u0_2 offsetState;

    public PlanScreenContent(y0.u0_2 titleState, fc.y_2 plan, String planId, ub.a_2 onRetry, boolean expanded, y0.u0_2 stepsState, y0.u0_2 durationState, y0.u0_2 scaleState, y0.u0_2 startState, y0.u0_2 endState, y0.u0_2 colorState, y0.u0_2 widthState, y0.u0_2 lengthState, y0.u0_2 offsetState) {
        this.titleState = titleState;
        this.plan = plan;
        this.planId = planId;
        this.onRetry = onRetry;
        this.expanded = expanded;
        this.stepsState = stepsState;
        this.durationState = durationState;
        this.scaleState = scaleState;
        this.startState = startState;
        this.endState = endState;
        this.colorState = colorState;
        this.widthState = widthState;
        this.lengthState = lengthState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope boxScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        ((Integer) obj3).getClass();
        boxScope.getClass();
        // The background color is picked by lightOrDark from two fixed colors using the composer.
        n1.r_2 background = r.p_2.f(x.u1_2.c, AnimationUtils.lightOrDark(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer), u1.e0_2.b);
        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
        int hashCode = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
        n1.r_2 modifier = n1.a_2.c(background, composer);
        m2.g_2.c.getClass();
        m2.e_2 factory = m2.f_2.b;
        // The branch on composer.S chooses between creating the node with factory and calling r0.
        // It must come after i0 and before the property updates below.
        composer.i0();
        if (composer.S) {
            composer.l(factory);
        } else {
            composer.r0();
        }
        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
        y0.q_2.M(locals, m2.f_2.e, composer);
        y0.q_2.y(composer, hashCode, m2.f_2.g);
        y0.q_2.I(composer, m2.f_2.h);
        y0.q_2.M(modifier, m2.f_2.d, composer);
        y0.u0_2 titleState = this.titleState;
        // titleState is read once, so both visibility checks below see the same value within one
        // composition.
        String title = (String) titleState.getValue();
        boolean hasTitle = title != null;
        p.s_2 easing = p.x_2.c;
        // This child is visible only while a title is present. Arguments fill the
        // PlanGenerationContent constructor in order, so titleState lands in its startState slot
        // and each later holder moves one slot on, ending with offsetState as flagState.
        o.z_2.d(hasTitle, null, o.q0_2.b(p.d_2.p(350, 0, easing, 2), 2), o.q0_2.c(p.d_2.p(350, 0, easing, 2), 2), null,
                (kotlin.jvm.functions.Function3) g1.k_2.d(93203982,
                new PlanGenerationContent(title, this.plan, this.planId, this.onRetry, this.expanded, this.stepsState, this.durationState, this.scaleState, titleState, this.startState, this.endState, this.colorState, this.widthState, this.lengthState, this.offsetState), composer),
                composer, 196608, 18);
        // The condition is the complement of hasTitle, so exactly one of the two children is
        // targeted as visible at any time.
        o.z_2.d(title == null, null, o.q0_2.b(p.d_2.p(350, 0, easing, 2), 2), o.q0_2.c(p.d_2.p(350, 0, easing, 2), 2), null,
                (kotlin.jvm.functions.Function3) g1.k_2.d(-1528782729, new SectionLambda(this.offsetState, this.endState, this.lengthState, 4), composer), composer,
                196608, 18);
        // Closes the node opened by i0 above.
        composer.r(true);
        return kotlin.Unit.INSTANCE;
    }
}
