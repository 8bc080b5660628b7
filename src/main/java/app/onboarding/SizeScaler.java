/*
 * Function1 that multiplies the value from scope.w.b() by each stored factor and passes the
 * products to scope.w and scope.y.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeScaler implements Function1 {
    public final float widthFactor;
    public final float heightFactor;

    public SizeScaler(float widthFactor, float heightFactor) {
        this.widthFactor = widthFactor;
        this.heightFactor = heightFactor;
    }

    @Override
    public final Object invoke(Object o) {
        u1.q0_2 scope = (u1.q0_2) o;
        scope.getClass();
        // Example: with scope.w.b() at 200 and widthFactor 0.5, 100 goes to w; the next line reads
        // scope.w.b() again after that call.
        scope.w(scope.w.b() * widthFactor);
        scope.y(scope.w.b() * heightFactor);
        return Unit.INSTANCE;
    }
}
