/*
 * Collects sign-up details on a single form, binds its views by hand, and on a successful sign-up
 * copies the returned account into userSession before leaving the screen. onCreate builds the
 * binding, obtains an AuthenticationViewModel and attaches click handlers to the date-of-birth
 * field and the sign-up button. onSignUpSuccess and onSignUpError are the SignUpCallback results
 * that end an attempt; both re-enable the button and take the progress bar off the screen. On
 * success the activity either opens MainActivity or returns result code 111 to its caller,
 * depending on AppConfig, and it finishes in both cases.
 */
package com.tornevo.core.activity;

import app.ui.binding.NewSignUpBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.auth.FirebaseCacheCleaner;

import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import app.auth.LoginSessionHelper;

import callbacks.SignUpCallback;

import utils.AppUtils;

import kotlin.collections.CollectionsKt;

import config.AppConfig;

import app.listeners.ClickDispatcher2;
import app.listeners.PurchaseActivity;
import app.listeners.SwitchClickListener;

public final class NewSignUpActivity extends PurchaseActivity implements SignUpCallback {
    public static final int DEFAULT_INDEX = 0;
    public NewSignUpBinding binding;
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance is handed
     * back after a configuration change instead of a new one.
     */
    public AuthenticationViewModel authViewModel;
    public NewSignUpPostModel signUpPostModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_new_sign_up, null, false);
        // Bind the layout's views by hand; a missing view aborts with its resource name.
        int missingId = R.id.check_box;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
        if (checkBox != null) {
            // missingId is updated before each lookup so the final throw can name the first view
            // that is absent. The cm and kg text views are only checked for presence and are not
            // kept in the binding.
            missingId = R.id.cm;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.cm) != null) {
                missingId = R.id.dob;
                EditText dob = (EditText) ViewBindings.findChildViewById(view, R.id.dob);
                if (dob != null) {
                    missingId = R.id.email;
                    EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                    if (email != null) {
                        missingId = R.id.first;
                        EditText first = (EditText) ViewBindings.findChildViewById(view, R.id.first);
                        if (first != null) {
                            missingId = R.id.gender;
                            Spinner gender = (Spinner) ViewBindings.findChildViewById(view, R.id.gender);
                            if (gender != null) {
                                missingId = R.id.height;
                                EditText height = (EditText) ViewBindings.findChildViewById(view, R.id.height);
                                if (height != null) {
                                    missingId = R.id.kg;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.kg) != null) {
                                        missingId = R.id.last;
                                        EditText last = (EditText) ViewBindings.findChildViewById(view, R.id.last);
                                        if (last != null) {
                                            missingId = R.id.password;
                                            TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                                            if (password != null) {
                                                missingId = R.id.phone;
                                                EditText phone = (EditText) ViewBindings.findChildViewById(view, R.id.phone);
                                                if (phone != null) {
                                                    missingId = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                    if (progressBar != null) {
                                                        missingId = R.id.sign_up;
                                                        Button signUp = (Button) ViewBindings.findChildViewById(view, R.id.sign_up);
                                                        if (signUp != null) {
                                                            missingId = R.id.weight;
                                                            EditText weight = (EditText) ViewBindings.findChildViewById(view, R.id.weight);
                                                            if (weight != null) {
                                                                // The layout's root must be a RelativeLayout for
                                                                // this cast to succeed; the root is passed into the
                                                                // binding and also set as the content view.
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                binding = new NewSignUpBinding(root, checkBox, dob, email, first,
                                                                        gender, height, last, password, phone, progressBar, signUp,
                                                                        weight);
                                                                setContentView(root);

                                                                authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);

                                                                // The gender spinner offers "Male" at position 0 and
                                                                // "Female" at position 1, and uses separate layouts
                                                                // for the closed item and for the dropdown rows.
                                                                binding.gender.setAdapter(AppUtils.createSpinnerAdapter(this,
                                                                        CollectionsKt.listOf(new String[]{"Male", "Female"}),
                                                                        R.layout.ggtfit_gender_spinner_item, R.layout.ggtfit_gender_spinner_item_dropdown));

                                                                // The date-of-birth field and the sign-up button
                                                                // pass their clicks to shared listener objects
                                                                // constructed with this activity and a number.
                                                                binding.dob.setOnClickListener(new ClickDispatcher2(this, 13));
                                                                binding.signUp.setOnClickListener(new SwitchClickListener(this, 8));
                                                                // Returning here keeps the fully bound path from
                                                                // falling through to the missing-view throw.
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
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSignUpSuccess(SignUpModel user) {
        // On success the progress bar is removed with GONE; on error it is only made INVISIBLE.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUp.setEnabled(true);
        binding.signUp.setClickable(true);

        // The session is cleared before the new values are written, so nothing stored by a
        // previous account survives in fields this model does not set.
        userSession.clear();
        userSession.setToken(user.getToken());
        userSession.setUserId(user.getUserid());
        userSession.setEmail(user.getEmail());
        userSession.setName(user.getName());
        userSession.setPhone(user.getPhone());
        userSession.setUsername(user.getUsername());
        userSession.setState(user.getState());
        userSession.setReportUrl(user.getReportUrl());


        // The cache is cleared only after the new session values have been stored, and the login
        // session is started after that.
        FirebaseCacheCleaner cacheHelper = new FirebaseCacheCleaner(this);
        cacheHelper.clearCache();

        LoginSessionHelper loginSessionHelper = new LoginSessionHelper(this);
        loginSessionHelper.startSession();

        // When AppConfig says so, MainActivity opens on top without clearing the task; otherwise
        // the caller receives result 111 with "Login" set to true and "activity" set to
        // "SignUpActivity".
        if(AppConfig.shouldOpenMainActivity()){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        else{
            Intent intent = new Intent();
            intent.putExtra("Login",true);
            intent.putExtra("activity", "SignUpActivity");
            setResult(111, intent);
        }
        // finish runs on both branches, so this screen always closes after a successful sign-up.
        finish();
    }

    @Override
    public final void onSignUpError(String message) {
        // INVISIBLE hides the progress bar but keeps its space in the layout, so the form does not
        // shift while the message is shown.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.signUp.setEnabled(true);
        binding.signUp.setClickable(true);
        showSnackbar(message);
    }

    public final void showSnackbar(String message){
        // The message appears briefly as a short Snackbar anchored to the binding's root view.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show();
    }

}
