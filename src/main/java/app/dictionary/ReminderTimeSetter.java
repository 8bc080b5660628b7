/*
 * A two-argument callback whose role is chosen by variant. Variant 0 takes a composer and change
 * flags and draws StatusComponents.LoadingIndicator with the enabled flag. Other variants take an
 * hour and a minute and turn them into epoch milliseconds for that time today. They then vibrate
 * briefly, store the time in the shared user settings under a lock and log an analytics event.
 * Finally they launch SaveReminderCoroutine on the profile scope with the enabled flag and the
 * time.
 */
package app.dictionary;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Calendar;
import java.util.Collections;

import app.vibration.VibrationFactory;
import app.compat.VibratorHolder;
import app.demo.AppStoreKt;
import app.model.UserSettings;
import app.service.AnalyticsTracker;
import app.ui3.AccountDeletionKt;
import app.ui3.ProfileScreenKt;
import app.ui3.SaveReminderCoroutine;

/**
 * 通知時刻セッター（時・分）。SaveReminderCoroutine を呼ぶ。
 * variant 0 ではステータス表示を描画する。
 */
public final class ReminderTimeSetter implements ub.p_2 {
    public final int variant;
    public final boolean enabled;

    public ReminderTimeSetter(int variant, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                y0.p_2 $composer = (y0.p_2) o;
                int $changed = (Integer) o1;
                // The second argument is false only when the low two bits of $changed equal 2. For
                // example, $changed = 2 gives false and $changed = 0 gives true.
                if ($composer.W(($changed & 1), (($changed & 3) != 2))) {
                    StatusComponents.LoadingIndicator(enabled, null, $composer, 0);
                } else {
                    $composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int hour = (Integer) o;
                int minute = (Integer) o1;
                // Only the clock fields of the current date are replaced in the default time zone,
                // so hour 7 and minute 30 give 07:30:00.000 today.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                long millis = cal.getTimeInMillis();

                int androidVer = Build.VERSION.SDK_INT;

                // API 29 以上では定義済みエフェクト 2 を使う
                int hapticKind = 2;
                // Only the API 29 branch below reads hapticKind.
                if (androidVer < 29) {
                    hapticKind = 0;
                }
                Vibrator handle = VibratorHolder.vibrator;
                if (handle != null) {
                    try {
                        // Each API level gets a call it supports: the predefined effect from 29,
                        // VibrationFactory.oneShot(80, 10L) from 26, and a plain 10 ms vibrate
                        // below that. Any exception is dropped, so the setting is still saved.
                        if (androidVer >= 29) handle.vibrate(VibrationEffect.createPredefined(hapticKind));
                        else if (androidVer >= 26) handle.vibrate(VibrationFactory.oneShot(80, 10L));
                        else handle.vibrate(10L);
                    } catch (Exception ignored) {}
                }
                // Copying, changing and publishing the settings happen under AppStoreKt.lock, so
                // writers that hold the same lock cannot interleave and lose each other's changes.
                synchronized (AppStoreKt.lock) {
                    ic.c0_2 uiS = (ic.c0_2) AppStoreKt.userSettings;
                    UserSettings newV = UserSettings.copy((UserSettings) uiS.getValue());
                    newV.reminderTime = millis;
                    uiS.i(null, newV);
                    AppStoreKt.persistUserSettings();
                }

                AnalyticsTracker.track("reminder_time_changed", Collections.singletonMap("time", AccountDeletionKt.formatTime(millis)));

                fc.a0_2.u(
                        ProfileScreenKt.scope, null,
                        new SaveReminderCoroutine(enabled, millis, null),
                        3
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
