package app.image2;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

/** R8-outlined VibrationEffect.createWaveform (API 26+): the pattern plays once. */
public final class WaveformFactory {
    private WaveformFactory() {
    }

    public static VibrationEffect createWaveformCompat(long[] timings, int[] amplitudes) {
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }

    /** R8-outlined AudioManager.abandonAudioFocusRequest (API 26+), used by the audio-focus listeners. */
    public static int abandonFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}
