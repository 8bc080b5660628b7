/*
 * Lookup tables that turn enum constants into small case numbers for switch statements. Each array
 * is indexed by an enum ordinal and holds 1, 2, 3 and so on for the listed constants. Both arrays
 * are filled once, when the class loads.
 */
package app.study;

import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;

public abstract class MemoryStyleSwitchMap {
    public static final int[] $SwitchMap$com$evvetec$app$model$MemoryState;
    public static final int[] $SwitchMap$com$evvetec$app$model$TargetWordStyle;

    static {
        // Sized to the enum's current constant count. Any constant not listed keeps 0, which
        // matches no numbered case.
        int[] memoryStates = new int[MemoryState.values().length];
        try {
            // Each assignment has its own NoSuchFieldError guard. A constant missing at run time
            // leaves its slot at 0, and the rest still fill.
            memoryStates[MemoryState.remembered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            memoryStates[MemoryState.fuzzy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            memoryStates[MemoryState.forgotten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$evvetec$app$model$MemoryState = memoryStates;
        int[] wordStyles = new int[TargetWordStyle.values().length];
        try {
            wordStyles[TargetWordStyle.bold.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            wordStyles[TargetWordStyle.underlineBlack.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            wordStyles[TargetWordStyle.underlineBlue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            wordStyles[TargetWordStyle.underlineGreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            wordStyles[TargetWordStyle.underlineRed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$evvetec$app$model$TargetWordStyle = wordStyles;
    }
}
