package app.image2;

import android.os.VibrationEffect;

/** R8-outlined VibrationEffect.createWaveform (API 26+): the pattern plays once. */
public final class WaveformFactory {
    private WaveformFactory() {
    }

    public static VibrationEffect createWaveformCompat(long[] timings, int[] amplitudes) {
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }
}
