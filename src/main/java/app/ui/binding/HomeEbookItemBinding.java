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

    public HomeEbookItemBinding(CardView arg0, CardView arg1, TextView arg2, TextView arg3, ImageView arg4, CardView arg5, TextView arg6, Button arg7) {
        this.rootView = arg0;
        this.root = arg0;
        this.card = arg1;
        this.mrp = arg2;
        this.price = arg3;
        this.thumbnail = arg4;
        this.thumbnailHolder = arg5;
        this.title = arg6;
        this.viewButton = arg7;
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
            id = R.id.mrp;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.price;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.thumbnail_holder;
            CardView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.viewButton;
            Button v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            return new HomeEbookItemBinding((CardView) rootView, (CardView) rootView, v2, v3, v4, v5, v6, v7);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
