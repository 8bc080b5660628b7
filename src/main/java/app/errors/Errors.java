package app.errors;

/** R8's throw helper: the end of its AutoCloseable.close backport, for a type it can't close. */
public final class Errors {
    private Errors() {}

    public static void unsupported() {
        throw new IllegalArgumentException();
    }
}
