/*
 * Holds typed references to the views of an upsell list item: a RelativeLayout root with a check
 * box, an image, and title, price and discounted-price text views. inflate builds the item from
 * its layout and passes the root to bind. bind finds the five children by ID in order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.upsell_item_layout.
 */
public final class UpSellItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    /**
     * root and rootView are set from the same argument, so both name the item's top-level
     * RelativeLayout.
     */
    public UpSellItemBinding(RelativeLayout rootView, CheckBox checkBox, TextView discountPrice, ImageView image, TextView price, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkBox = checkBox;
        this.discountPrice = discountPrice;
        this.image = image;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpSellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpSellItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static UpSellItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the item the parent's layout
        // params without adding it. addView then runs only when attachToParent is true, and a null
        // parent with true throws there.
        View root = inflater.inflate(R.layout.upsell_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static UpSellItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.discount_price;
            TextView discountPrice = rootView.findViewById(id);
            if (discountPrice == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a RelativeLayout; any other root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new UpSellItemBinding((RelativeLayout) rootView, checkBox, discountPrice, image, price, title);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
