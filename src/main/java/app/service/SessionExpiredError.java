/*
 * Shared ServiceException built with the text sessionExpired; the public constructor also allows
 * other instances.
 */
package app.service;

public final class SessionExpiredError extends ServiceException {
    public static final SessionExpiredError sessionExpired = new SessionExpiredError("sessionExpired");

    public SessionExpiredError(String str) {
        super(str);
    }
}
