// Stand-in for ExoPlayer 2's LoadErrorHandlingPolicy (com.google.android.exoplayer2.upstream), which
// no registry serves: how often a failed load is tried again.
package com.google.android.exoplayer2.upstream;

public interface LoadErrorHandlingPolicy {
    int getMinimumLoadableRetryCount(int dataType);
}
