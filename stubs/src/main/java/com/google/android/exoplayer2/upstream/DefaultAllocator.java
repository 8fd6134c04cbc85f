// Stand-in for ExoPlayer 2's DefaultAllocator (com.google.android.exoplayer2.upstream), which no
// registry serves: the memory that buffered media fills; the stand-in player buffers nothing.
package com.google.android.exoplayer2.upstream;

public class DefaultAllocator {
    public static final int DEFAULT_INDIVIDUAL_ALLOCATION_SIZE = 64 * 1024;

    public final int individualAllocationSize;

    public DefaultAllocator() {
        this(DEFAULT_INDIVIDUAL_ALLOCATION_SIZE);
    }

    public DefaultAllocator(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }
}
