/*
 * Runs one of two tap actions chosen by $r8$classId. For case 0, when $isSubscribed is true it
 * hands the captured screen arguments to PlanScreensKt.onLockedTapped with "plan_switch".
 * Otherwise it tracks "plan_switch_opened", plays a short vibration if a vibrator is held, and
 * sets $expandedState to true. For any other id, $isSubscribed leads to the same handler with
 * "daily_target"; otherwise $expandedState is flipped.
 */
package app.plan;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import app.service.AnalyticsTracker;
import app.compat.VibratorHolder;
import app.vibration.VibrationFactory;

public final class PlanSwitchAction implements ub.a_2 {
    public final int $r8$classId;
    public final boolean $isSubscribed;
    public final View $view;
    /**
     * $scope is the String and $source the y0.b1_2. They are passed to onLockedTapped in the
     * positions that DailyTargetChange fills with its source and scope fields.
     */
    public final String $scope;
    public final fc.y_2 $navigator;
    public final y0.u0_2 $sheetState;
    public final y0.b1_2 $source;
    public final y0.u0_2 $dismissState;
    public final y0.u0_2 $expandedState;

    public PlanSwitchAction(boolean isSubscribed, View view, String scope, fc.y_2 navigator, y0.u0_2 sheetState,
            y0.b1_2 source, y0.u0_2 dismissState, y0.u0_2 expandedState, int classId) {
        this.$r8$classId = classId;

        this.$isSubscribed = isSubscribed;
        this.$view = view;
        this.$scope = scope;
        this.$navigator = navigator;
        this.$sheetState = sheetState;
        this.$source = source;
        this.$dismissState = dismissState;
        this.$expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                if (this.$isSubscribed) {
                    PlanScreensKt.onLockedTapped(this.$view, this.$scope, this.$navigator,
                            this.$sheetState, this.$source, this.$dismissState, "plan_switch", null);
                } else {
                    AnalyticsTracker.track("plan_switch_opened", gb.r_2.g);
                    // Effect by SDK level: 29 and up uses the predefined EFFECT_TICK, 26 to 28
                    // uses VibrationFactory.createEffect(80, 10L), and older versions vibrate for
                    // 10 ms.
                    int sdk = Build.VERSION.SDK_INT;

                    int type = sdk >= android.os.Build.VERSION_CODES.Q ? VibrationEffect.EFFECT_TICK : VibrationEffect.EFFECT_CLICK;
                    Vibrator vibrator = VibratorHolder.vibrator;
                    // A null VibratorHolder.vibrator skips only the vibration; the expand still
                    // happens.
                    if (vibrator != null) {
                        try {
                            if (sdk >= android.os.Build.VERSION_CODES.Q) {
                                vibrator.vibrate(VibrationEffect.createPredefined(type));
                            } else if (sdk >= android.os.Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception ignored) {
                            // Haptic feedback is best-effort.
                        }
                    }
                    this.$expandedState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.$isSubscribed) {
                    PlanScreensKt.onLockedTapped(this.$view, this.$scope, this.$navigator,
                            this.$sheetState, this.$source, this.$dismissState, "daily_target", null);
                } else {
                    y0.u0_2 expandedState = this.$expandedState;
                    // Toggles the value: false becomes true and true becomes false. A null stored
                    // value would throw when unboxed.
                    expandedState.setValue(!((Boolean) expandedState.getValue()).booleanValue());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
