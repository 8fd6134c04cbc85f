// Stand-in for ExoPlayer 2's MappingTrackSelector (com.google.android.exoplayer2.trackselection), which
// no registry serves: the track info mapped to renderers at the last selection. The stand-in player
// decodes no tracks, so until something maps them the current info is null, as before any selection.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Keeps the info of the tracks that were mapped at a selection. */
    public final void onSelectionActivated(MappedTrackInfo mappedTrackInfo) {
        this.currentMappedTrackInfo = mappedTrackInfo;
    }

    public static final class MappedTrackInfo {
        private final TrackGroupArray[] rendererTrackGroups;
        /** Per renderer, group and track, the support of its format (C.FORMAT_HANDLED is 4). */
        private final int[][][] rendererFormatSupports;

        public MappedTrackInfo(TrackGroupArray[] rendererTrackGroups, int[][][] rendererFormatSupports) {
            this.rendererTrackGroups = rendererTrackGroups;
            this.rendererFormatSupports = rendererFormatSupports;
        }

        public int getRendererCount() {
            return rendererTrackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        public int getTrackSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return rendererFormatSupports[rendererIndex][groupIndex][trackIndex];
        }
    }
}
