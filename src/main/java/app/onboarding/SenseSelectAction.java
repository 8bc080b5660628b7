/*
 * Calls OnboardingScreens.articleScreen with the prefix, keyword, two callbacks and style captured
 * at construction, passing on the composer it receives as its first argument.
 */
package app.onboarding;

public final class SenseSelectAction implements ub.p_2 {

    public final int kind;
    public final String prefix;
    public final String keyword;
    public final ub.a_2 onPrimary;
    public final ub.a_2 onSecondary;
    public final n1.r_2 style;

    public SenseSelectAction(String prefix, String keyword, ub.a_2 onPrimary, ub.a_2 onSecondary, n1.r_2 style, int i, int kind) {
        this.kind = kind;
        this.prefix = prefix;
        this.keyword = keyword;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object integer) {
        // kind selects the branch, and both branches make the same call, so any kind value gives
        // the same screen.
        switch (this.kind) {
            case 0: {
                y0.p_2 composer = (y0.p_2) p1;
                ((Integer) integer).intValue();
                // The change flags passed on are computed from the constant 3457 by y0.q_2.P
                // rather than taken from the second argument.
                int changed = y0.q_2.P(3457);
                OnboardingScreens.articleScreen(prefix, keyword, onPrimary, onSecondary, style, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                y0.p_2 composer = (y0.p_2) p1;
                ((Integer) integer).intValue();
                int changed = y0.q_2.P(3457);
                OnboardingScreens.articleScreen(prefix, keyword, onPrimary, onSecondary, style, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
