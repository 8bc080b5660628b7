package app.home;

import app.ui3.ProfileScreens;

/**
 * The restart lambda of ProfileScreens.accountActions (variant 1), which receives enabled and the two actions
 * unchanged. Variant 0 (WordbookDialogs.CreateButtonRow), which nothing constructs, kept no names that left a trace.
 */
public final class VariantContent implements ub.p_2 {
    public final int variant;
    public final boolean enabled;
    public final ub.a_2 primary;
    public final ub.a_2 secondary;

    public VariantContent(boolean z, ub.a_2 action, ub.a_2 action2, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.primary = action;
        this.secondary = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags2 = y0.q_2.P(385);
        ProfileScreens.accountActions(this.enabled, (app.functional.Action) this.primary, (app.functional.Action) this.secondary, (app.compose.state.Composer) composer, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
