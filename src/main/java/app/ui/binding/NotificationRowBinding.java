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

    @NonNull
    public final View root;

    @NonNull
    public final Button buy;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView title;

    public NotificationRowBinding(CardView arg0, Button arg1, TextView arg2, View arg3, ImageView arg4, TextView arg5, TextView arg6, LinearLayout arg7, TextView arg8) {
        this.rootView = arg0;
        this.root = arg0;
        this.buy = arg1;
        this.discountRange = arg2;
        this.divider = arg3;
        this.image = arg4;
        this.mrp = arg5;
        this.price = arg6;
        this.priceLayout = arg7;
        this.title = arg8;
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
        int id;
        missingId: {
            id = R.id.buy;
            Button v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.divider;
            View v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.price;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.price_layout;
            LinearLayout v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            return new NotificationRowBinding((CardView) rootView, v1, v2, v3, v4, v5, v6, v7, v8);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
