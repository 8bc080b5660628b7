package a9;

import android.os.VibrationEffect;

/** R8's outline of an API 26 call (no library counterpart): only the member the code calls. */
public final class OneShotVibration {
    private OneShotVibration() {
    }

    /** k(amplitude, milliseconds): a one-shot vibration. */
    public static VibrationEffect k(int amplitude, long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, amplitude);
    }
}
