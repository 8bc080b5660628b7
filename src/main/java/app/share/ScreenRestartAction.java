/*
 * Holds the arguments of one NotifPrimeContent call and, when invoked with a composer, calls
 * NotifPrimeContent again with the same onFinish, modifier and state.
 */
package app.share;

import app.onboarding.NotifPrimeScreenKt;
import app.onboarding.PermissionState;

/** R8's merged restart lambdas; kind 23: NotifPrimeScreenKt.NotifPrimeContent composed again with the same arguments. */
public final class ScreenRestartAction implements ub.p_2 {
    public final ub.a_2 onFinish;
    public final n1.r_2 modifier;
    public final PermissionState state;
    public final int changed;
    public final int kind;

    public ScreenRestartAction(ub.a_2 onFinish, n1.r_2 modifier, PermissionState state, int changed, int kind) {
        this.onFinish = onFinish;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored changed flags go in with bit 0 set, so 4 becomes 5 and 5 stays 5; obj must be
        // the composer.
        NotifPrimeScreenKt.NotifPrimeContent(this.onFinish, this.modifier, this.state, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
