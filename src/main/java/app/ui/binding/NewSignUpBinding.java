/*
 * Wraps the views of the activity_new_sign_up layout: name, contact, date-of-birth, height and
 * weight fields, a gender spinner, a check box, the password field, a progress bar and the sign-up
 * button. Inflation goes through the three-argument inflate, which inflates unattached, optionally
 * adds the root to the parent, and then calls bind. bind finds each child by ID in a fixed order
 * and builds the binding only if all twelve are present; otherwise it throws naming the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_new_sign_up.
 */
public final class NewSignUpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Second reference to the root, typed as plain View; the constructor fills it from the same
     * argument as rootView, so the two always refer to one object.
     */
    @NonNull
    public final View root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText dob;

    @NonNull
    public final EditText email;

    @NonNull
    public final EditText first;

    @NonNull
    public final Spinner gender;

    @NonNull
    public final EditText height;

    @NonNull
    public final EditText last;

    /**
     * Typed as TextInputEditText, so the lookup in bind requires that subtype under R.id.password
     * and throws ClassCastException for a plain EditText.
     */
    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final EditText phone;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button signUp;

    @NonNull
    public final EditText weight;

    /**
     * Assigns each argument to its field without checks; rootView is stored twice, once per root
     * field.
     */
    public NewSignUpBinding(RelativeLayout rootView, CheckBox checkBox, EditText dob, EditText email, EditText first, Spinner gender, EditText height, EditText last, TextInputEditText password, EditText phone, ProgressBar progressBar, Button signUp, EditText weight) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkBox = checkBox;
        this.dob = dob;
        this.email = email;
        this.first = first;
        this.gender = gender;
        this.height = height;
        this.last = last;
        this.password = password;
        this.phone = phone;
        this.progressBar = progressBar;
        this.signUp = signUp;
        this.weight = weight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NewSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout root, not parent;
        // attaching, when asked, is done by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NewSignUpBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the throw after the labeled block can report which view
        // was missing.
        int id;
        missingId: {
            // A failed lookup breaks out immediately, so only the first missing ID in this order
            // is reported; with check_box and weight both absent, for example, the message names
            // check_box.
            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.dob;
            EditText dob = rootView.findViewById(id);
            if (dob == null) {
                break missingId;
            }
            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }
            id = R.id.first;
            EditText first = rootView.findViewById(id);
            if (first == null) {
                break missingId;
            }
            id = R.id.gender;
            Spinner gender = rootView.findViewById(id);
            if (gender == null) {
                break missingId;
            }
            id = R.id.height;
            EditText height = rootView.findViewById(id);
            if (height == null) {
                break missingId;
            }
            id = R.id.last;
            EditText last = rootView.findViewById(id);
            if (last == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.sign_up;
            Button signUp = rootView.findViewById(id);
            if (signUp == null) {
                break missingId;
            }
            id = R.id.weight;
            EditText weight = rootView.findViewById(id);
            if (weight == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded; the root is cast to RelativeLayout
            // rather than looked up, so a different root type throws ClassCastException.
            return new NewSignUpBinding((RelativeLayout) rootView, checkBox, dob, email, first, gender, height, last, password, phone, progressBar, signUp, weight);
        }
        // Runs only after a break; getResourceName turns the stored int ID into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
