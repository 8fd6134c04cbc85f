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
    public final CardView rootCard;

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

    @NonNull
    public final CardView root;

    @NonNull
    public final CardView card;

    public HomeEbookItemBinding(@NonNull CardView rootView, @NonNull CardView rootCard, @NonNull TextView mrp, @NonNull TextView price, @NonNull ImageView thumbnail, @NonNull CardView thumbnailHolder, @NonNull TextView title, @NonNull Button viewButton, @NonNull CardView root, @NonNull CardView card) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.mrp = mrp;
        this.price = price;
        this.thumbnail = thumbnail;
        this.thumbnailHolder = thumbnailHolder;
        this.title = title;
        this.viewButton = viewButton;
        this.root = root;
        this.card = card;
    }

    public HomeEbookItemBinding(CardView arg0, CardView arg1, TextView arg2, TextView arg3, ImageView arg4, CardView arg5, TextView arg6, Button arg7) {
        this.rootView = arg0;
        this.rootCard = arg1;
        this.mrp = arg2;
        this.price = arg3;
        this.thumbnail = arg4;
        this.thumbnailHolder = arg5;
        this.title = arg6;
        this.viewButton = arg7;
        this.root = arg0;
        this.card = null;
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
        View root = inflater.inflate(R.layout.horizontal_home_ebook_item, parent, false);
        if (attachToParent) {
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
        missingId: {
            id = R.id.root_card;
            CardView rootCard = rootView.findViewById(id);
            if (rootCard == null) {
                break missingId;
            }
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
            id = R.id.root;
            CardView root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            return new HomeEbookItemBinding((CardView) rootView, rootCard, mrp, price, thumbnail, thumbnailHolder, title, viewButton, root, card);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
