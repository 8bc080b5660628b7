/*
 * Extends the platform EdgeEffect with a pending distance and the display density, which is read
 * once at construction. Every pull, release or absorb clears the pending distance before passing
 * the event on unchanged.
 */
package app.tasks;

import android.content.Context;
import android.widget.EdgeEffect;

import app.compat.DisplayInfo;

public final class LegacyEdgeEffect extends EdgeEffect {
    /**
     * Each of the four overrides sets this to zero first, so after any edge event it reads 0.
     */
    public float pendingDistance;
    public final float density;

    public LegacyEdgeEffect(Context context) {
        super(context);
        this.density = DisplayInfo.of(context).density * 1;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pendingDistance = 0.0F;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pendingDistance = 0.0F;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pendingDistance = 0.0F;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pendingDistance = 0.0F;
        super.onPull(deltaDistance);
    }
}
