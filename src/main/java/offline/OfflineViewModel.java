package offline;

import com.tornevo.core.Appx;

import cache.VideoCache;

/** Sets up what the app plays without the network: the video cache of the application. */
public final class OfflineViewModel {
    private OfflineViewModel() {
    }

    public static void init(Appx app) {
        if (app.dataStore == null) {
            app.dataStore = new VideoCache(app);
        }
    }
}
