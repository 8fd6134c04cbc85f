// Stand-in for ExoPlayer 2's ExoPlayer (com.google.android.exoplayer2), which no registry serves: a
// Player that takes media sources; its Builder makes the stand-in SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * A Player that takes media sources, built by Builder.
 */
public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);

    void setMediaSource(MediaSource mediaSource, boolean resetPosition);

    final class Builder {
        public final Context context;
        public Object loadControl;
        public Object bandwidthMeter;
        public Object trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLoadControl(Object loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public Builder setBandwidthMeter(Object bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public Builder setTrackSelector(Object trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /**
         * Uses only the context, unlike the library, which applies the stored components.
         */
        public ExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
