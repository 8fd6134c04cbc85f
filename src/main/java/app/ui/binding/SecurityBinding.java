/*
 * Exposes the password-change form's views: three text inputs, the submit button and the layout
 * around the current-password field. bind resolves five IDs in order and hands them to the only
 * constructor. That constructor also fills three alias fields, so the same views can be reached
 * under a second name. The inflate overloads share the three-argument path, which inflates
 * detached and attaches on request.
 */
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

    /**
     * Same object as securityChangeBtn, exposed under the wider View type.
     */
    @NonNull
    public final View button;

    @NonNull
    public final TextInputEditText securityConfirmPassword;

    @NonNull
    public final TextInputEditText securityCurrentPassword;

    @NonNull
    public final TextInputEditText securityNewPassword;

    /**
     * Same object as securityNewPassword, so text set or read through either name affects the one
     * input.
     */
    @NonNull
    public final EditText newPasswordInput;

    /**
     * Same object as currentPasswordLayout.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Takes six views but fills nine fields. button, newPasswordInput and container are filled
     * from securityChangeBtn, securityNewPassword and currentPasswordLayout rather than from
     * lookups of their own.
     */
    public SecurityBinding(LinearLayout rootView, RelativeLayout currentPasswordLayout, Button securityChangeBtn, TextInputEditText securityConfirmPassword, TextInputEditText securityCurrentPassword, TextInputEditText securityNewPassword) {
        this.rootView = rootView;
        this.currentPasswordLayout = currentPasswordLayout;
        this.securityChangeBtn = securityChangeBtn;
        this.button = securityChangeBtn;
        this.securityConfirmPassword = securityConfirmPassword;
        this.securityCurrentPassword = securityCurrentPassword;
        this.securityNewPassword = securityNewPassword;
        this.newPasswordInput = securityNewPassword;
        this.container = currentPasswordLayout;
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
        // False makes inflate return the form's root rather than the parent, which bind needs; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_security, parent, false);
        if (attachToParent) {
            // Only when asked is the view added to the parent, which must then be non-null.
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
            // Lookups run in this order, so when several views are missing the exception names the
            // first one in this sequence, starting with the current-password layout.
            id = R.id.current_password_layout;
            RelativeLayout currentPasswordLayout = rootView.findViewById(id);
            if (currentPasswordLayout == null) {
                break missingId;
            }
            id = R.id.security_change_btn;
            Button securityChangeBtn = rootView.findViewById(id);
            if (securityChangeBtn == null) {
                break missingId;
            }
            id = R.id.security_confirm_password;
            TextInputEditText securityConfirmPassword = rootView.findViewById(id);
            if (securityConfirmPassword == null) {
                break missingId;
            }
            id = R.id.security_current_password;
            TextInputEditText securityCurrentPassword = rootView.findViewById(id);
            if (securityCurrentPassword == null) {
                break missingId;
            }
            id = R.id.security_new_password;
            TextInputEditText securityNewPassword = rootView.findViewById(id);
            if (securityNewPassword == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws; the three confirm, current and
            // new inputs share one type, so their argument order must match the constructor's.
            return new SecurityBinding((LinearLayout) rootView, currentPasswordLayout, securityChangeBtn, securityConfirmPassword, securityCurrentPassword, securityNewPassword);
        }
        // id still names the view whose lookup failed; for example, if only the confirm field is
        // absent it holds R.id.security_confirm_password.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
