package app.format;

import java.util.Locale;

/** Writes a byte count as a short size label for the download buttons. */
public final class SizeFormatter {
    private static final long KILOBYTE = 1024L;
    private static final long MEGABYTE = KILOBYTE * 1024L;
    private static final long GIGABYTE = MEGABYTE * 1024L;

    private SizeFormatter() {
    }

    /**
     * Whole kilobytes below one megabyte ("0K" for an unknown or empty size, which the callers
     * skip), else megabytes or gigabytes with one decimal, such as "12.5M".
     */
    public static String format(long bytes) {
        if (bytes < MEGABYTE) {
            return Math.max(bytes, 0L) / KILOBYTE + "K";
        }
        if (bytes < GIGABYTE) {
            return String.format(Locale.US, "%.1fM", bytes / (double) MEGABYTE);
        }
        return String.format(Locale.US, "%.1fG", bytes / (double) GIGABYTE);
    }
}
