/*
 * Holds the starting parameters, the mapped track info and the selector, all captured once. Each
 * pick rebuilds the parameters from that same starting point and hands them to the selector, so
 * overrides applied by earlier picks are not carried over; only what binder.overrides holds right
 * now is applied.
 */
package listeners;

import android.util.SparseArray;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.utils.quality_selection.QualitySelectionBinder;

import java.util.Collections;
import java.util.Map;

/**
 * Applies a quality picked in the quality spinner: the binder's current overrides replace the
 * selector's, each for the track groups of its renderer, on top of the parameters it started from.
 */
public final class ItemSelectionListener implements MaterialSpinner.OnItemSelectedListener<String> {

    public final DefaultTrackSelector.Parameters parameters;
    public final QualitySelectionBinder binder;
    public final MappingTrackSelector.MappedTrackInfo trackInfo;
    public final DefaultTrackSelector trackSelector;

    public ItemSelectionListener(DefaultTrackSelector.Parameters parameters, QualitySelectionBinder binder,
                                 MappingTrackSelector.MappedTrackInfo trackInfo, DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.binder = binder;
        this.trackInfo = trackInfo;
        this.trackSelector = trackSelector;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
        SparseArray<Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride>> overrides = new SparseArray<>();
        for (DefaultTrackSelector.SelectionOverride override : binder.overrides) {
            // Each renderer's whole TrackGroupArray is mapped to its override. If two overrides
            // share a rendererIndex, put keeps only the later one; for example, two overrides for
            // renderer 0 leave just the second.
            overrides.put(override.rendererIndex,
                    Collections.singletonMap(trackInfo.getTrackGroups(override.rendererIndex), override));
        }
        // Assigning the field replaces, all at once, whatever overrides buildUpon copied from
        // parameters. An empty binder list therefore leaves no overrides at all.
        builder.trackOverrides = overrides;
        trackSelector.setParameters(builder.build());
    }
}
