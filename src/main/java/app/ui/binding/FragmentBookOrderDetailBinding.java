/*
 * Gives typed access to the views of the book order detail layout. The inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by ID in a fixed order and
 * hands them all to the constructor. The fields are final, so one binding stays tied to the single
 * view tree it was built from, and pincodeInput is given the same EditText as userPinCode rather
 * than found separately.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_book_order_detail.
 */
public final class FragmentBookOrderDetailBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the root it receives to RelativeLayout, and getRoot
     * returns this field.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button checkOutBtn;

    @NonNull
    public final EditText landMarkEt;

    @NonNull
    public final TextView pincodeStatus;

    @NonNull
    public final EditText userAddress;

    @NonNull
    public final EditText userCareOf;

    @NonNull
    public final EditText userCity;

    @NonNull
    public final EditText userName;

    @NonNull
    public final EditText userPhone;

    @NonNull
    public final EditText userPhone2;

    @NonNull
    public final EditText userPinCode;

    @NonNull
    public final EditText userPost;

    @NonNull
    public final Spinner userState;

    @NonNull
    public final TextView verifyPincode;

    /**
     * Not looked up by bind: the constructor assigns it the userPinCode view, so both fields name
     * one EditText and text set through either shows in both.
     */
    @NonNull
    public final EditText pincodeInput;

    /**
     * Stores each argument without checks; bind calls it only after every lookup has found a view,
     * passing the views in lookup order.
     */
    public FragmentBookOrderDetailBinding(RelativeLayout rootView, Button checkOutBtn, EditText landMarkEt, TextView pincodeStatus, EditText userAddress, EditText userCareOf, EditText userCity, EditText userName, EditText userPhone, EditText userPhone2, EditText userPinCode, EditText userPost, Spinner userState, TextView verifyPincode) {
        this.rootView = rootView;
        this.checkOutBtn = checkOutBtn;
        this.landMarkEt = landMarkEt;
        this.pincodeStatus = pincodeStatus;
        this.userAddress = userAddress;
        this.userCareOf = userCareOf;
        this.userCity = userCity;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.userPost = userPost;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
        // The constructor has no parameter for this field, so it reuses the userPinCode argument.
        this.pincodeInput = userPinCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies LayoutParams; the new view is not added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is what bind needs, while still building LayoutParams from parent when one is given;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_book_order_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind
            // runs, so if bind throws, the view stays in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentBookOrderDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found.
        int id;
        // Every failed lookup breaks out of this labeled block, and the block's only normal exit
        // is the return at its end, so the throw below runs only after a break. Lookups run in a
        // fixed order, so when several views are missing, only the first in this order is
        // reported.
        missingId: {
            id = R.id.checkOutBtn;
            // The generic findViewById result is cast to the declared type, so a view with this ID
            // but of an incompatible class throws ClassCastException here instead of being
            // reported as missing.
            Button checkOutBtn = rootView.findViewById(id);
            if (checkOutBtn == null) {
                break missingId;
            }
            id = R.id.landMarkEt;
            EditText landMarkEt = rootView.findViewById(id);
            if (landMarkEt == null) {
                break missingId;
            }
            id = R.id.pincode_status;
            TextView pincodeStatus = rootView.findViewById(id);
            if (pincodeStatus == null) {
                break missingId;
            }
            id = R.id.userAddress;
            EditText userAddress = rootView.findViewById(id);
            if (userAddress == null) {
                break missingId;
            }
            id = R.id.userCareOf;
            EditText userCareOf = rootView.findViewById(id);
            if (userCareOf == null) {
                break missingId;
            }
            id = R.id.userCity;
            EditText userCity = rootView.findViewById(id);
            if (userCity == null) {
                break missingId;
            }
            id = R.id.userName;
            EditText userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.userPhone;
            EditText userPhone = rootView.findViewById(id);
            if (userPhone == null) {
                break missingId;
            }
            id = R.id.userPhone2;
            EditText userPhone2 = rootView.findViewById(id);
            if (userPhone2 == null) {
                break missingId;
            }
            id = R.id.userPinCode;
            EditText userPinCode = rootView.findViewById(id);
            if (userPinCode == null) {
                break missingId;
            }
            id = R.id.userPost;
            EditText userPost = rootView.findViewById(id);
            if (userPost == null) {
                break missingId;
            }
            id = R.id.userState;
            Spinner userState = rootView.findViewById(id);
            if (userState == null) {
                break missingId;
            }
            id = R.id.verify_pincode;
            TextView verifyPincode = rootView.findViewById(id);
            if (verifyPincode == null) {
                break missingId;
            }
            // Reached only when all 13 child views were found; the cast requires the layout's top
            // view to be a RelativeLayout.
            return new FragmentBookOrderDetailBinding((RelativeLayout) rootView, checkOutBtn, landMarkEt, pincodeStatus, userAddress, userCareOf, userCity, userName, userPhone, userPhone2, userPinCode, userPost, userState, verifyPincode);
        }
        // getResourceName turns the numeric ID into its full resource name, so a missing
        // landMarkEt gives a message ending in id/landMarkEt.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
