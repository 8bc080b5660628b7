/*
 * Maps each SwipePreference ordinal to a fixed number: vertical to 1, horizontal to 2 and both to
 * 3. A constant absent at run time throws NoSuchFieldError, which is caught, so its slot stays 0,
 * as does the slot of any other constant.
 */
package app.study;

import com.evvetec.app.model.SwipePreference;

public abstract class SwipePreferenceMap {
    public static final int[] $SwitchMap$com$evvetec$app$model$SwipePreference;

    static {
        int[] ordinals = new int[SwipePreference.values().length];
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
