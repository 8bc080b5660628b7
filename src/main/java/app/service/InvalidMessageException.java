package app.service;

/**
 * Checked exception carrying the given text both as the Exception message and in the public
 * message field.
 */
public final class InvalidMessageException extends Exception {
    public static final int $stable;
    public final String message;

    static {
        $stable = 0;
    }

    public InvalidMessageException(String string) {
        super(string);
        this.message = string;
    }
}
