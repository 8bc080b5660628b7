/*
 * Failure value carrying a message and a FailureKind, where two values are equal only when both
 * fields match.
 */
package app.battle;

import app.error.FailureKind;

public final class FailedOutcome extends BadgeStyle {
    public final FailureKind kind;
    public final String message;

    public FailedOutcome(String message, FailureKind kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // message is compared with equals and kind by reference; a null message throws here and in
        // hashCode.
        if (!(other instanceof FailedOutcome) || !this.message.equals(((FailedOutcome) other).message) || this.kind != ((FailedOutcome) other).kind) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal message and kind give equal hashes, which keeps hashCode consistent with equals.
        return (this.message.hashCode() * 31) + this.kind.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ", kind=" + this.kind + ")";
    }
}
