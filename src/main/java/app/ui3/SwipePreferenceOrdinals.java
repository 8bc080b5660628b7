/*
 * Lookup table that maps each SwipePreference ordinal to a switch label: vertical maps to 1,
 * horizontal to 2, and any other constant keeps 0.
 */
package app.ui3;

import com.evvetec.app.model.SwipePreference;

/** Ordinal lookup table for switches over {@link SwipePreference}. */
public abstract class SwipePreferenceOrdinals {
    public static final int[] $SwitchMap$com$evvetec$app$model$SwipePreference;

    static {
        int[] table = new int[SwipePreference.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is swallowed, so that entry stays 0
        // and class initialisation still completes.
        try {
            table[SwipePreference.vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[SwipePreference.horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$SwipePreference = table;
    }
}
