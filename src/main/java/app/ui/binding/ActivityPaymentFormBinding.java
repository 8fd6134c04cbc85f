/*
 * Gives typed access to seven views of one layout, plus its LinearLayout root. inflate creates the
 * tree with no parent, and bind passes it to the private constructor, which fills each field with
 * one findViewById call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_payment_form.
 */
public final class ActivityPaymentFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final Spinner stateSpinner;

    @NonNull
    public final EditText pincodeInput;

    @NonNull
    public final Button submitButton;

    /**
     * The cast throws ClassCastException for a root of another type; no lookup result is checked,
     * so an ID the layout lacks leaves its field null instead of failing here.
     */
    private ActivityPaymentFormBinding(@NonNull View root) {
        this.rootView = (LinearLayout) root;
        this.nameInput = root.findViewById(R.id.name_input);
        this.phoneInput = root.findViewById(R.id.phone_input);
        this.addressInput = root.findViewById(R.id.address_input);
        this.cityInput = root.findViewById(R.id.city_input);
        this.stateSpinner = root.findViewById(R.id.state_spinner);
        this.pincodeInput = root.findViewById(R.id.pincode_input);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment_form, null, false));
    }

    @NonNull
    public static ActivityPaymentFormBinding bind(@NonNull View rootView) {
        // Each call builds a fresh instance with fresh lookups.
        return new ActivityPaymentFormBinding(rootView);
    }
}
