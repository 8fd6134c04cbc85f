// Plain stand-in for a calendar helper of the date-picker library that the build merged into the app
// (package dateutils; the picker itself is datepicker.DateDialog): only the members that its callers use.
package dateutils;

import java.util.Calendar;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Sets the calendar to the start of its day: hour, minute, second and millisecond become 0. */
    public static Calendar resetTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
