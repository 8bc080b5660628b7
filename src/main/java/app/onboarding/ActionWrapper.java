/*
 * Wraps a no-argument callback and, when invoked, does extra work chosen by kind before calling
 * it. Kinds 0 and 9 send an analytics event, 11 plays a short haptic tick, 10 and 12 do both, and
 * 14 or any other code does nothing extra. All of these branches return Unit. Kind 13 instead
 * returns the wrapped action's result as a List, falling back to gb.q_2.g when the peer cannot be
 * verified.
 */
package app.onboarding;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import app.service.AnalyticsTracker;
import app.vibration.VibrationFactory;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ActionWrapper implements ub.a_2 {
    /**
     * Set once at construction; codes without a case, such as 1 to 8, fall to the default branch.
     */
    public final int kind;
    public final ub.a_2 action;

    /**
     * Neither state argument is read; kind is fixed at 14, so instances built here only forward.
     */
    public ActionWrapper(ub.a_2 action, y0.u0_2 state, y0.u0_2 otherState) {
        this.kind = 14;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AnalyticsTracker.track("onboarding_conversion_skip_tapped", gb.r_2.g);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                AnalyticsTracker.track("milestone_share_closed", gb.r_2.g);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                AnalyticsTracker.track("milestone_return_tapped", gb.r_2.g);
                int i = Build.VERSION.SDK_INT;
                Vibrator vibrator = VibratorHolder.vibrator;
                // With no vibrator the tick is skipped, but the action is still invoked.
                if (vibrator != null) {
                    // Any exception from the vibrator is caught so the wrapped action below still
                    // runs.
                    try {
                        // API 29 and up uses a predefined effect, and the inner ternary can only
                        // yield 2 there; 26 to 28 builds one through VibrationFactory with 80 and
                        // 10L; older releases call vibrate(long) for 10 ms.
                        if (i >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(i >= 29 ? 2 : 0));
                        } else if (i >= 26) {
                            vibrator.vibrate(VibrationFactory.createCompat(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception ignored) {
                    }
                }
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                // Same tick as kind 10, with no analytics event.
                int i2 = Build.VERSION.SDK_INT;
                Vibrator vibrator2 = VibratorHolder.vibrator;
                if (vibrator2 != null) {
                    try {
                        if (i2 >= 29) {
                            vibrator2.vibrate(VibrationEffect.createPredefined(i2 >= 29 ? 2 : 0));
                        } else if (i2 >= 26) {
                            vibrator2.vibrate(VibrationFactory.createCompat(80, 10L));
                        } else {
                            vibrator2.vibrate(10L);
                        }
                    } catch (Exception ignored2) {
                    }
                }
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                int i3 = Build.VERSION.SDK_INT;
                Vibrator vibrator3 = VibratorHolder.vibrator;
                if (vibrator3 != null) {
                    try {
                        if (i3 >= 29) {
                            vibrator3.vibrate(VibrationEffect.createPredefined(i3 >= 29 ? 2 : 0));
                        } else if (i3 >= 26) {
                            vibrator3.vibrate(VibrationFactory.createCompat(80, 10L));
                        } else {
                            vibrator3.vibrate(10L);
                        }
                    } catch (Exception ignored3) {
                    }
                }
                // Here the event is logged after the tick, the reverse of kind 10.
                AnalyticsTracker.track("plan_generating_skip_tapped", gb.r_2.g);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                try {
                    // A non-List result fails the cast, and that exception is rethrown by the
                    // catch below.
                    return (List) this.action.invoke();
                } catch (Exception ignored4) {
                    // Kotlin's invoke declares no checked exception, so javac needs the broad catch.
                    if (!(ignored4 instanceof SSLPeerUnverifiedException)) throw ignored4;
                    return gb.q_2.g;
                }
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Primary constructor; kind selects the branch taken by invoke.
     */
    public ActionWrapper(ub.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }
}
