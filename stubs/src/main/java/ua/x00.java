// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

/** The ad SDK's error log, written to Android's log. */
public class x00 {
    public static void e(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
