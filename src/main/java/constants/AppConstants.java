package constants;

/** Values that several screens share. */
public final class AppConstants {
    /** A user may post one comment in this time (the "wait 30 secs" message). */
    public static final int COMMENT_DELAY_MS = 30000;
    /** The preference that holds the app's language ("en" or "hi"). */
    public static final String LANGUAGE = "LANGUAGE";
    /** The page of the YouTube channel list to ask for next; null before the first page. */
    public static String youtubeNextPageToken;

    private AppConstants() {
    }
}
