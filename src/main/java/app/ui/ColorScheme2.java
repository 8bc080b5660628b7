/*
 * Fixes one set of long values from the dark flag. Each field takes its dark choice when dark is
 * true and its light constant through u1.e0_2.d otherwise.
 */
package app.ui;

public final class ColorScheme2 {
    public final long background;
    public final boolean dark;
    public final long disabled;
    public final long error;
    public final long outline;
    public final long primary;
    public final long secondary;
    public final long secondaryVariant;

    public ColorScheme2(boolean dark) {
        this.dark = dark;
        this.background = dark ? u1.e0_2.d(4278979596L) : u1.e0_2.d(4294704122L);
        this.primary = dark ? u1.u_2.d : u1.e0_2.d(4279900698L);
        if (dark) {
            u1.e0_2.d(4278979596L);
        } else {
            u1.e0_2.d(4294704122L);
        }
        // In dark mode several values are u1.u_2.c applied to u1.u_2.d with fractions from 0.11 to
        // 0.56. Only disabled uses a u1.e0_2.d constant in both modes.
        this.secondary = dark ? u1.u_2.c(0.56f, u1.u_2.d) : u1.e0_2.d(4287401096L);
        this.secondaryVariant = dark ? u1.u_2.c(0.4f, u1.u_2.d) : u1.e0_2.d(4290032816L);
        this.error = dark ? u1.u_2.c(0.11f, u1.u_2.d) : u1.e0_2.d(4293585639L);
        this.outline = dark ? u1.u_2.c(0.16f, u1.u_2.d) : u1.e0_2.d(4293388259L);
        this.disabled = u1.e0_2.d(dark ? 4290361788L : 4285427307L);
    }

    public final long getPrimary() {
        return this.primary;
    }
}
