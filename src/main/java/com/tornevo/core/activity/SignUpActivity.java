/*
 * Builds the sign-up screen and completes Google sign-in through Firebase. onCreate inflates
 * activity_signup and resolves each required child view through requireView, so a layout missing
 * any of them throws during startup. It packs the views into ActivitySignUpBinding2, fills the
 * state spinner and attaches the click handlers, and AppConfig flags decide whether the district
 * and state rows are shown. A Google sign-in result arrives in onActivityResult, matched by
 * googleSignInRequestCode; there the account's ID token becomes a Firebase credential, and the
 * sign-in completion is handed to GoogleLinkResultListener.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActivitySignUpBinding2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import config.AppConfig;
import logging.Logger;
import com.google.android.gms.tasks.Task;

import app.listeners.BaseActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickListener;
import app.listeners.CloseClickListener;
import app.listeners.GoogleLinkResultListener;
import app.listeners.SignUpSpinnerAdapter;

public class SignUpActivity extends BaseActivity {

    public ActivitySignUpBinding2 binding;
    public ProgressDialog progressDialog14;
    public FirebaseAuth firebaseAuth;
    public int googleSignInRequestCode;
    public AuthCredential authCredential;
    public FirebaseUser authData;
    public AuthenticationViewModel authViewModel;
    public com.tornevo.core.activity.SignUpActivity activity;
    public SignUpSpinnerAdapter stateAdapter;
    /**
     * Matches only when the input has at least one uppercase letter, at least one of @#$%^&+!- and
     * at least six characters in total; for example "Abc@12" matches, while "abc@12" (no
     * uppercase) and "Ab@1" (too short) do not.
     */
    public static final Pattern passwordPattern = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    /**
     * Filled in onCreate: the "State" placeholder goes at index 0 and the india_states array
     * follows, so a real state is at position 1 or higher.
     */
    public ArrayList<String> stateList;

    public SignUpActivity() {
        this.stateList = new ArrayList<>();
        // onActivityResult compares against this value to recognise results from Google sign-in;
        // any other request code skips the sign-in branch.
        this.googleSignInRequestCode = 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner adapter below receives this reference as its second argument.
        activity = this;
        if (AppConfig.screenshotDisabled) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE; it is set here only when
            // AppConfig.screenshotDisabled is true.
            getWindow().setFlags(8192, 8192);
        }
        // 32 is SOFT_INPUT_ADJUST_PAN, so the window pans to keep the focused field visible when
        // the keyboard opens.
        getWindow().setSoftInputMode(32);
        View view = getLayoutInflater().inflate(R.layout.activity_signup, null, false);
        Button button1 = requireView(view, R.id.button1);
        TextView callUs = requireView(view, R.id.call_us);
        EditText district = requireView(view, R.id.district);
        LinearLayout districtLayout = requireView(view, R.id.district_layout);
        EditText email = requireView(view, R.id.email);
        // The result is discarded, but the lookup still throws if the view is missing from the
        // layout.
        requireView(view, R.id.email_layout);
        requireView(view, R.id.fb_button);
        requireView(view, R.id.fb_sign_in);
        requireView(view, R.id.google_sign_in);
        requireView(view, R.id.imageView2);
        TextView login = requireView(view, R.id.login);
        EditText name = requireView(view, R.id.name);
        EditText number = requireView(view, R.id.number);
        requireView(view, R.id.or);
        TextInputEditText password = requireView(view, R.id.password);
        ProgressBar progressBar = requireView(view, R.id.progressBar);
        LinearLayout stateLayout = requireView(view, R.id.state_layout);
        Spinner stateSpinner = requireView(view, R.id.state_spinner);
        CheckBox tcCheckBox = requireView(view, R.id.tc_check_box);
        TextView termsConditions = requireView(view, R.id.terms_conditions);
        TextView textView = requireView(view, R.id.textView);
        requireView(view, R.id.textViewLayout);
        requireView(view, R.id.tv_header_title_text);
        EditText username = requireView(view, R.id.username);
        LinearLayout usernameLayout = requireView(view, R.id.username_layout);
        // The cast assumes that activity_signup's root element is a RelativeLayout; any other root
        // type throws ClassCastException here.
        RelativeLayout root = (RelativeLayout) view;
        this.binding = new ActivitySignUpBinding2(root, button1, callUs, district, districtLayout, email, login,
                name, number, password, progressBar, stateLayout, stateSpinner, tcCheckBox, termsConditions,
                textView, username, usernameLayout);
        setContentView(root);
        // The provider is scoped to this activity, so the same AuthenticationViewModel instance is
        // returned after a configuration change.
        this.authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        this.firebaseAuth = FirebaseAuth.getInstance();
        this.progressDialog14 = new ProgressDialog(this);
        this.progressDialog14.setMessage(getResources().getString(R.string.please_wait));
        // Not cancelable, so the dialog stays up until code dismisses it, as the ApiException path
        // does.
        this.progressDialog14.setCancelable(false);

        // Placeholder entry at index 0, ahead of the real states.
        this.stateList.add("State");
        this.stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        this.stateAdapter = new SignUpSpinnerAdapter(this, activity,stateList);
        this.stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.binding.stateSpinner.setAdapter(this.stateAdapter);

        // Each listener receives this activity and its own integer argument.
        this.binding.textView.setOnClickListener(new CloseClickListener(this, 13));
        this.binding.button.setOnClickListener(new ClickListener(this, 12));
        this.binding.callUs.setOnClickListener(new ClickDispatcher4(this, 18));
        this.binding.login.setOnClickListener(new ClickDispatchListener(this, 17));
        this.binding.termsConditions.setOnClickListener(new ClickActionHandler(this, 14));

        // The username field and its container are hidden in every case; no flag controls them.
        this.binding.username.setVisibility(View.GONE);
        this.binding.usernameLayout.setVisibility(View.GONE);

        // The district and state rows are visible only when their AppConfig checks return true;
        // otherwise they are GONE and take no space.
        this.binding.districtLayout.setVisibility(AppConfig.isDistrictEnabled() ? View.VISIBLE : View.GONE);
        this.binding.stateLayout.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only sign-in results are handled; other request codes skip this branch.
        if (requestCode == this.googleSignInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // The dialog is shown before getResult so the wait covers the Firebase call; the
                // catch block cancels it if getResult throws.
                this.progressDialog14.show();
                // Throws ApiException when the sign-in task failed; that exception's status code
                // is logged below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Logger.debug(account.toString());
                // Only the ID token is passed; the access-token argument is null.
                this.authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
                this.firebaseAuth.signInWithCredential(this.authCredential).addOnCompleteListener(this, new GoogleLinkResultListener( this, account));
            } catch (ApiException e) {
                // Cancels the dialog shown before getResult, since no Firebase call was started.
                this.progressDialog14.cancel();
                Logger.debug("signInResult:failed code=%s", Integer.valueOf(e.getStatusCode()));
                Toast.makeText(this, getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // Every result ends in a NullPointerException here.
        throw null;
    }

    // Looks up a child view and fails like generated view binding code when it is missing.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The cast to T is unchecked, so a view of the wrong type throws ClassCastException at the
        // caller's assignment, not in this method.
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) child;
    }
}
