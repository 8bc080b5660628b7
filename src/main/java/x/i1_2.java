/*
 * Measure node that reserves u and w horizontally and v and x vertically around one child. Each is
 * converted by scope.N, the child is measured with the negated totals passed to j3.b_2.i, and the
 * child size plus the totals goes through g and f with the constraints.
 */
package x;

import app.onboarding.ActionDispatcher;

public final class i1_2 extends androidx.compose.ui.Modifier.Node implements m2.w_2 {
    public float u;
    public float v;
    public float w;
    public float x;
    public boolean y;

    @Override
    public final androidx.compose.ui.layout.MeasureResult d(k2.t0 scope, k2.q0_2 measurable, long constraints) {
        int start = scope.N(this.u);
        int horizontal = scope.N(this.w) + start;
        int top = scope.N(this.v);
        int vertical = scope.N(this.x) + top;
        k2.g1_2 placeable = measurable.e(j3.b_2.i(-horizontal, -vertical, constraints));
        int width = j3.b_2.g(placeable.g + horizontal, constraints);
        int height = j3.b_2.f(placeable.h + vertical, constraints);
        ActionDispatcher actionDispatcher = new ActionDispatcher(3, this, placeable);
        return scope.A(width, height, gb.r_2.g, actionDispatcher);
    }
}
