/*
 * LoadState2 case carrying a failure message and its FailureKind, with value equality over both
 * fields.
 */
package app.battle;

import app.error.FailureKind;

public final class LoadFailed extends LoadState2 {
    public final String message;
    public final FailureKind kind;

    public LoadFailed(String message, FailureKind kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadFailed)) {
            return false;
        }
        LoadFailed f = (LoadFailed) other;
        // message is dereferenced directly, so a null message throws NullPointerException here;
        // kind is compared with ==.
        return this.message.equals(f.message) && this.kind == f.kind;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, e.g. a message hash of 10 and a kind hash of 3 give 313.
        return (this.message.hashCode() * 31) + this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ", kind=" + this.kind + ")";
    }
}
