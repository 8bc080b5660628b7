/*
 * DockPlacement value holding a bottom padding; equals and hashCode go through Float.compare and
 * Float.hashCode, so two NaN paddings match while 0.0 and -0.0 do not.
 */
package app.onboarding;

public final class Floating implements DockPlacement {
    public final float bottomPadding;

    public Floating(float f) {
        this.bottomPadding = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Floating)) {
            return false;
        }
        return Float.compare(this.bottomPadding, ((Floating) obj).bottomPadding) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bottomPadding);
    }

    public final String toString() {
        return "Floating(bottomPadding=" + this.bottomPadding + ')';
    }
}
