/*
 * Resolves the twenty-five child views of R.layout.fragment_general, plus its SwipeRefreshLayout
 * root, into typed final fields. inflate creates the layout detached, adds it to the parent when
 * asked, and passes it to bind. bind checks each ID in order and stops at the first missing one
 * with a NullPointerException naming it. Several fields are declared as View or ViewGroup even
 * though bind finds them as Button, RelativeLayout or TextInputEditText, so callers see only the
 * wider type unless they cast. Two fields are aliases: swipeRefreshLayout is the root itself, and
 * nameInput is the same TextView as generalName.
 */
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
    /**
     * bind casts the inflated root to SwipeRefreshLayout, so the layout's top element must be one.
     */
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

    /**
     * Declared as ViewGroup although the constructor receives a RelativeLayout; emailLayout,
     * infoOneLayout, infoTwoLayout, passwordLayout and usernameLayout are widened in the same way.
     */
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

    /**
     * Widened to View; the constructor receives the RelativeLayout found under
     * R.id.general_no_internet.
     */
    @NonNull
    public final View generalNoInternet;

    /**
     * Held as a TextView although bind finds a TextInputEditText, so any call specific to EditText
     * needs a cast.
     */
    @NonNull
    public final TextView generalPassword;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor parameters.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Widened to View; bind finds a Button under R.id.general_save.
     */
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

    /**
     * Widened to View; bind finds a Button under R.id.setup_aadhar.
     */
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

    /**
     * Alias of generalName: the constructor copies that argument here, so both fields reference
     * one TextView, and bind performs no separate lookup for it.
     */
    @NonNull
    public final TextView nameInput;

    /**
     * The parameter order matches the call in bind exactly. Swapping two arguments of the same
     * type, such as the TextViews, would compile but bind views to the wrong fields.
     */
    public GeneralBinding(SwipeRefreshLayout rootView, LinearLayout aadharLayout, TextView developerAccess, TextView disableProfile, TextView district, RelativeLayout districtLayout, RelativeLayout emailLayout, TextView generalEmailId, LinearLayout generalLayout, TextView generalMobileNo, TextView generalName, RelativeLayout generalNoInternet, TextInputEditText generalPassword, SwipeRefreshLayout swipeRefreshLayout, Button generalSave, TextView generalUserName, TextView infoOne, RelativeLayout infoOneLayout, TextView infoTwo, RelativeLayout infoTwoLayout, RelativeLayout passwordLayout, TextView referrals, Button setupAadhar, TextView status, TextView updatePassword, TextView updateProfile, RelativeLayout usernameLayout) {
        this.rootView = rootView;
        this.aadharLayout = aadharLayout;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.district = district;
        this.districtLayout = districtLayout;
        this.emailLayout = emailLayout;
        this.generalEmailId = generalEmailId;
        this.generalLayout = generalLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalPassword = generalPassword;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.generalSave = generalSave;
        this.generalUserName = generalUserName;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.referrals = referrals;
        this.setupAadhar = setupAadhar;
        this.status = status;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
        this.usernameLayout = usernameLayout;
        // Not a separate parameter; it reuses generalName, so a change to one field's view is seen
        // through the other.
        this.nameInput = generalName;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the SwipeRefreshLayout root, which is also what swipeRefreshLayout holds.
        return rootView;
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static GeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the explicit addView below does so only when
        // attachToParent is true, and then parent must be non-null.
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
        // id is reassigned before each lookup, so the exception can name the exact view that was
        // missing.
        int id;
        missingId: {
            id = R.id.aadhar_layout;
            LinearLayout aadharLayout = rootView.findViewById(id);
            if (aadharLayout == null) {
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
            id = R.id.district;
            TextView district = rootView.findViewById(id);
            if (district == null) {
                break missingId;
            }
            id = R.id.district_layout;
            RelativeLayout districtLayout = rootView.findViewById(id);
            if (districtLayout == null) {
                break missingId;
            }
            id = R.id.email_layout;
            RelativeLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.general_email_id;
            TextView generalEmailId = rootView.findViewById(id);
            if (generalEmailId == null) {
                break missingId;
            }
            id = R.id.general_layout;
            LinearLayout generalLayout = rootView.findViewById(id);
            if (generalLayout == null) {
                break missingId;
            }
            id = R.id.general_mobile_no;
            TextView generalMobileNo = rootView.findViewById(id);
            if (generalMobileNo == null) {
                break missingId;
            }
            // Found once here and later stored in both generalName and nameInput.
            id = R.id.general_name;
            TextView generalName = rootView.findViewById(id);
            if (generalName == null) {
                break missingId;
            }
            id = R.id.general_no_internet;
            RelativeLayout generalNoInternet = rootView.findViewById(id);
            if (generalNoInternet == null) {
                break missingId;
            }
            id = R.id.general_password;
            TextInputEditText generalPassword = rootView.findViewById(id);
            if (generalPassword == null) {
                break missingId;
            }
            id = R.id.general_save;
            Button generalSave = rootView.findViewById(id);
            if (generalSave == null) {
                break missingId;
            }
            id = R.id.general_user_name;
            TextView generalUserName = rootView.findViewById(id);
            if (generalUserName == null) {
                break missingId;
            }
            id = R.id.info_one;
            TextView infoOne = rootView.findViewById(id);
            if (infoOne == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            RelativeLayout infoOneLayout = rootView.findViewById(id);
            if (infoOneLayout == null) {
                break missingId;
            }
            id = R.id.info_two;
            TextView infoTwo = rootView.findViewById(id);
            if (infoTwo == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            RelativeLayout infoTwoLayout = rootView.findViewById(id);
            if (infoTwoLayout == null) {
                break missingId;
            }
            id = R.id.password_layout;
            RelativeLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.referrals;
            TextView referrals = rootView.findViewById(id);
            if (referrals == null) {
                break missingId;
            }
            id = R.id.setup_aadhar;
            Button setupAadhar = rootView.findViewById(id);
            if (setupAadhar == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }
            // This resource name is camel-case, unlike its snake_case neighbours, so renaming it
            // would also require the layout XML to change.
            id = R.id.updatePassword;
            TextView updatePassword = rootView.findViewById(id);
            if (updatePassword == null) {
                break missingId;
            }
            id = R.id.update_profile;
            TextView updateProfile = rootView.findViewById(id);
            if (updateProfile == null) {
                break missingId;
            }
            id = R.id.username_layout;
            RelativeLayout usernameLayout = rootView.findViewById(id);
            if (usernameLayout == null) {
                break missingId;
            }
            // Reached only after all twenty-five lookups pass. rootView is cast to
            // SwipeRefreshLayout twice, once for rootView and once for swipeRefreshLayout, so a
            // root of any other type throws ClassCastException here.
            return new GeneralBinding((SwipeRefreshLayout) rootView, aadharLayout, developerAccess, disableProfile, district, districtLayout, emailLayout, generalEmailId, generalLayout, generalMobileNo, generalName, generalNoInternet, generalPassword, (SwipeRefreshLayout) rootView, generalSave, generalUserName, infoOne, infoOneLayout, infoTwo, infoTwoLayout, passwordLayout, referrals, setupAadhar, status, updatePassword, updateProfile, usernameLayout);
        }
        // getResourceName turns the failing ID into its name; for example, a missing status view
        // yields the full resource name of R.id.status.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
