/*
 * Gives typed references to the views of one ebook item card, found once so callers need no
 * findViewById calls of their own. Both shorter inflate overloads forward to the three-argument
 * one, which inflates the layout, optionally adds it to the parent, and then passes it to bind.
 * bind looks the children up by ID in a fixed order and either returns a binding or throws for the
 * first ID it cannot find. The layout's top view must be a CardView, because bind casts it to that
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.horizontal_home_ebook_item.
 */
public final class HomeEbookItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView root;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final CardView thumbnailHolder;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button viewButton;

    /**
     * Stores rootView in both rootView and root, so those two fields always hold one object; when
     * the binding is built by bind, card gets that same root as well.
     */
    public HomeEbookItemBinding(CardView rootView, CardView card, TextView mrp, TextView price, ImageView thumbnail, CardView thumbnailHolder, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.card = card;
        this.mrp = mrp;
        this.price = price;
        this.thumbnail = thumbnail;
        this.thumbnailHolder = thumbnailHolder;
        this.title = title;
        this.viewButton = viewButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeEbookItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HomeEbookItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while asking not to attach lets the inflater build the root's layout
        // params from the parent's type; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.horizontal_home_ebook_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static HomeEbookItemBinding bind(@NonNull View rootView) {
        int id;
        // Each successful lookup falls through to the next; a null result breaks out of this block
        // with id still holding the ID that failed, so the code after the block runs only on a
        // miss.
        missingId: {
            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.thumbnail_holder;
            CardView thumbnailHolder = rootView.findViewById(id);
            if (thumbnailHolder == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.viewButton;
            Button viewButton = rootView.findViewById(id);
            if (viewButton == null) {
                break missingId;
            }
            return new HomeEbookItemBinding((CardView) rootView, (CardView) rootView, mrp, price, thumbnail, thumbnailHolder, title, viewButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
