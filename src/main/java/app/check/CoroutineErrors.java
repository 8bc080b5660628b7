package app.check;

import kotlin.NoWhenBranchMatchedException;

/** R8's merged throw helpers, with the members the project calls. */
public final class CoroutineErrors {
    private CoroutineErrors() {}

    /** The else branch of an exhaustive when: reached only by a constant the code does not know. */
    public static void onUnexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
