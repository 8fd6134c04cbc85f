// Plain stand-in for a part of the ad SDK that the build merged into the app (package db); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package db;

import android.database.ContentObserver;

/** Marks the settings cache invalid when the settings change. */
public class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsCache.invalidated.set(true);
    }
}
