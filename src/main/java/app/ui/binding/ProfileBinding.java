/*
 * Gives typed access to the views of the profile layout. inflate() inflates the layout, and bind()
 * finds twelve views below the LinearLayout root by ID and passes them to the constructor. The
 * views fall into groups: two EditText inputs, four TextView inputs, five LinearLayout containers
 * and one submit view. bind() looks them up in the same order as the constructor's parameters, and
 * the first missing ID stops binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.profile.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText nameInput;

    /**
     * nameInput and mobileInput are the only EditText fields; the other inputs are typed TextView,
     * so EditText-only calls need a cast on those.
     */
    @NonNull
    public final EditText mobileInput;

    @NonNull
    public final TextView emailInput;

    @NonNull
    public final TextView info1Input;

    @NonNull
    public final TextView info2Input;

    @NonNull
    public final TextView districtInput;

    /**
     * nameLayout through districtLayout come from the *_layout IDs, and bind() checks them only
     * after all six inputs are found.
     */
    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final LinearLayout info1Layout;

    @NonNull
    public final LinearLayout info2Layout;

    @NonNull
    public final LinearLayout districtLayout;

    /**
     * Typed View, so it accepts whatever widget sits at R.id.submit_button; calls such as
     * setOnClickListener work without a cast, while widget-specific ones need one.
     */
    @NonNull
    public final View submitButton;

    /**
     * bind() calls this with all twelve views already checked for null; the parameter order must
     * match bind()'s final call.
     */
    public ProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput, @NonNull EditText mobileInput, @NonNull TextView emailInput, @NonNull TextView info1Input, @NonNull TextView info2Input, @NonNull TextView districtInput, @NonNull LinearLayout nameLayout, @NonNull LinearLayout emailLayout, @NonNull LinearLayout info1Layout, @NonNull LinearLayout info2Layout, @NonNull LinearLayout districtLayout, @NonNull View submitButton) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.emailInput = emailInput;
        this.info1Input = info1Input;
        this.info2Input = info2Input;
        this.districtInput = districtInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.info1Layout = info1Layout;
        this.info2Layout = info2Layout;
        this.districtLayout = districtLayout;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the profile's top view have no container to
        // produce layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent shapes the layout params only; the view is not attached to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's top view because attachToRoot is false; the optional
        // attach happens below.
        View root = inflater.inflate(R.layout.profile, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last ID looked up, so leaving the block through break keeps the ID of the
        // missing view.
        missingId: {
            // name_input is checked first; with several IDs absent, only the earliest in this
            // order is reported.
            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.mobile_input;
            EditText mobileInput = rootView.findViewById(id);
            if (mobileInput == null) {
                break missingId;
            }
            id = R.id.email_input;
            TextView emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.info1_input;
            TextView info1Input = rootView.findViewById(id);
            if (info1Input == null) {
                break missingId;
            }
            id = R.id.info2_input;
            TextView info2Input = rootView.findViewById(id);
            if (info2Input == null) {
                break missingId;
            }
            id = R.id.district_input;
            TextView districtInput = rootView.findViewById(id);
            if (districtInput == null) {
                break missingId;
            }
            id = R.id.name_layout;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.email_layout;
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.info1_layout;
            LinearLayout info1Layout = rootView.findViewById(id);
            if (info1Layout == null) {
                break missingId;
            }
            id = R.id.info2_layout;
            LinearLayout info2Layout = rootView.findViewById(id);
            if (info2Layout == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout districtLayout = rootView.findViewById(id);
            if (districtLayout == null) {
                break missingId;
            }
            id = R.id.submit_button;
            View submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            // Casts to LinearLayout, so a profile layout with another type of top view throws
            // ClassCastException here.
            return new ProfileBinding((LinearLayout) rootView, nameInput, mobileInput, emailInput, info1Input, info2Input, districtInput, nameLayout, emailLayout, info1Layout, info2Layout, districtLayout, submitButton);
        }
        // For example, a layout without submit_button produces a message ending in
        // id/submit_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
