/*
 * DockPlacement value holding one width; equals and hashCode go through Float.compare and
 * Float.hashCode, so two NaN widths are equal while 0.0 and -0.0 are not.
 */
package app.onboarding;

public final class DockedSide implements DockPlacement {
    public final float width;

    public DockedSide(float width) {
        this.width = width;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DockedSide)) {
            return false;
        }
        return Float.compare(this.width, ((DockedSide) obj).width) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.width);
    }

    public final String toString() {
        return "DockedSide(width=" + this.width + ')';
    }
}
