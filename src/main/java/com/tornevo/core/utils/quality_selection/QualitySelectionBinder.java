/*
 * Fills the quality spinner with labels for playable tracks and routes the user's pick back to a
 * listener. setUpSpinners reads the selector's mapped track info and parameters, then builds a
 * binder whose itemListener is an ItemSelectionListener holding both. It makes that binder the
 * spinner's selection callback. For each renderer it seeds the spinner's override map with any
 * override already set, then rebuilds labels and indexPairs from track group 0 and sets a new
 * adapter. When the spinner reports a pick, notifySelected stores the override list and forwards
 * the event to itemListener.
 */
package com.tornevo.core.utils.quality_selection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.tornevo.mahesh_guruji.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import listeners.ItemSelectionListener;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import app.adapter.LabelAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class QualitySelectionBinder implements QualitySelectionSpinner.SelectionCallback {

    /**
     * Receives each forwarded selection; null until setUpSpinners assigns it, so notifySelected
     * must not run before then.
     */
    public MaterialSpinner.OnItemSelectedListener<String> itemListener;

    /**
     * Last override list passed to notifySelected, kept for readers of this binder; null before
     * the first selection.
     */
    public List<DefaultTrackSelector.SelectionOverride> overrides;

    public void notifySelected(View view, int selectedIndex, long selectedId,
                               String selectedItem,
                               List<DefaultTrackSelector.SelectionOverride> overrides) {

        // Stored before forwarding, so the list is already current when itemListener, which was
        // built with this binder, runs.
        this.overrides = overrides;
        // view must be a MaterialSpinner; any other view throws ClassCastException here.
        itemListener.onItemSelected((MaterialSpinner) view, selectedIndex, selectedId, selectedItem);
    }

    public static void setUpSpinners(DefaultTrackSelector logger, Activity activity) {
        // requireNonNull throws if the selector has not mapped tracks yet, so this must be called
        // after tracks are available.
        MappingTrackSelector.MappedTrackInfo trackInfo = Objects.requireNonNull(logger.getCurrentMappedTrackInfo());
        QualitySelectionBinder binder = new QualitySelectionBinder();
        DefaultTrackSelector.Parameters params = logger.getParameters();
        binder.itemListener = new ItemSelectionListener(params,binder, trackInfo, logger);

        // One spinner serves all renderers, so each loop pass overwrites its labels, pairs and
        // adapter; the last pass is what stays shown.
        QualitySelectionSpinner spinner = activity.findViewById(R.id.quality_selection);
        for (int rendererIndex = 0; rendererIndex < trackInfo.getRendererCount(); rendererIndex++) {

            TrackGroupArray trackGroups = trackInfo.getTrackGroups(rendererIndex);
            Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride> overrideMap =
                    params.trackOverrides.get(rendererIndex);

            // Null when the renderer has no override map, or has none for these track groups.
            DefaultTrackSelector.SelectionOverride selectionOverride =
                    overrideMap != null ? overrideMap.get(trackGroups) : null;

            List<DefaultTrackSelector.SelectionOverride> selectionOverridesList = selectionOverride == null
                    ? Collections.emptyList()
                    : Collections.singletonList(selectionOverride);

            spinner.trackInfo = trackInfo;
            // The spinner always shows the first renderer's track groups
            spinner.selectedGroup = 0;
            spinner.selectionCallback = binder;

            // Zero or one, as the list holds at most one override.
            int overridesNumber = Math.min(selectionOverridesList.size(),
                    1);

            spinner.labels = new ArrayList();
            spinner.indexPairs = new HashMap<>();

            for (int i = 0; i < overridesNumber; i++) {
                DefaultTrackSelector.SelectionOverride override = selectionOverridesList.get(i);
                // spinner.overrides is never cleared in this method, so entries from earlier
                // renderers stay, keyed by override.rendererIndex; a repeated key replaces the
                // older entry.
                spinner.overrides.put(override.rendererIndex, override);
            }

            spinner.currentGroup =
                    spinner.trackInfo.getTrackGroups(spinner.selectedGroup);

            for (int i = 0; i < spinner.currentGroup.length; i++) {
                TrackGroup trackGroup = spinner.currentGroup.get(i);

                // A track name without a comma is used whole.
                for (int j = 0; j < trackGroup.length; j++) {
                    // Label is the track name up to its first comma, or the whole name if it has none
                    String trackName = spinner.formatter.getTrackName(trackGroup.formats[j]);
                    // indexOf(44) looks for the ',' character and returns -1 when the name has
                    // none.
                    int commaIndex = trackName.indexOf(44);

                    // Only tracks at support level 4 are listed and get an index pair; other tracks
                    // are left out, and disable the spinner only while no track is playable.
                    if (spinner.trackInfo.getTrackSupport(spinner.selectedGroup,
                            i, j) == 4) {

                        // For example, a name "A, B" has commaIndex 1 and gives the label "A".
                        spinner.labels.add(commaIndex < 0 ? trackName : trackName.substring(0, commaIndex));
                        spinner.setFocusable(true);
                        spinner.setEnabled(true);
                        // Keyed by the label's position in the list, so each label maps to its
                        // own track.
                        spinner.indexPairs.put(spinner.labels.size() - 1, Pair.create(i, j));
                        spinner.setOnItemSelectedListener(spinner.itemListener);

                    } else if (spinner.indexPairs.isEmpty()) {
                        spinner.setFocusable(false);
                        spinner.setEnabled(false);
                    }
                }
            }
            spinner.setAdapter(new LabelAdapter(spinner.getContext(), spinner.labels));
        }
    }
}
