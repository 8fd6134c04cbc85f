// Stand-in for ExoPlayer 2's HttpDataSource (com.google.android.exoplayer2.upstream), which no
// registry serves: a data source over HTTP, and the factory that makes one.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }
}
