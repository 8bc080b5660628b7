/*
 * Lookup table indexed by TrackingStatus ordinal: entry 2 holds 1, and every other entry stays 0.
 */
package app.common;

public abstract class TrackingStatusSwitchMap {
    public static final int[] $SwitchMap$app$common$TrackingStatus;

    static {
        int[] ordinals = new int[TrackingStatus.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$common$TrackingStatus = ordinals;
    }
}
