/*
 * Produces the labels shown for weekdays and for parts of the day. weekdayNames formats seven
 * consecutive days in the app's locale and falls back to the fixed list of seven labels when any
 * name is blank or anything throws. timeOfDayLabel maps three known keys to localized strings.
 */
package app.ui;

import app.compat.LocalizedStrings;
import app.language.LanguageManager;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DayLabels {
    public static final List chineseDigits = gb.m_2.i(new String[]{"一", "二", "三", "四", "五", "六", "日"});

    public static List weekdayNames() {
        try {
            Locale locale = LanguageManager.getLocale();
            DateFormat dateFormat = new SimpleDateFormat("EEEEE", locale);
            Calendar calendar = Calendar.getInstance();
            // Clearing first leaves only the fields set next, so the run always starts from the
            // same fixed day and the order is stable.
            calendar.clear();
            calendar.set(2024, 0, 1, 12, 0, 0);
            ArrayList arrayList = new ArrayList(7);
            for (int i = 0; i < 7; i++) {
                arrayList.add(dateFormat.format(calendar.getTime()));
                // Field 6 is Calendar.DAY_OF_YEAR, so each pass moves one day ahead.
                calendar.add(6, 1);
            }
            // Any blank formatted name makes the built-in labels win
            for (int i = 0; i < arrayList.size(); i++) {
                if (cc.j_2.D((String) arrayList.get(i))) {
                    return chineseDigits;
                }
            }
            return arrayList;
        } catch (Throwable th) {
            return chineseDigits;
        }
    }

    public static String timeOfDayLabel(String str) {
        // A null key fails here, before the switch.
        str.getClass();
        switch (str) {
            case "morning":
                return LocalizedStrings.getString("wr.timeOfDay.morning");
            case "afternoon":
                return LocalizedStrings.getString("wr.timeOfDay.afternoon");
            case "evening":
                return LocalizedStrings.getString("wr.timeOfDay.evening");
            // Any other key, including an empty one, comes back unchanged.
            default:
                return str;
        }
    }
}
