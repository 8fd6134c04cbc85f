/*
 * Forwards a click on a home tile to the owning HomeTileAdapter's clickListener, passing the
 * tile's type and title.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener2 implements View.OnClickListener {

    public final int mode;
    public final HomeTileAdapter owner;
    public final Tile tile;

    public TileClickListener2(HomeTileAdapter homeTileAdapter, Tile tile, int mode) {
        this.mode = mode;
        this.owner = homeTileAdapter;
        this.tile = tile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches make the same call, so the mode value does not change what a click does.
        switch (mode) {
            case 0: {
                HomeTileAdapter adapter = this.owner;
                Tile tile = this.tile;
                adapter.clickListener.onTileClicked(tile.getType(), tile.getTitle());
                break;
            }
            default: {
                HomeTileAdapter adapter = this.owner;
                Tile tile = this.tile;
                adapter.clickListener.onTileClicked(tile.getType(), tile.getTitle());
                break;
            }
        }
    }
}
