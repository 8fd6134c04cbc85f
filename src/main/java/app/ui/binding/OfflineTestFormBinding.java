/*
 * Gives typed access to the offline_test_form layout. It has text inputs for name, mobile number
 * and its confirmation, email, care-of, date of birth and address, plus two container layouts and
 * two radio views. The inflate overloads create the layout and pass its root to bind, which
 * resolves the eleven IDs in order and throws on the first one missing. The class only exposes the
 * views, so comparing the two mobile inputs or reading the radios is up to its callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.offline_test_form.
 */
public final class OfflineTestFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText nameInput;

    /**
     * mobileInput and confirmMobileInput are distinct EditTexts from separate IDs, and nothing
     * here ties their contents together.
     */
    @NonNull
    public final EditText mobileInput;

    @NonNull
    public final EditText confirmMobileInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText careOfInput;

    @NonNull
    public final EditText dobInput;

    @NonNull
    public final EditText addressInput;

    /**
     * Both containers are bound as LinearLayout. If the layout declares another type under
     * tehsil_layout or enrolled_layout, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tehsilLayout;

    @NonNull
    public final LinearLayout enrolledLayout;

    /**
     * Typed as plain View, so radio-specific calls such as reading the checked state need a cast
     * by the caller.
     */
    @NonNull
    public final View yesRadio;

    @NonNull
    public final View noRadio;

    public OfflineTestFormBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput, @NonNull EditText mobileInput, @NonNull EditText confirmMobileInput, @NonNull EditText emailInput, @NonNull EditText careOfInput, @NonNull EditText dobInput, @NonNull EditText addressInput, @NonNull LinearLayout tehsilLayout, @NonNull LinearLayout enrolledLayout, @NonNull View yesRadio, @NonNull View noRadio) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.confirmMobileInput = confirmMobileInput;
        this.emailInput = emailInput;
        this.careOfInput = careOfInput;
        this.dobInput = dobInput;
        this.addressInput = addressInput;
        this.tehsilLayout = tehsilLayout;
        this.enrolledLayout = enrolledLayout;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineTestFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineTestFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OfflineTestFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params suited
        // to that parent while leaving it unattached.
        View root = inflater.inflate(R.layout.offline_test_form, parent, false);
        // A true flag calls addView on parent, so it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OfflineTestFormBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that failed.
        int id;
        missingId: {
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
            id = R.id.confirm_mobile_input;
            EditText confirmMobileInput = rootView.findViewById(id);
            if (confirmMobileInput == null) {
                break missingId;
            }
            id = R.id.email_input;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.care_of_input;
            EditText careOfInput = rootView.findViewById(id);
            if (careOfInput == null) {
                break missingId;
            }
            id = R.id.dob_input;
            EditText dobInput = rootView.findViewById(id);
            if (dobInput == null) {
                break missingId;
            }
            id = R.id.address_input;
            EditText addressInput = rootView.findViewById(id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.tehsil_layout;
            LinearLayout tehsilLayout = rootView.findViewById(id);
            if (tehsilLayout == null) {
                break missingId;
            }
            id = R.id.enrolled_layout;
            LinearLayout enrolledLayout = rootView.findViewById(id);
            if (enrolledLayout == null) {
                break missingId;
            }
            // The radios are checked last. A layout missing both a radio and an earlier input
            // therefore reports only the input.
            id = R.id.yes_radio;
            View yesRadio = rootView.findViewById(id);
            if (yesRadio == null) {
                break missingId;
            }
            id = R.id.no_radio;
            View noRadio = rootView.findViewById(id);
            if (noRadio == null) {
                break missingId;
            }
            return new OfflineTestFormBinding((LinearLayout) rootView, nameInput, mobileInput, confirmMobileInput, emailInput, careOfInput, dobInput, addressInput, tehsilLayout, enrolledLayout, yesRadio, noRadio);
        }
        // Example: if dob_input is absent, the checks stop at that step and the message names
        // dob_input. This happens even when later views such as address_input are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
