package app.compose.lambda;

import app.share.PaintingAnimation;

import kotlin.Unit;

import k2.f1_2;
import k2.g1_2;

import o.e0_2;
import o.t_2;

import u1.q0_2;

import androidx.compose.runtime.State;

/**
 * The kind field picks the branch in invoke; the two-argument constructor always sets kind 3,
 * which runs the default branch. Kind 2, animation-core's seekable-transition frame step that R8
 * merged in (its state class is the library's), had its lines dropped.
 */
public final class FunctionAdapter implements ub.l_2 {
    public final int kind;
    public final Object target;
    public final float value;

    public FunctionAdapter(Object target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object src) {
        switch (kind) {
        case 0: {
            ub.l_2 factory = (ub.l_2)this.target;
            t_2 input = (t_2)src;
            // Invokes the factory twice on the same input, keeping a and b from its results and
            // replacing the third value with this one.
            return new e0_2(((e0_2)factory.invoke(input)).a, ((e0_2)factory.invoke(input)).b, value, null);
        }
        case 1: {
            g1_2 placeable = (g1_2)this.target;
            f1_2 scope = (f1_2)src;
            f1_2.t(scope, placeable, 0, 0, new PaintingAnimation(value, 2), 4);
            break;
        }
        default: {
            State state = (State)this.target;
            q0_2 scope = (q0_2)src;
            scope.d(value);
            scope.l(((Number)state.getValue()).floatValue());
            scope.m(((Number)state.getValue()).floatValue());
            break;
        }
        }
        return Unit.INSTANCE;
    }

    public FunctionAdapter(float value, State target) {
        this.kind = 3;
        this.value = value;
        this.target = target;
    }
}
