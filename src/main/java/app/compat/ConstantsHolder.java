/*
 * Holds a single static int constant, set to zero in the static initializer.
 */
package app.compat;

import java.util.HashMap;

public abstract class ConstantsHolder {

    public static final int flagNone;

    static {
        flagNone = 0;
        new HashMap<>();
    }
}
