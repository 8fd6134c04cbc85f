package utils;

/**
 * The YouTube player's developer key. It is a setting, not part of the app: the system property
 * "youtube.api.key" or the environment variable YOUTUBE_API_KEY; empty when neither is set.
 */
public final class YouTubeConfig {
    public static final String API_KEY = setting();

    private YouTubeConfig() {
    }

    private static String setting() {
        String key = System.getProperty("youtube.api.key");
        if (key == null) {
            key = System.getenv("YOUTUBE_API_KEY");
        }
        return key == null ? "" : key;
    }
}
