package app.share;

import app.plan.MilestoneCardKt;
import app.plan.MilestoneCardModel;

/**
 * R8-merged composable content lambdas, picked by kind, with the kinds the project builds: 16 is
 * the content of ComposeCache's sliding sheet, which hands the AnimatedVisibility scope, the
 * composer and the flags on to the sheet's own content; 21 is MilestoneScreenKt.MilestoneHeader's
 * BoxWithConstraints content, the milestone card itself; 17 is the favourites list's empty item
 * (PracticeListBuilder), its note in the list's palette.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object captured;

    public ComposeLambda(int kind, ub.q_2 content) {
        this.kind = kind;
        this.captured = content;
    }

    public ComposeLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 17: {
                y0.p_2 composer17 = (y0.p_2) composer;
                int changed17 = (Integer) changed;
                if (composer17.W(changed17 & 1, (changed17 & 0x11) != 16)) {
                    v0.k1.a(app.compat.LocalizedStrings.getString("favorites.empty"), x.c_2.x(n1.o_2.b, 20, 24), ((app.practice.ThemeColors) this.captured).labelColor(),
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.ui.PatternsUi.textStyle(15, b3.k_2.j), composer17, 0, 0, 131064);
                } else {
                    composer17.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21:
                MilestoneCardKt.milestoneCard((MilestoneCardModel) this.captured, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                return ((ub.q_2) this.captured).invoke(scope, composer, changed);
        }
    }
}
