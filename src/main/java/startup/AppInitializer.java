package startup;

import config.AppConfig;

/** Work done once when the app starts: the cached server configuration is read. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize() {
        AppConfig.load();
    }
}
