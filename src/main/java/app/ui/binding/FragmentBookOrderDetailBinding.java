package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_book_order_detail.
 */
public final class FragmentBookOrderDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button checkOutBtn;

    @NonNull
    public final EditText landMarkEt;

    @NonNull
    public final TextView pincodeStatus;

    @NonNull
    public final EditText userAddress;

    @NonNull
    public final EditText userCareOf;

    @NonNull
    public final EditText userCity;

    @NonNull
    public final EditText userName;

    @NonNull
    public final EditText userPhone;

    @NonNull
    public final EditText userPhone2;

    @NonNull
    public final EditText userPinCode;

    @NonNull
    public final EditText userPost;

    @NonNull
    public final Spinner userState;

    @NonNull
    public final TextView verifyPincode;

    @NonNull
    public final EditText pincodeInput;

    public FragmentBookOrderDetailBinding(RelativeLayout arg0, Button arg1, EditText arg2, TextView arg3, EditText arg4, EditText arg5, EditText arg6, EditText arg7, EditText arg8, EditText arg9, EditText arg10, EditText arg11, Spinner arg12, TextView arg13) {
        this.rootView = arg0;
        this.checkOutBtn = arg1;
        this.landMarkEt = arg2;
        this.pincodeStatus = arg3;
        this.userAddress = arg4;
        this.userCareOf = arg5;
        this.userCity = arg6;
        this.userName = arg7;
        this.userPhone = arg8;
        this.userPhone2 = arg9;
        this.userPinCode = arg10;
        this.userPost = arg11;
        this.userState = arg12;
        this.verifyPincode = arg13;
        this.pincodeInput = arg10;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentBookOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkOutBtn;
            Button v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.landMarkEt;
            EditText v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.pincode_status;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.userAddress;
            EditText v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.userCareOf;
            EditText v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.userCity;
            EditText v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.userName;
            EditText v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.userPhone;
            EditText v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.userPhone2;
            EditText v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.userPinCode;
            EditText v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.userPost;
            EditText v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.userState;
            Spinner v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.verify_pincode;
            TextView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            return new FragmentBookOrderDetailBinding((RelativeLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
