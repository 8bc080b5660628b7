package app.runtime;

/** R8's outlined data-class hash step as PatternToken and PlanStageIndicator call it under this name. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** One step of a data class hashCode for a boolean field, as hashing.HashUtils.combineBoolean. */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return hashing.HashUtils.combineBoolean(hash, multiplier, value);
    }

    /**
     * R8's outline of an exhaustive when's else inside a composable (StatusBadgeStyles): opens and
     * closes the branch's replace group, and answers the exception the caller throws.
     */
    public static RuntimeException unmatchedBranch(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
