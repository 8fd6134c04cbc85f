/*
 * DiffUtil item callback for up-sell rows. DiffUtil calls areContentsTheSame only for pairs that
 * pass areItemsTheSame, so a course that keeps its id but has changed fields is rebound in place
 * instead of being removed and inserted.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpSellDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole models.
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((CourseUpSellModel) oldItem).equals((CourseUpSellModel) newItem);
    }

    // Compares only the ids.
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CourseUpSellModel courseUpSellModel = (CourseUpSellModel) oldItem;
        CourseUpSellModel courseUpSellModel2 = (CourseUpSellModel) newItem;
        return Intrinsics.areEqual(courseUpSellModel.getId(), courseUpSellModel2.getId());
    }
}
