/*
 * Runs when a difficulty option is chosen. Unless muted, it logs the change, passes the level to
 * onChange, and then plays a short haptic.
 */
package app.battle;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Collections;

import app.compat.VibratorHolder;
import app.service.AnalyticsTracker;

public final class DifficultyVibrate implements ub.a_2 {
    public final int variant;
    public final DifficultyLevel difficulty;
    public final boolean muted;
    public final ub.l_2 onChange;


    /**
     * variant is stored, but both switch cases run the same code, so any value behaves
     * identically.
     */
    public DifficultyVibrate(boolean z, DifficultyLevel difficultyLevel, ub.l_2 function1, int i) {
        this.variant = i;
        this.muted = z;
        this.difficulty = difficultyLevel;
        this.onChange = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            default:
                // When muted is true nothing is logged, called or vibrated, and Unit is still
                // returned.
                if (!this.muted) {
                    DifficultyLevel difficultyLevel = this.difficulty;
                    okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("battle_difficulty_changed", Collections.singletonMap("difficulty", difficultyLevel.value));
                    this.onChange.invoke(difficultyLevel);
                    try {
                        // API 29 and above use a predefined effect, 26–28 use
                        // a9.OneShotVibration.k(80, 10L), and older devices use the plain 10 ms
                        // vibrate; a null vibrator skips vibration entirely.
                        int i = Build.VERSION.SDK_INT;
                        Vibrator vibrator = VibratorHolder.vibrator;
                        if (vibrator != null) {
                            if (i >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(2));
                            } else if (i >= 26) {
                                vibrator.vibrate(a9.OneShotVibration.k(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
