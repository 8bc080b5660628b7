/*
 * Builds lookup tables once, when the class loads, that map an enum ordinal to a 1-based case
 * number, so switches elsewhere can branch on the table value. The published MemoryState table
 * maps remembered, fuzzy and forgotten to 1, 2 and 3. Each write sits in its own try block, so a
 * missing constant leaves only its own slot at 0.
 */
package app.onboarding;

import com.evvetec.app.model.MemoryState;

public abstract class OnboardingSwitchMaps {
    public static final int[] $SwitchMap$com$evvetec$app$model$MemoryState;

    // ordinal lookup tables used by switches over MemoryState and ExploreState
    static {
        // The table is sized to the number of MemoryState constants. Any ordinal not assigned
        // below keeps the default 0, which matches no case.
        int[] memoryMap = new int[MemoryState.values().length];
        try {
            memoryMap[MemoryState.remembered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memoryMap[MemoryState.fuzzy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memoryMap[MemoryState.forgotten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all three writes have been tried.
        $SwitchMap$com$evvetec$app$model$MemoryState = memoryMap;
        // This second table is filled by fixed ordinal positions. Ordinal 0 maps to 4, ordinals 1
        // to 3 map to themselves, and ordinals 4 to 10 map to 5 to 11.
        int[] exploreMap = new int[ExerciseType.values().length];
        try {
            exploreMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            exploreMap[10] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
