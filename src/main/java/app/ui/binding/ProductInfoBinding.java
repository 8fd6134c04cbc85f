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

    @NonNull
    public final View buyBtn;

    @NonNull
    public final TextView discountPercentage;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final View mrpTitle;

    @NonNull
    public final Spinner productColor;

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

    public ProductInfoBinding(RelativeLayout arg0, Button arg1, TextView arg2, TextView arg3, TextView arg4, Spinner arg5, TextView arg6, ImageView arg7, TextView arg8, TextView arg9, Spinner arg10, Spinner arg11, TextView arg12, TextView arg13, TextView arg14) {
        this.rootView = arg0;
        this.buyBtn = arg1;
        this.discountPercentage = arg2;
        this.mrp = arg3;
        this.mrpTitle = arg4;
        this.productColor = arg5;
        this.productDesc = arg6;
        this.productImage = arg7;
        this.productName = arg8;
        this.productPrice = arg9;
        this.productQuantity = arg10;
        this.productSize = arg11;
        this.productTotal = arg12;
        this.quantityChange = arg13;
        this.shippingPrice = arg14;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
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
        missingId: {
            id = R.id.buyBtn;
            Button v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.discountPercentage;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.mrp_title;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.productColor;
            Spinner v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.productDesc;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.productImage;
            ImageView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.productName;
            TextView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.productPrice;
            TextView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.productQuantity;
            Spinner v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.productSize;
            Spinner v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.productTotal;
            TextView v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.quantityChange;
            TextView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.shippingPrice;
            TextView v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            return new ProductInfoBinding((RelativeLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
