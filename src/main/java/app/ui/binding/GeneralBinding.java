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
 * Views of R.layout.general.
 */
public final class GeneralBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final RelativeLayout relativeLayout6;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final Button button2;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final RelativeLayout relativeLayout7;

    @NonNull
    public final LinearLayout generalLayout;

    @NonNull
    public final View generalNoInternet;

    @NonNull
    public final View generalSave;

    @NonNull
    public final TextView generalName;

    @NonNull
    public final TextView generalMobileNo;

    @NonNull
    public final TextView generalEmailId;

    @NonNull
    public final TextView generalUserName;

    @NonNull
    public final TextView generalPassword;

    @NonNull
    public final TextView district;

    @NonNull
    public final TextView infoOne;

    @NonNull
    public final TextView infoTwo;

    @NonNull
    public final TextView updatePassword;

    @NonNull
    public final LinearLayout aadharLayout;

    @NonNull
    public final View setupAadhar;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView updateProfile;

    @NonNull
    public final TextView developerAccess;

    @NonNull
    public final TextView disableProfile;

    @NonNull
    public final TextView referrals;

    @NonNull
    public final ViewGroup usernameLayout;

    @NonNull
    public final ViewGroup emailLayout;

    @NonNull
    public final ViewGroup passwordLayout;

    @NonNull
    public final ViewGroup infoOneLayout;

    @NonNull
    public final ViewGroup infoTwoLayout;

    @NonNull
    public final ViewGroup districtLayout;

    @NonNull
    public final EditText nameInput;

    public GeneralBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView10, @NonNull LinearLayout linearLayout2, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull RelativeLayout relativeLayout3, @NonNull TextInputEditText textInputEditText, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Button button, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView16, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6, @NonNull TextView textView18, @NonNull Button button2, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21, @NonNull RelativeLayout relativeLayout7, @NonNull LinearLayout generalLayout, @NonNull View generalNoInternet, @NonNull View generalSave, @NonNull TextView generalName, @NonNull TextView generalMobileNo, @NonNull TextView generalEmailId, @NonNull TextView generalUserName, @NonNull TextView generalPassword, @NonNull TextView district, @NonNull TextView infoOne, @NonNull TextView infoTwo, @NonNull TextView updatePassword, @NonNull LinearLayout aadharLayout, @NonNull View setupAadhar, @NonNull TextView status, @NonNull TextView updateProfile, @NonNull TextView developerAccess, @NonNull TextView disableProfile, @NonNull TextView referrals, @NonNull LinearLayout usernameLayout, @NonNull LinearLayout emailLayout, @NonNull LinearLayout passwordLayout, @NonNull LinearLayout infoOneLayout, @NonNull LinearLayout infoTwoLayout, @NonNull LinearLayout districtLayout, @NonNull EditText nameInput) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.textView10 = textView10;
        this.linearLayout2 = linearLayout2;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.relativeLayout3 = relativeLayout3;
        this.textInputEditText = textInputEditText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.button = button;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.relativeLayout4 = relativeLayout4;
        this.textView16 = textView16;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.textView18 = textView18;
        this.button2 = button2;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.relativeLayout7 = relativeLayout7;
        this.generalLayout = generalLayout;
        this.generalNoInternet = generalNoInternet;
        this.generalSave = generalSave;
        this.generalName = generalName;
        this.generalMobileNo = generalMobileNo;
        this.generalEmailId = generalEmailId;
        this.generalUserName = generalUserName;
        this.generalPassword = generalPassword;
        this.district = district;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.updatePassword = updatePassword;
        this.aadharLayout = aadharLayout;
        this.setupAadhar = setupAadhar;
        this.status = status;
        this.updateProfile = updateProfile;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.referrals = referrals;
        this.usernameLayout = usernameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.infoOneLayout = infoOneLayout;
        this.infoTwoLayout = infoTwoLayout;
        this.districtLayout = districtLayout;
        this.nameInput = nameInput;
    }

    public GeneralBinding(SwipeRefreshLayout arg0, LinearLayout arg1, TextView arg2, TextView arg3, TextView arg4, RelativeLayout arg5, RelativeLayout arg6, TextView arg7, LinearLayout arg8, TextView arg9, TextView arg10, RelativeLayout arg11, TextInputEditText arg12, SwipeRefreshLayout arg13, Button arg14, TextView arg15, TextView arg16, RelativeLayout arg17, TextView arg18, RelativeLayout arg19, RelativeLayout arg20, TextView arg21, Button arg22, TextView arg23, TextView arg24, TextView arg25, RelativeLayout arg26) {
        this.rootView = arg0;
        this.linearLayout = null;
        this.textView = null;
        this.textView2 = null;
        this.textView3 = null;
        this.relativeLayout = null;
        this.relativeLayout2 = null;
        this.textView10 = null;
        this.linearLayout2 = null;
        this.textView11 = null;
        this.textView12 = null;
        this.relativeLayout3 = null;
        this.textInputEditText = null;
        this.swipeRefreshLayout = arg13;
        this.button = null;
        this.textView13 = null;
        this.textView14 = null;
        this.relativeLayout4 = null;
        this.textView16 = null;
        this.relativeLayout5 = null;
        this.relativeLayout6 = null;
        this.textView18 = null;
        this.button2 = null;
        this.textView19 = null;
        this.textView20 = null;
        this.textView21 = null;
        this.relativeLayout7 = null;
        this.generalLayout = arg8;
        this.generalNoInternet = arg11;
        this.generalSave = arg14;
        this.generalName = arg10;
        this.generalMobileNo = arg9;
        this.generalEmailId = arg7;
        this.generalUserName = arg15;
        this.generalPassword = arg12;
        this.district = arg4;
        this.infoOne = arg16;
        this.infoTwo = arg18;
        this.updatePassword = arg24;
        this.aadharLayout = arg1;
        this.setupAadhar = arg22;
        this.status = arg23;
        this.updateProfile = arg25;
        this.developerAccess = arg2;
        this.disableProfile = arg3;
        this.referrals = arg21;
        this.usernameLayout = arg26;
        this.emailLayout = arg6;
        this.passwordLayout = arg20;
        this.infoOneLayout = arg17;
        this.infoTwoLayout = arg19;
        this.districtLayout = arg5;
        this.nameInput = null;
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
        View root = inflater.inflate(R.layout.general, parent, false);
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
            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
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
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.relative_layout2;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }
            id = R.id.text_view10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }
            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.text_view11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }
            id = R.id.text_view12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }
            id = R.id.relative_layout3;
            RelativeLayout relativeLayout3 = rootView.findViewById(id);
            if (relativeLayout3 == null) {
                break missingId;
            }
            id = R.id.text_input_edit_text;
            TextInputEditText textInputEditText = rootView.findViewById(id);
            if (textInputEditText == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.text_view13;
            TextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }
            id = R.id.text_view14;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }
            id = R.id.relative_layout4;
            RelativeLayout relativeLayout4 = rootView.findViewById(id);
            if (relativeLayout4 == null) {
                break missingId;
            }
            id = R.id.text_view16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }
            id = R.id.relative_layout5;
            RelativeLayout relativeLayout5 = rootView.findViewById(id);
            if (relativeLayout5 == null) {
                break missingId;
            }
            id = R.id.relative_layout6;
            RelativeLayout relativeLayout6 = rootView.findViewById(id);
            if (relativeLayout6 == null) {
                break missingId;
            }
            id = R.id.text_view18;
            TextView textView18 = rootView.findViewById(id);
            if (textView18 == null) {
                break missingId;
            }
            id = R.id.button2;
            Button button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.text_view19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }
            id = R.id.text_view20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }
            id = R.id.text_view21;
            TextView textView21 = rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }
            id = R.id.relative_layout7;
            RelativeLayout relativeLayout7 = rootView.findViewById(id);
            if (relativeLayout7 == null) {
                break missingId;
            }
            id = R.id.general_layout;
            LinearLayout generalLayout = rootView.findViewById(id);
            if (generalLayout == null) {
                break missingId;
            }
            id = R.id.general_no_internet;
            View generalNoInternet = rootView.findViewById(id);
            if (generalNoInternet == null) {
                break missingId;
            }
            id = R.id.general_save;
            View generalSave = rootView.findViewById(id);
            if (generalSave == null) {
                break missingId;
            }
            id = R.id.general_name;
            TextView generalName = rootView.findViewById(id);
            if (generalName == null) {
                break missingId;
            }
            id = R.id.general_mobile_no;
            TextView generalMobileNo = rootView.findViewById(id);
            if (generalMobileNo == null) {
                break missingId;
            }
            id = R.id.general_email_id;
            TextView generalEmailId = rootView.findViewById(id);
            if (generalEmailId == null) {
                break missingId;
            }
            id = R.id.general_user_name;
            TextView generalUserName = rootView.findViewById(id);
            if (generalUserName == null) {
                break missingId;
            }
            id = R.id.general_password;
            TextView generalPassword = rootView.findViewById(id);
            if (generalPassword == null) {
                break missingId;
            }
            id = R.id.district;
            TextView district = rootView.findViewById(id);
            if (district == null) {
                break missingId;
            }
            id = R.id.info_one;
            TextView infoOne = rootView.findViewById(id);
            if (infoOne == null) {
                break missingId;
            }
            id = R.id.info_two;
            TextView infoTwo = rootView.findViewById(id);
            if (infoTwo == null) {
                break missingId;
            }
            id = R.id.updatePassword;
            TextView updatePassword = rootView.findViewById(id);
            if (updatePassword == null) {
                break missingId;
            }
            id = R.id.aadhar_layout;
            LinearLayout aadharLayout = rootView.findViewById(id);
            if (aadharLayout == null) {
                break missingId;
            }
            id = R.id.setup_aadhar;
            View setupAadhar = rootView.findViewById(id);
            if (setupAadhar == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }
            id = R.id.update_profile;
            TextView updateProfile = rootView.findViewById(id);
            if (updateProfile == null) {
                break missingId;
            }
            id = R.id.developer_access;
            TextView developerAccess = rootView.findViewById(id);
            if (developerAccess == null) {
                break missingId;
            }
            id = R.id.disable_profile;
            TextView disableProfile = rootView.findViewById(id);
            if (disableProfile == null) {
                break missingId;
            }
            id = R.id.referrals;
            TextView referrals = rootView.findViewById(id);
            if (referrals == null) {
                break missingId;
            }
            id = R.id.username_layout;
            LinearLayout usernameLayout = rootView.findViewById(id);
            if (usernameLayout == null) {
                break missingId;
            }
            id = R.id.email_layout;
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.password_layout;
            LinearLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            LinearLayout infoOneLayout = rootView.findViewById(id);
            if (infoOneLayout == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            LinearLayout infoTwoLayout = rootView.findViewById(id);
            if (infoTwoLayout == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout districtLayout = rootView.findViewById(id);
            if (districtLayout == null) {
                break missingId;
            }
            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            return new GeneralBinding((SwipeRefreshLayout) rootView, linearLayout, textView, textView2, textView3, relativeLayout, relativeLayout2, textView10, linearLayout2, textView11, textView12, relativeLayout3, textInputEditText, swipeRefreshLayout, button, textView13, textView14, relativeLayout4, textView16, relativeLayout5, relativeLayout6, textView18, button2, textView19, textView20, textView21, relativeLayout7, generalLayout, generalNoInternet, generalSave, generalName, generalMobileNo, generalEmailId, generalUserName, generalPassword, district, infoOne, infoTwo, updatePassword, aadharLayout, setupAadhar, status, updateProfile, developerAccess, disableProfile, referrals, usernameLayout, emailLayout, passwordLayout, infoOneLayout, infoTwoLayout, districtLayout, nameInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
