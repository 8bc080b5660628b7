/*
 * Zero-argument callback whose classId picks one body from a switch, each body reading or writing
 * the two states given at construction. Many bodies close something by writing false to the first
 * state and null to the second. Others also log an analytics event, open the paywall or run a
 * pending action. Body 1 instead returns a computed Double, and the others return Unit.INSTANCE,
 * so a caller needing a value must know which classId it built.
 */
package app.study;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import app.compose.state.MutableState2;
import app.dictionary.StatusComponents;
import app.plan.GoalState;
import app.plan.MilestoneCardModel;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.PaywallManager;
import app.ui3.AccountDeletionKt;
import app.ui3.PaywallStep;
import kotlin.Unit;
import collections.DefaultTag;
import kotlin.collections.EmptyList;
import flows.MutableStateFlow;
import app.util.HashUtils;
import functions.Action;

public final class ActionCallback implements Action {
    /** Selects which of the shared callback bodies runs. */
    public final int classId;
    /**
     * Its meaning depends on classId: a flag in many bodies, a base count of seconds in body 1 and
     * a milestone card model in body 8.
     */
    public final MutableState2 firstState;

    /**
     * Both arguments are cast to MutableState2 here, so an argument of any other runtime type
     * fails at construction rather than on the first invoke.
     */
    public ActionCallback(y0.u0_2 firstState, y0.u0_2 secondState, int classId) {
        this.classId = classId;
        this.firstState = (MutableState2) firstState;
        this.secondState = (MutableState2) secondState;
    }

    /**
     * Paired value: a start time in milliseconds for body 1, a pending Action for body 14, and
     * otherwise a value cleared or set alongside the first state.
     */
    public final MutableState2 secondState;

    @Override
    public final Object invoke() {
        int i = this.classId;
        DefaultTag defaultTag = DefaultTag.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState2 mutableState2 = this.secondState;
        MutableState2 mutableState22 = this.firstState;
        switch (i) {
            case 0:
                mutableState22.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Adds the seconds elapsed since the stored start: a base of 12.5 with a start
                // stamped 3000 ms ago gives 15.5. A null start returns the base unchanged, and the
                // max with 0 keeps a clock set back from lowering the total.
                double doubleValue = ((Number) mutableState22.getValue()).doubleValue();
                Long l = (Long) mutableState2.getValue();
                return Double.valueOf(l != null ? doubleValue + Math.max(0.0d, (System.currentTimeMillis() - l.longValue()) / 1000.0d) : doubleValue);
            case 2:
                // Bodies 2 and 3 make the same call with the menu label, and body 4 differs only
                // in passing empty_state.
                StatusComponents.openAddWords("menu", mutableState22, mutableState2);
                return unit;
            case 3:
                StatusComponents.openAddWords("menu", mutableState22, mutableState2);
                return unit;
            case 4:
                StatusComponents.openAddWords("empty_state", mutableState22, mutableState2);
                return unit;
            case 5:
                okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                // The skip is logged before the first state is set false and the second is reset
                // to the empty list.
                AnalyticsTracker.track("launch_review_check_skipped", defaultTag);
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(EmptyList.INSTANCE);
                return unit;
            case 6:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            case 7:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            case 8:
                // Tagged goal when the milestone kind is a GoalState and stage for any other kind.
                String str = ((MilestoneCardModel) mutableState22.getValue()).kind instanceof GoalState ? "goal" : "stage";
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                HashUtils.trackEvent("kind", str, "milestone_share_tapped");
                // The haptic call depends on the SDK level: a predefined effect from 29, an effect
                // built by a helper from 26, and the plain 20 ms call below that. Any exception is
                // swallowed, so the second state is still set true below.
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        int i2 = Build.VERSION.SDK_INT;
                        if (i2 >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(0));
                        } else if (i2 >= 26) {
                            vibrator.vibrate(a9.OneShotVibration.k(160, 20L));
                        } else {
                            vibrator.vibrate(20L);
                        }
                    } catch (Exception unused) {
                    }
                }
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            case 10:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            case 11:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                okhttp3.MediaType analyticsKeys3 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("plan_delete_upgrade_tapped", defaultTag);
                MutableStateFlow paywallState = (MutableStateFlow) PaywallManager.paywallState;
                PaywallManager.showPaywall(AnalyticsEvent.createMorePlans, true);
                return unit;
            case 12:
                mutableState22.setValue(null);
                // Clears the first state and moves the deletion flow to the reason step.
                AccountDeletionKt.setDeletionStep(mutableState2, PaywallStep.reason);
                return unit;
            case 13:
                AccountDeletionKt.onDeleteConfirm(mutableState22, mutableState2);
                return unit;
            case 14:
                mutableState22.setValue(Boolean.FALSE);
                // The pending action runs after the flag is cleared and is nulled afterwards, so a
                // repeat tap with no new action stored does nothing.
                Action action = (Action) mutableState2.getValue();
                if (action != null) {
                    action.invoke();
                }
                mutableState2.setValue(null);
                return unit;
            case 15:
                Boolean bool = Boolean.FALSE;
                mutableState22.setValue(bool);
                mutableState2.setValue(bool);
                return unit;
            case 16:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            default:
                // Any id not listed gets the same body as 6, 7, 9, 10 and 16.
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
        }
    }
}
