package app.service;

/**
 * Checked exception whose reason field keeps the same text that is passed as its message.
 */
public abstract class AppFailure extends Exception {
    public final String reason;

    public AppFailure(String str, Throwable th) {
        super(str, th);
        this.reason = str;
    }
}
