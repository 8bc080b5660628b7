package app.service;

/**
 * Exception thrown when a URL is invalid.
 */
public final class InvalidUrlException extends AppFailure {


    /**
     * Shared instance. Its stack trace reflects class initialisation, not the throw site.
     */
    public static final InvalidUrlException INVALID_URL =
            new InvalidUrlException("Invalid URL", null);


    public InvalidUrlException(String message, Throwable cause) {
        super(message, cause);
    }
}
