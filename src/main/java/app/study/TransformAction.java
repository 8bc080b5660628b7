/*
 * Configures a u1.q0_2 scope from two float states, with the variant deciding which state feeds
 * which setter. Variants 0 to 3 and 12 pass the first value to both l and m and the second to d.
 * Variants 6 and 7 reverse this: the first goes to d, and the second goes to l and m. Variant 11
 * passes the first to d and the second, times scope.w.b(), to w. Every other value passes the
 * first to d and the second, times scope.w.b(), to y.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformAction
        implements Function1 {
    public final int $variant;
    public final androidx.compose.runtime.State $firstState;
    public final androidx.compose.runtime.State $secondState;

    public TransformAction(androidx.compose.runtime.State firstState, androidx.compose.runtime.State secondState, int variant) {
        this.$variant = variant;
        this.$firstState = firstState;
        this.$secondState = secondState;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.$variant;
        u1.q0_2 scope = (u1.q0_2)arg;
        // The scope is only null-checked here; the states are not checked.
        scope.getClass();
        androidx.compose.runtime.State state;
        switch(variant) {
            case 0:
                state = this.$firstState;
                // Each state value is cast to Number and turned into a float, so any boxed numeric
                // type works, while a value of another type throws ClassCastException.
                scope.l(((Number)state.getValue()).floatValue());
                scope.m(((Number)state.getValue()).floatValue());
                scope.d(((Number)this.$secondState.getValue()).floatValue());
                break;
            case 1:
                state = this.$firstState;
                scope.l(((Number)state.getValue()).floatValue());
                scope.m(((Number)state.getValue()).floatValue());
                scope.d(((Number)this.$secondState.getValue()).floatValue());
                break;
            case 2:
                state = this.$firstState;
                scope.l(((Number)state.getValue()).floatValue());
                scope.m(((Number)state.getValue()).floatValue());
                scope.d(((Number)this.$secondState.getValue()).floatValue());
                break;
            case 3:
                state = this.$firstState;
                scope.l(((Number)state.getValue()).floatValue());
                scope.m(((Number)state.getValue()).floatValue());
                scope.d(((Number)this.$secondState.getValue()).floatValue());
                break;
            case 4:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                // The second value is scaled before use. For example, 0.5 with scope.w.b()
                // returning 200 passes 100 to y.
                scope.y(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
                break;
            case 5:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                scope.y(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
                break;
            case 6:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                state = this.$secondState;
                // In variants 6 and 7 the second state drives l and m, and the first drives d.
                scope.l(((Number)state.getValue()).floatValue());
                scope.m(((Number)state.getValue()).floatValue());
                break;
            case 7:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                state = this.$secondState;
                scope.l(((Number)state.getValue()).floatValue());
                scope.m(((Number)state.getValue()).floatValue());
                break;
            case 8:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                scope.y(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
                break;
            case 9:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                scope.y(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
                break;
            case 10:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                scope.y(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
                break;
            case 11:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                // This is the only branch that sends the scaled value to w rather than y.
                scope.w(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
                break;
            case 12:
                state = this.$firstState;
                scope.l(((Number)state.getValue()).floatValue());
                scope.m(((Number)state.getValue()).floatValue());
                scope.d(((Number)this.$secondState.getValue()).floatValue());
                break;
            case 13:
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                scope.y(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
                break;
            default:
                // Unknown variant values, negative ones included, follow the same path as 4, 5, 8
                // to 10 and 13.
                scope.d(((Number)this.$firstState.getValue()).floatValue());
                scope.y(((Number)this.$secondState.getValue()).floatValue() * scope.w.b());
        }

        return Unit.INSTANCE;
    }
}
