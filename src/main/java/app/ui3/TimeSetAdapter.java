/*
 * Bridges Android's TimePickerDialog callback to a ReminderTimeSetter: onTimeSet drops the picker
 * and passes hour and minute on unchanged.
 */
package app.ui3;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import app.dictionary.ReminderTimeSetter;

public final class TimeSetAdapter implements TimePickerDialog.OnTimeSetListener {

    public final ReminderTimeSetter callback;

    public TimeSetAdapter(ReminderTimeSetter callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // The dialog reports the hour in 24-hour form, 0 to 23, whatever the display mode.
        callback.invoke(hour, minute);
    }
}
