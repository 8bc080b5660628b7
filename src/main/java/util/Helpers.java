package util;

/** R8's outlined data-class hash step as FrostBranchSpec calls it under this name. */
public final class Helpers {
    private Helpers() {
    }

    /** One step of a data class hashCode for a float field, as m.f0_2.a. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return m.f0_2.a(value, hash, multiplier);
    }
}
