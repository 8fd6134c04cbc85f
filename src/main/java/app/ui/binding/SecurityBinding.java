package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_security.
 */
public final class SecurityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout currentPasswordLayout;

    @NonNull
    public final Button securityChangeBtn;

    @NonNull
    public final View button;

    @NonNull
    public final TextInputEditText securityConfirmPassword;

    @NonNull
    public final TextInputEditText securityCurrentPassword;

    @NonNull
    public final TextInputEditText securityNewPassword;

    @NonNull
    public final EditText newPasswordInput;

    @NonNull
    public final RelativeLayout container;

    public SecurityBinding(LinearLayout arg0, RelativeLayout arg1, Button arg2, TextInputEditText arg3, TextInputEditText arg4, TextInputEditText arg5) {
        this.rootView = arg0;
        this.currentPasswordLayout = arg1;
        this.securityChangeBtn = arg2;
        this.button = arg2;
        this.securityConfirmPassword = arg3;
        this.securityCurrentPassword = arg4;
        this.securityNewPassword = arg5;
        this.newPasswordInput = arg5;
        this.container = arg1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecurityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SecurityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static SecurityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.current_password_layout;
            RelativeLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.security_change_btn;
            Button v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.security_confirm_password;
            TextInputEditText v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.security_current_password;
            TextInputEditText v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.security_new_password;
            TextInputEditText v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            return new SecurityBinding((LinearLayout) rootView, v1, v2, v3, v4, v5);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
