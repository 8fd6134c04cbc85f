package config;

/**
 * The build's switches that the screens read. Paid videos are kept out of screenshots and screen
 * recordings.
 */
public final class BuildConfig {
    public static final boolean BLOCK_SCREENSHOTS = true;
    public static final boolean BLOCK_RECORDING = true;

    private BuildConfig() {
    }
}
