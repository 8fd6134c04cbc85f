/*
 * Supplies DiffUtil's comparisons for stock tracker items: equal ids mark the same row, and
 * equality of the whole model decides whether that row must be rebound.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.StockTrackerDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class StockTrackerDiffCallback extends DiffUtil.ItemCallback {
    @Override 
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Relies on the model's equals; if that compares identity, every refreshed object counts
        // as changed and is rebound.
        return Intrinsics.areEqual((StockTrackerDataModel) oldItem, (StockTrackerDataModel) newItem);
    }

    @Override 
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        StockTrackerDataModel oldModel = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newModel = (StockTrackerDataModel) newItem;
        // areEqual is null-safe, so two null ids count as one item.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
