/*
 * Drives a two-panel screen built from the activity_forgot_password layout, with a progress dialog
 * shown while work is pending. onCreate looks up every required view and fails fast if any is
 * absent. It then packs the views into a QuizAttemptBinding and attaches click listeners to three
 * of them. The show methods switch the screen: showProgress raises a blocking dialog, showToast
 * closes it and brings back the root panel with a message, and showOtpMessage closes it and
 * reveals the viewAndCount panel with text. The dialog is created in onCreate, so these methods
 * rely on onCreate having run first.
 */
package com.tornevo.core.activity;

import app.ui.binding.QuizAttemptBinding;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevo.mahesh_guruji.R;

import callbacks.ForgotPasswordListener;

import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher6;
import app.listeners.DispatchingClickListener;
import app.listeners.PurchaseActivity;

import config.AppConfig;

public class ForgotPasswordActivity extends PurchaseActivity implements ForgotPasswordListener {

    public QuizAttemptBinding binding;
    public ProgressDialog progressDialog;
    public String emailAddress;
    public String otp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When AppConfig disables screenshots, FLAG_SECURE keeps the window's content out of
        // screenshots and off non-secure displays.
        if(AppConfig.screenshotDisabled)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
        // Each lookup first records its id in missingId, so the exception at the end names exactly
        // the first view the layout lacks; because the checks are nested, a view is looked up only
        // after every earlier one was found.
        int missingId = R.id.checkEmailLayout;
        LinearLayout checkEmailLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkEmailLayout);
        if (checkEmailLayout != null) {
            missingId = R.id.forgot_pass_back;
            TextView forgotPassBack = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.forgot_pass_back);
            if (forgotPassBack != null) {
                missingId = R.id.forgot_pass_back_Layout;
                LinearLayout forgotPassBackLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        R.id.forgot_pass_back_Layout);
                if (forgotPassBackLayout != null) {
                    missingId = R.id.forgot_pass_email;
                    EditText forgotPassEmail = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.forgot_pass_email);
                    if (forgotPassEmail != null) {
                        missingId = R.id.forgot_pass_image;
                        // This view is only checked for presence and is not passed to the binding.
                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.forgot_pass_image) != null) {
                            missingId = R.id.forgot_pass_otp;
                            EditText forgotPassOtp = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.forgot_pass_otp);
                            if (forgotPassOtp != null) {
                                missingId = R.id.forgot_pass_title;
                                TextView forgotPassTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.forgot_pass_title);
                                if (forgotPassTitle != null) {
                                    missingId = R.id.otpLayout;
                                    LinearLayout otpLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.otpLayout);
                                    if (otpLayout != null) {
                                        missingId = R.id.otp_message;
                                        TextView otpMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.otp_message);
                                        if (otpMessage != null) {
                                            missingId = R.id.send_otp;
                                            Button sendOtp = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.send_otp);
                                            if (sendOtp != null) {
                                                missingId = R.id.tv_header_title_text;
                                                TextView headerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.tv_header_title_text);
                                                if (headerTitle != null) {
                                                    missingId = R.id.verify_otp;
                                                    Button verifyOtp = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.verify_otp);
                                                    if (verifyOtp != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws ClassCastException instead of the
                                                        // missing-view error.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        this.binding = new QuizAttemptBinding(rootLayout, checkEmailLayout,
                                                                forgotPassBack, forgotPassBackLayout, forgotPassEmail,
                                                                forgotPassOtp, forgotPassTitle, otpLayout, otpMessage,
                                                                sendOtp, headerTitle, verifyOtp);
                                                        setContentView(rootLayout);
                                                        // The dialog is built once here and shared by
                                                        // showProgress, showToast and showOtpMessage.
                                                        progressDialog = new ProgressDialog(this);

                                                        ((Button) binding.solution).setOnClickListener(new ClickDispatcher6(this, 7));
                                                        // Three views receive listeners here, each built
                                                        // with this activity and a distinct integer code (7,
                                                        // 9 and 10).
                                                        binding.attemptCount.setOnClickListener(new DispatchingClickListener(this, 9));
                                                        ((Button) binding.viewCountLayout).setOnClickListener(new ClickDispatcher2(this, 10));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns missingId
        // into a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Ends a pending step with a message: the dialog is dismissed only while the activity is not
     * finishing and the dialog is showing, but the long toast and the panel switch happen either
     * way, making root visible and hiding viewAndCount.
     */
    public final void showToast(String msg) {
        if (!isFinishing())
            if ((progressDialog != null) && progressDialog.isShowing())
                progressDialog.dismiss();

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        binding.root.setVisibility(View.VISIBLE);
        binding.viewAndCount.setVisibility(View.GONE);
    }

    /**
     * Mirrors showToast: after the same guarded dismiss, it puts msg into questionCount and swaps
     * the panels the other way, hiding root and showing viewAndCount.
     */
    public final void showOtpMessage(String msg){
        if (!isFinishing())
            if ((progressDialog != null) && progressDialog.isShowing())
                progressDialog.dismiss();

        binding.questionCount.setText(msg);
        binding.questionCount.setVisibility(View.VISIBLE);
        binding.root.setVisibility(View.GONE);
        binding.viewAndCount.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the shared dialog with a fixed title and the given message; setCancelable(false) stops
     * the user from closing it, so it stays up until showToast or showOtpMessage dismisses it.
     */
    public final void showProgress(String progress){
        progressDialog.setTitle(getResources().getString(R.string.please_wait_));
        progressDialog.setMessage(progress);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
