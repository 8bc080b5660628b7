/*
 * Result holding an expiry in minutes and a retry delay in seconds, compared and hashed by both
 * fields.
 */
package app.service;

public final class Sent extends ServiceResult {


    public final int expiresMinutes;
    public final int retryAfterSeconds;


    public Sent(int expiresMinutes, int retryAfterSeconds) {
        this.expiresMinutes = expiresMinutes;
        this.retryAfterSeconds = retryAfterSeconds;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Sent)) return false;
        Sent sent = (Sent) other;

        // Checks the expiry first and returns false on a mismatch without comparing the retry
        // delay.
        if (expiresMinutes != sent.expiresMinutes) return false;

        return retryAfterSeconds == sent.retryAfterSeconds;
    }


    @Override
    public final int hashCode() {
        int result = Integer.hashCode(expiresMinutes);
        // For example, expiresMinutes 10 and retryAfterSeconds 60 give 31 * 10 + 60 = 370.
        result = 31 * result + Integer.hashCode(retryAfterSeconds);
        return result;
    }


    @Override
    public final String toString() {
        return "Sent(" +
                "expiresMinutes=" + expiresMinutes + ", " +
                "retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
