/*
 * Item callback for diffing navigation drawer entries. Equal objects, compared null-safely by
 * Intrinsics.areEqual, are the same item, and entries with equal type values count as having the
 * same contents.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NavDrawerModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback<NavDrawerModel> {
    @Override
    public final boolean areItemsTheSame(NavDrawerModel navDrawerModel, NavDrawerModel navDrawerModel2) {
        return Intrinsics.areEqual(navDrawerModel, navDrawerModel2);
    }

    @Override
    public final boolean areContentsTheSame(NavDrawerModel navDrawerModel, NavDrawerModel navDrawerModel2) {
        return Intrinsics.areEqual(navDrawerModel.getType(), navDrawerModel2.getType());
    }
}
