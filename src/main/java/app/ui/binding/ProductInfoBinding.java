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
    public final Button button;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final Spinner productSize;

    @NonNull
    public final Spinner productColor;

    @NonNull
    public final Spinner productQuantity;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final View productDesc;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView shippingPrice;

    @NonNull
    public final TextView productTotal;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final View mrpTitle;

    @NonNull
    public final TextView discountPercentage;

    @NonNull
    public final TextView quantityChange;

    @NonNull
    public final View buyBtn;

    public ProductInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Spinner spinner, @NonNull TextView textView4, @NonNull ImageView imageView, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull Spinner productSize, @NonNull Spinner productColor, @NonNull Spinner productQuantity, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull View productDesc, @NonNull TextView productPrice, @NonNull TextView shippingPrice, @NonNull TextView productTotal, @NonNull TextView mrp, @NonNull View mrpTitle, @NonNull TextView discountPercentage, @NonNull TextView quantityChange, @NonNull View buyBtn) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.spinner = spinner;
        this.textView4 = textView4;
        this.imageView = imageView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.productSize = productSize;
        this.productColor = productColor;
        this.productQuantity = productQuantity;
        this.productImage = productImage;
        this.productName = productName;
        this.productDesc = productDesc;
        this.productPrice = productPrice;
        this.shippingPrice = shippingPrice;
        this.productTotal = productTotal;
        this.mrp = mrp;
        this.mrpTitle = mrpTitle;
        this.discountPercentage = discountPercentage;
        this.quantityChange = quantityChange;
        this.buyBtn = buyBtn;
    }

    public ProductInfoBinding(RelativeLayout arg0, Button arg1, TextView arg2, TextView arg3, TextView arg4, Spinner arg5, TextView arg6, ImageView arg7, TextView arg8, TextView arg9, Spinner arg10, Spinner arg11, TextView arg12, TextView arg13, TextView arg14) {
        this.rootView = arg0;
        this.button = arg1;
        this.textView = arg2;
        this.textView2 = arg3;
        this.textView3 = arg4;
        this.spinner = arg5;
        this.textView4 = arg6;
        this.imageView = arg7;
        this.textView5 = arg8;
        this.textView6 = arg9;
        this.spinner2 = arg10;
        this.spinner3 = arg11;
        this.textView7 = arg12;
        this.textView8 = arg13;
        this.textView9 = arg14;
        this.productSize = arg11;
        this.productColor = arg5;
        this.productQuantity = arg10;
        this.productImage = arg7;
        this.productName = arg8;
        this.productDesc = arg6;
        this.productPrice = arg9;
        this.shippingPrice = arg14;
        this.productTotal = arg12;
        this.mrp = arg3;
        this.mrpTitle = arg4;
        this.discountPercentage = arg2;
        this.quantityChange = arg13;
        this.buyBtn = arg1;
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
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.text_view3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.spinner;
            Spinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.text_view4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_view5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.text_view6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.spinner2;
            Spinner spinner2 = rootView.findViewById(id);
            if (spinner2 == null) {
                break missingId;
            }
            id = R.id.spinner3;
            Spinner spinner3 = rootView.findViewById(id);
            if (spinner3 == null) {
                break missingId;
            }
            id = R.id.text_view7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }
            id = R.id.text_view8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }
            id = R.id.text_view9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }
            id = R.id.productSize;
            Spinner productSize = rootView.findViewById(id);
            if (productSize == null) {
                break missingId;
            }
            id = R.id.productColor;
            Spinner productColor = rootView.findViewById(id);
            if (productColor == null) {
                break missingId;
            }
            id = R.id.productQuantity;
            Spinner productQuantity = rootView.findViewById(id);
            if (productQuantity == null) {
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
            id = R.id.productDesc;
            View productDesc = rootView.findViewById(id);
            if (productDesc == null) {
                break missingId;
            }
            id = R.id.productPrice;
            TextView productPrice = rootView.findViewById(id);
            if (productPrice == null) {
                break missingId;
            }
            id = R.id.shippingPrice;
            TextView shippingPrice = rootView.findViewById(id);
            if (shippingPrice == null) {
                break missingId;
            }
            id = R.id.productTotal;
            TextView productTotal = rootView.findViewById(id);
            if (productTotal == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = rootView.findViewById(id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.mrp_title;
            View mrpTitle = rootView.findViewById(id);
            if (mrpTitle == null) {
                break missingId;
            }
            id = R.id.discountPercentage;
            TextView discountPercentage = rootView.findViewById(id);
            if (discountPercentage == null) {
                break missingId;
            }
            id = R.id.quantityChange;
            TextView quantityChange = rootView.findViewById(id);
            if (quantityChange == null) {
                break missingId;
            }
            id = R.id.buyBtn;
            View buyBtn = rootView.findViewById(id);
            if (buyBtn == null) {
                break missingId;
            }
            return new ProductInfoBinding((RelativeLayout) rootView, button, textView, textView2, textView3, spinner, textView4, imageView, textView5, textView6, spinner2, spinner3, textView7, textView8, textView9, productSize, productColor, productQuantity, productImage, productName, productDesc, productPrice, shippingPrice, productTotal, mrp, mrpTitle, discountPercentage, quantityChange, buyBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
