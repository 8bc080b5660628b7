package d4;

/**
 * The app's base of the TTS request errors (API error, empty audio, not authenticated, HTTP
 * status, parse error), under the name R8 gave it; the decompiled subclasses also call it
 * BaseException, ErrorBase and HttpFailureException. Each subclass passes its message.
 */
public abstract class TtsException extends Exception {
    public TtsException(String message) {
        super(message);
    }
}
