package app.compat;

/**
 * Arithmetic on two float values packed into one long (high 32 bits and low 32 bits).
 */
public abstract class PackedFloatMath {
    /**
     * Offset halves are read as ints, not float bits: (1.5f, 2.0f) plus (3, 4) gives (4.5f, 6.0f).
     */
    public static final long add(final long packed, final long offset) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) + (int) (offset >> 32)) << 32) | (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) + (int) (offset & 4294967295L)));
    }

    /**
     * Each half is stored as a rounded int, not float bits: 2.5f becomes 3, -1.5f becomes -1.
     */
    public static final long round(long packed) {
        return ((long) Math.round(Float.intBitsToFloat((int) (packed >> 32))) << 32) | (4294967295L & ((long) Math.round(Float.intBitsToFloat((int) (packed & 4294967295L)))));
    }
}
