/*
 * Two-argument callable that picks one of four screens by variant: 0 is WordbookCreateScreen, 1
 * AccountDeletionScreen, 2 showDailyGoalCard and any other value showActionButton. Each gets
 * P(flags | 1), count, modifier, the stored action and the composer. The four-argument constructor
 * always sets variant 0, while the five-argument one takes the variant last.
 */
package app.home;

import app.ui3.AccountDeletionKt;

public final class MultiVariantInvoker implements ub.p_2 {
    public final int variant;
    public final n1.r_2 modifier;
    public final ub.a_2 content;
    public final int flags;
    public final int count;

    /**
     * Here the fourth parameter becomes count; it does not set the variant.
     */
    public MultiVariantInvoker(ub.a_2 action, n1.r_2 modifier, int i, int i2) {
        this.variant = 0;
        this.content = action;
        this.modifier = modifier;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant outside 0 to 2, negatives included, reaches the default branch.
        switch (this.variant) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                // flags | 1 forces bit 0 before P, so 6 becomes 7.
                int iUpdateChangedFlags = y0.q_2.P(this.flags | 1);
                WordbookDialogs.WordbookCreateScreen(iUpdateChangedFlags, this.count, this.modifier, this.content, composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = y0.q_2.P(this.flags | 1);
                AccountDeletionKt.AccountDeletionScreen(iUpdateChangedFlags2, this.count, this.modifier, this.content, composer2);
                return kotlin.Unit.INSTANCE;
            case 2:
                y0.p_2 composer3 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = y0.q_2.P(this.flags | 1);
                AccountDeletionKt.showDailyGoalCard(iUpdateChangedFlags3, this.count, this.modifier, this.content, composer3);
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer4 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = y0.q_2.P(this.flags | 1);
                AccountDeletionKt.showActionButton(iUpdateChangedFlags4, this.count, this.modifier, this.content, composer4);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from the other constructor: modifier comes before the action, and
     * the variant comes last.
     */
    public MultiVariantInvoker(n1.r_2 modifier, ub.a_2 action, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.content = action;
        this.flags = i;
        this.count = i2;
    }
}
