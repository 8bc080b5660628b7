/*
 * Checked exception that only wraps another throwable as its cause.
 */
package app.auth2;

public final class AuthException extends Exception {
    public AuthException(Throwable target) {
        super(target);
    }
}
