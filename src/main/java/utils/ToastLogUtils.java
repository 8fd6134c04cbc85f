package utils;

import android.content.Context;
import android.widget.Toast;

/** Helpers: a toast of a string resource, and log lines. */
public final class ToastLogUtils {

    private ToastLogUtils() {
    }

    /**
     * Shows the string resId as a toast on context for duration (0 short, 1 long). The text is
     * read from owner when it is a Context (an activity), else from context.
     */
    public static void showToast(Object owner, int resId, Context context, int duration) {
        Context source = owner instanceof Context ? (Context) owner : context;
        Toast.makeText(context, source.getString(resId), duration).show();
    }

    /** Ends a log line with the throwable's message. */
    public static String appendMessage(Throwable error, StringBuilder line) {
        line.append(error.getMessage());
        return line.toString();
    }

    /** Ends a log line with the throwable's localized message. */
    public static String appendLocalizedMessage(Throwable error, StringBuilder line) {
        line.append(error.getLocalizedMessage());
        return line.toString();
    }
}
