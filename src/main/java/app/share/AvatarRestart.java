/*
 * Holds the arguments of one ContentComposables.avatar call. When invoked, it calls avatar again
 * with those same values; only the composer comes from the caller.
 */
package app.share;

import android.graphics.Bitmap;

/** Restart of ContentComposables.avatar. */
public final class AvatarRestart implements ub.p_2 {
    public final Bitmap bitmap;
    public final String displayName;
    public final String avatarSeed;
    public final float size;
    public final long color;
    public final long borderColor;
    public final n1.r_2 modifier;
    public final int changed;

    public AvatarRestart(Bitmap bitmap, String displayName, String avatarSeed, float size, long color, long borderColor,
            n1.r_2 modifier, int changed) {
        this.bitmap = bitmap;
        this.displayName = displayName;
        this.avatarSeed = avatarSeed;
        this.size = size;
        this.color = color;
        this.borderColor = borderColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before going through y0.q_2.P, so 6 becomes 7.
        ContentComposables.avatar(this.bitmap, this.displayName, this.avatarSeed, this.size, this.color, this.borderColor,
                this.modifier, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
