/*
 * A two-argument callback that passes its two a_2 actions and the flag value margin, with its low
 * bit set, to QrLoginKt.UpgradeRequiredContent.
 */
package app.auth;

import app.lessons.QrLoginKt;

import kotlin.Unit;

import ub.a_2;

public final class SectionAction implements ub.p_2 {
    public final int margin;
    public final int mode;

    public final a_2 onPrimary;
    public final a_2 onSecondary;

    public SectionAction(a_2 action, a_2 action2, int i) {
        // The constructor always sets mode to 0, so the single case in invoke always runs.
        this.mode = 0;
        this.onPrimary = action;
        this.onSecondary = action2;
        this.margin = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        y0.p_2 p22 = (y0.p_2) p1;
        switch (mode) {
            case 0:
                // For example, a margin of 0 gives flags 1, and a margin of 2 gives 3.
                QrLoginKt.UpgradeRequiredContent(onPrimary, onSecondary, p22, y0.q_2.P(1 | margin));
                break;
        }

        return Unit.INSTANCE;
    }
}
