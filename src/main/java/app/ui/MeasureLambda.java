/*
 * Measures the single child with constraints from j3.b_2.b(0, 0, 15), reports the child's own
 * width and height as the layout size, and leaves placement to a CenteredDrawer that gets the
 * child and both fractions.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class MeasureLambda implements Function3 {

    public MeasureLambda(float xFraction, float yFraction) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final k2.t0 measureScope = (k2.t0) p0;
        final k2.q0_2 measurable = (k2.q0_2) p1;
        final j3.a_2 constraints = (j3.a_2) p2;
        final k2.g1_2 measure = measurable.e(j3.b_2.b(0, 0, 15));
        final int width = measure.g;
        final int height = measure.h;
        final CenteredDrawer centeredDrawer = new CenteredDrawer(measure, this.xFraction, this.yFraction);
        return measureScope.A(width, height, gb.r_2.g, centeredDrawer);
    }

    public final float xFraction;
    public final float yFraction;
}
