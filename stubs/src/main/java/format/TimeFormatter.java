// Plain stand-in for a part of the ad SDK that the build merged into the app (package format); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package format;

public class TimeFormatter {
    public static TimeFormatter create() {
        return new TimeFormatter();
    }
}
