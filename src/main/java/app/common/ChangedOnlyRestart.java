package app.common;

import app.share.ContentComposables;

/** Restart of a composable that takes only its changed flags; kind 5: ContentComposables.divider. */
public final class ChangedOnlyRestart implements ub.p_2 {
    public final int changed;
    public final int kind;

    public ChangedOnlyRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ContentComposables.divider(y0.q_2.P(this.changed | 1), (y0.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
