/*
 * Scales a duration down by a factor; NaN, or a factor of one or more, returns the duration
 * unchanged.
 */
package app.compat;

import app.graphics.AlphaKt;

public abstract class DurationMath {

    public static final long scaleDuration(float scale, long duration) {
        if (!Float.isNaN(scale) && !(scale >= 1.0F)) {
            float ms = AlphaKt.toFloat(duration) * scale;
            return AlphaKt.fromFloat(ms, duration);
        }
        return duration;
    }

}
