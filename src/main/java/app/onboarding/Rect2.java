/*
 * Immutable value of x, y, width and height, with field-by-field equality and hashing; toString
 * labels it Frame rather than by the class name.
 */
package app.onboarding;

public final class Rect2 {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Rect2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Float.compare makes NaN equal to NaN and tells 0.0 from -0.0.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) o;
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        if (Float.compare(y, other.y) != 0) {
            return false;
        }
        if (Float.compare(width, other.width) != 0) {
            return false;
        }
        return Float.compare(height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order: Float.hashCode(x) times 31, then y and width through
        // m.f0_2.a, then Float.hashCode(height) added.
        int hash = Float.hashCode(this.x) * 31;
        int hash1 = m.f0_2.a(y, hash, 31);
        int hash2 = m.f0_2.a(width, hash1, 31);
        return Float.hashCode(height) + hash2;
    }

    @Override
    public final String toString() {
        return "Frame(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
