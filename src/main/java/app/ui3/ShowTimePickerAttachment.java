/*
 * Opens the system time picker set to the stored time, in 24-hour mode when the locale calls for
 * it, and hands the chosen time to a ReminderTimeSetter through TimeSetAdapter.
 */
package app.ui3;

import android.app.TimePickerDialog;
import android.content.Context;

import app.dictionary.ReminderTimeSetter;

import java.util.Calendar;
import java.util.Locale;

public final class ShowTimePickerAttachment implements ub.a_2 {
    public final Context $currentTime2;
    public final long $currentTime;
    public final Locale $locale;
    public final boolean $currentTime3;

    public ShowTimePickerAttachment(Context context, long currentTime, Locale locale, boolean z) {
        this.$currentTime2 = context;
        this.$currentTime = currentTime;
        this.$locale = locale;
        this.$currentTime3 = z;
    }

    @Override
    public final Object invoke() {
        Context context = this.$currentTime2;
        boolean zIs24HourFormat = AccountDeletionKt.is24HourFormat(this.$locale);
        ReminderTimeSetter reminderTimeSetter = new ReminderTimeSetter(1, this.$currentTime3);
        // Calendar.getInstance uses the default time zone, so the preset hour is local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.$currentTime);
        // Any failure while building or showing the dialog is swallowed, and Unit is returned
        // either way.
        try {
            // 11 = HOUR_OF_DAY, 12 = MINUTE
            new TimePickerDialog(context, new TimeSetAdapter(reminderTimeSetter), calendar.get(11), calendar.get(12), zIs24HourFormat).show();
        } catch (Throwable th) {}
        return kotlin.Unit.INSTANCE;
    }
}
