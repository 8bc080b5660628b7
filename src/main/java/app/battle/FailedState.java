/*
 * Lookup failure holding a message and a failure kind. Equality needs an equal message and the
 * very same kind instance.
 */
package app.battle;

import app.error.FailureKind;

public final class FailedState extends WordLookupState {
    public final FailureKind failKind;
    public final String message;

    public FailedState(String str, FailureKind failureKind) {
        this.message = str;
        this.failKind = failureKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedState) && this.message.equals(((FailedState) obj).message) && this.failKind == ((FailedState) obj).failKind;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as message.hashCode() * 31 + failKind.hashCode(); a null message or kind throws
        // here.
        return this.failKind.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ", kind=" + this.failKind + ")";
    }
}
