package a0;

import app.share.ImportComposables;

/**
 * R8's merged two-argument lambdas built from (changed, kind). Kind written: 4, the restart of
 * ImportComposables.LoadingContent; the other callers' kinds are added by their owners.
 */
public final class LoadingContentRestart implements ub.p_2 {
    public final int changed;
    public final int kind;

    public LoadingContentRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ImportComposables.LoadingContent(y0.q_2.P(this.changed | 1), (y0.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
