/*
 * Forwards a tile tap to the owning HomeTileAdapter's clickListener, passing the tile's type and
 * title. The variant chosen at construction selects a switch case, but case 0 and the default run
 * the same code, so every variant makes the same call.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeTileAdapter owner;
    public final Tile tile;

    public TileClickListener(HomeTileAdapter homeTileAdapter,
                             Tile tile,
                             int i
    ) {
        // Stored as given and read only by the switch in onClick.
        this.variant = i;
        this.owner = homeTileAdapter;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                HomeTileAdapter adapter = this.owner;
                Tile item = this.tile;
                // These checks throw NullPointerException if the adapter or tile was null, but
                // only when the tap happens, not at construction.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.clickListener.onTileClicked(item.getType(), item.getTitle());
                return;
            }
            default: {
                HomeTileAdapter adapter = this.owner;
                Tile item = this.tile;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.clickListener.onTileClicked(item.getType(), item.getTitle());
                return;
            }
        }
    }
}
