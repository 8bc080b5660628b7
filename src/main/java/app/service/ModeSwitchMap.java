/*
 * Builds a table from Mode position to case number in which index i holds i + 1 for the first five
 * positions; it is read through $SwitchMap$qa$tt.
 */
package app.service;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$qa$tt;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            // A missing companion shows up as a caught NoSuchFieldError. The indices are fixed, so
            // Mode needs at least five constants, because only that error is caught.
            ApiClient2 companion = Mode.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ApiClient2 companion = Mode.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ApiClient2 companion = Mode.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ApiClient2 companion = Mode.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ApiClient2 companion = Mode.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$qa$tt = mapping;
    }
}
