// Stand-in for ExoPlayer 2's TrackSelectionParameters (com.google.android.exoplayer2.trackselection),
// which no registry serves: the limits on which tracks play, here the largest video size.
package com.google.android.exoplayer2.trackselection;

/**
 * Carries only the largest video size, the overrides and the disabled track types. ExoPlayer keys
 * its overrides by track group in immutable collections; here they sit in mutable maps keyed by
 * track type, so each type keeps one override.
 */
public class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final java.util.Map<Integer, TrackSelectionOverride> overrides = new java.util.HashMap<>();
    public final java.util.Set<Integer> disabledTrackTypes = new java.util.HashSet<>();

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
        private final java.util.Map<Integer, TrackSelectionOverride> overrides = new java.util.HashMap<>();
        private final java.util.Set<Integer> disabledTrackTypes = new java.util.HashSet<>();

        public Builder(TrackSelectionParameters parameters) {
            maxVideoWidth = parameters.maxVideoWidth;
            maxVideoHeight = parameters.maxVideoHeight;
            overrides.putAll(parameters.overrides);
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
        }

        // One override a track type: a new one replaces the type's old one.
        public Builder setOverrideForType(TrackSelectionOverride override) {
            overrides.put(override.getType(), override);
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            overrides.remove(trackType);
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public Builder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        public TrackSelectionParameters build() {
            TrackSelectionParameters parameters = new TrackSelectionParameters(maxVideoWidth, maxVideoHeight);
            parameters.overrides.putAll(overrides);
            parameters.disabledTrackTypes.addAll(disabledTrackTypes);
            return parameters;
        }
    }
}
