// Stand-in for ExoPlayer 2's DefaultLoadErrorHandlingPolicy (com.google.android.exoplayer2.upstream),
// which no registry serves: a failed load is tried three times.
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        return DEFAULT_MIN_LOADABLE_RETRY_COUNT;
    }
}
