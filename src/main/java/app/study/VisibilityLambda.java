package app.study;

import app.error.ComposeCache;

/**
 * The restart of ComposeCache.cachedVisibility when no SampleCounter is in scope: composes it
 * again with the caller's flags and the default modifier.
 */
public final class VisibilityLambda implements ub.p_2 {
    public final boolean visible;
    public final ub.a_2 action;
    public final g1.e_2 content;
    public final int changed;

    public VisibilityLambda(boolean visible, ub.a_2 action, g1.e_2 content, int changed) {
        this.visible = visible;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposeCache.cachedVisibility(this.visible, this.action, n1.o_2.b, this.content, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
