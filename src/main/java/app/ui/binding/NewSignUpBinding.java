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

    public NewSignUpBinding(RelativeLayout arg0, CheckBox arg1, EditText arg2, EditText arg3, EditText arg4, Spinner arg5, EditText arg6, EditText arg7, TextInputEditText arg8, EditText arg9, ProgressBar arg10, Button arg11, EditText arg12) {
        this.rootView = arg0;
        this.root = arg0;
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
            CheckBox v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.dob;
            EditText v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.email;
            EditText v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.first;
            EditText v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.gender;
            Spinner v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.height;
            EditText v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.last;
            EditText v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.sign_up;
            Button v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.weight;
            EditText v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            return new NewSignUpBinding((RelativeLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
