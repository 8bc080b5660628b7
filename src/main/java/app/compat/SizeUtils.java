package app.compat;

import common.Orientation;
import layout.PackedSize;

public abstract class SizeUtils {
    /**
     * Returns the size on the main axis: the low 32 bits of the packed value when vertical,
     * the high 32 bits otherwise.
     */
    public static final int mainAxisSize(final PackedSize size) {
        // Example: packed 0x0000000A_00000014 gives 20 when vertical and 10 otherwise.
        return (int) (size.orientation == Orientation.Vertical ? (size.packedValue() & 0xffffffffL) : (size.packedValue() >> 32));
    }
}
