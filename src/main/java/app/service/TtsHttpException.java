/*
 * TtsException whose message comes from the status code and the "TTS HTTP error: " prefix.
 */
package app.service;

import a2.StringBuilderUtils;
import d4.TtsException;

public final class TtsHttpException extends TtsException {

    public TtsHttpException(int statusCode) {
        super(StringBuilderUtils.formatWithPrefix(statusCode, "TTS HTTP error: "));
    }
}
