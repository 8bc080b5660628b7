/*
 * Maps SwipePreference constants to case numbers 1, 2 and 3, indexed by ordinal, so a switch can
 * branch on them.
 */
package app.ui3;

import com.evvetec.app.model.SwipePreference;

public abstract class SwipePreferenceMapping {
    public static final int[] $SwitchMap$com$evvetec$app$model$SwipePreference;

    static {
        // The array is sized to the enum at runtime. Any constant not set below keeps 0, which
        // matches none of the cases.
        int[] ordinals = new int[SwipePreference.values().length];
        // Each lookup is guarded in case the constant is missing at runtime
        try {
            ordinals[SwipePreference.vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SwipePreference.horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SwipePreference.both.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$SwipePreference = ordinals;
    }
}
