package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * Views of one slider card: the card (root, also read as source) and its image; kind is only
 * recorded.
 */
public final class LazyResultHolder {
    public final int kind;
    public final View root;
    public final View source;
    public final ImageView cached;

    public LazyResultHolder(CardView root, ImageView image, int kind) {
        this.kind = kind;
        this.root = root;
        this.source = root;
        this.cached = image;
    }

    public final View getRoot() {
        return this.root;
    }
}
