/*
 * Adapts one of four composable calls to a two-argument function, chosen by kind: 0 calls an
 * action button, 1 a status indicator, 2 an intake option item, and any other value an email text.
 * The payload's runtime type must match the kind, or the cast in invoke throws ClassCastException.
 */
package app.dictionary;

import app.ui3.EmailBindScreens;

import app.onboarding.IntakeOption;
import app.onboarding.OnboardingScreens;

public final class ComposableLambda implements ub.p_2 {

    public final int kind;

    public final boolean enabled;

    public final Object payload;

    public final int flags;

    /**
     * Always sets kind 0; the changed argument is accepted but never stored.
     */
    public ComposableLambda(final int flags, final boolean enabled, final ub.a_2 payload, final int changed) {
        this.kind = 0;
        this.flags = flags;
        this.enabled = enabled;
        this.payload = payload;
    }

    /**
     * Takes kind directly, so the caller must pair it with the payload type that case casts to,
     * for example a String for any kind above 2.
     */
    public ComposableLambda(final int flags, final int kind, final Object payload, final boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * Always sets kind 2, matching the IntakeOption payload.
     */
    public ComposableLambda(final IntakeOption payload, final boolean enabled, final int flags) {
        this.kind = 2;
        this.payload = payload;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * The second argument is unboxed and discarded, so it must be a non-null Integer. Kind 0
     * passes the stored flags unchanged as its own argument and y0.q_2.P(1) separately. Kinds 1, 2
     * and the default instead pass flags | 0x1 through y0.q_2.P.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0: {
                final ub.a_2 function0 = (ub.a_2) this.payload;
                final y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                WordListWidgets.ActionButton(this.flags, y0.q_2.P(1), function0, composer, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final n1.r_2 modifier = (n1.r_2) this.payload;
                final y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                StatusComponents.StatusIndicator(this.enabled, modifier, composer2, y0.q_2.P(this.flags | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final IntakeOption intakeOption = (IntakeOption) this.payload;
                final y0.p_2 composer3 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                OnboardingScreens.IntakeOptionItem(intakeOption, this.enabled, composer3, y0.q_2.P(this.flags | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final String s = (String) this.payload;
                final y0.p_2 composer4 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                EmailBindScreens.EmailText(y0.q_2.P(this.flags | 0x1), s, composer4, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
