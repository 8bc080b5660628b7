package hashing;

/** R8's outlined data-class hash step as DayProgressData calls it under this name. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a data class hashCode for a boolean field: (hash + hash of value) * multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
