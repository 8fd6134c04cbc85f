/*
 * Runs a sign-up screen. onCreate inflates the layout and checks each required child view in turn,
 * throwing a NullPointerException that names the first one that is absent. It then builds the
 * binding, the image-choice dialog, four activity-result launchers, the state spinner and the
 * click listeners. The sign-up outcome arrives through the SignUpCallback methods: onSignUpError
 * restores the submit button and hides the progress bar, while onSignUpSuccess does the same,
 * copies the returned SignUpModel into the inherited userSession, starts a login session and then
 * either opens MainActivity or returns a result to the caller before finishing. A cropped photo
 * comes back through onActivityResult and is kept in imageUri. The binding field is shared by
 * these methods and is null until onCreate assigns it, so every read of it checks for null and
 * throws if onCreate has not finished.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActivitySignUpBinding;
import app.ui.binding.PagerViews;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.mahesh_guruji.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.auth.LoginSessionHelper;

import callbacks.SignUpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import config.AppConfig;

import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDelegate;
import app.listeners.CallbackDispatcher;
import app.listeners.PurchaseActivity;
import app.listeners.StateSpinnerAdapter;
import app.listeners.SwitchClickListener;

import listeners.ConceptRefreshListener;

import results.ResultDispatcher;


import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpWithExtraFieldsActivity extends PurchaseActivity implements SignUpCallback {
    public static final int NO_FLAGS = 0;

    /**
     * ViewModel obtained in onCreate through ViewModelProvider(this), so it is scoped to this
     * activity and the same instance is handed back after a configuration change such as rotation.
     */
    public AuthenticationViewModel authenticationViewModel;
    /**
     * View binding for the sign-up layout. It stays null until onCreate has found every required
     * view, and every read below checks it and throws UninitializedPropertyAccessException naming
     * "binding" when it is still null.
     */
    public ActivitySignUpBinding binding;

    /**
     * Entries for the state spinner. onCreate adds the placeholder "State" at index 0 and then the
     * india_states string array, so an array of N names gives N+1 items. The list is final, so the
     * adapter built on it keeps seeing this same object.
     */
    public final ArrayList<String> stateList = new ArrayList<>();
    /**
     * Adapter created in onCreate over stateList, with spinner_item as its drop-down row layout,
     * and then set on stateSpinner.
     */
    public StateSpinnerAdapter stateAdapter;
    /**
     * Matches a password of at least six characters that holds at least one uppercase letter from
     * A to Z and at least one of @ # $ % ^ & + ! -, both checked by lookaheads from the start. For
     * example, "Abc@12" passes (six characters, an A and an @). "abc@12" fails because it has no
     * uppercase letter, and "Ab@1" fails because it is only four characters long.
     */
    public final Pattern passwordPattern = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    /**
     * Uri of the cropped photo, set in onActivityResult when the crop result comes back with
     * RESULT_OK; it keeps its earlier value on a crop error.
     */
    public Uri imageUri;

    public String imagePath;

    /**
     * Dialog built in onCreate with the image-choice layout from optionsBinding as its content;
     * onCreate creates it but does not show it.
     */
    public Dialog optionsDialog;
    /**
     * Views of the image-choice dialog layout: the click and pick buttons, the close image, the
     * header frame and a text view. onCreate finds them with the same missing-view check as the
     * main binding.
     */
    public PagerViews optionsBinding;

    /**
     * Registered in onCreate with the RequestPermission contract, so it is launched with a
     * permission name and reports whether that permission was granted to
     * app.callbacks.CallbackDispatcher(this, 3).
     */
    public ActivityResultLauncher<String> permissionLauncher;

    /**
     * Also registered with the RequestPermission contract rather than a content-picking one, so it
     * too is launched with a permission name; the grant result goes to ResultDispatcher(this, 3).
     */
    public ActivityResultLauncher<String> galleryLauncher;

    /**
     * Registered with the TakePicture contract. Launching it needs a Uri that the camera app
     * writes the photo into, and the Boolean success flag goes to CallbackDispatcher(this, 2).
     */
    public ActivityResultLauncher<Uri> cropLauncher;

    /**
     * Registered with StartActivityForResult, so it is launched with a full Intent and hands the
     * returned ActivityResult (result code plus data Intent) to RefreshAndResultDispatcher(this,
     * 3).
     */
    public ActivityResultLauncher<Intent> pickLauncher;

    /**
     * Called when the sign-up request fails. The toast text comes from the failure_message string
     * resource; the message argument only goes through the null check. The method then re-enables
     * the submit button and hides the progress bar so the user can try again.
     */
    @Override
    public final void onSignUpError(String message) {
        // Fails fast on a null message, before any toast or view change happens.
        Intrinsics.checkNotNullParameter(message, "message");
        // The application context is used for the toast, so it stays on screen for LENGTH_LONG
        // even if this activity goes away.
        Toast.makeText(getApplication(), AppUtils.getString(R.string.failure_message), Toast.LENGTH_LONG).show();
        // The binding is read afresh before each view change. Every read must be non-null, or
        // control drops through to the throw at the end of the method.
        ActivitySignUpBinding activitySignUpBinding = this.binding;
        if (activitySignUpBinding != null) {
            // Both enabled and clickable are set back to true, so the button reacts to taps again.
            activitySignUpBinding.button1.setEnabled(true);
            ActivitySignUpBinding activitySignUpBinding2 = this.binding;
            if (activitySignUpBinding2 != null) {
                activitySignUpBinding2.button1.setClickable(true);
                ActivitySignUpBinding activitySignUpBinding3 = this.binding;
                if (activitySignUpBinding3 != null) {
                    // INVISIBLE keeps the progress bar's space in the layout, so the form does not
                    // shift when the bar hides.
                    activitySignUpBinding3.progressBar.setVisibility(View.INVISIBLE);
                    return;
                }
            }
        }
        // Reached only when binding is still null, meaning onCreate did not finish. It throws
        // UninitializedPropertyAccessException naming "binding"; the throw null after it is never
        // reached, because this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Called with the account returned by a successful sign-up. It restores the button and
     * progress bar, fills the user session from the model, starts a login session and then leaves
     * this screen by one of two routes.
     */
    @Override
    public final void onSignUpSuccess(SignUpModel signUpModel) {
        // Rejects a null model before the session is touched; the label reported on failure is
        // "user".
        Intrinsics.checkNotNullParameter(signUpModel, "user");
        ActivitySignUpBinding activitySignUpBinding = this.binding;
        if (activitySignUpBinding != null) {
            // The progress bar is hidden and the button restored before any session work, so the
            // UI is settled even if a later step throws.
            activitySignUpBinding.progressBar.setVisibility(View.INVISIBLE);
            ActivitySignUpBinding activitySignUpBinding2 = this.binding;
            if (activitySignUpBinding2 != null) {
                activitySignUpBinding2.button1.setEnabled(true);
                ActivitySignUpBinding activitySignUpBinding3 = this.binding;
                if (activitySignUpBinding3 != null) {
                    activitySignUpBinding3.button1.setClickable(true);
                    // reset() is called before the eight setters, so the values they write are the
                    // last ones written and the reset cannot undo them.
                    userSession.reset();
                    // Token, user id, email, name, phone, username, state and report URL are
                    // copied exactly as the model returns them; nothing here checks them for null
                    // or empty values.
                    userSession.setToken(signUpModel.getToken());
                    userSession.setUserId(signUpModel.getUserid());
                    userSession.setEmail(signUpModel.getEmail());
                    userSession.setName(signUpModel.getName());
                    userSession.setPhone(signUpModel.getPhone());
                    userSession.setUsername(signUpModel.getUsername());
                    userSession.setState(signUpModel.getState());
                    userSession.setReportUrl(signUpModel.getReportUrl());
                    // Runs only after every session field has been written, so the new account's
                    // values are already in place when the session starts.
                    new LoginSessionHelper(this).startSession();
                    // AppConfig decides where the user goes next. Either MainActivity is opened,
                    // or the calling activity receives a result and carries on by itself.
                    if (AppConfig.shouldOpenMainActivity()) {
                        // Started with a plain Intent and no flags, so this screen stays on the
                        // back stack until the finish() below removes it.
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        // Result for the activity that opened this screen: "Login" is set to true
                        // and "activity" to "SignUpActivity", returned with result code 111, which
                        // the caller has to match.
                        Intent intent2 = new Intent();
                        intent2.putExtra("Login", true);
                        intent2.putExtra("activity", "SignUpActivity");
                        setResult(111, intent2);
                    }
                    // Runs on both branches, so a successful sign-up always closes this screen; in
                    // the MainActivity branch it runs right after startActivity.
                    finish();
                    return;
                }
            }
        }
        // Same guard as in onSignUpError: reached only when binding is null, and the throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Handles results delivered through the request-code mechanism. Only request code 203 is
     * handled here; every other code is left to the superclass call.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first for every request code, so results meant for the base activity are
        // still handled before the crop check.
        super.onActivityResult(requestCode, resultCode, intent);
        // Result of the image crop screen
        if (requestCode == 203) {
            // The crop result is read from the returned Intent before resultCode is checked, but
            // it is used only on the success branch.
            CropImageView.CropResult cropResult = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(intent);
            // -1 is Activity.RESULT_OK. On success the cropped image Uri is stored and the file
            // name label shows "Photo Attached". A code other than RESULT_OK and the crop error
            // code, such as a cancel (0), changes nothing.
            if (resultCode == -1) {
                this.imageUri = cropResult.getUri();
                ActivitySignUpBinding activitySignUpBinding = this.binding;
                if (activitySignUpBinding != null) {
                    // The label is made visible before its text is set; it is the only sign on
                    // screen that a photo is attached.
                    activitySignUpBinding.imageFileName.setVisibility(View.VISIBLE);
                    ActivitySignUpBinding activitySignUpBinding2 = this.binding;
                    if (activitySignUpBinding2 != null) {
                        activitySignUpBinding2.imageFileName.setText("Photo Attached");
                        return;
                    }
                }
                // Reached only when binding is null on the success branch; throws as in the
                // callbacks above.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (resultCode == com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop failure only shows a short toast; imageUri and the label keep their
                // previous state.
                Toast.makeText(this, "Could not crop the image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the screen in a fixed order: secure flag, inflation and lookup of each required view,
     * binding, dialog, the four result launchers, the state spinner, field visibility and the
     * click listeners. A missing view stops onCreate with a NullPointerException, and nothing
     * after that step runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must come before any window or content work in this method.
        super.onCreate(bundle);

        // Block screenshots and screen recording when secure mode is on
        if (AppConfig.screenshotDisabled) {

            // Set before setContentView, so the first frame drawn is already protected by
            // FLAG_SECURE.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Inflated with no parent and attachToRoot false. The root is later cast to
        // RelativeLayout, so the layout's root element must be a RelativeLayout or the cast throws
        // ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.activity_sign_up_with_extra_fields, null, false);
        // missingId is moved to each view's id just before that view is looked up. When a lookup
        // returns null, the nested ifs are left with missingId still naming that view. For
        // example, if there is no email view, missingId is R.id.email when the chain stops, and
        // the exception reads "Missing required view with ID: " followed by that id's full
        // resource name.
        int missingId = R.id.button1;
        // findChildViewById searches the inflated tree for the id and returns null when it is
        // absent; the cast assumes the view with this id is a Button.
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button1);
        if (button != null) {
            missingId = R.id.call_us;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.call_us);
            if (textView != null) {
                missingId = R.id.district;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.district);
                if (editText != null) {
                    missingId = R.id.district_layout;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.district_layout);
                    if (linearLayout != null) {
                        missingId = R.id.email;
                        EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.email);
                        if (editText2 != null) {
                            missingId = R.id.fb_button;
                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fb_button);
                            if (linearLayout2 != null) {
                                missingId = R.id.fb_sign_in;
                                LoginButton loginButton = (LoginButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fb_sign_in);
                                if (loginButton != null) {
                                    missingId = R.id.google_sign_in;
                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.google_sign_in);
                                    if (linearLayout3 != null) {
                                        missingId = R.id.image_button;
                                        Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_button);
                                        if (button2 != null) {
                                            missingId = R.id.image_file_name;
                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_file_name);
                                            if (textView2 != null) {
                                                missingId = R.id.image_layout;
                                                LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_layout);
                                                if (linearLayout4 != null) {
                                                    missingId = R.id.imageView2;
                                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.imageView2);
                                                    if (imageView != null) {
                                                        missingId = R.id.info_one;
                                                        EditText editText3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.info_one);
                                                        if (editText3 != null) {
                                                            missingId = R.id.info_one_layout;
                                                            LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.info_one_layout);
                                                            if (linearLayout5 != null) {
                                                                missingId = R.id.info_two;
                                                                EditText editText4 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.info_two);
                                                                if (editText4 != null) {
                                                                    missingId = R.id.info_two_layout;
                                                                    LinearLayout linearLayout6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.info_two_layout);
                                                                    if (linearLayout6 != null) {
                                                                        missingId = R.id.login;
                                                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.login);
                                                                        if (textView3 != null) {
                                                                            missingId = R.id.name;
                                                                            EditText editText5 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.name);
                                                                            if (editText5 != null) {
                                                                                missingId = R.id.number;
                                                                                EditText editText6 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.number);
                                                                                if (editText6 != null) {
                                                                                    missingId = R.id.or;
                                                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.or);
                                                                                    if (textView4 != null) {
                                                                                        missingId = R.id.password;
                                                                                        // The password view is cast to TextInputEditText, so
                                                                                        // the layout must declare that class for this id or
                                                                                        // the cast throws.
                                                                                        TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.password);
                                                                                        if (textInputEditText != null) {
                                                                                            missingId = R.id.progressBar;
                                                                                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                                                            if (progressBar != null) {
                                                                                                missingId = R.id.state_layout;
                                                                                                LinearLayout linearLayout7 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.state_layout);
                                                                                                if (linearLayout7 != null) {
                                                                                                    missingId = R.id.state_spinner;
                                                                                                    // This Spinner later receives stateAdapter, which is
                                                                                                    // built from stateList.
                                                                                                    Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.state_spinner);
                                                                                                    if (spinner != null) {
                                                                                                        missingId = R.id.tc_check_box;
                                                                                                        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tc_check_box);
                                                                                                        if (checkBox != null) {
                                                                                                            missingId = R.id.terms_conditions;
                                                                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.terms_conditions);
                                                                                                            if (textView5 != null) {
                                                                                                                missingId = R.id.textView;
                                                                                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textView);
                                                                                                                if (textView6 != null) {
                                                                                                                    missingId = R.id.textViewLayout;
                                                                                                                    LinearLayout linearLayout8 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textViewLayout);
                                                                                                                    if (linearLayout8 != null) {
                                                                                                                        missingId = R.id.tv_header_title_text;
                                                                                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_header_title_text);
                                                                                                                        if (textView7 != null) {
                                                                                                                            missingId = R.id.username;
                                                                                                                            EditText editText7 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.username);
                                                                                                                            if (editText7 != null) {
                                                                                                                                missingId = R.id.username_layout;
                                                                                                                                LinearLayout linearLayout9 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.username_layout);
                                                                                                                                if (linearLayout9 != null) {
                                                                                                                                    // Created only once every lookup above has returned
                                                                                                                                    // a view, so binding is never assigned with one of
                                                                                                                                    // these views missing.
                                                                                                                                    this.binding = new ActivitySignUpBinding((RelativeLayout) inflate, button, textView, editText, linearLayout, editText2, button2, textView2, linearLayout4, editText3, linearLayout5, editText4, linearLayout6, textView3, editText5, editText6, textInputEditText, progressBar, spinner, checkBox, textView5, textView6, editText7, linearLayout9, button, textView2, inflate, spinner, editText7, linearLayout9, linearLayout, linearLayout5, linearLayout6, linearLayout4, textView, textView3, textView5, button2);
                                                                                                                                    // The image-choice dialog layout gets the same check
                                                                                                                                    // with its own tracker, missingDialogId, so a
                                                                                                                                    // missing view there is reported by its own id
                                                                                                                                    // rather than a main-layout id.
                                                                                                                                    View dialogView = getLayoutInflater().inflate(R.layout.image_pick_dialog, null, false);
                                                                                                                                    int missingDialogId = R.id.click;
                                                                                                                                    Button clickButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.click);
                                                                                                                                    if (clickButton != null) {
                                                                                                                                        missingDialogId = R.id.close;
                                                                                                                                        ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.close);
                                                                                                                                        if (closeImage != null) {
                                                                                                                                            missingDialogId = R.id.header;
                                                                                                                                            FrameLayout headerLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.header);
                                                                                                                                            if (headerLayout != null) {
                                                                                                                                                missingDialogId = R.id.pick;
                                                                                                                                                Button pickButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pick);
                                                                                                                                                if (pickButton != null) {
                                                                                                                                                    // This id comes from a library's R class rather than
                                                                                                                                                    // the app's own R. The lookup succeeds only if the
                                                                                                                                                    // dialog layout uses that same id value.
                                                                                                                                                    missingDialogId = com.razorpay.R.id.text;
                                                                                                                                                    TextView dialogText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, com.razorpay.R.id.text);
                                                                                                                                                    if (dialogText != null) {
                                                                                                                                                        // The dialog root is cast to RelativeLayout, under
                                                                                                                                                        // the same condition as the main layout's root.
                                                                                                                                                        this.optionsBinding = new PagerViews((RelativeLayout) dialogView, clickButton, closeImage, headerLayout, pickButton, dialogText);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding = this.binding;
                                                                                                                                                        // binding was assigned a few lines above, so this
                                                                                                                                                        // guard does not trigger on this path.
                                                                                                                                                        if (activitySignUpBinding == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The content view is set only after both layouts
                                                                                                                                                        // have passed their checks.
                                                                                                                                                        setContentView(activitySignUpBinding.root);
                                                                                                                                                        // ViewModelProvider(this) scopes the view model to
                                                                                                                                                        // this activity and returns the existing instance
                                                                                                                                                        // after a configuration change.
                                                                                                                                                        this.authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
                                                                                                                                                        // The dialog is created and given its content here
                                                                                                                                                        // but not shown.
                                                                                                                                                        Dialog dialog = this.optionsDialog = new Dialog(this);
                                                                                                                                                        PagerViews imagePickDialogBinding = this.optionsBinding;
                                                                                                                                                        if (imagePickDialogBinding == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // getBottomLayout supplies the dialog's content view
                                                                                                                                                        // from optionsBinding.
                                                                                                                                                        dialog.setContentView(imagePickDialogBinding.getBottomLayout());
                                                                                                                                                        // All four launchers are registered during onCreate
                                                                                                                                                        // because AndroidX accepts registerForActivityResult
                                                                                                                                                        // only before the activity reaches STARTED;
                                                                                                                                                        // registering later throws IllegalStateException.
                                                                                                                                                        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new app.callbacks.CallbackDispatcher(this, 3));
                                                                                                                                                        // Runtime null check on the returned launcher; the
                                                                                                                                                        // string is only the message used if the check
                                                                                                                                                        // fails.
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026          }\n            }");
                                                                                                                                                        this.permissionLauncher = registerForActivityResult;
                                                                                                                                                        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ResultDispatcher(this, 3));
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResul\u2026          }\n            }");
                                                                                                                                                        this.galleryLauncher = registerForActivityResult2;
                                                                                                                                                        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new CallbackDispatcher(this, 2));
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResul\u2026)\n            }\n        }");
                                                                                                                                                        this.cropLauncher = registerForActivityResult3;
                                                                                                                                                        ActivityResultLauncher registerForActivityResult4 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new app.callbacks.RefreshAndResultDispatcher(this, 3));
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(registerForActivityResult4, "registerForActivityResul\u2026          }\n            }");
                                                                                                                                                        this.pickLauncher = registerForActivityResult4;
                                                                                                                                                        // The placeholder goes first, so the spinner's index
                                                                                                                                                        // 0 is "State" and real state names start at index
                                                                                                                                                        // 1.
                                                                                                                                                        this.stateList.add("State");
                                                                                                                                                        ArrayList<String> arrayList = this.stateList;
                                                                                                                                                        String[] stringArray = getResources().getStringArray(com.tornevo.mahesh_guruji.R.array.india_states);
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.india_states)");
                                                                                                                                                        // Arrays.copyOf copies the whole resource array and
                                                                                                                                                        // listOf wraps it, so addAll appends every state
                                                                                                                                                        // name in resource order after the placeholder. An
                                                                                                                                                        // empty array leaves only "State".
                                                                                                                                                        arrayList.addAll(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length)));
                                                                                                                                                        this.stateAdapter = new StateSpinnerAdapter(this, this.stateList);
                                                                                                                                                        StateSpinnerAdapter stateSpinnerAdapter = this.stateAdapter;
                                                                                                                                                        // spinner_item is used for the rows of the open
                                                                                                                                                        // drop-down list.
                                                                                                                                                        stateSpinnerAdapter.setDropDownViewResource(com.tornevo.mahesh_guruji.R.layout.spinner_item);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding2 = this.binding;
                                                                                                                                                        if (activitySignUpBinding2 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The adapter is attached only after the list is
                                                                                                                                                        // filled, so the spinner offers every entry from the
                                                                                                                                                        // start.
                                                                                                                                                        activitySignUpBinding2.stateSpinner.setAdapter(stateSpinnerAdapter);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding3 = this.binding;
                                                                                                                                                        if (activitySignUpBinding3 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The username field and its layout are hidden with
                                                                                                                                                        // GONE on every launch, so they take no space in the
                                                                                                                                                        // form.
                                                                                                                                                        activitySignUpBinding3.username.setVisibility(View.GONE);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding4 = this.binding;
                                                                                                                                                        if (activitySignUpBinding4 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        activitySignUpBinding4.usernameLayout.setVisibility(View.GONE);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding5 = this.binding;
                                                                                                                                                        if (activitySignUpBinding5 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The district row is shown only when
                                                                                                                                                        // AppConfig.isDistrictEnabled() returns true;
                                                                                                                                                        // otherwise it is GONE and its space is removed from
                                                                                                                                                        // the layout.
                                                                                                                                                        activitySignUpBinding5.districtLayout.setVisibility(!AppConfig.isDistrictEnabled() ? View.GONE : View.VISIBLE);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding6 = this.binding;
                                                                                                                                                        if (activitySignUpBinding6 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The two info rows and the image row below are
                                                                                                                                                        // hidden with GONE on every launch, whatever the
                                                                                                                                                        // config says.
                                                                                                                                                        activitySignUpBinding6.infoOneLayout.setVisibility(View.GONE);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding7 = this.binding;
                                                                                                                                                        if (activitySignUpBinding7 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        activitySignUpBinding7.infoTwoLayout.setVisibility(View.GONE);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding8 = this.binding;
                                                                                                                                                        if (activitySignUpBinding8 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        activitySignUpBinding8.imageLayout.setVisibility(View.GONE);
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding9 = this.binding;
                                                                                                                                                        if (activitySignUpBinding9 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Each listener is built with this activity and a
                                                                                                                                                        // fixed int; what it does on a click is decided
                                                                                                                                                        // inside its own class, not here.
                                                                                                                                                        activitySignUpBinding9.textView.setOnClickListener(new SwitchClickListener(this, 13));
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding10 = this.binding;
                                                                                                                                                        if (activitySignUpBinding10 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // This is the button that both sign-up callbacks
                                                                                                                                                        // re-enable once a request finishes.
                                                                                                                                                        activitySignUpBinding10.button1.setOnClickListener(new ClickDispatcher3(this, 10));
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding11 = this.binding;
                                                                                                                                                        if (activitySignUpBinding11 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        activitySignUpBinding11.callUs.setOnClickListener(new ClickDispatcher5(this, 12));
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding12 = this.binding;
                                                                                                                                                        if (activitySignUpBinding12 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        activitySignUpBinding12.login.setOnClickListener(new ButtonClickListener(this, 12));
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding13 = this.binding;
                                                                                                                                                        if (activitySignUpBinding13 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        activitySignUpBinding13.termsConditions.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 9));
                                                                                                                                                        ActivitySignUpBinding activitySignUpBinding14 = this.binding;
                                                                                                                                                        if (activitySignUpBinding14 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Last step of the success path; reaching this
                                                                                                                                                        // return means every view, launcher, adapter and
                                                                                                                                                        // listener is set.
                                                                                                                                                        activitySignUpBinding14.imageButton.setOnClickListener(new ClickDelegate(this, 14));
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Dialog lookup failed: getResourceName turns the
                                                                                                                                    // failing id into its full resource name for the
                                                                                                                                    // exception message.
                                                                                                                                    String dialogResourceName = dialogView.getResources().getResourceName(missingDialogId);
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(dialogResourceName));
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
                }
            }
        }
        // Main layout lookup failed: the exception names the view whose id missingId held when the
        // chain of checks stopped.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
