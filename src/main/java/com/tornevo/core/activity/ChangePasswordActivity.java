/*
 * Screen for setting a new password. It is opened with the user's email and an otp in its intent
 * extras. onCreate checks that seven views are present, stores five in an AuthFormBinding, and
 * hooks the submit button and the back label to shared click listeners. PASSWORD_PATTERN defines
 * which passwords are accepted. showNoResponseError closes the progress dialog, if one is showing,
 * and reports a server timeout.
 */
package com.tornevo.core.activity;

import app.listeners.ClickDispatcher2;
import app.listeners.PurchaseActivity;
import app.listeners.SwitchClickListener;
import app.ui.binding.AuthFormBinding;
import listener.ChangePasswordListener;
import config.AppConfig;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevo.mahesh_guruji.R;

import java.util.regex.Pattern;

public class ChangePasswordActivity extends PurchaseActivity implements ChangePasswordListener {
    /**
     * Needs at least one uppercase letter, at least one of @#$%^&+!- and six or more characters in
     * total. For example "Abc@12" matches, while "abcdef@" fails because it has no uppercase
     * letter. The trailing "-" in the class is a literal.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    public AuthFormBinding binding;
    /**
     * Null if the intent has no "userEmail" extra, and likewise for otp below.
     */
    public String userEmail;
    public String otp;
    /**
     * Only read by showNoResponseError, which tolerates it being null.
     */
    public ProgressDialog progressDialog3;

    public final void showNoResponseError() {
        // The dialog is dismissed only while the activity is not finishing. The toast below is
        // shown in every case.
        if (!isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog3;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog3.dismiss();
            }
        }
        Toast.makeText(this, this.getResources().getString(R.string.no_response_from_server_try_again_later), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        // Updated before each lookup so the exception names the first missing view.
        int missingId = R.id.change_password;
        Button changePasswordButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.change_password);
        if (changePasswordButton != null) {
            missingId = R.id.reset_pass_back;
            TextView backText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reset_pass_back);
            if (backText != null) {
                missingId = R.id.reset_pass_confirm_pass;
                EditText confirmPassword = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reset_pass_confirm_pass);
                if (confirmPassword != null) {
                    missingId = R.id.reset_pass_image;
                    // This view, the title and the header text are only checked for presence. They
                    // are not kept in the binding.
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reset_pass_image) != null) {
                        missingId = R.id.reset_pass_new_pass;
                        EditText newPassword = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reset_pass_new_pass);
                        if (newPassword != null) {
                            missingId = R.id.reset_pass_title;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reset_pass_title) != null) {
                                missingId = R.id.tv_header_title_text;
                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_header_title_text) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding keeps the root, the submit button, the back text
                                    // and both password fields.
                                    this.binding = new AuthFormBinding(root, changePasswordButton, backText, confirmPassword, newPassword);
                                    setContentView(root);
                                    this.userEmail = getIntent().getStringExtra("userEmail");
                                    this.otp = getIntent().getStringExtra("otp");
                                    this.binding.submitButton.setOnClickListener(new ClickDispatcher2(this, 3));
                                    this.binding.label.setOnClickListener(new SwitchClickListener(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached if any of the seven required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
