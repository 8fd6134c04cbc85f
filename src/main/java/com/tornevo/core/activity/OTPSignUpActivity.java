/*
 * Runs a sign-up screen for a user who already has a phone number: onCreate inflates the layout,
 * checks that each required view exists, wraps them in an OtpSignUpBinding, fills a state spinner
 * and shows the phone number read-only. Register clicks go to a ClickDispatcher2 and back clicks
 * to a SwitchClickListener. As the OtpSignUpListener, the activity is then called back:
 * dismissLoading makes the form usable again, and onRegistrationSuccess saves the entered email,
 * starts a login session and replaces the task with MainActivity. Both callbacks use binding, so
 * they rely on onCreate having completed first.
 */
package com.tornevo.core.activity;

import app.ui.binding.OtpSignUpBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import app.auth.LoginSessionHelper;

import listener.OtpSignUpListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import config.AppConfig;

import app.listeners.ClickDispatcher2;
import app.listeners.OtpSpinnerAdapter;
import app.listeners.PurchaseActivity;
import app.listeners.SwitchClickListener;

/**
 * Inherits from PurchaseActivity, which supplies the loginManager used in onRegistrationSuccess.
 */
public class OTPSignUpActivity extends PurchaseActivity implements OtpSignUpListener {

    public static final int DEFAULT_INDEX = 0;
    public OtpSignUpBinding binding;
    /**
     * Spinner items: a "State" entry at index 0, then the R.array.india_states entries in order,
     * so a 36-entry array gives 37 items.
     */
    public ArrayList<String> states = new ArrayList<>();
    /**
     * Holds a reference to this same activity, set in onCreate.
     */
    public OTPSignUpActivity activity;
    /**
     * Phone number taken from the launching intent and shown in the number field.
     */
    public String phone;
    public OtpSpinnerAdapter spinnerAdapter;

    static {
        // Password rule pattern; the compiled result is not kept.
        Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; setContentView attaches the root once
        // every view has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_o_t_p_sign_up, null, false);
        int id;
        // Every required view must be present; otherwise the exception below names the missing one.
        missingView:
        {
            // id is reassigned before each lookup, so after a break it still holds the id of the
            // view that was missing.
            id = R.id.back_layout;
            LinearLayout backLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (backLayout == null) break missingView;
            id = R.id.call_us;
            TextView callUs = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (callUs == null) break missingView;
            id = R.id.district;
            EditText district = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (district == null) break missingView;
            id = R.id.district_layout;
            LinearLayout districtLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (districtLayout == null) break missingView;
            id = R.id.email;
            EditText email = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (email == null) break missingView;
            id = R.id.email_layout;
            LinearLayout emailLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (emailLayout == null) break missingView;
            id = R.id.fb_button;
            // This view and the ones checked at the phone_layout and state_layout lookups are only
            // tested for presence and are not passed to the binding.
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.fb_sign_in;
            LoginButton fbSignIn = (LoginButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fbSignIn == null) break missingView;
            id = R.id.google_sign_in;
            LinearLayout googleSignIn = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (googleSignIn == null) break missingView;
            id = R.id.imageView2;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView == null) break missingView;
            id = R.id.login;
            TextView login = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (login == null) break missingView;
            id = R.id.name;
            EditText name = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (name == null) break missingView;
            id = R.id.name_layout;
            LinearLayout nameLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (nameLayout == null) break missingView;
            id = R.id.number;
            EditText number = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (number == null) break missingView;
            id = R.id.or;
            TextView orText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (orText == null) break missingView;
            id = R.id.password;
            TextInputEditText password = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (password == null) break missingView;
            id = R.id.password_layout;
            LinearLayout passwordLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (passwordLayout == null) break missingView;
            id = R.id.phone_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingView;
            id = R.id.register;
            Button register = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (register == null) break missingView;
            id = R.id.state_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.state_spinner;
            Spinner stateSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (stateSpinner == null) break missingView;
            id = R.id.textView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView == null) break missingView;
            id = R.id.tv_header_title_text;
            TextView headerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (headerTitle == null) break missingView;

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            this.binding = new OtpSignUpBinding(root, backLayout, callUs, district,
                    districtLayout, email, emailLayout, fbSignIn,
                    googleSignIn, imageView, login, name, nameLayout,
                    number, orText, password, passwordLayout, progressBar,
                    register, stateSpinner, textView, headerTitle);
            setContentView(root);
            this.activity = this;
            // The launching intent must carry extras; getExtras() returns null without them, and
            // this call then throws a NullPointerException.
            this.phone = getIntent().getExtras().getString("phone");
            this.states.add("State");
            // The "State" entry is added first so that it sits at index 0, ahead of the real state
            // names.
            this.states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
            // The activity is passed twice: once as the context and once more in a second
            // argument.
            spinnerAdapter = new OtpSpinnerAdapter(this, this, states);
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
            ((Spinner) binding.stateSpinner).setAdapter(spinnerAdapter);

            // The district row starts out hidden; nothing in this file makes it visible again.
            binding.districtLayout.setVisibility(View.GONE);
            binding.llFbLogin.setVisibility(View.GONE);
            // The Google sign-in row is shown only while AppConfig.isSignInEnabled() returns true.
            binding.googleSignIn.setVisibility(AppConfig.isSignInEnabled() ? View.VISIBLE : View.GONE);

            ((Button) binding.register).setOnClickListener(new ClickDispatcher2(this, 14));
            binding.back.setOnClickListener(new SwitchClickListener(this, 9));

            ((EditText) binding.number).setText(this.phone);
            ((EditText) binding.number).setEnabled(false);
            ((EditText) binding.number).setClickable(false);
            // Returning here skips the throw below, which is reached only through a break.
            return;
        }
        // If, for example, the email field is absent, id is still R.id.email, so the message names
        // that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Undoes the loading state: the register button accepts taps again and the progress bar is
     * hidden, so the user can resubmit.
     */
    @Override
    public final void dismissLoading() {
        ((Button) binding.register).setEnabled(true);
        ((Button) binding.register).setClickable(true);
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
    }

    @Override
    public final void onRegistrationSuccess() {
        loginManager.saveEmail(((EditText) this.binding.email).getText().toString().trim());
        new LoginSessionHelper(OTPSignUpActivity.this).startSession();
        Intent intent = new Intent(OTPSignUpActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and everything beneath it, so pressing
        // back in MainActivity cannot return to sign-up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
