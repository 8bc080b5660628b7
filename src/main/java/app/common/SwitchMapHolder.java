/*
 * Lookup table indexed by GestureKind ordinal: entry 2 holds 1, and every other entry stays 0.
 */
package app.common;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$common$GestureKind;

    static {
        int[] ordinals = new int[GestureKind.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$common$GestureKind = ordinals;
    }
}
