package app.home;

import app.ui3.ProfileScreens;

/**
 * variant picks the target. 0 renders WordbookDialogs.CreateButtonRow and any other value renders
 * ProfileScreens.accountActions. Both receive enabled and the two actions unchanged.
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
        switch (i) {
            case 0:
                int iUpdateChangedFlags = y0.q_2.P(1);
                WordbookDialogs.CreateButtonRow(this.enabled, this.primary, this.secondary, composer, iUpdateChangedFlags);
                return fb.z_2.a;
            default:
                int iUpdateChangedFlags2 = y0.q_2.P(385);
                ProfileScreens.accountActions(this.enabled, (app.functional.Action) this.primary, (app.functional.Action) this.secondary, composer, iUpdateChangedFlags2);
                return fb.z_2.a;
        }
    }
}
