/*
 * ServiceException2 with a shared INSTANCE whose message is "unauthorized"; the constructor also
 * accepts other messages.
 */
package app.service;

public final class UnauthorizedError extends ServiceException2 {
    public static final UnauthorizedError INSTANCE = new UnauthorizedError("unauthorized");

    public UnauthorizedError(String message) {
        super(message);
    }
}
