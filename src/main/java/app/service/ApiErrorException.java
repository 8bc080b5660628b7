/*
 * Exception that keeps the API error code in a public field and folds it into the message, e.g.
 * "API error (404): Unknown" for a null message.
 */
package app.service;

import d4.TtsException;

public final class ApiErrorException extends TtsException {
    public final int code;

    public ApiErrorException(int code, String message) {
        super("API error (" + code + "): " + (message != null ? message : "Unknown"));
        this.code = code;
    }
}
