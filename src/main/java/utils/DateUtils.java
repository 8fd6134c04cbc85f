/*
 * Formats string times in epoch milliseconds into display texts in the device's default locale,
 * and converts dp to pixels. Each public formatter hands its own pattern to one private helper.
 * That helper turns any parse or format failure into an empty string, so callers never see an
 * exception.
 */
package utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times of chat messages (milliseconds since the epoch) as shown, and dp to pixels. */
public final class DateUtils {
    private DateUtils() {
    }

    private static String format(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            // A null, blank or non-numeric input lands here, so "abc" gives "" instead of
            // throwing.
            return "";
        }
    }

    /** "12 Mar, 04:05 PM". */
    public static String formatTimestamp(String millis) {
        return format(millis, "dd MMM, hh:mm a");
    }

    public static String formatTimestamp(long millis) {
        return formatTimestamp(String.valueOf(millis));
    }

    /** "04:05 PM". */
    public static String formatTime(String millis) {
        return format(millis, "hh:mm a");
    }

    /** "12 Mar 2024". */
    public static String formatDate(String millis) {
        return format(millis, "dd MMM yyyy");
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, which becomes 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
