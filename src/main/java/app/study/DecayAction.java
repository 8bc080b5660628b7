/*
 * Callback with two behaviours picked by the constructor. One lowers a float state toward a floor
 * after a result; the other attaches range information to a semantics receiver. The constructor
 * taking count first gives case 0. The one taking threshold first gives case 1, which runs the
 * default branch.
 */
package app.study;

import kotlin.Unit;
import ub.Function1;
import app.compose.state.MutableState;

public final class DecayAction implements Function1 {
    public final int caseId;
    public final int count;
    public final float threshold;
    public final Object state;

    public DecayAction(float threshold, int count, zb.a_2 range) {
        this.caseId = 1;
        this.threshold = threshold;
        this.state = range;
        this.count = count;
    }

    public DecayAction(int count, float threshold, MutableState state) {
        this.caseId = 0;
        this.count = count;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean shouldDecay = true;
        int count = this.count;
        Object target = this.state;
        float threshold = this.threshold;
        switch (this.caseId) {
            case 0: {
                MutableState current = (MutableState) target;
                x2.k0_2 result = (x2.k0_2) obj;
                // With count above 1, decay happens when result.d() or result.f() is true. With
                // count 0 or 1 it follows result.e().
                if (count > 1) {
                    if (!result.d() && !result.f()) {
                        shouldDecay = false;
                    }
                } else {
                    shouldDecay = result.e();
                }
                // Steps the value down by 0.05, never below the threshold
                if (shouldDecay && ((Number) current.getValue()).floatValue() > threshold) {
                    current.setValue(Math.max(threshold, ((Number) current.getValue()).floatValue() - 0.05f));
                }
                return unit;
            }
            default: {
                zb.a_2 range = (zb.a_2) target;
                u2.y_2 receiver = (u2.y_2) obj;
                // The first argument is m8.y5_2.f(threshold, range) read as a float; count and
                // range are passed unchanged. The result is handed to receiver.a under the
                // semantics key u2.u_2.c.
                u2.h_2 rangeInfo = new u2.h_2(((Number) m8.y5_2.f(threshold, range)).floatValue(), count, range);
                androidx.compose.ui.semantics.SemanticsPropertyKey key = u2.u_2.c;
                receiver.a(key, rangeInfo);
                return unit;
            }
        }
    }
}
