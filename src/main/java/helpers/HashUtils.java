package helpers;

/** R8's outlined data-class hash step as FrostSubBranchSpec calls it under this name. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a data class hashCode for a float field, as m.f0_2.a. */
    public static int addHash(float value, int hash, int multiplier) {
        return m.f0_2.a(value, hash, multiplier);
    }
}
