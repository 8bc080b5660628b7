/*
 * SettleState case holding an error message, equal to another SettleFailed with an equal message.
 */
package app.battle;

public final class SettleFailed extends SettleState {
    public final String message;

    public SettleFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof SettleFailed) && this.message.equals(((SettleFailed) o).message);
    }

    @Override
    public final int hashCode() {
        // Hashes message alone, to match equals; a null message throws NullPointerException here.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "SettleFailed(message=" + this.message + ")";
    }
}
