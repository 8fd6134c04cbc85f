package utils;

import android.content.Context;
import android.util.Patterns;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;

import java.util.Locale;

/**
 * The app's small helpers: the checks
 * of the sign-up and form fields, the texts of a download's speed and time left, and a null
 * check. Instances serve as the application component's module that has no state.
 */
public final class FormAndDownloadUtils {

    /** A name: not empty once trimmed. */
    public static boolean isValidName(String name) {
        return name != null && !name.trim().isEmpty();
    }

    /** A phone number: ten digits. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("[0-9]{10}");
    }

    /** An e-mail address. */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Any other required field: not empty. */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /** A download's speed, from bytes per second, e.g. "1.50 MB/s". */
    public static String getDownloadSpeedText(Context context, long bytesPerSecond) {
        if (bytesPerSecond >= 1024L * 1024L) {
            return String.format(Locale.ENGLISH, "%.2f MB/s", bytesPerSecond / (1024.0 * 1024.0));
        }
        if (bytesPerSecond >= 1024L) {
            return String.format(Locale.ENGLISH, "%.2f kB/s", bytesPerSecond / 1024.0);
        }
        return String.format(Locale.ENGLISH, "%d B/s", bytesPerSecond);
    }

    /** The time a download has left, from milliseconds, e.g. "1 h 2 m 5 s left". */
    public static String getTimeLeftText(Context context, long millisLeft) {
        long seconds = millisLeft / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        seconds %= 60L;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d h %d m %d s left", hours, minutes, seconds);
        }
        if (minutes > 0) {
            return String.format(Locale.ENGLISH, "%d m %d s left", minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%d s left", seconds);
    }

    /** Gives a new video download the key of its recording, when the recording has one. */
    public static void copyVideoKey(NewDownloadModel download, AllRecordModel record) {
        if (download.getKey() == null && record.getVideoKey() != null) {
            download.setKey(record.getVideoKey());
        }
    }

    /** Throws when a value that must be set is missing. */
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
