/*
 * Builds a table, once at class load, from each listed TargetWordStyle constant's ordinal to a
 * case number from 1 to 5; constants not listed keep 0.
 */
package app.ui3;

import com.evvetec.app.model.TargetWordStyle;

public abstract class TargetWordStyleMapping {
    // Maps TargetWordStyle ordinals to switch case indices
    public static final int[] $SwitchMap$com$evvetec$app$model$TargetWordStyle;

    static {
        int[] is = new int[TargetWordStyle.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot 0
        // without stopping the others.
        try {
            is[TargetWordStyle.bold.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetWordStyle.underlineBlack.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetWordStyle.underlineBlue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetWordStyle.underlineGreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TargetWordStyle.underlineRed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$TargetWordStyle = is;
    }
}
