package app.hash;

/** R8's outlined helpers as TtsSpeedOption and AvatarEditContent call them under this name. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a data class hashCode over a String: (hash of value + hash) * multiplier, as m.f0_2.d. */
    public static int mixHash(int hash, int multiplier, String value) {
        return m.f0_2.d(hash, multiplier, value);
    }

    /** Closes three groups in turn; a layout node's end passes true. */
    public static void endGroups(y0.p_2 composer, boolean first, boolean second, boolean third) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
    }
}
