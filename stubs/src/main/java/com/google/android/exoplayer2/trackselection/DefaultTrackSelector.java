// Stand-in for ExoPlayer 2's DefaultTrackSelector (com.google.android.exoplayer2.trackselection),
// which no registry serves: keeps the selection parameters that the app sets (bitrate cap, overrides
// per renderer); the stand-in player decodes no tracks, so nothing else is chosen.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;

public class DefaultTrackSelector extends MappingTrackSelector {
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
        /** Per renderer, the override chosen for each of its track group arrays. */
        public final SparseArray<java.util.Map<com.google.android.exoplayer2.source.TrackGroupArray, SelectionOverride>> trackOverrides;
        /** The viewport that video tracks are fitted to; Integer.MAX_VALUE leaves a side unconstrained. */
        public int viewportWidth = Integer.MAX_VALUE;
        public int viewportHeight = Integer.MAX_VALUE;
        public boolean viewportOrientationMayChange = true;

        public Parameters(int maxBitrate, boolean bitrateLimited, SparseArray<java.util.Map<com.google.android.exoplayer2.source.TrackGroupArray, SelectionOverride>> trackOverrides) {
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
            public SparseArray<java.util.Map<com.google.android.exoplayer2.source.TrackGroupArray, SelectionOverride>> trackOverrides = new SparseArray<>();

            public Parameters build() {
                return new Parameters(maxBitrate, bitrateLimited, trackOverrides);
            }
        }
    }

    /** Orders format values such as sizes and bitrates, smallest first. */
    public static final com.google.common.collect.Ordering<Integer> integerOrdering = com.google.common.collect.Ordering.natural();

    /** A track of a group as the selector weighs it. */
    public abstract static class TrackInfo {
        public final int rendererIndex;
        public final com.google.android.exoplayer2.source.TrackGroup trackGroup;
        public final int trackIndex;
        public final com.google.android.exoplayer2.Format format;

        public TrackInfo(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.formats[trackIndex];
        }

        /** Builds the infos of every track of a group, from the support of each format. */
        public interface Factory {
            java.util.List create(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /** A video track, with whether its size suits the viewport of the parameters. */
    public static final class VideoTrackInfo extends TrackInfo {
        public final Parameters parameters;
        public final int formatSupport;
        public final int mixedMimeTypeAdaptationSupport;
        public final boolean isWithinMaxConstraints;

        public VideoTrackInfo(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup trackGroup, int trackIndex, Parameters parameters,
                              int formatSupport, int mixedMimeTypeAdaptationSupport, boolean isSuitableForViewport) {
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
            this.isWithinMaxConstraints = isSuitableForViewport;
        }
    }

    /** The tracks chosen by hand for a renderer: a group and the tracks in it. */
    public static final class SelectionOverride implements com.google.android.exoplayer2.Bundleable {
        public final int rendererIndex;
        public final int[] groups;
        public final int reason;

        public SelectionOverride(int rendererIndex, int[] groups, int reason) {
            this.rendererIndex = rendererIndex;
            this.groups = groups;
            this.reason = reason;
        }

        /** The Bundle key of a field: its number in base 36. */
        public static String keyForField(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }
    }
}
