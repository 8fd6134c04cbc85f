package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends DiffUtil.ItemCallback<String> {

    /**
     * Both checks are identical, so a changed string counts as a different item.
     */
    @Override
    public boolean areItemsTheSame(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    @Override
    public boolean areContentsTheSame(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }
}
