/*
 * Holds the arguments of one of two composable calls and replays that call when invoked, using the
 * first invoke argument as the y0.p_2 composer and ignoring the second. The constructor picks the
 * target: the WeeklyReport form sets variant 0 and calls AppTheme.WeeklyReportCard, while the
 * other form sets variant 1 and calls v0.h1_2.b.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimationConstants implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the WeeklyReport constructor, anything else for the
     * other constructor's call.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Forwarded on each replay as changed | 1, so the lowest bit is set whatever the stored value
     * holds.
     */
    public final int changed;

    public AnimationConstants(WeeklyReport weeklyReport, ColorScheme colorScheme, boolean z, String str, Function0 action, int i) {
        this.variant = 0;
        this.first = weeklyReport;
        this.second = colorScheme;
        this.flag = z;
        this.third = str;
        this.fourth = action;
        this.changed = i;
    }

    public AnimationConstants(n1.r_2 modifier, boolean z, v0.g1_2 colorSet, v.i_2 box, u1.t0 border, int i) {
        this.variant = 1;
        this.first = modifier;
        this.flag = z;
        this.second = colorSet;
        this.third = box;
        this.fourth = border;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AppTheme.WeeklyReportCard((WeeklyReport) this.first, (ColorScheme) this.second, this.flag, (String) this.third, (Function0) this.fourth, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
                return Unit.INSTANCE;
            default:
                u1.t0 border = (u1.t0) this.fourth;
                v0.h1_2.b((n1.r_2) this.first, this.flag, (v0.g1_2) this.second, (v.i_2) this.third, border, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
