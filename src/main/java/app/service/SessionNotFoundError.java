/*
 * Shared ServiceException built with the text sessionNotFound; the public constructor also allows
 * other instances.
 */
package app.service;

public final class SessionNotFoundError extends ServiceException {
    public static final SessionNotFoundError sessionNotFound = new SessionNotFoundError("sessionNotFound");

    public SessionNotFoundError(String str) {
        super(str);
    }
}
