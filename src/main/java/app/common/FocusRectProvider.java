/*
 * Supplies bounds for a Definition: mode 0 returns owner.trackedBounds, and any other mode derives
 * a rectangle from owner.coordinates. That rectangle is null unless g.t_3 is true and U0().a()
 * holds. It then comes from S0(null) when b() also holds, or otherwise from the focus owner's h()
 * node measured against m2.k_2.u(coordinates).
 */
package app.common;

public final class FocusRectProvider implements ub.a_2 {
    public final int mode;
    public final Definition owner;

    public FocusRectProvider(Definition definition, int i) {
        this.mode = i;
        this.owner = definition;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.owner.trackedBounds;
            default:
                Definition definition = this.owner;
                androidx.compose.ui.focus.FocusTargetNode coordinates = definition.coordinates;
                t1.b_2 focusRect = null;
                if (((androidx.compose.ui.Modifier.Node) coordinates).g.t_3) {
                    s1.w_2 focusState = coordinates.U0();
                    if (focusState.a()) {
                        if (focusState.b()) {
                            focusRect = coordinates.S0(null);
                        } else {
                            androidx.compose.ui.focus.FocusTargetNode focusedNode = ((s1.o_2) ((n2.t_2) m2.k_2.w(coordinates)).getFocusOwner()).h();
                            // If the focus owner gives no node, null is returned.
                            if (focusedNode != null) {
                                focusRect = focusedNode.S0(m2.k_2.u(coordinates));
                            }
                        }
                    }
                }
                return focusRect;
        }
    }
}
