/*
 * Builds a lookup from each MemoryState ordinal to a case number: remembered maps to 1, fuzzy to 2
 * and forgotten to 3, and any other constant maps to 0.
 */
package app.study;

import com.evvetec.app.model.MemoryState;

public abstract class MemoryStateMapping {
    public static final int[] $SwitchMap$com$evvetec$app$model$MemoryState;

    static {
        int[] values = new int[MemoryState.values().length];
        // A constant that is missing at runtime raises NoSuchFieldError, which is caught so that
        // its slot stays 0.
        try {
            values[MemoryState.remembered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[MemoryState.fuzzy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[MemoryState.forgotten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$MemoryState = values;
    }
}
