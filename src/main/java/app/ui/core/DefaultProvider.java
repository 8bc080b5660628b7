package app.ui.core;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.compose.material3.Shapes;

import app.compat.VibratorHolder;

import feedback.HapticEvents;

import functions.Action;

import app.vibration.VibrationFactory;

import kotlin.Unit;

import unit.Dp;

/**
 * The Learn page's haptic tick (kind 4, built by HomeScreenContent) and the defaults of two material3
 * locals (kind 0 for TextStyleResolver's shapes, kind 1 for DefaultProviders' tonal elevation). R8
 * merged them with library default-value lambdas (serialization codecs, material icons) that the app
 * never builds; their cases were dropped.
 */
public final class DefaultProvider implements Action {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int effectId = 0;
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0: {
                return new Shapes();
            }
            case 1: {
                return new Dp(0);
            }
            case 4: {
                // effectId is set only at API 29 and above, which is the only branch that uses it.
                // The predefined effect 2 is VibrationEffect.EFFECT_TICK.
                int sdk = Build.VERSION.SDK_INT;
                if(sdk >= 29) {
                    effectId = 2;
                }
                Vibrator vibrator = VibratorHolder.vibrator;
                // With no vibrator, vibration is skipped, but the event below is still emitted.
                if(vibrator != null) {
                    try {
                        // createPredefined exists from API 29 and VibrationEffect from API 26.
                        // Older devices use the plain vibrate(long) call for 10 ms.
                        if(sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        }
                        else if(sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                        }
                        else {
                            vibrator.vibrate(10L);
                        }
                    }
                    catch(Exception ignored) {
                        // Haptic feedback is best-effort; failures are ignored.
                    }
                }
                // Emitted after every request, whether the vibration ran, was skipped or threw, so
                // listeners see every haptic request.
                HapticEvents.events.tryEmit(unit);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}
