/*
 * Wraps the views of the unpurchased_course_slider_item_layout card: an image, a title, a price
 * row with MRP, price and discount-range texts, a divider and a buy button. The inflate overloads
 * inflate that layout unattached and pass its root to bind. bind looks up eight children in order
 * and either builds the binding or throws naming the first missing ID. The root CardView is stored
 * twice, as rootView and as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.unpurchased_course_slider_item_layout.
 */
public final class NotificationRowBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Plain View reference to the same CardView as rootView; the constructor sets both from one
     * argument.
     */
    @NonNull
    public final View root;

    @NonNull
    public final Button buy;

    @NonNull
    public final TextView discountRange;

    /**
     * Held as plain View, so any widget type under R.id.divider binds without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView price;

    /**
     * Container found under R.id.price_layout; mrp and price are looked up from the root
     * separately, not through this layout.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView title;

    public NotificationRowBinding(CardView rootView, Button buy, TextView discountRange, View divider, ImageView image, TextView mrp, TextView price, LinearLayout priceLayout, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.buy = buy;
        this.discountRange = discountRange;
        this.divider = divider;
        this.image = image;
        this.mrp = mrp;
        this.price = price;
        this.priceLayout = priceLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns the card root instead of parent; a true flag with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.unpurchased_course_slider_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NotificationRowBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the throw after the block can name it.
        int id;
        missingId: {
            // The first null lookup breaks out; with buy and title both missing, only buy is
            // reported.
            id = R.id.buy;
            Button buy = rootView.findViewById(id);
            if (buy == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = rootView.findViewById(id);
            if (discountRange == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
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
            id = R.id.price_layout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Root is cast to CardView; this line is reached only once all eight children were
            // found.
            return new NotificationRowBinding((CardView) rootView, buy, discountRange, divider, image, mrp, price, priceLayout, title);
        }
        // getResourceName converts the stored int ID to its resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
