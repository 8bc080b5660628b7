/*
 * Modifier node that can map a rectangle into the coordinate space of its own layout node and that
 * hands suspending work to a LoadCoroutine. p0 sets focusSet, and focusedRect returns null until
 * both t_3 and focusSet are true. h0 passes the node, coordinates and provider, plus a thunk built
 * from the same three, into a coroutine started through a0_2.h.
 */
package app.ui.node;

import fc.a0_2;

import k2.w_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.study.LoadCoroutine;

import lb.c_2;

import androidx.compose.ui.node.NodeCoordinator;
import m2.k_2;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import androidx.compose.ui.Modifier;

import app.common.h_2;

public final class TextLayoutModifierNode extends Modifier.Node implements r2.a_2, GlobalPositionAwareModifierNode {
    public h_2 layoutState;
    public boolean focusSet;

    public static final t1.b_2 focusedRect(TextLayoutModifierNode textLayoutModifierNode, NodeCoordinator coordinates, h2.d_2 rectProvider) {
        // Null is also returned when the coordinates' Y0().t_3 is false or when the provider
        // yields no rectangle.
        if (textLayoutModifierNode.t_3 && textLayoutModifierNode.focusSet) {
            NodeCoordinator requireLayoutNode = k_2.u(textLayoutModifierNode);
            if (!coordinates.Y0().t_3) {
                coordinates = null;
            }
            if (coordinates != null) {
                t1.b_2 rect = (t1.b_2) rectProvider.invoke();
                if (rect != null) {
                    // The rectangle is passed through j with the value from
                    // requireLayoutNode.K(coordinates, false).e(), so the result is expressed
                    // relative to this node's coordinator.
                    return rect.j(requireLayoutNode.K(coordinates, false).e());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final Object h0(NodeCoordinator coordinates, h2.d_2 rectProvider, c_2 continuation) {
        a5.h_2 thunkAction = new a5.h_2(this, coordinates, rectProvider, 8);
        Object runScoped = a0_2.h(new LoadCoroutine(this, coordinates, rectProvider, thunkAction, null), continuation);
        // The suspension marker is handed back unchanged so the caller suspends too; any other
        // result finishes as Unit.
        if (runScoped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runScoped;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void p0(w_2 coordinates) {
        // Once set, focusSet is never cleared anywhere in this class.
        this.focusSet = true;
    }
}
