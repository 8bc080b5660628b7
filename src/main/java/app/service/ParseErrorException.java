package app.service;

import d4.a_2;

public final class ParseErrorException extends a_2 {
    /**
     * parseError is one shared instance with the fixed message "Parse error".
     */
    public static final ParseErrorException parseError = new ParseErrorException("Parse error");

    public ParseErrorException(String str) {
        super(str);
    }
}
