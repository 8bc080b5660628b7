package app.service;

import d4.TtsException;

public final class ParseErrorException extends TtsException {
    /**
     * parseError is one shared instance with the fixed message "Parse error".
     */
    public static final ParseErrorException parseError = new ParseErrorException("Parse error");

    public ParseErrorException(String str) {
        super(str);
    }
}
