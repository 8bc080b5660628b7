/*
 * Immutable bubble styling: two colours held as longs plus a darkSurface flag, with equality,
 * hashing and text built from all three fields.
 */
package app.battle;

public final class BattleBubbleSkin {

    public final long background;
    public final long foreground;
    public final boolean darkSurface;

    public BattleBubbleSkin(long background, long foreground, boolean darkSurface) {
        this.background = background;
        this.foreground = foreground;
        this.darkSurface = darkSurface;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BattleBubbleSkin) {
                BattleBubbleSkin o = (BattleBubbleSkin) other;
                // Colours are compared through u1.u_2.d rather than with ==, while the flag is
                // compared directly; any single mismatch gives false.
                return u1.u_2.d(background, o.background)
                        && u1.u_2.d(foreground, o.foreground)
                        && darkSurface == o.darkSurface;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int colorConstant = u1.u_2.i;
        // Adds Boolean.hashCode(darkSurface), which is 1231 for true and 1237 for false, to
        // m.f0_2.c applied to background's hash times 31, the multiplier 31 and foreground.
        return Boolean.hashCode(darkSurface) + m.f0_2.c(Long.hashCode(background) * 31, 31, foreground);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("BattleBubbleSkin(background=");
        // Colours go through u1.u_2.j before they are appended, instead of being printed as raw
        // long values.
        s.append(u1.u_2.j(background));
        s.append(", foreground=");
        s.append(u1.u_2.j(foreground));
        s.append(", darkSurface=");
        s.append(darkSurface);
        s.append(")");
        return s.toString();
    }
}
