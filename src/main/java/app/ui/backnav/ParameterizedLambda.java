/*
 * Two-argument function that replays one of two composable calls, picked by lambdaIndex, with the
 * stored flag, argument, changed and defaults values. The first invoke argument is cast to the
 * composer; the second is not read. Index 0 calls c6_2.a with the argument as a Function0, and any
 * other index calls AnonymousKeyProvider.toggleLabelField with it as a String.
 */
package app.ui.backnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compat.c6_2;

import app.nav.AnonymousKeyProvider;

import app.compose.state.p_2;
import app.compose.state.q_2;

public final class ParameterizedLambda implements Function2 {
    public final int lambdaIndex;
    public final boolean flag;
    public final Object argument;
    public final int changed;
    public final int defaults;

    public ParameterizedLambda(boolean flag, Object argument, int changed, int defaults, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.flag = flag;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaIndex) {
            case 0:
                Function0 action = (Function0) this.argument;
                p_2 composer = (p_2) obj;
                // changed | 1 sets the lowest bit before q_2.P; for example, a changed value of 6
                // becomes 7.
                c6_2.a(q_2.P(this.changed | 1), this.defaults, action, composer, this.flag);
                break;
            default:
                String str = (String) this.argument;
                p_2 composer2 = (p_2) obj;
                AnonymousKeyProvider.toggleLabelField(this.flag, str, composer2, q_2.P(this.changed | 1), this.defaults);
                break;
        }
        // Both branches fall through to here, so every call returns Unit.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
