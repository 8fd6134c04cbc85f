/*
 * Wraps the views of the new_otp_sign_up layout in one object whose final fields give typed access
 * to each input, layout row, spinner, button and progress bar. The three inflate overloads all end
 * in the three-argument form. That form inflates the layout without attaching it, optionally adds
 * it to the parent, and passes the resulting root to bind. bind looks up each child by ID in a
 * fixed order, then either hands them all to the constructor or throws naming the first ID it
 * could not find. Every field points into the one tree that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.new_otp_sign_up.
 */
public final class NewOtpSignUpBinding implements ViewBinding {
    /**
     * Top-level element of the layout; bind casts the view it receives to RelativeLayout, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final EditText district;

    @NonNull
    public final LinearLayout districtLayout;

    @NonNull
    public final EditText email;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final EditText infoOne;

    @NonNull
    public final LinearLayout infoOneLayout;

    @NonNull
    public final EditText infoTwo;

    @NonNull
    public final LinearLayout infoTwoLayout;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText number;

    /**
     * The only text field typed as TextInputEditText; the lookup in bind assigns to this subtype,
     * so a plain EditText under R.id.password would throw ClassCastException.
     */
    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button register;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final Spinner stateSpinner;

    /**
     * Stores the views exactly as passed and checks nothing; bind calls this only after every
     * lookup has returned a view.
     */
    public NewOtpSignUpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLayout, @NonNull EditText district, @NonNull LinearLayout districtLayout, @NonNull EditText email, @NonNull LinearLayout emailLayout, @NonNull EditText infoOne, @NonNull LinearLayout infoOneLayout, @NonNull EditText infoTwo, @NonNull LinearLayout infoTwoLayout, @NonNull EditText name, @NonNull EditText number, @NonNull TextInputEditText password, @NonNull LinearLayout passwordLayout, @NonNull ProgressBar progressBar, @NonNull Button register, @NonNull LinearLayout stateLayout, @NonNull Spinner stateSpinner) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.district = district;
        this.districtLayout = districtLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.name = name;
        this.number = number;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.register = register;
        this.stateLayout = stateLayout;
        this.stateSpinner = stateSpinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewOtpSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's layout_
        // attributes against, so those attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewOtpSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params for the root; the root is not added to it, which
        // leaves attachment to the caller.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NewOtpSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout's own root rather than
        // parent, and that root is the view bind must receive and cast.
        View root = inflater.inflate(R.layout.new_otp_sign_up, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException; the two shorter
        // overloads pass false and never reach this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NewOtpSignUpBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break the throw below can name
        // exactly which view was missing.
        int id;
        // Labeled block: success returns from inside it, and any failed lookup breaks out to the
        // throw, so the throw runs only on failure.
        missingId: {
            // Lookups stop at the first miss: if back_layout and district were both absent, only
            // back_layout would be reported.
            id = R.id.back_layout;
            LinearLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }
            id = R.id.district;
            EditText district = rootView.findViewById(id);
            if (district == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout districtLayout = rootView.findViewById(id);
            if (districtLayout == null) {
                break missingId;
            }
            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }
            id = R.id.email_layout;
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.info_one;
            EditText infoOne = rootView.findViewById(id);
            if (infoOne == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            LinearLayout infoOneLayout = rootView.findViewById(id);
            if (infoOneLayout == null) {
                break missingId;
            }
            id = R.id.info_two;
            EditText infoTwo = rootView.findViewById(id);
            if (infoTwo == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            LinearLayout infoTwoLayout = rootView.findViewById(id);
            if (infoTwoLayout == null) {
                break missingId;
            }
            id = R.id.name;
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.number;
            EditText number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }
            id = R.id.password_layout;
            LinearLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.register;
            Button register = rootView.findViewById(id);
            if (register == null) {
                break missingId;
            }
            id = R.id.state_layout;
            LinearLayout stateLayout = rootView.findViewById(id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner stateSpinner = rootView.findViewById(id);
            if (stateSpinner == null) {
                break missingId;
            }
            // Reached only when all seventeen child lookups succeeded; the root itself is not
            // looked up, only cast.
            return new NewOtpSignUpBinding((RelativeLayout) rootView, backLayout, district, districtLayout, email, emailLayout, infoOne, infoOneLayout, infoTwo, infoTwoLayout, name, number, password, passwordLayout, progressBar, register, stateLayout, stateSpinner);
        }
        // getResourceName expands the int ID into its package:type/entry form, so a missing state
        // spinner is reported with a name ending in id/state_spinner rather than as a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
