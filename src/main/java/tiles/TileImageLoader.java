package tiles;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.Tile;

import utils.AppUtils;

/**
 * Looks up a home tile's art by the tile theme ("t1" to "t11") and the tile type, in the app's
 * drawables: "<theme>_<type>" for the image and "<theme>_<type>_bg" for the card background. A tile
 * with no such drawable keeps what its layout shows.
 */
public final class TileImageLoader {

    private TileImageLoader() {
    }

    public static void loadImage(ImageView image, Context context, Tile tile, String theme) {
        int id = AppUtils.getDrawableId(context, drawableName(tile, theme));
        if (id != 0) {
            image.setImageResource(id);
        }
    }

    public static void applyStyle(View card, Context context, Tile tile, String theme) {
        int id = AppUtils.getDrawableId(context, drawableName(tile, theme) + "_bg");
        if (id != 0) {
            card.setBackgroundResource(id);
        }
    }

    private static String drawableName(Tile tile, String theme) {
        return theme + "_" + String.valueOf(tile.getType()).toLowerCase();
    }
}
