// Stand-in for ExoPlayer 2's DefaultDataSource (com.google.android.exoplayer2.upstream), which no
// registry serves: its Factory, where media is read from.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSource {
    private DefaultDataSource() {
    }

    public static final class Factory {
        public final Context context;

        public Factory(Context context) {
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }
    }
}
