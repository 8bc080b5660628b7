package app.vibration;

import android.os.VibrationEffect;

/** R8-outlined VibrationEffect calls (API 26+); each caller adds the members it uses. */
public final class VibrationFactory {
    private VibrationFactory() {
    }

    /** A one-shot buzz of the given amplitude (1..255) and length. */
    public static VibrationEffect createCompat(int amplitude, long durationMillis) {
        return VibrationEffect.createOneShot(durationMillis, amplitude);
    }
}
