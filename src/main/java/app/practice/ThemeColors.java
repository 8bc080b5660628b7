package app.practice;

import u1.e0_2;
import u1.u_2;

/**
 * Each getter picks its dark or light value from isDark alone. The dark outline, divider and
 * ripple colors all derive from u_2.d through u_2.c.
 */
public final class ThemeColors {
    public final boolean isDark;

    public ThemeColors(boolean dark) {
        this.isDark = dark;
    }

    public final long primaryColor() {
        return this.isDark ? e0_2.d(4286950120L) : e0_2.d(4281886384L);
    }

    public final long onSurfaceColor() {
        return this.isDark ? e0_2.d(4279505940L) : e0_2.d(4294901502L);
    }

    public final long outlineColor() {
        if (this.isDark) {
            return u_2.c(0.34f, u_2.d);
        }
        return e0_2.d(4290032816L);
    }

    public final long accentColor() {
        if (this.isDark) {
            return u_2.d;
        }
        return e0_2.d(4279505940L);
    }

    public final long dividerColor() {
        if (this.isDark) {
            return u_2.c(0.08f, u_2.d);
        }
        return e0_2.d(4293717226L);
    }

    public final long rippleColor() {
        if (this.isDark) {
            return u_2.c(0.52f, u_2.d);
        }
        return e0_2.d(4287401096L);
    }
}
