/*
 * Holds the views of one cart_item card: image, title, price, discount figures and a remove icon.
 * The inflate overloads inflate the layout and call bind. bind finds each child by ID, stops at
 * the first one missing and throws with that ID's name; otherwise it builds the holder from the
 * found views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.cart_item, which activity_new_cart and recent_classes_item_layout include as cart_item_layout.
 */
public final class CartItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final TextView discountPercentage;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView remove;

    /**
     * Declared as View even though the constructor accepts only a TextView, so callers must cast
     * to use text methods.
     */
    @NonNull
    public final View title;

    /**
     * Refers to the same object as rootView, because the constructor sets both from one argument.
     */
    @NonNull
    public final View root;

    /**
     * The parameters carry no null annotations, but bind passes only views it has checked, so
     * instances built through bind have no null fields.
     */
    public CartItemBinding(CardView rootView, CardView cardLayout, TextView discountPercentage, TextView discountPrice, ImageView image, TextView price, ImageView remove, TextView title) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.discountPercentage = discountPercentage;
        this.discountPrice = discountPrice;
        this.image = image;
        this.price = price;
        this.remove = remove;
        this.title = title;
        this.root = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching and adds the card to parent afterwards only when attachToParent
     * is true, which needs a non-null parent.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CartItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup and left alone on a break. For example, if
        // discount_price is missing, card_layout and discount_percentage have been found, id holds
        // R.id.discount_price, and the message names discount_price.
        int id;
        missingId: {
            id = R.id.card_layout;
            CardView cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.discount_percentage;
            TextView discountPercentage = rootView.findViewById(id);
            if (discountPercentage == null) {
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
            id = R.id.remove;
            ImageView remove = rootView.findViewById(id);
            if (remove == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The layout's top element must be a CardView; otherwise this cast throws
            // ClassCastException instead of the missing-view exception.
            return new CartItemBinding((CardView) rootView, cardLayout, discountPercentage, discountPrice, image, price, remove, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
