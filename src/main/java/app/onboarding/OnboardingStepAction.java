/*
 * Acts as a zero-argument callback whose kind, fixed at construction, selects one of cases 0 to 28
 * or the default, all acting on a single MutableState. Most branches write a constant into that
 * state: kinds 0 to 3 write OnboardingStep values, and the rest write true, false or null. Some
 * branches first log analytics events or clear the login error through SessionManager. Kind 7
 * writes only when the state is false. Kind 9 calls a function held in the state. Kind 21 flips a
 * boolean and then plays a short vibration that depends on the API level.
 */
package app.onboarding;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import app.compat.VibratorHolder;

import app.vibration.VibrationFactory;

import app.service.AnalyticsTracker;
import app.service.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingStepAction implements Function0 {
    public final int kind;
    public final MutableState $serviceName;

    public OnboardingStepAction(MutableState mutableState2, int i) {
        this.kind = i;
        this.$serviceName = mutableState2;
    }

    @Override
    public final Object invoke() {
        // The state must hold the type each kind expects: Boolean for kinds 7 and 21, a Function2
        // for kind 9, and an OnboardingStep-compatible value for kinds 0 to 3.
        int i = this.kind;
        gb.r_2 emptyParams = gb.r_2.g;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.$serviceName;
        switch (i) {
            case 0:
                mutableState2.setValue(OnboardingStep.welcome);
                return unit;
            case 1:
                mutableState2.setValue(OnboardingStep.languagePicker);
                return unit;
            case 2:
                mutableState2.setValue(OnboardingStep.experience);
                return unit;
            case 3:
                mutableState2.setValue(OnboardingStep.completion);
                return unit;
            case 4:
                okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                // Kind 4 logs two events, clears the login error and only then sets the state to
                // true. Kind 10 does the same steps in a different order and without the
                // conversion event.
                AnalyticsTracker.track("onboarding_conversion_signin_tapped", emptyParams);
                AnalyticsTracker.track("login_email_button_tapped", emptyParams);
                SessionManager sessionManager = SessionManager.INSTANCE;
                SessionManager.clearLoginError();
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Writes only when the state is false, so an already true state gets no redundant
                // write. A null value here throws during unboxing.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                }
                return unit;
            case 8:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 9:
                ((Function2) (ac.d_2) mutableState2.getValue()).invoke(1, "tap");
                // This is the only branch that returns Boolean.TRUE instead of Unit. It first
                // calls the stored Function2 with 1 and "tap".
                return Boolean.TRUE;
            case 10:
                SessionManager sessionManager2 = SessionManager.INSTANCE;
                SessionManager.clearLoginError();
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("login_email_button_tapped", emptyParams);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState2.setValue(null);
                return unit;
            case 14:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // Flips the boolean before any vibration is tried, so the toggle takes effect even
                // when no vibrator exists or vibrating throws.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                int i2 = Build.VERSION.SDK_INT;
                // The value 0 is never used, because the predefined effect is created only on API
                // 29 and above, where the value is 2.
                int i3 = i2 < 29 ? 0 : 2;
                Vibrator vibrator = VibratorHolder.vibrator;
                // With no vibrator held in VibratorHolder, the branch returns after the toggle
                // alone.
                if (vibrator == null) {
                    return unit;
                }
                // short haptic tick; vibration failures are ignored
                try {
                    // API 29 and above use a predefined effect. API 26 to 28 use
                    // VibrationFactory.createEffect(80, 10L). Older versions call vibrate(10L)
                    // directly.
                    if (i2 >= 29) {
                        vibrator.vibrate(VibrationEffect.createPredefined(i3));
                    } else if (i2 >= 26) {
                        vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                    } else {
                        vibrator.vibrate(10L);
                    }
                    return unit;
                } catch (Exception unused) {
                    return unit;
                }
            case 22:
                mutableState2.setValue(null);
                return unit;
            case 23:
                mutableState2.setValue(null);
                return unit;
            case 24:
                okhttp3.MediaType analyticsKeys3 = AnalyticsTracker.jsonMediaType;
                // The cancellation event is logged before the state is set to false.
                AnalyticsTracker.track("plan_goal_edit_cancelled", emptyParams);
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            default:
                // The default covers kind 29 and any other kind value not listed above.
                mutableState2.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
