/*
 * Binds the views of the fragment_product_info layout into one object. inflate() inflates the
 * layout, and bind() finds fourteen views under its RelativeLayout root by ID before calling the
 * constructor. Lookups run in a fixed order, and the first missing view aborts the bind with an
 * exception naming its ID, so no partially filled binding is returned. Callers read the public
 * fields directly; three of them are typed as plain View, although bind() finds a Button and two
 * TextViews for them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_product_info.
 */
public final class ProductInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the Button found at R.id.buyBtn but is typed View, so Button-specific calls need a
     * cast.
     */
    @NonNull
    public final View buyBtn;

    @NonNull
    public final TextView discountPercentage;

    @NonNull
    public final TextView mrp;

    /**
     * bind() passes the TextView from R.id.mrp_title, but the field is typed View; cast it before
     * calling setText.
     */
    @NonNull
    public final View mrpTitle;

    /**
     * productColor, productQuantity and productSize are this layout's three Spinners, each looked
     * up with its own ID.
     */
    @NonNull
    public final Spinner productColor;

    /**
     * Like mrpTitle, a TextView from R.id.productDesc that is stored as a plain View.
     */
    @NonNull
    public final View productDesc;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final Spinner productQuantity;

    @NonNull
    public final Spinner productSize;

    @NonNull
    public final TextView productTotal;

    @NonNull
    public final TextView quantityChange;

    @NonNull
    public final TextView shippingPrice;

    public ProductInfoBinding(RelativeLayout rootView, Button buyBtn, TextView discountPercentage, TextView mrp, TextView mrpTitle, Spinner productColor, TextView productDesc, ImageView productImage, TextView productName, TextView productPrice, Spinner productQuantity, Spinner productSize, TextView productTotal, TextView quantityChange, TextView shippingPrice) {
        this.rootView = rootView;
        this.buyBtn = buyBtn;
        this.discountPercentage = discountPercentage;
        this.mrp = mrp;
        this.mrpTitle = mrpTitle;
        this.productColor = productColor;
        this.productDesc = productDesc;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productSize = productSize;
        this.productTotal = productTotal;
        this.quantityChange = quantityChange;
        this.shippingPrice = shippingPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no container to produce layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only provides layout params; the view is not added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the layout's own top view; attaching is done
        // separately so bind() always receives that view.
        View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ProductInfoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the last ID tried, so the throw below names exactly the view that was missing.
        missingId: {
            // buyBtn is checked first; if several views are missing, the message names only the
            // earliest one in this order.
            id = R.id.buyBtn;
            // findViewById's generic result is cast on assignment, so a view of another type under
            // this ID throws ClassCastException rather than returning null.
            Button buyBtn = rootView.findViewById(id);
            if (buyBtn == null) {
                break missingId;
            }
            id = R.id.discountPercentage;
            TextView discountPercentage = rootView.findViewById(id);
            if (discountPercentage == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.mrp_title;
            TextView mrpTitle = rootView.findViewById(id);
            if (mrpTitle == null) {
                break missingId;
            }
            id = R.id.productColor;
            Spinner productColor = rootView.findViewById(id);
            if (productColor == null) {
                break missingId;
            }
            id = R.id.productDesc;
            TextView productDesc = rootView.findViewById(id);
            if (productDesc == null) {
                break missingId;
            }
            id = R.id.productImage;
            ImageView productImage = rootView.findViewById(id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.productName;
            TextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }
            id = R.id.productPrice;
            TextView productPrice = rootView.findViewById(id);
            if (productPrice == null) {
                break missingId;
            }
            id = R.id.productQuantity;
            Spinner productQuantity = rootView.findViewById(id);
            if (productQuantity == null) {
                break missingId;
            }
            id = R.id.productSize;
            Spinner productSize = rootView.findViewById(id);
            if (productSize == null) {
                break missingId;
            }
            id = R.id.productTotal;
            TextView productTotal = rootView.findViewById(id);
            if (productTotal == null) {
                break missingId;
            }
            id = R.id.quantityChange;
            TextView quantityChange = rootView.findViewById(id);
            if (quantityChange == null) {
                break missingId;
            }
            id = R.id.shippingPrice;
            TextView shippingPrice = rootView.findViewById(id);
            if (shippingPrice == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a RelativeLayout; any other type
            // throws ClassCastException.
            return new ProductInfoBinding((RelativeLayout) rootView, buyBtn, discountPercentage, mrp, mrpTitle, productColor, productDesc, productImage, productName, productPrice, productQuantity, productSize, productTotal, quantityChange, shippingPrice);
        }
        // Turns the int ID into its package:type/name form; for example, a missing shippingPrice
        // gives a message ending in id/shippingPrice.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
