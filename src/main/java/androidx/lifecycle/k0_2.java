package androidx.lifecycle;

import android.os.VibrationEffect;

/** R8-outlined framework calls (API 29+ predefined vibrations); each caller adds the members it uses. */
public final class k0_2 {
    private k0_2() {
    }

    /** The system's double click. */
    public static VibrationEffect g() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK);
    }

    /** The system's heavy click (SwipeSelectionCoroutine: a drag held for a second). */
    public static VibrationEffect A() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK);
    }

    /** The system's light tick. */
    public static VibrationEffect D() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK);
    }
}
