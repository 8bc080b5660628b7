/*
 * An AppException for rate-limited calls, with one prebuilt shared instance that carries a fixed
 * retry-later message.
 */
package app.service;

public final class TooManyRequestsException extends AppException {
    public static final TooManyRequestsException TOO_MANY_REQUESTS = new TooManyRequestsException("Too many requests, please try again later");

    public TooManyRequestsException(String str) {
        super(str);
    }
}
