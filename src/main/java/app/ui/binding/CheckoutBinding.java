/*
 * Holds typed references to the views of the checkout layout: text fields, a spinner, the pincode
 * field with its verify control and status text, and a checkout control. Callers either use an
 * inflate overload, which inflates the layout and passes its root to bind, or call bind on a view
 * that is already inflated. bind looks up each child ID in a fixed order and builds the instance,
 * or throws naming the first ID it could not find. Every field is final and is set once, in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.checkout.
 */
public final class CheckoutBinding implements ViewBinding {
    /**
     * bind casts whatever view it is given to LinearLayout, so only a LinearLayout root can be
     * bound here.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Spinner userState;

    /**
     * checkOutBtn and verifyPincode are typed only as View, so callers can attach click listeners
     * but must cast for button-specific calls.
     */
    @NonNull
    public final View checkOutBtn;

    @NonNull
    public final View verifyPincode;

    @NonNull
    public final EditText userPinCode;

    @NonNull
    public final TextView pincodeStatus;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText phone2Input;

    @NonNull
    public final EditText careOfInput;

    @NonNull
    public final EditText postInput;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final EditText landmarkInput;

    /**
     * Stores each reference as given and checks nothing; a direct caller must pass non-null views
     * of this layout, which bind ensures through its lookups.
     */
    public CheckoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner userState, @NonNull View checkOutBtn, @NonNull View verifyPincode, @NonNull EditText userPinCode, @NonNull TextView pincodeStatus, @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull EditText phone2Input, @NonNull EditText careOfInput, @NonNull EditText postInput, @NonNull EditText addressInput, @NonNull EditText cityInput, @NonNull EditText landmarkInput) {
        this.rootView = rootView;
        this.userState = userState;
        this.checkOutBtn = checkOutBtn;
        this.verifyPincode = verifyPincode;
        this.userPinCode = userPinCode;
        this.pincodeStatus = pincodeStatus;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.phone2Input = phone2Input;
        this.careOfInput = careOfInput;
        this.postInput = postInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.landmarkInput = landmarkInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance each time, the one stored by the constructor.
        return rootView;
    }

    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container
        // until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout params come from the
        // parent type, and it keeps the return value the layout root. With attach true, inflate
        // would return the parent instead, and bind needs the layout root.
        View root = inflater.inflate(R.layout.checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CheckoutBinding bind(@NonNull View rootView) {
        // Always holds the ID tried last, so when a lookup fails and breaks out, the throw below
        // reports exactly that ID.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw. Lookups run in field order, so only the first absent view is reported: with
        // both phoneInput and cityInput absent, the message names phoneInput.
        missingId: {
            id = R.id.userState;
            // findViewById searches rootView and its whole subtree, and the generic result is cast
            // by assignment, so a view with this ID that is not a Spinner throws
            // ClassCastException rather than breaking out.
            Spinner userState = rootView.findViewById(id);
            if (userState == null) {
                break missingId;
            }
            id = R.id.checkOutBtn;
            View checkOutBtn = rootView.findViewById(id);
            if (checkOutBtn == null) {
                break missingId;
            }
            id = R.id.verify_pincode;
            View verifyPincode = rootView.findViewById(id);
            if (verifyPincode == null) {
                break missingId;
            }
            id = R.id.userPinCode;
            EditText userPinCode = rootView.findViewById(id);
            if (userPinCode == null) {
                break missingId;
            }
            id = R.id.pincode_status;
            TextView pincodeStatus = rootView.findViewById(id);
            if (pincodeStatus == null) {
                break missingId;
            }
            id = R.id.nameInput;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.phoneInput;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.phone2Input;
            EditText phone2Input = rootView.findViewById(id);
            if (phone2Input == null) {
                break missingId;
            }
            id = R.id.careOfInput;
            EditText careOfInput = rootView.findViewById(id);
            if (careOfInput == null) {
                break missingId;
            }
            id = R.id.postInput;
            EditText postInput = rootView.findViewById(id);
            if (postInput == null) {
                break missingId;
            }
            id = R.id.addressInput;
            EditText addressInput = rootView.findViewById(id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.cityInput;
            EditText cityInput = rootView.findViewById(id);
            if (cityInput == null) {
                break missingId;
            }
            id = R.id.landmarkInput;
            EditText landmarkInput = rootView.findViewById(id);
            if (landmarkInput == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups found a view; the LinearLayout cast happens
            // only now, after the lookups.
            return new CheckoutBinding((LinearLayout) rootView, userState, checkOutBtn, verifyPincode, userPinCode, pincodeStatus, nameInput, phoneInput, phone2Input, careOfInput, postInput, addressInput, cityInput, landmarkInput);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, and it
        // throws Resources.NotFoundException if these resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
