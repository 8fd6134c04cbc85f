// Stand-in for ExoPlayer 2's MediaSource (com.google.android.exoplayer2.source), which no registry
// serves: the media item that a player is given to play.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
