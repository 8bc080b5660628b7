/*
 * A no-argument callback that writes one state holder according to a fixed action code. Codes 2
 * and 4 store null. Code 8 flips a Boolean and sends the new value to analytics. Codes 9 and 16
 * try a short vibration, then store true. Other listed codes store false or true directly, and any
 * unlisted code flips the Boolean. Flipping unboxes the current value, so the holder must then
 * hold a non-null Boolean.
 */
package app.auth;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import app.service.AnalyticsTracker;

import kotlin.Unit;

import java.util.Collections;
import java.util.Map;

import ub.a_2;

import y0.u0_2;

public final class ToggleAction implements a_2 {
    public final int action;
    public final u0_2 state;

    /**
     * action is fixed when the object is built and picks one switch branch on every call.
     */
    public ToggleAction(u0_2 $isOpen$delegate, int i) {
        this.action = i;
        this.state = $isOpen$delegate;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit context = Unit.INSTANCE;
        u0_2 mutableState2 = this.state;
        switch (action) {
            case 0:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
            case 3:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
            case 4:
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            case 5:
            case 6:
            case 7:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8: {
                // The unboxing throws NullPointerException if the state holds null. Otherwise true
                // becomes false and false becomes true.
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                // Reads the state again, so the tracked value is the one just written.
                Boolean expanded = (Boolean) mutableState2.getValue();
                Map map = Collections.singletonMap("expanded", expanded);
                // The event carries one entry, expanded, holding the new Boolean.
                AnalyticsTracker.track("battle_scenario_toggled", map);
                return Unit.INSTANCE;
            }
            case 9:
            case 16: {
                // Haptic tick before opening
                Vibrator vibrator = VibratorHolder.vibrator;
                // Without a vibrator, the vibration is skipped but the state is still set to true.
                if (vibrator != null) {
                    try {
                        int buildSdk = Build.VERSION.SDK_INT;
                        // Newest API first: a predefined effect from 29, a9.OneShotVibration.k from 26 to 28,
                        // else a plain 20 ms vibration.
                        if (buildSdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(0));
                        } else if (buildSdk >= 26) {
                            vibrator.vibrate(a9.OneShotVibration.k(160, 20L));
                        } else {
                            vibrator.vibrate(20L);
                        }
                    } catch (Exception unused) {
                    }
                }
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 18:
            case 19:
            case 21:
            case 24:
            case 25:
            case 26:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
            case 17:
            case 20:
            case 22:
            case 23:
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // A code with no case of its own, such as 27, flips the Boolean and then returns
                // through context.
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                break;
        }

        // context holds the same Unit.INSTANCE that the other branches return.
        return context;
    }
}
