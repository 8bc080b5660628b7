package app.practice;

import u1.e0_2;
import u1.u_2;

/**
 * Each getter picks its dark or light value from isDark alone. The dark outline, divider and
 * ripple colors all derive from u_2.d through u_2.c.
 */
public final class ThemeColors {
    public final boolean isDark;
    /** The same flag under the name that ComposeLambda2 reads. */
    public final boolean dark;

    public ThemeColors(boolean dark) {
        this.isDark = dark;
        this.dark = dark;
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

    // The names the screens read this palette by (most of them as ThemeColors2): each is one of
    // the colors above.
    public final long textColor() {
        return accentColor();
    }

    public final long backgroundColor() {
        return onSurfaceColor();
    }

    public final long selectedColor() {
        return primaryColor();
    }

    /** The fill of a word not picked yet in the drill's bank (WordItemsContent), under backgroundColor's text. */
    public final long borderColor() {
        return primaryColor();
    }

    public final long dashColor() {
        return outlineColor();
    }

    public final long mutedColor() {
        return rippleColor();
    }

    public final long labelColor() {
        return rippleColor();
    }

    public final long chipTextColor() {
        return accentColor();
    }

    public final long chipBackgroundColor() {
        return dividerColor();
    }
}
