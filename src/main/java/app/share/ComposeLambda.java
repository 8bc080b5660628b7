package app.share;

import app.plan.MilestoneCardKt;
import app.plan.MilestoneCardModel;

/**
 * R8-merged composable content lambdas, picked by kind, with the kinds the project builds: 16 is
 * the content of ComposeCache's sliding sheet, which hands the AnimatedVisibility scope, the
 * composer and the flags on to the sheet's own content; 21 is MilestoneScreenKt.MilestoneHeader's
 * BoxWithConstraints content, the milestone card itself.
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
            case 21:
                MilestoneCardKt.milestoneCard((MilestoneCardModel) this.captured, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                return ((ub.q_2) this.captured).invoke(scope, composer, changed);
        }
    }
}
