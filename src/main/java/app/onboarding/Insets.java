/*
 * Immutable value of four float edges, compared, hashed and printed field by field in left, top,
 * right, bottom order.
 */
package app.onboarding;

public final class Insets {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which differs from comparing
     * with ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Insets)) {
            return false;
        }
        Insets other = (Insets) o;
        if (Float.compare(left, other.left) != 0) {
            return false;
        }
        if (Float.compare(top, other.top) != 0) {
            return false;
        }
        if (Float.compare(right, other.right) != 0) {
            return false;
        }
        return Float.compare(bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Float.hashCode(left) times 31, chains top and right through
        // m.f0_2.a, and adds Float.hashCode(bottom) last.
        int hash = Float.hashCode(this.left) * 31;
        int hash1 = m.f0_2.a(top, hash, 31);
        int hash2 = m.f0_2.a(right, hash1, 31);
        return Float.hashCode(bottom) + hash2;
    }

    @Override
    public final String toString() {
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
