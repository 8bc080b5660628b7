package app.compose.lambda;

import app.share.PaintingAnimation;

import fb.z_2;

import k2.f1_2;
import k2.g1_2;

import o.e0_2;
import o.t_2;

import app.animation.r1_2;

import u1.q0_2;

import app.compose.state.c1_2;
import app.compose.state.e1_2;
import app.compose.state.n2_2;

/**
 * The kind field picks the branch in invoke; the two-argument constructor always sets kind 3,
 * which runs the default branch.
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
        case 2: {
            r1_2 state = (r1_2)this.target;
            long ts = (Long)src;
            boolean done = state.g();
            c1_2 scratch = state.g;
            if (!done) {
                // Long.MIN_VALUE marks that no start time is stored yet, so the first frame
                // records its timestamp as the start.
                if (scratch.g() == Long.MIN_VALUE) {
                    scratch.h(ts);
                    ((e1_2)state.a.a).setValue(Boolean.TRUE);
                }
                long delta = ts - scratch.g();
                // A zero scale leaves the elapsed time unscaled
                if (value != 0.0f) {
                    // Elapsed time is divided by the value, e.g. 1000 over 2 gives 500.
                    delta = wb.a_2.c(((double)delta) / value);
                }
                state.n(delta);
                // The flag is true only when the value is zero.
                state.h(delta, value == 0.0f);
            }
            return z_2.a;
        }
        default: {
            n2_2 state = (n2_2)this.target;
            q0_2 scope = (q0_2)src;
            scope.d(value);
            scope.l(((Number)state.getValue()).floatValue());
            scope.m(((Number)state.getValue()).floatValue());
            break;
        }
        }
        return z_2.a;
    }

    public FunctionAdapter(float value, n2_2 target) {
        this.kind = 3;
        this.value = value;
        this.target = target;
    }
}
