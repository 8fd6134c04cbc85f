// Stand-in for ExoPlayer 2's DefaultDashChunkSource (com.google.android.exoplayer2.source.dash), which
// no registry serves: only its Factory, which keeps the data source factory that a DASH source loads
// its chunks through.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {

    private DefaultDashChunkSource() {
    }

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
