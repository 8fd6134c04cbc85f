/*
 * Tells DiffUtil how to compare blog items: two items are the same entry when their ids are equal,
 * and unchanged when the whole models are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class NewBlogsDiffCallback extends DiffUtil.ItemCallback {
    @Override 
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException if the list holds anything other than
        // NewBlogsDataModel.
        return Intrinsics.areEqual((NewBlogsDataModel) oldItem, (NewBlogsDataModel) newItem);
    }

    @Override 
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        NewBlogsDataModel oldModel = (NewBlogsDataModel) oldItem;
        NewBlogsDataModel newModel = (NewBlogsDataModel) newItem;
        // areEqual is null-safe, so two items that both have null ids are treated as the same
        // item.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
