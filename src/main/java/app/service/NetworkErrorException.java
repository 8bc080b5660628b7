/*
 * Wraps a failure in an AppFailure whose message prefixes the cause's message, or the cause's
 * toString when that message is null.
 */
package app.service;

/**
 * Exception thrown when a network error occurs.
 */
public final class NetworkErrorException extends AppFailure {


    public final Throwable throwable;


    public NetworkErrorException(Throwable throwable) {
        super("Network error: " + (throwable.getMessage() == null
                ? throwable.toString() : throwable.getMessage()), throwable);
        this.throwable = throwable;
    }
}
