package app.service;

public final class ErrorFactory {
    /**
     * The code is used as given, while the text passes through m8.StringLookup.a before the ReasonOption
     * is built.
     */
    public static final ReasonOption create(String code, String text) {
        return new ReasonOption(12, code, m8.StringLookup.a(text), null);
    }

    public final qc.a_2 serializer() {
        return ReasonOptionSerializer.INSTANCE;
    }
}
