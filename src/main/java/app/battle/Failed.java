/*
 * Represents a failed state that carries a message, a retry flag and a FailureKind. Two values are
 * equal only when all three fields match.
 */
package app.battle;

import m.HashUtils;
import app.error.FailureKind;

public final class Failed extends WeekStudyTime {
    public final boolean canRetry;
    public final String message;
    public final FailureKind kind;

    public Failed(String message, boolean canRetry, FailureKind kind) {
        this.message = message;
        this.canRetry = canRetry;
        this.kind = kind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof Failed)) {
            Failed status = (Failed)other;
            // The message is compared with equals, and kind by reference with ==.
            if (this.message.equals(status.message) && this.canRetry == status.canRetry && this.kind == status.kind) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Mixes message.hashCode() * 31 with canRetry through HashUtils.combine, then adds kind's
        // hash, so all three fields equal under equals feed the hash.
        return this.kind.hashCode() + HashUtils.combine(this.message.hashCode() * 31, 31, this.canRetry);
    }

    public final String toString() {
        return "Failed(message=" + this.message + ", canRetry=" + this.canRetry + ", kind=" + this.kind + ")";
    }
}
