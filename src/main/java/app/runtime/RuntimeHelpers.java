package app.runtime;

/** R8's outlined data-class hash step as PatternToken and PlanStageIndicator call it under this name. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** One step of a data class hashCode for a boolean field, as hashing.HashUtils.combineBoolean. */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return hashing.HashUtils.combineBoolean(hash, multiplier, value);
    }
}
