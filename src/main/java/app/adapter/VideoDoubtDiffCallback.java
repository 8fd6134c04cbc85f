package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback of VideoDoubtAdapter's differ: a doubt is the same row when its doubt key matches.
 */
public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback<VideoDoubtUserDataModel> {
    @Override
    public boolean areItemsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getDoubtKey(), newItem.getDoubtKey());
    }

    @Override
    public boolean areContentsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
