/*
 * A MaterialSpinner that holds the track state QualitySelectionBinder fills in, and turns a picked
 * label into a track selection override. On selection, SpinnerItemListener looks up the label's
 * index pair and updates the overrides map. It then hands a copy of the map's values to
 * selectionCallback, which is cast to QualitySelectionBinder, so only that class can serve as the
 * callback.
 */
package com.tornevo.core.utils.quality_selection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class QualitySelectionSpinner extends MaterialSpinner {

    public final SpinnerItemListener itemListener;

    public MappingTrackSelector.MappedTrackInfo trackInfo;
    public int selectedGroup;

    /**
     * Keyed by renderer index; setUpSpinners seeds it and the listener replaces entries.
     */
    public final SparseArray<DefaultTrackSelector.SelectionOverride> overrides = new SparseArray<>();

    public interface SelectionCallback {
        
    }

    public SelectionCallback selectionCallback;
    public DefaultTrackNameProvider formatter;
    public ArrayList labels;
    public TrackGroupArray currentGroup;
    public HashMap<Integer, Pair<Integer, Integer>> indexPairs;

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The parent's save and restore pass skips this view, so its state is not restored with
        // the hierarchy.
        setSaveFromParentEnabled(false);

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground});
        ta.recycle();

        itemListener = new SpinnerItemListener();
        formatter = new DefaultTrackNameProvider(getResources());
        currentGroup = TrackGroupArray.EMPTY;
    }

    /**
     * Returns a new list in ascending key order; changing it does not touch the map.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        List<DefaultTrackSelector.SelectionOverride> overridesCopy = new ArrayList<>(overrides.size());
        for (int i = 0; i < overrides.size(); i++) {
            overridesCopy.add(overrides.valueAt(i));
        }
        return overridesCopy;
    }

    public final class SpinnerItemListener implements MaterialSpinner.OnItemSelectedListener {

        @Override
        public final void onItemSelected(MaterialSpinner view, int index, long id, Object item) {
            String newText = (String) item;
            // index must be a position that setUpSpinners put in indexPairs; any other gives null,
            // and the unboxing below throws.
            Pair<Integer, Integer> indices = indexPairs.get(index);
            // The pair holds the (i, j) stored by setUpSpinners; first is used as the renderer
            // index, second as the group index.
            int rendererIndex = indices.first;
            int groupIndex = indices.second;
            DefaultTrackSelector.SelectionOverride override = overrides.get(rendererIndex);
            Objects.requireNonNull(trackInfo);

            if (override == null) {
                // Only one override is kept at a time
                if (overrides.size() > 0) {
                    overrides.clear();
                }
                // For example, pair (0, 2) with an empty map gives SelectionOverride(0, {2}, 0)
                // under key 0.
                override = new DefaultTrackSelector.SelectionOverride(rendererIndex, new int[]{groupIndex}, 0);
                overrides.put(rendererIndex, override);

            } else if (!view.isSelected()) {
                override = new DefaultTrackSelector.SelectionOverride(rendererIndex, new int[]{groupIndex}, 0);
                overrides.put(rendererIndex, override);
            }

            // With no callback the map still changes, but nothing is notified.
            if (selectionCallback != null) {
                List<DefaultTrackSelector.SelectionOverride> overridesList = getOverrides();

                ((QualitySelectionBinder) selectionCallback)
                        .notifySelected(view, index, id, newText, overridesList);
            }
        }

    }
}
