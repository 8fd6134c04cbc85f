// Plain stand-in for a part of the ad SDK that the build merged into the app (package db); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package db;

/** Reads settings of the device through its context. */
public class SettingsLoader {
    public final android.content.Context context;

    public SettingsLoader(android.content.Context context) {
        this.context = context;
    }
}
