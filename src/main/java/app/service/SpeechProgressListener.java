/*
 * Android utterance callbacks that drive TextToSpeechManager.speakingState. onStart passes true to
 * its i method, while onDone and both onError overloads pass false, so every finished or failed
 * utterance ends with false. The utteranceId and errorCode arguments are ignored.
 */
package app.service;

import android.speech.tts.UtteranceProgressListener;
import ic.c0_2;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final void onDone(String utteranceId) {
        c0_2 flow = TextToSpeechManager.speakingState;
        Object value = Boolean.valueOf(false);
        // getClass() makes a null speakingState fail here with NullPointerException before i is
        // reached.
        flow.getClass();
        flow.i(null, value);
    }

    public final void onError(String utteranceId) {
        c0_2 flow = TextToSpeechManager.speakingState;
        Object value = Boolean.valueOf(false);
        flow.getClass();
        flow.i(null, value);
    }

    public final void onStart(String utteranceId) {
        c0_2 flow = TextToSpeechManager.speakingState;
        Object value = Boolean.valueOf(true);
        flow.getClass();
        flow.i(null, value);
    }

    public final void onError(String utteranceId, int errorCode) {
        c0_2 flow = TextToSpeechManager.speakingState;
        Object value = Boolean.valueOf(false);
        flow.getClass();
        flow.i(null, value);
    }
}
