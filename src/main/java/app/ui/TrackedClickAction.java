/*
 * Zero-argument click action whose behavior is chosen by a class id. Every id except 1 sends an
 * analytics event carrying pick and then runs onContinue. Id 0 reports week_share_closed with a
 * letter or number variant, and ids 2 to 5 each report challenge_accepted with pick as word_count.
 * Any other id first attempts a haptic tick and then reports vocab_result_continue_tapped with
 * pick as estimated_vocab.
 */
package app.ui;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Collections;
import java.util.Map;

import app.vibration.VibrationFactory;
import app.service.AnalyticsTracker;
import app.compat.VibratorHolder;

public final class TrackedClickAction implements ub.a_2 {
    public final ub.a_2 $onContinue;
    public final int $pick;
    public final int $r8$classId;

    public TrackedClickAction(int pick, int classId, ub.a_2 onContinue) {
        this.$r8$classId = classId;
        this.$pick = pick;
        this.$onContinue = onContinue;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // pick 0 reports the letter variant; any other value, such as 1 or -1, reports
                // number.
                Map mapSingletonMap = Collections.singletonMap("variant", this.$pick == 0 ? "letter" : "number");
                mapSingletonMap.getClass();
                AnalyticsTracker.track("week_share_closed", mapSingletonMap);
                // Tracking comes before onContinue, so the event is sent even if onContinue
                // throws.
                this.$onContinue.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                // Case 1 neither tracks nor calls onContinue. It only returns a new PagerState built
                // from pick.
                return androidx.compose.foundation.pager.PagerStateKt.PagerState(this.$pick, 0.0F, this.$onContinue);
            // Ids 2 to 5 run identical steps: pick is boxed as word_count, challenge_accepted is
            // tracked, then onContinue runs.
            case 2:
                Map mapSingletonMap2 = Collections.singletonMap("word_count", Integer.valueOf(this.$pick));
                mapSingletonMap2.getClass();
                AnalyticsTracker.track("challenge_accepted", mapSingletonMap2);
                this.$onContinue.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                Map mapSingletonMap3 = Collections.singletonMap("word_count", Integer.valueOf(this.$pick));
                mapSingletonMap3.getClass();
                AnalyticsTracker.track("challenge_accepted", mapSingletonMap3);
                this.$onContinue.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                Map mapSingletonMap4 = Collections.singletonMap("word_count", Integer.valueOf(this.$pick));
                mapSingletonMap4.getClass();
                AnalyticsTracker.track("challenge_accepted", mapSingletonMap4);
                this.$onContinue.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                Map mapSingletonMap5 = Collections.singletonMap("word_count", Integer.valueOf(this.$pick));
                mapSingletonMap5.getClass();
                AnalyticsTracker.track("challenge_accepted", mapSingletonMap5);
                this.$onContinue.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // Short haptic tick before continuing; failures are ignored
                Vibrator vibrator = VibratorHolder.vibrator;
                // A null vibrator skips the feedback, but tracking and onContinue still run.
                if (vibrator != null) {
                    try {
                        int sdk = Build.VERSION.SDK_INT;
                        // API 29 and later uses createPredefined with 0, and 26 to 28 goes through
                        // VibrationFactory.oneShot with 160 and 20L. Older releases call
                        // vibrate(long) for 20 milliseconds.
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(0));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.oneShot(160, 20L));
                        } else {
                            vibrator.vibrate(20L);
                        }
                    } catch (Exception unused) {
                    }
                }
                // This is reached on every path, since the catch swallows any Exception from the
                // vibration attempt.
                Map mapSingletonMap6 = Collections.singletonMap("estimated_vocab", Integer.valueOf(this.$pick));
                mapSingletonMap6.getClass();
                AnalyticsTracker.track("vocab_result_continue_tapped", mapSingletonMap6);
                this.$onContinue.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
