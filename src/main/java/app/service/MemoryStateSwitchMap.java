/*
 * Maps each MemoryState ordinal to a small case number for switch use: forgotten is 1, fuzzy is 2
 * and remembered is 3. Any other constant keeps 0.
 */
package app.service;

import com.evvetec.app.model.MemoryState;

public abstract class MemoryStateSwitchMap {
    public static final int[] $SwitchMap$com$evvetec$app$model$MemoryState;

    static {
        int[] mapping = new int[MemoryState.values().length];
        // A constant missing at run time raises NoSuchFieldError, which leaves its slot at 0
        // instead of failing class setup.
        try {
            mapping[MemoryState.forgotten.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MemoryState.fuzzy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MemoryState.remembered.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$evvetec$app$model$MemoryState = mapping;
    }
}
