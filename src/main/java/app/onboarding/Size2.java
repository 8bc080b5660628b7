/*
 * Immutable width and height pair with field-wise equality and hashing; toString prints it as Dim.
 */
package app.onboarding;

public final class Size2 {
    public final float width;
    public final float height;

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size2)) {
            return false;
        }
        Size2 other = (Size2) o;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0.
        if (Float.compare(width, other.width) != 0) {
            return false;
        }
        return Float.compare(height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        // The result is Float.hashCode(width) * 31 + Float.hashCode(height), and int overflow
        // wraps silently.
        int hash = Float.hashCode(width) * 31;
        return Float.hashCode(height) + hash;
    }

    @Override
    public final String toString() {
        return "Dim(width=" + width + ", height=" + height + ")";
    }
}
