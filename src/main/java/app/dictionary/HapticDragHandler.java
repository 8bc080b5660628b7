/*
 * Tracks the vertical drag summed across nested scrolls. When a fling ends, it toggles
 * vibratedState with a short haptic pulse once that sum passes threshold. onPostScroll adds to
 * dragOffset, and onPostFling reads and resets it, so each gesture is judged on its own. A sum
 * further up than -threshold sets the state when it is clear. A sum further down than threshold
 * clears it, but only when it is set and enabledState is true.
 */
package app.dictionary;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import app.compose.state.MutableState2;
import app.vibration.VibrationFactory;
import app.math.MathUtils;
import app.scroll.NestedScrollConnection;

public final class HapticDragHandler implements NestedScrollConnection {
    /**
     * Running sum that is reset only inside onPostFling.
     */
    public float dragOffset;
    public final float threshold;
    public final y0.u0_2 vibratedState;
    public final y0.u0_2 enabledState;

    public HapticDragHandler(float threshold, y0.u0_2 vibratedState, y0.u0_2 enabledState) {
        this.threshold = threshold;
        this.vibratedState = vibratedState;
        this.enabledState = enabledState;
    }

    // Accumulates the vertical component (low 32 bits) of both offsets.
    @Override
    public final long onPostScroll(long consumed, long available, int source) {
        this.dragOffset += Float.intBitsToFloat((int) (consumed & 4294967295L)) + Float.intBitsToFloat((int) (available & 4294967295L));
        // Returning 0 means this connection claims none of the scroll.
        return 0;
    }

    @Override
    public final Object onPostFling(long velocity, jb.c_2 continuation) {
        float f = this.dragOffset;
        this.dragOffset = 0.0f;
        float f2 = this.threshold;
        // Example: with threshold 50, a sum of -30 returns here without touching either state.
        if (Math.abs(f) < f2) {
            return new MathUtils(0L);
        }
        boolean isDragUp = ((Boolean) this.vibratedState.getValue()).booleanValue();
        // With threshold 50, a sum of -80 while the state is false sets it to true and vibrates.
        // The same sum while the state is already true does nothing.
        if (!isDragUp && f < (-f2)) {
            this.vibratedState.setValue(Boolean.TRUE);
            int sdkInt = Build.VERSION.SDK_INT;
            // API level 29 and up plays a predefined effect, levels 26 to 28 build one through
            // VibrationFactory, and older levels vibrate for 10 ms. Exceptions from the vibrator
            // are caught so they do not propagate out of onPostFling.
            int prediction_code = sdkInt >= 29 ? 2 : 0;
            Vibrator vibrator = VibratorHolder.vibrator;
            if (vibrator != null) {
                try {
                    if (sdkInt >= 29) {
                        vibrator.vibrate(VibrationEffect.createPredefined(prediction_code));
                    } else if (sdkInt >= 26) {
                        vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                    } else {
                        vibrator.vibrate(10L);
                    }
                } catch (Exception ignored) {}
            }
        }
        
        // The state is read again after the block above. Both branches cannot fire in one call,
        // because the sum cannot be both below -threshold and above threshold.
        boolean vibrated = ((Boolean) this.vibratedState.getValue()).booleanValue();
        if (vibrated && f > f2) {
            boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
            if (enabled) {
                this.vibratedState.setValue(Boolean.FALSE);
                int sdkInt = Build.VERSION.SDK_INT;
                int prediction_code = sdkInt >= 29 ? 2 : 0;
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdkInt >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(prediction_code));
                        } else if (sdkInt >= 26) {
                            vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception ignored) {}
                }
            }
        }
        return new MathUtils(0L);
    }
}
