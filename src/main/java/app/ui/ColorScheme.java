/*
 * Builds a fixed palette of colour values from one dark flag, chosen once in the constructor and
 * never changed afterwards. Each field picks between two options by dark: several dark-mode
 * entries are derived from u1.u_2.d with different fractions, and the rest come from constants
 * passed through u1.e0_2.d. The four text aliases at the end copy existing entries rather than
 * adding new colours. The getters expose only a subset of the public fields.
 */
package app.ui;

public final class ColorScheme {
    public final long accent;
    public final long background;
    public final long border;
    public final long disabled;
    public final long error;
    public final boolean dark;
    public final long hint;
    public final long onBackground;
    public final long overlay;
    public final long primary;
    public final long primaryContainer;
    public final long secondary;
    public final long success;
    public final long surface;
    public final long surfaceVariant;
    public final long tertiary;
    public final long warning;
    // The statistics sections' text colours under the names they read: numbers, labels, footnotes and dividers.
    public final long textPrimary;
    public final long textSecondary;
    public final long textMuted;
    public final long dividerColor;

    public ColorScheme(boolean dark) {
        this.dark = dark;
        this.background = u1.e0_2.d(dark ? 4278190080L : 4293980400L);
        this.onBackground = dark ? u1.e0_2.d(4279505940L) : u1.e0_2.d(4294901502L);
        this.surface = dark ? u1.u_2.d : u1.e0_2.d(4279505940L);
        // In dark mode surfaceVariant, primary, primaryContainer, secondary and overlay all derive
        // from u1.u_2.d, with fractions 0.52, 0.34, 0.1, 0.14 and 0.3, so changing that base
        // shifts every one of them together.
        this.surfaceVariant = dark ? u1.u_2.c(0.52f, u1.u_2.d) : u1.e0_2.d(4287401096L);
        this.primary = dark ? u1.u_2.c(0.34f, u1.u_2.d) : u1.e0_2.d(4290032816L);
        this.primaryContainer = dark ? u1.u_2.c(0.1f, u1.u_2.d) : u1.e0_2.d(4293454053L);
        // Two further shades are computed but not stored
        if (dark) {
            u1.u_2.c(0.08f, u1.u_2.d);
        } else {
            u1.e0_2.d(4293717226L);
        }
        if (dark) {
            u1.u_2.c(0.06f, u1.u_2.d);
        } else {
            u1.e0_2.d(4294111984L);
        }
        this.secondary = dark ? u1.u_2.c(0.14f, u1.u_2.d) : u1.e0_2.d(4293388260L);
        this.tertiary = u1.e0_2.d(dark ? 4281084974L : 4293914605L);
        this.accent = u1.e0_2.d(dark ? 4284111452L : 4291217092L);
        this.success = u1.e0_2.d(dark ? 4280492837L : 4294572537L);
        this.error = u1.e0_2.d(dark ? 4280032286L : 4294967295L);
        this.warning = dark ? u1.e0_2.d(4278979596L) : u1.u_2.d;
        this.border = u1.e0_2.d(dark ? 4290361788L : 4285427307L);
        this.hint = u1.e0_2.d(dark ? 4283413385L : 4282360180L);
        this.overlay = dark ? u1.u_2.c(0.3f, u1.u_2.d) : u1.e0_2.d(4290624950L);
        this.disabled = u1.e0_2.d(dark ? 4292453727L : 4292123223L);
        // Each alias takes the already-computed value of its source field, so textPrimary equals
        // surface, textSecondary equals surfaceVariant, textMuted equals primary and dividerColor
        // equals primaryContainer in both modes.
        this.textPrimary = this.surface;
        this.textSecondary = this.surfaceVariant;
        this.textMuted = this.primary;
        this.dividerColor = this.primaryContainer;
    }

    public final long getAccent() {
        return this.accent;
    }

    public final boolean isDark() {
        return this.dark;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getSurfaceVariant() {
        return this.surfaceVariant;
    }
}
