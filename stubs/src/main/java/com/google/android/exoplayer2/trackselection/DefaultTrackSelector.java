// Stand-in for ExoPlayer 2's DefaultTrackSelector (com.google.android.exoplayer2.trackselection),
// which no registry serves: keeps the selection parameters that the app sets (bitrate cap, overrides
// per renderer); the stand-in player decodes no tracks, so nothing else is chosen.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;

public class DefaultTrackSelector {
    public final Context context;
    private Parameters parameters = new Parameters(Integer.MAX_VALUE, false, new SparseArray<>());

    public DefaultTrackSelector(Context context) {
        this.context = context;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static final class Parameters {
        public final int maxBitrate;
        public final boolean bitrateLimited;
        public final SparseArray<SelectionOverride> trackOverrides;

        public Parameters(int maxBitrate, boolean bitrateLimited, SparseArray<SelectionOverride> trackOverrides) {
            this.maxBitrate = maxBitrate;
            this.bitrateLimited = bitrateLimited;
            this.trackOverrides = trackOverrides;
        }

        public Builder buildUpon() {
            Builder builder = new Builder();
            builder.maxBitrate = maxBitrate;
            builder.bitrateLimited = bitrateLimited;
            builder.trackOverrides = trackOverrides.clone();
            return builder;
        }

        public static final class Builder {
            public int maxBitrate = Integer.MAX_VALUE;
            public boolean bitrateLimited;
            public SparseArray<SelectionOverride> trackOverrides = new SparseArray<>();

            public Parameters build() {
                return new Parameters(maxBitrate, bitrateLimited, trackOverrides);
            }
        }
    }

    /** The tracks chosen by hand for a renderer: a group and the tracks in it. */
    public static final class SelectionOverride {
        public final int rendererIndex;
        public final int[] groups;
        public final int reason;

        public SelectionOverride(int rendererIndex, int[] groups, int reason) {
            this.rendererIndex = rendererIndex;
            this.groups = groups;
            this.reason = reason;
        }
    }
}
