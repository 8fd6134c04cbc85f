// Stand-in for ExoPlayer 2's Consumer (com.google.android.exoplayer2.util), which no registry
// serves: an operation that takes one value, such as a DRM event handed to each dispatcher.
package com.google.android.exoplayer2.util;

public interface Consumer<T> {
    void accept(T t);
}
