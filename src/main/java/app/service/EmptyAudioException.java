/*
 * Error for an empty audio response; EMPTY is one shared instance with that fixed message.
 */
package app.service;

public final class EmptyAudioException extends d4.TtsException {
    public static final EmptyAudioException EMPTY = new EmptyAudioException("Empty audio response");

    public EmptyAudioException(String str) {
        super(str);
    }
}
