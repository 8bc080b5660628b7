/*
 * Maps one progress value onto two float states at once, setting the first from startFrom→startTo
 * and the second from endFrom→endTo on each invoke.
 */
package app.study;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Линейная интерполяция двух значений по прогрессу анимации.
public final class FloatLerpLambda implements Function2 {
    public final MutableFloatState firstAnimatable;
    public final float startFrom;
    public final float startTo;
    public final float endFrom;
    public final float endTo;
    public final MutableFloatState secondAnimatable;

    public FloatLerpLambda(float startFrom, float startTo, float endFrom, float endTo, MutableFloatState firstAnimatable, MutableFloatState secondAnimatable) {
        this.startFrom = startFrom;
        this.startTo = startTo;
        this.endFrom = endFrom;
        this.endTo = endTo;
        this.firstAnimatable = firstAnimatable;
        this.secondAnimatable = secondAnimatable;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        float f = (float) p1;
        ((Float) p2).floatValue();
        float f2 = this.startTo;
        float f3 = this.startFrom;
        // This is a linear mix with no clamping. Progress 0.25 from 0 to 100 gives 25, while
        // progress outside 0 to 1 extrapolates past the endpoints.
        float result = (f2 - f3) * f + f3;
        this.firstAnimatable.setFloatValue(result);
        float f5 = this.endTo;
        float f6 = this.endFrom;
        float f7 = (f5 - f6) * f + f6;

        this.secondAnimatable.setFloatValue(f7);
        return Unit.INSTANCE;
    }
}
