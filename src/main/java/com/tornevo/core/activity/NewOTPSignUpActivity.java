/*
 * Shows a sign-up form for a phone number handed in through the launching Intent, binds the
 * layout's views by hand, chooses which optional fields appear from AppConfig flags, and hands the
 * register and back clicks to dispatcher objects. The two OtpSignUpListener callbacks end a
 * registration attempt. dismissLoading gives the register button back and hides the progress bar.
 * onRegistrationSuccess stores the entered name in userSession, starts a login session and
 * replaces the whole task with MainActivity. Both callbacks read binding, so they depend on
 * onCreate having completed without throwing.
 */
package com.tornevo.core.activity;

import app.ui.binding.NewOtpSignUpBinding;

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

import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import app.auth.LoginSessionHelper;

import listener.OtpSignUpListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import config.AppConfig;

import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatchListener;
import app.listeners.PurchaseActivity;
import app.listeners.StateSpinnerAdapter;

/**
 * userSession is not declared here, so it comes from PurchaseActivity; OtpSignUpListener supplies
 * dismissLoading and onRegistrationSuccess, which the sign-up flow calls once a registration
 * request has finished.
 */
public final class NewOTPSignUpActivity extends PurchaseActivity implements OtpSignUpListener {
    /**
     * Assigned only at the very end of a successful onCreate, after every required view has been
     * found; every other method dereferences it without a check.
     */
    public NewOtpSignUpBinding binding;
    /**
     * Starts empty and is replaced in onCreate by the "phone" extra of the launching Intent, which
     * must be present or onCreate throws.
     */
    public String phone = "";

    /**
     * Backing list for the state spinner. It is filled only when state selection is enabled: the
     * placeholder "State" at index 0, then the resource array entries, so an array of n states
     * gives n + 1 items. Otherwise it stays empty.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Stays null when AppConfig disables state selection, because only the enabled branch of
     * onCreate creates it.
     */
    public StateSpinnerAdapter stateAdapter;

    @Override
    public final void onRegistrationSuccess() {
        // The name is trimmed through Kotlin's StringsKt.trim before it is stored, so an entry of
        // "  abc  " is saved as "abc". It is read from the view at call time, not from a copy
        // taken earlier.
        userSession.setName(StringsKt.trim(binding.name.getText().toString()).toString());
        LoginSessionHelper loginSessionHelper = new LoginSessionHelper(this);
        // The session is started after the name is written, so the session begins with the new
        // name already in userSession.
        loginSessionHelper.startSession();
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the existing task, so pressing back in
        // MainActivity cannot return to this sign-up screen or the screens before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public final void dismissLoading() {
        // Both enabled and clickable are restored so the user can press register again after a
        // failed or finished attempt.
        binding.register.setEnabled(true);
        binding.register.setClickable(true);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Accepts a password only if it is at least six characters long, contains at least one
     * uppercase letter, and contains at least one of @ # $ % ^ & + ! -. For example "Abc@12"
     * passes, while "abc@12" fails for lack of an uppercase letter and "Abcdef" fails for lack of
     * a symbol.
     */
    private final Pattern passwordPattern = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the inflated root itself becomes the
        // content view further down.
        View view = getLayoutInflater().inflate(R.layout.activity_new_otpsign_up, null, false);
        // Bind the layout's views by hand; a missing view aborts with its resource name.
        int missingId = R.id.back_layout;
        LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.back_layout);
        if (backLayout != null) {
            // Before each lookup, missingId is set to the ID about to be checked. When any lookup
            // returns null, the nested ifs fall through to the throw at the end of the method,
            // which then names exactly the view that was absent.
            missingId = R.id.call_us;
            // Some views, such as call_us, fb_button, fb_sign_in, google_sign_in, imageView2,
            // login, name_layout, or, phone_layout, textView and tv_header_title_text, are only
            // checked for presence. They are not passed to the binding, but the screen still
            // refuses to start without them.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.call_us) != null) {
                missingId = R.id.district;
                EditText district = (EditText) ViewBindings.findChildViewById(view, R.id.district);
                if (district != null) {
                    missingId = R.id.district_layout;
                    LinearLayout districtLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.district_layout);
                    if (districtLayout != null) {
                        missingId = R.id.email;
                        EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                        if (email != null) {
                            missingId = R.id.email_layout;
                            LinearLayout emailLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
                            if (emailLayout != null) {
                                missingId = R.id.fb_button;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.fb_button) != null) {
                                    missingId = R.id.fb_sign_in;
                                    if ((LoginButton) ViewBindings.findChildViewById(view, R.id.fb_sign_in) != null) {
                                        missingId = R.id.google_sign_in;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.google_sign_in) != null) {
                                            missingId = R.id.imageView2;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                                                missingId = R.id.info_one;
                                                EditText infoOne = (EditText) ViewBindings.findChildViewById(view, R.id.info_one);
                                                if (infoOne != null) {
                                                    missingId = R.id.info_one_layout;
                                                    LinearLayout infoOneLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_one_layout);
                                                    if (infoOneLayout != null) {
                                                        missingId = R.id.info_two;
                                                        EditText infoTwo = (EditText) ViewBindings.findChildViewById(view, R.id.info_two);
                                                        if (infoTwo != null) {
                                                            missingId = R.id.info_two_layout;
                                                            LinearLayout infoTwoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_two_layout);
                                                            if (infoTwoLayout != null) {
                                                                missingId = R.id.login;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.login) != null) {
                                                                    missingId = R.id.name;
                                                                    EditText name = (EditText) ViewBindings.findChildViewById(view, R.id.name);
                                                                    if (name != null) {
                                                                        missingId = R.id.name_layout;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.name_layout) != null) {
                                                                            missingId = R.id.number;
                                                                            EditText number = (EditText) ViewBindings.findChildViewById(view, R.id.number);
                                                                            if (number != null) {
                                                                                missingId = R.id.or;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.or) != null) {
                                                                                    missingId = R.id.password;
                                                                                    TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                                                                                    if (password != null) {
                                                                                        missingId = R.id.password_layout;
                                                                                        LinearLayout passwordLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.password_layout);
                                                                                        if (passwordLayout != null) {
                                                                                            missingId = R.id.phone_layout;
                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.phone_layout) != null) {
                                                                                                missingId = R.id.progressBar;
                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                                                if (progressBar != null) {
                                                                                                    missingId = R.id.register;
                                                                                                    Button register = (Button) ViewBindings.findChildViewById(view, R.id.register);
                                                                                                    if (register != null) {
                                                                                                        missingId = R.id.state_layout;
                                                                                                        LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.state_layout);
                                                                                                        if (stateLayout != null) {
                                                                                                            missingId = R.id.state_spinner;
                                                                                                            Spinner stateSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.state_spinner);
                                                                                                            if (stateSpinner != null) {
                                                                                                                missingId = R.id.textView;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) != null) {
                                                                                                                    missingId = R.id.tv_header_title_text;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_header_title_text) != null) {
                                                                                                                        // The layout's root view must be a RelativeLayout;
                                                                                                                        // any other root type would fail this cast with a
                                                                                                                        // ClassCastException.
                                                                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                                                                        // The binding constructor takes its arguments by
                                                                                                                        // position, so the order here has to match the
                                                                                                                        // constructor's parameter order exactly.
                                                                                                                        binding = new NewOtpSignUpBinding(root, backLayout, district,
                                                                                                                                districtLayout, email, emailLayout, infoOne, infoOneLayout,
                                                                                                                                infoTwo, infoTwoLayout, name, number, password,
                                                                                                                                passwordLayout, progressBar, register, stateLayout,
                                                                                                                                stateSpinner);
                                                                                                                        setContentView(root);

                                                                                                                        // Both requireNonNull calls throw a
                                                                                                                        // NullPointerException, one if the activity was
                                                                                                                        // started with no extras at all and one if the
                                                                                                                        // extras lack a "phone" string, so callers must
                                                                                                                        // always supply it.
                                                                                                                        this.phone = Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).getString("phone"));

                                                                                                                        // When state selection is disabled, the whole state
                                                                                                                        // row is removed from the layout with GONE, and
                                                                                                                        // states and stateAdapter are left untouched.
                                                                                                                        if(!AppConfig.isStateEnabled()){
                                                                                                                            binding.stateLayout.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        else{
                                                                                                                            binding.stateLayout.setVisibility(View.VISIBLE);
                                                                                                                            // The placeholder goes in first, so the spinner
                                                                                                                            // opens on the "State" prompt and real state names
                                                                                                                            // begin at position 1.
                                                                                                                            states.add("State");
                                                                                                                            states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
                                                                                                                            stateAdapter = new StateSpinnerAdapter( this, states);
                                                                                                                            // The dropdown rows use spinner_item, while the
                                                                                                                            // closed spinner keeps whatever item layout
                                                                                                                            // StateSpinnerAdapter sets up itself.
                                                                                                                            stateAdapter.setDropDownViewResource(R.layout.spinner_item);
                                                                                                                            binding.stateSpinner.setAdapter(stateAdapter);
                                                                                                                        }

                                                                                                                        // These four visibilities are fixed whatever the
                                                                                                                        // configuration: both info rows are always hidden,
                                                                                                                        // while the email and password rows are always
                                                                                                                        // shown.
                                                                                                                        binding.infoOneLayout.setVisibility(View.GONE);
                                                                                                                        binding.infoTwoLayout.setVisibility(View.GONE);
                                                                                                                        binding.emailLayout.setVisibility(View.VISIBLE);
                                                                                                                        binding.passwordLayout.setVisibility(View.VISIBLE);
                                                                                                                        // District visibility follows the isInfoOneEnabled
                                                                                                                        // flag, not a flag of its own, so changing that flag
                                                                                                                        // also shows or hides the district row.
                                                                                                                        if(AppConfig.isInfoOneEnabled()){
                                                                                                                            binding.districtLayout.setVisibility(View.VISIBLE);
                                                                                                                        }
                                                                                                                        else{
                                                                                                                            binding.districtLayout.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        // Clicks on register and on the back layout go to
                                                                                                                        // shared dispatcher objects that receive this
                                                                                                                        // activity and a number. Their behaviour lives in
                                                                                                                        // those dispatcher classes, not in this activity.
                                                                                                                        binding.register.setOnClickListener(new ClickDispatcher4(this, 11));
                                                                                                                        binding.backLayout.setOnClickListener(new ClickDispatchListener(this, 10));
                                                                                                                        // The number passed in is shown in the form, and the
                                                                                                                        // field is then disabled and made unclickable so the
                                                                                                                        // user cannot edit it on this screen.
                                                                                                                        binding.number.setText(phone);
                                                                                                                        binding.number.setEnabled(false);
                                                                                                                        binding.number.setClickable(false);
                                                                                                                        // Returning here is what keeps the fully bound path
                                                                                                                        // from falling through to the missing-view throw
                                                                                                                        // below.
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
        // Reached only when one of the lookups above returned null. getResourceName yields the
        // package:type/entry form of the recorded ID, so the error message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
