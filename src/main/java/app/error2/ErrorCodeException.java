/*
 * Checked exception that carries an int error code. The constructor that wraps a cause always sets
 * 13, and the other stores the code it is given. Both constructors pass the message to
 * Preconditions.e.
 */
package app.error2;

import m7.Preconditions;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, Exception exception) {
        super(message, exception);
        Preconditions.e(message, "Provided message must not be empty.");
        this.errorCode = 13;
    }

    public ErrorCodeException(String message, int code) {
        super(message);
        Preconditions.e(message, "Provided message must not be empty.");
        this.errorCode = code;
    }
}
