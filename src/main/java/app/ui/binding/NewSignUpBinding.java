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

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final TextView firstNameField;

    @NonNull
    public final TextView lastNameField;

    @NonNull
    public final TextView phoneField;

    @NonNull
    public final TextView emailField;

    @NonNull
    public final TextView passwordField;

    @NonNull
    public final Spinner genderSpinner;

    @NonNull
    public final TextView dobField;

    @NonNull
    public final TextView weightField;

    @NonNull
    public final TextView heightField;

    @NonNull
    public final View progressView;

    @NonNull
    public final View submitButton;

    @NonNull
    public final View root;

    public NewSignUpBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox, @NonNull EditText dob, @NonNull EditText email, @NonNull EditText first, @NonNull Spinner gender, @NonNull EditText height, @NonNull EditText last, @NonNull TextInputEditText password, @NonNull EditText phone, @NonNull ProgressBar progressBar, @NonNull Button signUp, @NonNull EditText weight, @NonNull CheckBox termsCheckBox, @NonNull TextView firstNameField, @NonNull TextView lastNameField, @NonNull TextView phoneField, @NonNull TextView emailField, @NonNull TextView passwordField, @NonNull Spinner genderSpinner, @NonNull TextView dobField, @NonNull TextView weightField, @NonNull TextView heightField, @NonNull View progressView, @NonNull View submitButton, @NonNull View root) {
        this.rootView = rootView;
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
        this.termsCheckBox = termsCheckBox;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.genderSpinner = genderSpinner;
        this.dobField = dobField;
        this.weightField = weightField;
        this.heightField = heightField;
        this.progressView = progressView;
        this.submitButton = submitButton;
        this.root = root;
    }

    public NewSignUpBinding(RelativeLayout arg0, CheckBox arg1, EditText arg2, EditText arg3, EditText arg4, Spinner arg5, EditText arg6, EditText arg7, TextInputEditText arg8, EditText arg9, ProgressBar arg10, Button arg11, EditText arg12) {
        this.rootView = arg0;
        this.checkBox = arg1;
        this.dob = arg2;
        this.email = arg3;
        this.first = arg4;
        this.gender = arg5;
        this.height = arg6;
        this.last = arg7;
        this.password = arg8;
        this.phone = arg9;
        this.progressBar = arg10;
        this.signUp = arg11;
        this.weight = arg12;
        this.termsCheckBox = null;
        this.firstNameField = null;
        this.lastNameField = null;
        this.phoneField = null;
        this.emailField = null;
        this.passwordField = null;
        this.genderSpinner = null;
        this.dobField = null;
        this.weightField = null;
        this.heightField = null;
        this.progressView = null;
        this.submitButton = null;
        this.root = arg0;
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
        int id;
        missingId: {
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
            id = R.id.terms_check_box;
            CheckBox termsCheckBox = rootView.findViewById(id);
            if (termsCheckBox == null) {
                break missingId;
            }
            id = R.id.first_name_field;
            TextView firstNameField = rootView.findViewById(id);
            if (firstNameField == null) {
                break missingId;
            }
            id = R.id.last_name_field;
            TextView lastNameField = rootView.findViewById(id);
            if (lastNameField == null) {
                break missingId;
            }
            id = R.id.phone_field;
            TextView phoneField = rootView.findViewById(id);
            if (phoneField == null) {
                break missingId;
            }
            id = R.id.email_field;
            TextView emailField = rootView.findViewById(id);
            if (emailField == null) {
                break missingId;
            }
            id = R.id.password_field;
            TextView passwordField = rootView.findViewById(id);
            if (passwordField == null) {
                break missingId;
            }
            id = R.id.gender_spinner;
            Spinner genderSpinner = rootView.findViewById(id);
            if (genderSpinner == null) {
                break missingId;
            }
            id = R.id.dob_field;
            TextView dobField = rootView.findViewById(id);
            if (dobField == null) {
                break missingId;
            }
            id = R.id.weight_field;
            TextView weightField = rootView.findViewById(id);
            if (weightField == null) {
                break missingId;
            }
            id = R.id.height_field;
            TextView heightField = rootView.findViewById(id);
            if (heightField == null) {
                break missingId;
            }
            id = R.id.progress_view;
            View progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.submit_button;
            View submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            return new NewSignUpBinding((RelativeLayout) rootView, checkBox, dob, email, first, gender, height, last, password, phone, progressBar, signUp, weight, termsCheckBox, firstNameField, lastNameField, phoneField, emailField, passwordField, genderSpinner, dobField, weightField, heightField, progressView, submitButton, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
