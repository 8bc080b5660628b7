package app.service;

import a2.StringBuilderUtils;
import d4.HttpFailureException;

public final class TtsHttpException extends HttpFailureException {

    public TtsHttpException(int statusCode) {
        // The message combines the "TTS HTTP error: " text with statusCode.
        super(StringBuilderUtils.concatIntAndString(statusCode, "TTS HTTP error: "));
    }
}
