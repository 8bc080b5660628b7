/*
 * Click handler that runs a stored action, with a side effect before it chosen by variant.
 * Variants 1 to 3, 6, 8, 17 and 21 to 23 first send a fixed analytics event through
 * AnalyticsTracker.track. Variants 25 and 26 report battle_result_action_tapped with action done
 * or retry through HashUtils.trackEvent, and 16 gives a haptic tick; the rest only run the action.
 * Every side effect happens before the action, so it is recorded even if the action fails.
 */
package app.study;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class TrackingAction implements ub.Function0 {
    public final int variant;
    /**
     * Only variants 25 and 26 tolerate a null action; every other variant calls it directly.
     */
    public final ub.Function0 action;

    /**
     * The int is stored as variant; values 0 to 27 have their own case and any other value takes
     * the same path as 28.
     */
    public TrackingAction(ub.Function0 action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override // ub.Function0
    public final Object invoke() {
        VibrationEffect vibrationEffectCreatePredefined;
        // The same gb.r_2.g value is the properties argument of every AnalyticsTracker.track call
        // below.
        gb.r_2 noProperties = gb.r_2.g;
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                okhttp3.MediaType analyticsKeys = app.service.AnalyticsTracker.json;
                // Variants 1, 2 and 3 behave identically, each sending challenge_declined before
                // the action.
                app.service.AnalyticsTracker.track("challenge_declined", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                okhttp3.MediaType analyticsKeys2 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("challenge_declined", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                okhttp3.MediaType analyticsKeys3 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("challenge_declined", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                okhttp3.MediaType analyticsKeys4 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("study_intro_skipped", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                okhttp3.MediaType analyticsKeys5 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("study_exit_tapped", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                // Short haptic tick before running the action; vibration failures are ignored.
                Vibrator vibrator = app.compat.VibratorHolder.vibrator;
                // Without a vibrator the tick is skipped but the action still runs.
                if (vibrator != null) {
                    try {
                        // API 29 and up use the predefined click effect (constant 0).
                        if (Build.VERSION.SDK_INT >= 29) {
                            vibrationEffectCreatePredefined = VibrationEffect.createPredefined(0);
                            vibrator.vibrate(vibrationEffectCreatePredefined);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            // API 26 to 28 use the effect returned by a9.OneShotVibration.k(160,
                            // 20L).
                            vibrator.vibrate(a9.OneShotVibration.k(160, 20L));
                        } else {
                            // Below API 26 the plain vibrate call with a 20 ms duration is used.
                            vibrator.vibrate(20L);
                        }
                    } catch (Exception unused) {
                    }
                }
                // Any exception from vibration is swallowed above, so this call is reached on
                // every path.
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                okhttp3.MediaType analyticsKeys6 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("login_email_cancelled", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 21:
                okhttp3.MediaType analyticsKeys7 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("battle_translate_mark_tapped", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 22:
                okhttp3.MediaType analyticsKeys8 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("battle_objective_settle_tapped", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 23:
                okhttp3.MediaType analyticsKeys9 = app.service.AnalyticsTracker.json;
                app.service.AnalyticsTracker.track("battle_retry_tapped", noProperties);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 25:
                okhttp3.MediaType analyticsKeys10 = app.service.AnalyticsTracker.json;
                // The event name is the third argument here; the first two form the action=done
                // pair, and variant 26 sends retry instead.
                app.util.HashUtils.trackEvent("action", "done", "battle_result_action_tapped");
                ub.Function0 action = this.action;
                // A null action makes this variant a pure tracking call.
                if (action != null) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                okhttp3.MediaType analyticsKeys11 = app.service.AnalyticsTracker.json;
                app.util.HashUtils.trackEvent("action", "retry", "battle_result_action_tapped");
                ub.Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 28:
            // 28 and any unlisted variant share this path.
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
