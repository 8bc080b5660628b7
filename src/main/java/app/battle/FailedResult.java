/*
 * LoadState for a failed load, carrying a message and a FailureKind; two values are equal only
 * when both fields match.
 */
package app.battle;

import app.error.FailureKind;

public final class FailedResult extends LoadState {
    public final FailureKind kind;
    public final String message;

    public FailedResult(String message, FailureKind kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another FailedResult can be equal, so a FailedOutcome with the same message and
        // kind never is.
        if (!(other instanceof FailedResult) || !this.message.equals(((FailedResult) other).message) || this.kind != ((FailedResult) other).kind) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the message's hash times 31 plus the kind's hash.
        return (this.message.hashCode() * 31) + this.kind.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ", kind=" + this.kind + ")";
    }
}
