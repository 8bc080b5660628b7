/*
 * One lambda class with two roles chosen by kind. Kind 0 draws a rounded-rectangle outline. Kind 1
 * handles the reminder switch: it gives haptic feedback, updates the setting, records analytics
 * and launches coroutines to refresh and to save the reminder.
 */
package app.error;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Collections;
import java.util.Map;

import app.study.PathDrawLambda;
import app.demo.AppStoreKt;
import app.theme.ButtonTokens;
import app.compat.VibratorHolder;
import app.service.AnalyticsTracker;
import app.service.NotificationPermissions;
import app.ui3.ProfileScreenKt;
import app.ui3.SaveReminderCoroutine;
import app.ui3.ThrottledRefreshCoroutine;

public final class ReminderToggleLambda implements ub.l_2 {
    public final int kind;
    public final long value;
    public final Object target;

    /**
     * Kind 1 keeps the coroutine scope in target and the reminder value in value.
     */
    public ReminderToggleLambda(fc.y_2 coroutineScope, long j) {
        this.kind = 1;
        this.target = coroutineScope;
        this.value = j;
    }

    /**
     * Kind 0 keeps the long handed to the draw call in value and the path effect in target.
     */
    public ReminderToggleLambda(long j, androidx.compose.ui.graphics.AndroidPathEffect brushSpec) {
        this.kind = 0;
        this.value = j;
        this.target = brushSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.AndroidPathEffect brushSpec = (androidx.compose.ui.graphics.AndroidPathEffect) this.target;
                w1.d_2 drawScope = (w1.d_2) obj;
                float strokeWidth = drawScope.s(1.5f);
                float corner = drawScope.s(ButtonTokens.cornerRadius);
                // Insetting by half the stroke and shrinking the size by a full stroke keeps the
                // outline inside the bounds. A 100 by 40 area with a scaled stroke of 1.5 draws at
                // (0.75, 0.75) with size 98.5 by 38.5.
                float inset = strokeWidth / 2.0f;
                // Each pair is packed as two float bit patterns in one long, with the first value
                // in the high 32 bits and the second in the low 32 bits.
                long topLeft = (((long) Float.floatToRawIntBits(inset)) << 32) | (((long) Float.floatToRawIntBits(inset)) & 4294967295L);
                float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - strokeWidth;
                float height = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) - strokeWidth;
                long size = (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
                long cornerRadius = (((long) Float.floatToRawIntBits(corner)) << 32) | (((long) Float.floatToRawIntBits(corner)) & 4294967295L);
                w1.g_2 strokeStyle = new w1.g_2(strokeWidth, 0f, 0, 0, brushSpec, 14);
                w1.d_2.W(drawScope, this.value, topLeft, size, cornerRadius, strokeStyle, 224);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                fc.y_2 rememberCoroutineScope = (fc.y_2) this.target;
                Boolean it = (Boolean) obj;
                boolean enabled = it;
                int sdkInt = Build.VERSION.SDK_INT;
                int effectId = sdkInt >= 29 ? 2 : 0;
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        // The predefined effect is used only from API 29. API 26 to 28 build a
                        // one-shot effect, and older releases call the duration-only vibrate.
                        if (sdkInt >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdkInt >= 26) {
                            vibrator.vibrate(a9.OneShotVibration.k(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception e) {
                        // haptic feedback is optional
                    }
                }
                long reminderValue = this.value;
                // The settings store is updated in this call, before the save coroutine is
                // launched.
                AppStoreKt.updateUserSettings(new PathDrawLambda(1, reminderValue, enabled));
                Map properties = Collections.singletonMap("enabled", it);
                AnalyticsTracker.track("reminder_toggled", properties);
                // Enabling also makes sure a notification channel exists and launches a refresh in
                // the remembered scope. Disabling skips both.
                if (enabled) {
                    NotificationPermissions.createNotificationChannelIfNeeded();
                    fc.a0_2.u(rememberCoroutineScope, null, new ThrottledRefreshCoroutine(2, null, 2), 3);
                }
                // The save runs in ProfileScreenKt.scope, not in the remembered scope, whether the
                // switch goes on or off.
                fc.a0_2.u(ProfileScreenKt.scope, null, new SaveReminderCoroutine(enabled, reminderValue, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
