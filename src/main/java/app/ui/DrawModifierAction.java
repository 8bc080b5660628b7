/*
 * Reads the current value of one State as a float on each invoke and applies it by mode. Most
 * modes cast the argument to q0_2 and pass the value to one or two of its methods. Mode 2 never
 * touches the argument and returns an IntOffset instead. Because the State is read inside invoke
 * and not at construction, each call sees its latest value. No other state is shared between
 * calls.
 */
package app.ui;

import kotlin.Unit;
import j3.IntOffset;
import u1.q0_2;
import ub.Function1;
import kotlin.math.MathKt;
import androidx.compose.runtime.State;

/**
 * Layer and offset blocks driven by one animated value; {@link #mode} selects the block.
 */
public final class DrawModifierAction implements Function1 {
    /**
     * Read on every invoke. Its value must be a Number, or the cast throws ClassCastException.
     */
    public final State valueState;
    /**
     * Values 0 to 15 each have a case. Any other value, including a negative one, takes the
     * default branch, which does the same as modes 0, 3, 5, 10 and 12.
     */
    public final int mode;

    public DrawModifierAction(State valueState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // Modes 0, 3, 5, 10 and 12 read the State twice and pass the results to l and then m,
            // in that order.
            case 0: {
                q0_2 drawScope = (q0_2) obj;
                State state = valueState;
                float width = ((Number) state.getValue()).floatValue();
                float height = ((Number) state.getValue()).floatValue();
                drawScope.l(width);
                drawScope.m(height);
                return Unit.INSTANCE;
            }
            // Modes 1, 4, 8, 9 and 11 pass the value only to d.
            case 1: {
                q0_2 drawScope = (q0_2) obj;
                float height = ((Number) valueState.getValue()).floatValue();
                drawScope.d(height);
                return Unit.INSTANCE;
            }
            case 2: {
                // Horizontal offset: rounded value in the upper 32 bits, zero y in the lower.
                long packed = (long) MathKt.roundToInt(((Number) valueState.getValue()).floatValue()) << 32 | 0 & 0xffffffffL;
                // For a value of 12.6f, roundToInt gives 13, so packed is 13L << 32 = 55834574848.
                // For -2.4f it gives -2, and the lower 32 bits stay zero either way.
                return new IntOffset(packed);
            }
            case 3: {
                q0_2 drawScope = (q0_2) obj;
                State state = valueState;
                float width = ((Number) state.getValue()).floatValue();
                float height = ((Number) state.getValue()).floatValue();
                drawScope.l(width);
                drawScope.m(height);
                return Unit.INSTANCE;
            }
            case 4: {
                q0_2 drawScope = (q0_2) obj;
                float height = ((Number) valueState.getValue()).floatValue();
                drawScope.d(height);
                return Unit.INSTANCE;
            }
            case 5: {
                q0_2 dScope = (q0_2) obj;
                State valueState = this.valueState;
                float width = ((Number) valueState.getValue()).floatValue();
                float height = ((Number) valueState.getValue()).floatValue();
                dScope.l(width);
                dScope.m(height);
                return Unit.INSTANCE;
            }
            // Mode 6 passes the raw value to y, with no scaling.
            case 6: {
                q0_2 graphicsLayer = (q0_2) obj;
                State state = valueState;
                float value = ((Number) state.getValue()).floatValue();
                graphicsLayer.y(value);
                return Unit.INSTANCE;
            }
            // Mode 7 multiplies the value by w.b() on the receiver before calling y. For example,
            // a value of 2 and a result of 3 pass 6.
            case 7: {
                q0_2 graphicsLayer = (q0_2) obj;
                float f = ((Number) valueState.getValue()).floatValue();
                float density = graphicsLayer.w.b();
                graphicsLayer.y(density * f);
                return Unit.INSTANCE;
            }
            case 8: {
                q0_2 graphicsLayer = (q0_2) obj;
                float f = ((Number) valueState.getValue()).floatValue();
                graphicsLayer.d(f);
                return Unit.INSTANCE;
            }
            case 9: {
                q0_2 graphicsLayer = (q0_2) obj;
                float f = ((Number) valueState.getValue()).floatValue();
                graphicsLayer.d(f);
                return Unit.INSTANCE;
            }
            case 10: {
                q0_2 drawScope = (q0_2) obj;
                State state = valueState;
                float width = ((Number) state.getValue()).floatValue();
                float height = ((Number) state.getValue()).floatValue();
                drawScope.l(width);
                drawScope.m(height);
                return Unit.INSTANCE;
            }
            case 11: {
                q0_2 graphicsLayer = (q0_2) obj;
                float f = ((Number) valueState.getValue()).floatValue();
                graphicsLayer.d(f);
                return Unit.INSTANCE;
            }
            case 12: {
                q0_2 drawScope = (q0_2) obj;
                State state = valueState;
                float width = ((Number) state.getValue()).floatValue();
                float height = ((Number) state.getValue()).floatValue();
                drawScope.l(width);
                drawScope.m(height);
                return Unit.INSTANCE;
            }
            // Mode 13 passes the value to i.
            case 13: {
                q0_2 graphicsLayer = (q0_2) obj;
                float alpha = ((Number) valueState.getValue()).floatValue();
                graphicsLayer.i(alpha);
                return Unit.INSTANCE;
            }
            // Mode 14 sends the value only to m, and not to l. It then passes u the long that
            // u1.e0_2.i builds from the constants 0.5f and 0.0f.
            case 14: {
                q0_2 drawScope = (q0_2) obj;
                float width = ((Number) valueState.getValue()).floatValue();
                drawScope.m(width);
                long origin = u1.e0_2.i(0.5f, 0.0f);
                drawScope.u(origin);
                return Unit.INSTANCE;
            }
            // Mode 15 passes the value to w.
            case 15: {
                q0_2 graphicsLayer = (q0_2) obj;
                float f = ((Number) valueState.getValue()).floatValue();
                graphicsLayer.w(f);
                return Unit.INSTANCE;
            }
            default: {
                q0_2 drawScope = (q0_2) obj;
                State valueState = this.valueState;
                float width = ((Number) valueState.getValue()).floatValue();
                float height = ((Number) valueState.getValue()).floatValue();
                drawScope.l(width);
                drawScope.m(height);
                return Unit.INSTANCE;
            }
        }
    }
}
