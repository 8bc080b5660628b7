/*
 * Two-argument callback that calls VocabScanScreenKt.ScanContent again with its captured items,
 * title, tag, subtitle, click handler and modifier.
 */
package app.plan;

import java.util.List;

public final class PlanSectionContent implements ub.p_2 {

    public final List items;
    public final String title;
    public final int tag;
    public final String subtitle;
    public final ub.l_2 onClick;
    public final n1.r_2 modifier;
    public final int flags;
    public final int flagsMask;

    public PlanSectionContent(List items, String title, int tag, String subtitle, ub.l_2 onClick, n1.r_2 modifier, int flags, int flagsMask) {
        this.items = items;
        this.title = title;
        this.tag = tag;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int i = this.flags;
        // The stored flags are ORed with 1 before P, so flags 6 becomes 7; flagsMask is passed
        // through unchanged.
        int changed = y0.q_2.P(i | 1);
        VocabScanScreenKt.ScanContent(this.items, this.title, this.tag, this.subtitle, this.onClick, this.modifier, composer, changed, this.flagsMask);
        return kotlin.Unit.INSTANCE;
    }
}
