/*
 * Re-runs ContentComposables.PageStepperButtons with the saved page, page range, change callback
 * and modifier, passing on the composer it is given.
 */
package app.share;

/** Restart of ContentComposables.PageStepperButtons. */
public final class PageStepperLambda implements ub.p_2 {
    public final int page;
    public final zb.d_2 pageRange;
    public final ub.l_2 onChangePage;
    public final n1.r_2 modifier;
    public final int changed;

    public PageStepperLambda(int page, zb.d_2 pageRange, ub.l_2 onChangePage, n1.r_2 modifier, int changed) {
        this.page = page;
        this.pageRange = pageRange;
        this.onChangePage = onChangePage;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The saved flags are ORed with 1 first, so 0 becomes 1 and 3 stays 3.
        ContentComposables.PageStepperButtons(this.page, this.pageRange, this.onChangePage, this.modifier, (y0.p_2) composer,
                y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
