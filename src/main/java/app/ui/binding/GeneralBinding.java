package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_general.
 */
public final class GeneralBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout aadharLayout;

    @NonNull
    public final TextView developerAccess;

    @NonNull
    public final TextView disableProfile;

    @NonNull
    public final TextView district;

    @NonNull
    public final ViewGroup districtLayout;

    @NonNull
    public final ViewGroup emailLayout;

    @NonNull
    public final TextView generalEmailId;

    @NonNull
    public final LinearLayout generalLayout;

    @NonNull
    public final TextView generalMobileNo;

    @NonNull
    public final TextView generalName;

    @NonNull
    public final View generalNoInternet;

    @NonNull
    public final TextView generalPassword;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final View generalSave;

    @NonNull
    public final TextView generalUserName;

    @NonNull
    public final TextView infoOne;

    @NonNull
    public final ViewGroup infoOneLayout;

    @NonNull
    public final TextView infoTwo;

    @NonNull
    public final ViewGroup infoTwoLayout;

    @NonNull
    public final ViewGroup passwordLayout;

    @NonNull
    public final TextView referrals;

    @NonNull
    public final View setupAadhar;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView updatePassword;

    @NonNull
    public final TextView updateProfile;

    @NonNull
    public final ViewGroup usernameLayout;

    @NonNull
    public final TextView nameInput;

    public GeneralBinding(SwipeRefreshLayout arg0, LinearLayout arg1, TextView arg2, TextView arg3, TextView arg4, RelativeLayout arg5, RelativeLayout arg6, TextView arg7, LinearLayout arg8, TextView arg9, TextView arg10, RelativeLayout arg11, TextInputEditText arg12, SwipeRefreshLayout arg13, Button arg14, TextView arg15, TextView arg16, RelativeLayout arg17, TextView arg18, RelativeLayout arg19, RelativeLayout arg20, TextView arg21, Button arg22, TextView arg23, TextView arg24, TextView arg25, RelativeLayout arg26) {
        this.rootView = arg0;
        this.aadharLayout = arg1;
        this.developerAccess = arg2;
        this.disableProfile = arg3;
        this.district = arg4;
        this.districtLayout = arg5;
        this.emailLayout = arg6;
        this.generalEmailId = arg7;
        this.generalLayout = arg8;
        this.generalMobileNo = arg9;
        this.generalName = arg10;
        this.generalNoInternet = arg11;
        this.generalPassword = arg12;
        this.swipeRefreshLayout = arg13;
        this.generalSave = arg14;
        this.generalUserName = arg15;
        this.infoOne = arg16;
        this.infoOneLayout = arg17;
        this.infoTwo = arg18;
        this.infoTwoLayout = arg19;
        this.passwordLayout = arg20;
        this.referrals = arg21;
        this.setupAadhar = arg22;
        this.status = arg23;
        this.updatePassword = arg24;
        this.updateProfile = arg25;
        this.usernameLayout = arg26;
        this.nameInput = arg10;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static GeneralBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aadhar_layout;
            LinearLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.developer_access;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.disable_profile;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.district;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.district_layout;
            RelativeLayout v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.email_layout;
            RelativeLayout v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.general_email_id;
            TextView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.general_layout;
            LinearLayout v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.general_mobile_no;
            TextView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.general_name;
            TextView v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.general_no_internet;
            RelativeLayout v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.general_password;
            TextInputEditText v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.general_save;
            Button v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.general_user_name;
            TextView v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }
            id = R.id.info_one;
            TextView v16 = rootView.findViewById(id);
            if (v16 == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            RelativeLayout v17 = rootView.findViewById(id);
            if (v17 == null) {
                break missingId;
            }
            id = R.id.info_two;
            TextView v18 = rootView.findViewById(id);
            if (v18 == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            RelativeLayout v19 = rootView.findViewById(id);
            if (v19 == null) {
                break missingId;
            }
            id = R.id.password_layout;
            RelativeLayout v20 = rootView.findViewById(id);
            if (v20 == null) {
                break missingId;
            }
            id = R.id.referrals;
            TextView v21 = rootView.findViewById(id);
            if (v21 == null) {
                break missingId;
            }
            id = R.id.setup_aadhar;
            Button v22 = rootView.findViewById(id);
            if (v22 == null) {
                break missingId;
            }
            id = R.id.status;
            TextView v23 = rootView.findViewById(id);
            if (v23 == null) {
                break missingId;
            }
            id = R.id.updatePassword;
            TextView v24 = rootView.findViewById(id);
            if (v24 == null) {
                break missingId;
            }
            id = R.id.update_profile;
            TextView v25 = rootView.findViewById(id);
            if (v25 == null) {
                break missingId;
            }
            id = R.id.username_layout;
            RelativeLayout v26 = rootView.findViewById(id);
            if (v26 == null) {
                break missingId;
            }
            return new GeneralBinding((SwipeRefreshLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, (SwipeRefreshLayout) rootView, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
