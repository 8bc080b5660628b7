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

    /** createCompat under the other names the callers use (amplitude, length). */
    public static VibrationEffect oneShot(int amplitude, long durationMillis) {
        return createCompat(amplitude, durationMillis);
    }

    public static VibrationEffect create(int amplitude, long durationMillis) {
        return createCompat(amplitude, durationMillis);
    }

    public static VibrationEffect createEffect(int amplitude, long durationMillis) {
        return createCompat(amplitude, durationMillis);
    }

    public static VibrationEffect createOneShot(int amplitude, long durationMillis) {
        return createCompat(amplitude, durationMillis);
    }

    public static VibrationEffect oneShotEffect(int amplitude, long durationMillis) {
        return createCompat(amplitude, durationMillis);
    }

    /** A waveform of the given step lengths and amplitudes (0..255), played once (no repeat index). */
    public static VibrationEffect waveform(long[] timings, int[] amplitudes) {
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }
}
