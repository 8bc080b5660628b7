package app.check;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/** R8's merged throw helpers, with the members the project calls. */
public final class CoroutineErrors {
    private CoroutineErrors() {}

    /** The else branch of an exhaustive when: reached only by a constant the code does not know. */
    public static void onUnexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** onUnexpectedBranch under the name ErrorDialogContent calls. */
    public static void noWhenBranchMatched() {
        onUnexpectedBranch();
    }

    /** onUnexpectedBranch under the name SwitchFunction1 calls. */
    public static void throwNoWhenBranchMatched() {
        onUnexpectedBranch();
    }

    /** A generated deserializer met an element index its descriptor does not have. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** A failed check(): throws IllegalStateException with its message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** onUnexpectedBranch under the name Grade.localizedLabel calls. */
    public static void unreachable() {
        onUnexpectedBranch();
    }
}
