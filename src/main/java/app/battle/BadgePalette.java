/*
 * Holds the eight colors of a badge theme, each parsed from a six-digit hex string by
 * AnimationUtils.parseColor. The constructor flag picks the set. True gives a light grey
 * background with near-black text, false gives a near-black background with white text, and the
 * accent and grey tones shift to suit each background.
 */
package app.battle;

import app.compat.AnimationUtils;

public final class BadgePalette {
    public final long accent;
    public final long accentDark;
    public final long accentLight;
    public final long background;
    public final long dimmed;
    public final long foreground;
    public final long muted;
    public final long subtle;

    public BadgePalette(boolean z) {
        // Both paths assign all eight final fields. The early return keeps the dark values from
        // overwriting the light ones.
        if (z) {
            this.background = AnimationUtils.parseColor("F2F2F2");
            this.foreground = AnimationUtils.parseColor("232326");
            this.accent = AnimationUtils.parseColor("E3C06E");
            this.accentDark = AnimationUtils.parseColor("B8934A");
            this.accentLight = AnimationUtils.parseColor("D9B25F");
            this.dimmed = AnimationUtils.parseColor("5F5F66");
            this.muted = AnimationUtils.parseColor("75757C");
            this.subtle = AnimationUtils.parseColor("85858C");
            return;
        }
        this.background = AnimationUtils.parseColor("111111");
        this.foreground = AnimationUtils.parseColor("FFFFFF");
        this.accent = AnimationUtils.parseColor("D4AF5E");
        this.accentDark = AnimationUtils.parseColor("A9873C");
        this.accentLight = AnimationUtils.parseColor("CBA553");
        this.dimmed = AnimationUtils.parseColor("B9B9BE");
        this.muted = AnimationUtils.parseColor("A8A8AE");
        this.subtle = AnimationUtils.parseColor("98989E");
    }
}
