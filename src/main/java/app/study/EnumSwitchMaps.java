/*
 * Builds three int tables once, when the class is initialized, for switch statements. They map
 * constants of MemoryState, Lifecycle.Event and TargetWordStyle to case numbers starting at 1, and
 * each table is indexed by enum ordinal. Each table is sized to its enum's values().length, so a
 * constant not listed keeps 0, matches no numbered case and falls to the default branch.
 */
package app.study;

import androidx.lifecycle.Lifecycle;
import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;

// Ordinal lookup tables for switches over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$evvetec$app$model$MemoryState;
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$com$evvetec$app$model$TargetWordStyle;

    static {
        int[] is = new int[MemoryState.values().length];
        // Each store has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, leaves its slot at 0 and does not stop the remaining entries from
        // being filled.
        try {
            is[MemoryState.remembered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MemoryState.fuzzy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MemoryState.forgotten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$MemoryState = is;
        // Lifecycle.Event has more constants than the two listed, so other events such as ON_START
        // map to 0.
        int[] is1 = new int[Lifecycle.Event.values().length];
        try {
            is1[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is1;
        int[] is2 = new int[TargetWordStyle.values().length];
        try {
            is2[TargetWordStyle.bold.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TargetWordStyle.underlineBlack.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TargetWordStyle.underlineBlue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TargetWordStyle.underlineGreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TargetWordStyle.underlineRed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$TargetWordStyle = is2;
    }
}
