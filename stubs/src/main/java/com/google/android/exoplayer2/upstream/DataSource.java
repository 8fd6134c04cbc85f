// Stand-in for ExoPlayer 2's DataSource (com.google.android.exoplayer2.upstream), which no registry
// serves: a source that media and manifests are read from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
