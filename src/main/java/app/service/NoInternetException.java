/*
 * AppFailure for a missing network connection. noInternet is a shared ready-made instance with no
 * cause.
 */
package app.service;

public final class NoInternetException extends AppFailure {
    public static final NoInternetException noInternet = new NoInternetException("No internet connection", (Throwable) null);

    public NoInternetException(String message, Throwable cause) {
        super(message, cause);
    }
}
