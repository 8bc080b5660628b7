/*
 * Settle state for a failed connection, carrying a message and a FailureKind, with value equality
 * over both.
 */
package app.battle;

import app.error.FailureKind;

public final class ConnectFailed extends SettleState {

    public final String message;
    public final FailureKind kind;

    public ConnectFailed(String message, FailureKind kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectFailed) {
                ConnectFailed o = (ConnectFailed) other;
                // The message is compared with equals and the kind by reference; a null message
                // would throw a NullPointerException here and in hashCode.
                return message.equals(o.message) && kind == o.kind;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return message.hashCode() * 31 + kind.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("ConnectFailed(message=");
        s.append(message);
        s.append(", kind=");
        s.append(kind);
        s.append(")");
        return s.toString();
    }
}
