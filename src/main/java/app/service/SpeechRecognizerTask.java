/*
 * Runnable that shuts down or pauses a SpeechRecognizer depending on its mode, ignoring any
 * Throwable the recognizer raises.
 */
package app.service;

import android.speech.SpeechRecognizer;

// Cancels and destroys the recognizer in mode 0, otherwise stops listening.
public final class SpeechRecognizerTask implements Runnable {
    /**
     * Only 0 selects the full shutdown; every other value means stop listening.
     */
    public final int mode;
    public final SpeechRecognizer recognizer;
    public SpeechRecognizerTask(final SpeechRecognizer recognizer, final int mode) {
        this.mode = mode;
        this.recognizer = recognizer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final SpeechRecognizer sr = this.recognizer;
                try {
                    // cancel and destroy sit in separate try blocks, so destroy still runs when
                    // cancel throws.
                    sr.cancel();
                } catch (final Throwable ignored) {
                }
                try {
                    sr.destroy();
                } catch (final Throwable ignored) {
                }
                return;
            }
            default: {
                // stopListening leaves the recognizer usable, unlike mode 0 which destroys it.
                final SpeechRecognizer sr = this.recognizer;
                try {
                    sr.stopListening();
                } catch (final Throwable ignored) {
                }
                return;
            }
        }
    }
}
