package app.service;

public final class DecodingException extends AppFailure {
    public DecodingException(Throwable throwable) {
        // Falls back to throwable.toString() when getMessage() returns null, so the message is
        // never "null".
        String message = throwable.getMessage();
        super(m.f0_2.k("Decoding error: ", message == null ? throwable.toString() : message), throwable);
    }
}
