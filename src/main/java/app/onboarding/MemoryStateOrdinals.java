/*
 * Builds a lookup from each MemoryState ordinal to a fixed case number: remembered 1, fuzzy 2,
 * forgotten 3.
 */
package app.onboarding;

import com.evvetec.app.model.MemoryState;

// Maps MemoryState ordinals to the case numbers used in switch statements.
public abstract class MemoryStateOrdinals {
    public static final int[] $SwitchMap$com$evvetec$app$model$MemoryState;

    static {
        int[] ordinals = new int[MemoryState.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime leaves its slot
        // at 0 instead of failing class setup.
        try {
            ordinals[MemoryState.remembered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MemoryState.fuzzy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MemoryState.forgotten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$MemoryState = ordinals;
    }
}
