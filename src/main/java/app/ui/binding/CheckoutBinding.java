package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.checkout.
 */
public final class CheckoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Spinner userState;

    @NonNull
    public final View checkOutBtn;

    @NonNull
    public final View verifyPincode;

    @NonNull
    public final View userPinCode;

    @NonNull
    public final TextView pincodeStatus;

    public CheckoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner userState, @NonNull View checkOutBtn, @NonNull View verifyPincode, @NonNull View userPinCode, @NonNull TextView pincodeStatus) {
        this.rootView = rootView;
        this.userState = userState;
        this.checkOutBtn = checkOutBtn;
        this.verifyPincode = verifyPincode;
        this.userPinCode = userPinCode;
        this.pincodeStatus = pincodeStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CheckoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.userState;
            Spinner userState = rootView.findViewById(id);
            if (userState == null) {
                break missingId;
            }
            id = R.id.checkOutBtn;
            View checkOutBtn = rootView.findViewById(id);
            if (checkOutBtn == null) {
                break missingId;
            }
            id = R.id.verify_pincode;
            View verifyPincode = rootView.findViewById(id);
            if (verifyPincode == null) {
                break missingId;
            }
            id = R.id.userPinCode;
            View userPinCode = rootView.findViewById(id);
            if (userPinCode == null) {
                break missingId;
            }
            id = R.id.pincode_status;
            TextView pincodeStatus = rootView.findViewById(id);
            if (pincodeStatus == null) {
                break missingId;
            }
            return new CheckoutBinding((LinearLayout) rootView, userState, checkOutBtn, verifyPincode, userPinCode, pincodeStatus);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
