package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items match only when fully equal. Contents count as equal when the position fields alone are
 * equal.
 */
public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return ((SocialLinksModel) obj).getPosition() == ((SocialLinksModel) obj2).getPosition();
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((SocialLinksModel) obj, (SocialLinksModel) obj2);
    }
}
