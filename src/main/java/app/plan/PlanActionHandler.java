/*
 * One ub.a_2 class serves many small UI callbacks, choosing its behaviour from the integer code
 * fixed at construction and acting on the single holder it was given. Most codes only write
 * Boolean.TRUE or Boolean.FALSE. A few also vibrate, record an analytics event, open the paywall,
 * pass a PaywallStep on, toggle the value or return a built object. Any code outside 0 to 28 falls
 * to the default branch. The done area in PlanScreen, for example, uses code 5 to write FALSE to
 * its done holder.
 */
package app.plan;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import app.vibration.VibrationFactory;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.PaywallManager;
import app.service.PlanRepository;
import app.ui3.AccountDeletionKt;
import app.ui3.PaywallStep;

public final class PlanActionHandler implements ub.a_2 {
    /**
     * Selects the switch branch in invoke; it is never range-checked, so any value without its own
     * case runs the default branch.
     */
    public final int action;
    /**
     * The only holder any branch reads or writes. What it must hold depends on action: a
     * ScanFlowStep, a Boolean, null, a ub.l_2, or whatever AccountDeletionKt.setStep expects.
     */
    public final y0.u0_2 stateHandle;

    public PlanActionHandler(y0.u0_2 mutableState2, int i) {
        this.action = i;
        this.stateHandle = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Shared locals for the branches: the confirm step used by codes 19 and 25, the tag sent
        // with every tracked event, and the Unit returned by every branch except 13.
        PaywallStep paywallStep = PaywallStep.confirm;
        gb.r_2 defaultTag = gb.r_2.g;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 mutableState2 = this.stateHandle;
        switch (this.action) {
            case 0:
                // Code 0 writes a ScanFlowStep rather than a Boolean, so the holder given for this
                // code must accept that type.
                mutableState2.setValue(ScanFlowStep.display);
                return unit;
            case 1:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // Code 6 clears the holder to null instead of writing FALSE.
                mutableState2.setValue(null);
                return unit;
            case 7:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 8:
                // Haptic feedback is best effort. With no vibrator the step is skipped, and any
                // exception from the calls below is swallowed, so the event is still tracked and
                // TRUE is still written.
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        int i = Build.VERSION.SDK_INT;
                        // API 29 and up use a predefined effect, 26 to 28 build one through
                        // VibrationFactory.createCompat(160, 20L), and older releases fall back to
                        // a plain 20 ms vibrate.
                        if (i >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(0));
                        } else if (i >= 26) {
                            vibrator.vibrate(VibrationFactory.createCompat(160, 20L));
                        } else {
                            vibrator.vibrate(20L);
                        }
                    } catch (Exception unused) {
                    }
                }
                okhttp3.MediaType jsonMediaType = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("plan_ready_cta_tapped", defaultTag);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 11:
                okhttp3.MediaType jsonMediaType2 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("plan_create_tapped", defaultTag);
                PlanRepository planRepository = PlanRepository.INSTANCE;
                // If a plan may be created, the holder becomes TRUE. Otherwise the paywall is
                // shown for createMorePlans and the holder keeps its current value.
                if (PlanRepository.canCreatePlan()) {
                    mutableState2.setValue(Boolean.TRUE);
                } else {
                    ic.c0_2 mutableStateFlow = (ic.c0_2) PaywallManager.paywallState;
                    PaywallManager.showPaywall(AnalyticsEvent.createMorePlans, false);
                }
                return unit;
            case 12:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 13:
                // This is the only case that returns something other than unit: the lazy list's content built from
                // the state's current value, cast to ub.l_2.
                return new androidx.compose.foundation.lazy.LazyListIntervalContent((ub.l_2) mutableState2.getValue());
            case 14:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 15:
                okhttp3.MediaType jsonMediaType3 = AnalyticsTracker.jsonMediaType;
                m.f0_2.x("source", "settings", "tutorial_opened");
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 18:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 19:
                // Codes 19 and 25 hand the holder to AccountDeletionKt.setStep with
                // PaywallStep.confirm instead of writing it directly.
                AccountDeletionKt.setStep(mutableState2, paywallStep);
                return unit;
            case 20:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 25:
                AccountDeletionKt.setStep(mutableState2, paywallStep);
                return unit;
            case 26:
                // Toggle: TRUE becomes FALSE and FALSE becomes TRUE. The holder must contain a
                // non-null Boolean, because unboxing null throws NullPointerException.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return unit;
            case 27:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState2.setValue(Boolean.FALSE);
                // Code 28 writes FALSE before tracking the cancel event, while the default branch
                // tracks the shown event before writing TRUE.
                okhttp3.MediaType jsonMediaType4 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("email_bind_merge_confirm_cancelled", defaultTag);
                return unit;
            default:
                okhttp3.MediaType jsonMediaType5 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("email_bind_merge_confirm_shown", defaultTag);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
