// Stand-in for ExoPlayer 2's PlaybackException (com.google.android.exoplayer2), which no registry
// serves: a playback failure with its error code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCodeName() {
        return "ERROR_CODE_" + errorCode;
    }
}
