/*
 * Releases audio focus when a MediaPlayer finishes, then runs the callback it was given. On API
 * 26+ it abandons the focus request stored in AudioController and clears that shared field. Older
 * APIs use the listener-less abandon call.
 */
package app.service;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import app.image2.WaveformFactory;

public final class AudioFocusReleaseListener implements MediaPlayer.OnCompletionListener {
   public final ub.a_2 onFinished;

   public AudioFocusReleaseListener(ub.a_2 onFinished) {
      this.onFinished = onFinished;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      // The callback is read first and invoked at the end whatever happens. It still runs when the
      // audio manager is null or abandoning focus throws.
      ub.a_2 callback = this.onFinished;
      AudioManager audioManager = ApiClient2.audioManager;
      if (audioManager != null) {
         try {
            if (Build.VERSION.SDK_INT >= 26) {
               Object focusRequest = AudioController.focusRequest;
               AudioFocusRequest request = focusRequest instanceof AudioFocusRequest ? (AudioFocusRequest)focusRequest : null;
               if (request != null) {
                  WaveformFactory.abandonFocusRequest(audioManager, request);
               }
               // Clearing the shared request keeps a later completion from abandoning the same
               // request twice.
               AudioController.focusRequest = null;
            } else {
               audioManager.abandonAudioFocus(null);
            }
         } catch (Throwable e) {
         }
      }

      callback.invoke();
   }
}
