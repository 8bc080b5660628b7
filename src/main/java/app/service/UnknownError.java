/*
 * Shared ServiceException instance built with the text unknown.
 */
package app.service;

public final class UnknownError extends ServiceException {
    public static final UnknownError unknown = new UnknownError("unknown");

    public UnknownError(String str) {
        super(str);
    }
}
