/*
 * Records text-to-speech readiness: status 0, which is TextToSpeech.SUCCESS, sets
 * TextToSpeechManager.systemTtsReady to true, and any other status sets it to false.
 */
package app.service;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
   @Override
   public final void onInit(int status) {
      TextToSpeechManager.systemTtsReady = status == 0;
   }
}
