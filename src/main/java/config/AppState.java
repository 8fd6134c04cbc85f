package config;

/** State of this run of the app that several screens share. */
public final class AppState {
    /** Set when the server's app settings version differs from the stored one: cached lists are fetched again. */
    public static boolean appSettingsChanged;

    private AppState() {
    }
}
