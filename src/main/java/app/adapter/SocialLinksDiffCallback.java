/*
 * DiffUtil rules for social links: two entries are the same item when they are equal by equals,
 * checked null-safely through Intrinsics.areEqual, and have the same contents when their positions
 * match.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((SocialLinksModel) oldItem).getPosition() == ((SocialLinksModel) newItem).getPosition();
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialLinksModel) oldItem, (SocialLinksModel) newItem);
    }
}
