/*
 * Groups the views of R.layout.activity_sign_up_with_extra_fields into one object. bind resolves
 * twenty-three IDs, then looks up thirteen of them a second time. Only if every lookup succeeds
 * does it call the constructor, passing the bound view both as the RelativeLayout rootView and as
 * the plain View root. The constructor stores the first twenty-four arguments under their own
 * names and exposes eleven of the same views again under generic names such as button, editText
 * through editText7, spinner and checkBox. A missing ID at any step ends the lookups and throws a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_sign_up_with_extra_fields.
 */
public final class ActivitySignUpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as View though the constructor only accepts a Button, so callers need a cast for
     * Button methods; the same object is also reachable as button.
     */
    @NonNull
    public final View button1;

    @NonNull
    public final View callUs;

    @NonNull
    public final EditText district;

    @NonNull
    public final LinearLayout districtLayout;

    @NonNull
    public final EditText email;

    @NonNull
    public final View imageButton;

    @NonNull
    public final TextView imageFileName;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final EditText infoOne;

    @NonNull
    public final LinearLayout infoOneLayout;

    @NonNull
    public final EditText infoTwo;

    @NonNull
    public final LinearLayout infoTwoLayout;

    @NonNull
    public final View login;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText number;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner stateSpinner;

    @NonNull
    public final CheckBox tcCheckBox;

    @NonNull
    public final View termsConditions;

    @NonNull
    public final TextView textView;

    /**
     * Typed as View but filled from an EditText argument, the same object stored in editText7.
     */
    @NonNull
    public final View username;

    @NonNull
    public final LinearLayout usernameLayout;

    /**
     * Refers to the same object as rootView, typed as plain View, because bind passes the bound
     * view for both.
     */
    @NonNull
    public final View root;

    /**
     * button and the fields after it through editText7 are second references to views already
     * stored above, so a change made through either field acts on the same view.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText editText7;

    /**
     * bind fills the first twenty-four parameters from its first lookup pass, root from the bound
     * view itself, and the remaining argN parameters from its second pass.
     */
    public ActivitySignUpBinding(RelativeLayout rootView, Button button1, TextView callUs, EditText district, LinearLayout districtLayout, EditText email, Button imageButton, TextView imageFileName, LinearLayout imageLayout, EditText infoOne, LinearLayout infoOneLayout, EditText infoTwo, LinearLayout infoTwoLayout, TextView login, EditText name, EditText number, TextInputEditText password, ProgressBar progressBar, Spinner stateSpinner, CheckBox tcCheckBox, TextView termsConditions, TextView textView, EditText username, LinearLayout usernameLayout, View arg24, TextView arg25, View root, Spinner arg27, View arg28, LinearLayout arg29, LinearLayout arg30, LinearLayout arg31, LinearLayout arg32, LinearLayout arg33, View arg34, View arg35, View arg36, View arg37) {
        this.rootView = rootView;
        this.button1 = button1;
        this.callUs = callUs;
        this.district = district;
        this.districtLayout = districtLayout;
        this.email = email;
        this.imageButton = imageButton;
        this.imageFileName = imageFileName;
        this.imageLayout = imageLayout;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.login = login;
        this.name = name;
        this.number = number;
        this.password = password;
        this.progressBar = progressBar;
        this.stateSpinner = stateSpinner;
        this.tcCheckBox = tcCheckBox;
        this.termsConditions = termsConditions;
        this.textView = textView;
        this.username = username;
        this.usernameLayout = usernameLayout;
        this.root = root;
        // From here each assignment reuses an earlier parameter, pairing button with button1,
        // editText with district, editText2 to editText6 with email, infoOne, infoTwo, name and
        // number, and so on.
        this.button = button1;
        this.editText = district;
        this.editText2 = email;
        this.editText3 = infoOne;
        this.editText4 = infoTwo;
        this.editText5 = name;
        this.editText6 = number;
        this.textInputEditText = password;
        this.spinner = stateSpinner;
        this.checkBox = tcCheckBox;
        this.editText7 = username;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root itself, which bind needs for its
        // cast; parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_sign_up_with_extra_fields, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; a null result breaks out of the labeled block so
        // the throw below can name that ID.
        int id;
        missingId: {
            id = R.id.button1;
            // findViewById casts to the declared type, so a view of another class under this ID
            // throws ClassCastException rather than the missing-view error.
            Button v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.call_us;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.district;
            EditText v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.email;
            EditText v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.image_button;
            Button v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.image_file_name;
            TextView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.image_layout;
            LinearLayout v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.info_one;
            EditText v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            LinearLayout v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.info_two;
            EditText v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            LinearLayout v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.login;
            TextView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.name;
            EditText v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.number;
            EditText v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText v16 = rootView.findViewById(id);
            if (v16 == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar v17 = rootView.findViewById(id);
            if (v17 == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner v18 = rootView.findViewById(id);
            if (v18 == null) {
                break missingId;
            }
            id = R.id.tc_check_box;
            CheckBox v19 = rootView.findViewById(id);
            if (v19 == null) {
                break missingId;
            }
            id = R.id.terms_conditions;
            TextView v20 = rootView.findViewById(id);
            if (v20 == null) {
                break missingId;
            }
            // Example: if every ID through terms_conditions is present but textView is absent, id
            // holds R.id.textView when the break runs, the two remaining first-pass lookups and
            // all thirteen second-pass lookups are skipped, and the message names textView.
            id = R.id.textView;
            TextView v21 = rootView.findViewById(id);
            if (v21 == null) {
                break missingId;
            }
            id = R.id.username;
            EditText v22 = rootView.findViewById(id);
            if (v22 == null) {
                break missingId;
            }
            id = R.id.username_layout;
            LinearLayout v23 = rootView.findViewById(id);
            if (v23 == null) {
                break missingId;
            }
            // Second pass: the thirteen IDs from here to image_button were all found above, so on
            // an unchanged tree these lookups find the same views again; each still breaks to the
            // throw on null.
            id = R.id.button1;
            View v24 = rootView.findViewById(id);
            if (v24 == null) {
                break missingId;
            }
            id = R.id.image_file_name;
            TextView v25 = rootView.findViewById(id);
            if (v25 == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner v27 = rootView.findViewById(id);
            if (v27 == null) {
                break missingId;
            }
            id = R.id.username;
            View v28 = rootView.findViewById(id);
            if (v28 == null) {
                break missingId;
            }
            id = R.id.username_layout;
            LinearLayout v29 = rootView.findViewById(id);
            if (v29 == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout v30 = rootView.findViewById(id);
            if (v30 == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            LinearLayout v31 = rootView.findViewById(id);
            if (v31 == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            LinearLayout v32 = rootView.findViewById(id);
            if (v32 == null) {
                break missingId;
            }
            id = R.id.image_layout;
            LinearLayout v33 = rootView.findViewById(id);
            if (v33 == null) {
                break missingId;
            }
            id = R.id.call_us;
            View v34 = rootView.findViewById(id);
            if (v34 == null) {
                break missingId;
            }
            id = R.id.login;
            View v35 = rootView.findViewById(id);
            if (v35 == null) {
                break missingId;
            }
            id = R.id.terms_conditions;
            View v36 = rootView.findViewById(id);
            if (v36 == null) {
                break missingId;
            }
            id = R.id.image_button;
            View v37 = rootView.findViewById(id);
            if (v37 == null) {
                break missingId;
            }
            // rootView appears twice: cast to RelativeLayout for the first parameter, which throws
            // ClassCastException for any other class, and as a plain View for the root parameter,
            // the slot with no v26 of its own.
            return new ActivitySignUpBinding((RelativeLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, (View) rootView, v27, v28, v29, v30, v31, v32, v33, v34, v35, v36, v37);
        }
        // Reachable only through a break, so id names the view whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
