// Stand-in for ExoPlayer 2's PlaybackException (com.google.android.exoplayer2), which no registry
// serves: a playback failure with its error code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception implements Bundleable {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** Rebuilds the exception from its Bundle: the error code under "0" and the message under "2". */
    public PlaybackException(android.os.Bundle bundle) {
        this(bundle.getString(keyForField(2)), null, bundle.getInt(keyForField(0), ERROR_CODE_UNSPECIFIED));
    }

    /** The Bundle key of a field: its number in base 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public String getErrorCodeName() {
        return "ERROR_CODE_" + errorCode;
    }
}
