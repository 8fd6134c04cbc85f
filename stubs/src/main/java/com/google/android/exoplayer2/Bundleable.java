// Stand-in for ExoPlayer 2's Bundleable (com.google.android.exoplayer2), which no registry serves: an
// object that can be rebuilt from a Bundle by its Creator.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
