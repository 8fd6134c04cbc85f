package com.amazonaws.services.cognitoidentity.model.transform;

import android.content.Context;
import android.widget.Toast;

/** The app's helpers that the build moved here: a toast of a string resource, and log lines. */
public final class a_2 {

    private a_2() {
    }

    /**
     * Shows the string resId as a toast on context for duration (0 short, 1 long). The text is
     * read from owner when it is a Context (an activity), else from context.
     */
    public static void d(Object owner, int resId, Context context, int duration) {
        Context source = owner instanceof Context ? (Context) owner : context;
        Toast.makeText(context, source.getString(resId), duration).show();
    }

    /** Ends a log line with the throwable's message. */
    public static String b(Throwable error, StringBuilder line) {
        line.append(error.getMessage());
        return line.toString();
    }

    /** Ends a log line with the throwable's localized message. */
    public static String f(Throwable error, StringBuilder line) {
        line.append(error.getLocalizedMessage());
        return line.toString();
    }
}
