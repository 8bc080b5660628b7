/*
 * A one-argument callback whose behaviour is picked by kind, with target, source, state and offset
 * fixed at construction. Kind 0 places a horizontally scrolling child. It finds the cursor
 * rectangle from the target's cursor offset, transformed text and current layout result, updates
 * the scroller position with it, and places the placeable shifted by the scroll offset. Any other
 * kind keeps, for each l1.c0_2 passed in, the smallest value seen in an m.e0_2 map, and reports an
 * error when the argument is the target itself.
 */
package app.task;

import kotlin.Unit;

public final class LayoutCallback implements ub.l_2 {
    public final int kind;
    public final Object state;
    public final int offset;
    public final Object source;
    public final Object target;

    public LayoutCallback(Object target, Object source, Object state, int offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HorizontalScrollLayout m0_2Var = (HorizontalScrollLayout) this.target;
                androidx.compose.ui.layout.IntrinsicMeasureScope r_2Var = (k2.t0) this.source;
                k2.g1_2 placeable = (k2.g1_2) this.state;
                k2.f1_2 placementScope = (k2.f1_2) obj;
                int i2 = m0_2Var.cursorOffset;
                ScrollerPosition scrollerPosition = m0_2Var.scrollerPosition;
                c3.e0_2 e0_2Var = m0_2Var.transformedText;
                LayoutResultProxy proxy = (LayoutResultProxy) m0_2Var.layoutResultProvider.invoke();
                // A missing layout result is passed on as null rather than skipped. The
                // right-to-left flag comes from the measure scope's layout direction.
                t1.b_2 bVarL = CoreTextFields.cursorRect(placementScope, i2, e0_2Var, proxy != null ? proxy.value : null, r_2Var.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl, placeable.g);
                androidx.compose.foundation.gestures.Orientation p1_2Var = androidx.compose.foundation.gestures.Orientation.Horizontal;
                int iE = placeable.g;
                scrollerPosition.update(p1_2Var, bVarL, this.offset, iE);
                // The child moves left by the rounded scroll offset. Example: an offset of 12.6
                // places it at x = -13, y = 0.
                k2.f1_2.m(placementScope, placeable, Math.round(-scrollerPosition.scrollOffset.g()), 0);
                return Unit.INSTANCE;
            default:
                y0.c0_2 c0_2Var = (y0.c0_2) this.target;
                g1.f_2 f_2Var = (g1.f_2) this.source;
                m.e0_2 e0_2Var2 = (m.e0_2) this.state;
                Unit result;
                if (obj != c0_2Var) {
                    if (obj instanceof l1.c0_2) {
                        // Example: f_2Var.a = 10 and offset = 3 give 7. If obj already maps to 5,
                        // the entry stays 5; an absent key compares against Integer.MAX_VALUE, so
                        // 7 is stored.
                        int i3 = f_2Var.a - this.offset;
                        int iD = e0_2Var2.d(obj);
                        e0_2Var2.g(Math.min(i3, iD >= 0 ? e0_2Var2.c[iD] : Integer.MAX_VALUE), obj);
                    }
                    result = Unit.INSTANCE;
                } else {
                    oc.a_2.p("A derived state calculation cannot read itself");
                    result = null;
                }
                return result;
        }
    }
}
