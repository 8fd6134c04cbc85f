// Stand-in for ExoPlayer 2's FlagSet (com.google.android.exoplayer2.util), which no registry serves:
// the set of event flags that a listener is told of at once.
package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

public final class FlagSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagSet(int... flags) {
        for (int flag : flags) {
            this.flags.put(flag, true);
        }
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
