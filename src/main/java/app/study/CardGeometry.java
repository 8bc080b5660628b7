/*
 * An immutable value holding a card's width, height and four safe-area insets as floats, which are
 * compared and printed through Dp.
 */
package app.study;

import j3.Dp;
import m.f0_2;

public final class CardGeometry {
    public final float width;
    public final float height;
    public final float safeAreaTop;
    public final float safeAreaBottom;
    public final float safeAreaLeading;
    public final float safeAreaTrailing;

    public CardGeometry(float width, float height, float safeAreaTop, float safeAreaBottom, float safeAreaLeading, float safeAreaTrailing) {
        this.width = width;
        this.height = height;
        this.safeAreaTop = safeAreaTop;
        this.safeAreaBottom = safeAreaBottom;
        this.safeAreaLeading = safeAreaLeading;
        this.safeAreaTrailing = safeAreaTrailing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardGeometry)) {
            return false;
        }
        CardGeometry cardGeometry = (CardGeometry) obj;
        // Two geometries are equal only when Dp.c accepts each of the six field pairs, in
        // declaration order.
        return Dp.c(this.width, cardGeometry.width) && Dp.c(this.height, cardGeometry.height) && Dp.c(this.safeAreaTop, cardGeometry.safeAreaTop) && Dp.c(this.safeAreaBottom, cardGeometry.safeAreaBottom) && Dp.c(this.safeAreaLeading, cardGeometry.safeAreaLeading) && Dp.c(this.safeAreaTrailing, cardGeometry.safeAreaTrailing);
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order, seeded with width's hash times 31. The middle
        // four pass through f0_2.a with multiplier 31, and safeAreaTrailing's hash is added last.
        int hashCode = Float.hashCode(this.width) * 31;
        return Float.hashCode(this.safeAreaTrailing) + f0_2.a(this.safeAreaLeading, f0_2.a(this.safeAreaBottom, f0_2.a(this.safeAreaTop, f0_2.a(this.height, hashCode, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each dimension is formatted by Dp.d rather than printed as a raw float.
        return "CardGeometry(width=" + Dp.d(this.width) + ", height=" + Dp.d(this.height) + ", safeAreaTop=" + Dp.d(this.safeAreaTop) + ", safeAreaBottom=" + Dp.d(this.safeAreaBottom) + ", safeAreaLeading=" + Dp.d(this.safeAreaLeading) + ", safeAreaTrailing=" + Dp.d(this.safeAreaTrailing) + ")";
    }
}
