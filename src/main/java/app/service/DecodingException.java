/*
 * AppFailure wrapping a cause; the message uses the cause's message, or its toString() when that
 * message is null.
 */
package app.service;

public final class DecodingException extends AppFailure {
    public DecodingException(Throwable throwable) {
        super(m.f0_2.k("Decoding error: ", throwable.getMessage() == null ? throwable.toString() : throwable.getMessage()), throwable);
    }
}
