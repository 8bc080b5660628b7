/*
 * Builds a d4.f_2 from a code and a message and returns it as an Exception; the caller decides
 * whether to throw it.
 */
package app.compat;

public abstract class ExceptionFactory {
    public static final Exception createException(final e4.a_2 code, final String message, final d4.f_2 details) {
        Exception exception = new d4.f_2(code, message);

        return exception;
    }
}
