// Stand-in for ExoPlayer 2's TrackSelectionParameters (com.google.android.exoplayer2.trackselection),
// which no registry serves: the limits on which tracks play, here the largest video size.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public final int maxVideoWidth;
    public final int maxVideoHeight;

    public TrackSelectionParameters(int maxVideoWidth, int maxVideoHeight) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        private int maxVideoWidth;
        private int maxVideoHeight;

        public Builder(TrackSelectionParameters parameters) {
            maxVideoWidth = parameters.maxVideoWidth;
            maxVideoHeight = parameters.maxVideoHeight;
        }

        public Builder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(maxVideoWidth, maxVideoHeight);
        }
    }
}
