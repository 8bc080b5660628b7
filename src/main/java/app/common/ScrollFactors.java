/*
 * Reads the per-axis scaled scroll factors from a ViewConfiguration; both getters exist from API
 * 26.
 */
package app.common;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
