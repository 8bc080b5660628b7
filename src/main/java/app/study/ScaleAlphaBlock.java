/*
 * Maps fraction onto three values set on the u1.q0_2 passed to invoke.
 */
package app.study;

public final class ScaleAlphaBlock implements ub.l_2 {
    public final double fraction;

    public ScaleAlphaBlock(double d) {
        this.fraction = d;
    }

    @Override
    public final Object invoke(Object p0) {
        u1.q0_2 Container = (u1.q0_2) p0;
        Container.getClass();
        double d = this.fraction;
        // Two layer values follow 0.5..1.0, the third 0.4..1.0, as the fraction goes 0..1
        float f = (float) ((0.5d * d) + 0.5d);
        // Example: a fraction of 0.5 gives 0.75 to l and m and 0.7 to d; values outside 0..1 are
        // not clamped, so 2 gives 1.5.
        Container.l(f);
        Container.m(f);
        Container.d((float) ((d * 0.6d) + 0.4d));
        return kotlin.Unit.INSTANCE;
    }
}
