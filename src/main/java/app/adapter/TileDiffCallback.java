/*
 * Tells DiffUtil how to compare Tile items. Two tiles are the same item when their types are
 * equal, and have the same contents when the tiles themselves are equal. So a new tile of an
 * existing type counts as an update to that item, not as a removal plus an insertion.
 */
package app.adapter;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(@androidx.annotation.NonNull Object oldItem, @androidx.annotation.NonNull Object newItem) {
        Tile oldTile = ((Tile) oldItem);
        Tile newTile = ((Tile) newItem);

        // Uses Tile's equals. Two nulls count as equal, and null against a tile does not.
        return Intrinsics.areEqual(oldTile, newTile);
    }

    @Override
    public boolean areItemsTheSame(@androidx.annotation.NonNull Object oldItem, @androidx.annotation.NonNull Object newItem) {
        Tile oldTile = ((Tile) oldItem);
        Tile newTile = ((Tile) newItem);

        // Types are compared null-aware, so two tiles with null types count as the same item.
        return Intrinsics.areEqual(oldTile.getType(), newTile.getType());
    }
}
