/*
 * Reacts to a MediaPlayer error by releasing audio focus and then running the stored onDone
 * action. On API 26 and later it abandons the AudioFocusRequest kept in
 * AudioController.focusRequest and then clears that field. Below 26 it calls the older
 * abandonAudioFocus with no listener. Any throwable raised while releasing focus is dropped, so
 * onDone still runs.
 */
package app.service;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import app.image2.WaveformFactory;

public final class AudioFocusErrorListener implements MediaPlayer.OnErrorListener {
    public final ub.a_2 $onDone;

    public AudioFocusErrorListener(ub.a_2 action) {
        this.$onDone = action;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AudioFocusRequest audioFocusRequest;
        ub.a_2 onDone = this.$onDone;
        // Null when no AudioManager is set; focus release is then skipped, but onDone still runs.
        final AudioManager audioManager = ApiClient2.audioManager;
        // give up audio focus before reporting that playback is over
        if (audioManager != null) {
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    Object obj = AudioController.focusRequest;
                    audioFocusRequest = null;
                    if (obj instanceof AudioFocusRequest) {
                        audioFocusRequest = (AudioFocusRequest) obj;
                    }
                    if (audioFocusRequest != null) {
                        WaveformFactory.abandonFocusRequest(audioManager, audioFocusRequest);
                    }
                    // Cleared whether or not focusRequest held an AudioFocusRequest.
                    AudioController.focusRequest = null;
                } else {
                    audioManager.abandonAudioFocus(null);
                }
            } catch (Throwable unused) {
            }
        }
        onDone.invoke();
        // Returning true reports the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
