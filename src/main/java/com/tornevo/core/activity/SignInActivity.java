/*
 * Sign-in screen that signs users in and routes them onward once app categories are known.
 * onCreate binds the views, creates the authentication and dashboard view models and a
 * non-cancelable progress dialog, and attaches the click handlers. It then shows the social links
 * from the dashboard view model in a list, or hides the fixed social icons when there are none. A
 * Google sign-in result comes back through onActivityResult, where the account's ID token becomes
 * a Firebase credential and GoogleLinkListener handles the Firebase result. onAppCategoriesLoaded
 * picks the next screen: MainActivity when the stored category is among the loaded ones, otherwise
 * the category preference screen. Back navigation and openOpeningScreen return to OpeningActivity
 * unless the screen was opened for OTP.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import listeners.SignInListener;

import utils.AppUtils;
import utils.LoginManager;

import java.util.List;

import config.AppConfig;


import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.CloseClickListener;
import app.listeners.ClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.GoogleLinkListener;
import app.listeners.PurchaseActivity;
import app.listeners.SignInClickListener;
import app.listeners.SwitchClickListener;

import app.adapter.SocialLinksAdapter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class SignInActivity extends PurchaseActivity implements SignInListener {

    public static final int defaultValue = 0;
    public ProgressDialog progressDialog13;
    public FirebaseAuth firebaseAuth;

    public AuthenticationViewModel authViewModel;
    public LoginManager sessionManager;
    public EditText emailField;
    public ProgressBar progressBar;
    public View contentView;
    public TextInputEditText passwordField;

    public RecyclerView socialsRecycler;

    /**
     * Holds whatever getSocialLinks returned in onCreate, empty or not, because the assignment
     * happens inside the condition.
     */
    public List<SocialLinksModel> socialLinks;

    public LinearLayout socialsLayout;
    public LinearLayout callUsLayout;
    public ImageView instagram, facebook, youtube, telegram, telephone, twitter,
            whatsapp, web, linkedin;

    public ImageView socialEmail;

    public TextView otp_login;

    public LinearLayout socialLayout;

    public DashboardViewModel dashboardViewModel3;

    /**
     * Request code that onActivityResult compares against to recognise a Google sign-in result;
     * any other code is ignored.
     */
    public int RC_SIGN_IN = 1;
    public SignInActivity activity;
    public FirebaseUser credentialHelper;
    public AuthCredential mCredential;

    /**
     * Read from the "otp" extra, default false. When set, openOpeningScreen just finishes and does
     * not start OpeningActivity.
     */
    public boolean openedForOtp = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        setContentView(R.layout.activity_sign_in);

        activity = SignInActivity.this;

        socialsLayout = findViewById(R.id.socialsLayout);
        callUsLayout = findViewById(R.id.callUsLayout);
        instagram = findViewById(R.id.instagram);
        facebook = findViewById(R.id.facebook);
        youtube = findViewById(R.id.youtube);
        telegram = findViewById(R.id.telegram);
        telephone = findViewById(R.id.telephone);
        twitter = findViewById(R.id.twitter);
        whatsapp = findViewById(R.id.whatsapp);
        web = findViewById(R.id.web);
        linkedin = findViewById(R.id.linkedin);
        socialEmail = findViewById(R.id.socialEmail);
        TextView follow_us_text = findViewById(R.id.follow_us_text);
        otp_login = findViewById(R.id.otp_login);
        RelativeLayout otp_login_layout = findViewById(R.id.otp_login_layout);
        dashboardViewModel3 = (DashboardViewModel) new ViewModelProvider(this).get(DashboardViewModel.class);
        // Cannot be dismissed by the user, so it stays up until code cancels or dismisses it.
        progressDialog13 = new ProgressDialog(this);
        progressDialog13.setMessage(getResources().getString(R.string.please_wait));
        progressDialog13.setCancelable(false);

        TextView or = findViewById(R.id.or);
        LinearLayout google_sign_in = findViewById(R.id.google_sign_in);
        socialsRecycler = findViewById(R.id.socials_recycler);
        socialLayout = findViewById(R.id.social_layout);

        authViewModel = (AuthenticationViewModel) new ViewModelProvider(this).get(AuthenticationViewModel.class);

        openedForOtp = getIntent().getBooleanExtra("otp", false);

        firebaseAuth = FirebaseAuth.getInstance();
        sessionManager = new LoginManager(this);
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        contentView = findViewById(android.R.id.content);
        progressBar = findViewById(R.id.progressBar);

        callUsLayout.setVisibility(View.GONE);
        otp_login.setOnClickListener(new SignInClickListener(this, 0));

        // Shows the new-account button only when the config is loaded and
        // REGISTER_BUTTON_ON_SIGN_IN equals "1". A null value, any other value or an unloaded
        // config leaves the button as the layout defines it.
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().
                getAuthentication().getREGISTER_BUTTON_ON_SIGN_IN()) : false) {
            findViewById(R.id.newAccount).setVisibility(View.VISIBLE);
            findViewById(R.id.newAccount).setOnClickListener(new ClickDispatcher7(this, 13));
        }


        findViewById(R.id.textViewLayout).setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 12));
        findViewById(R.id.sign_up).setOnClickListener(new CloseClickListener(this, 12));
        findViewById(R.id.button1).setOnClickListener(new ClickListener(this, 11));
        findViewById(R.id.call_us).setOnClickListener(new ClickDispatcher4(this, 17));


        // A non-empty list switches to the recycler and hides social_layout; an empty or null list
        // takes the else branch.
        if (!AppUtils.isNullOrEmpty(socialLinks = dashboardViewModel3.getSocialLinks())) {

            socialsRecycler.setVisibility(View.VISIBLE);
            socialLayout.setVisibility(View.GONE);


            socialsLayout.setVisibility(View.VISIBLE);

            SocialLinksAdapter msAdapter = new SocialLinksAdapter(false);
            utils.TextParamsLayoutUtils.setLinearLayout(0, false, socialsRecycler);
            socialsRecycler.setAdapter(msAdapter);
            // The list goes to the adapter through its differ, which compares items instead of
            // redrawing the whole list.
            msAdapter.differ.submitList(socialLinks);
        } else {

            socialsRecycler.setVisibility(View.GONE);
            socialsLayout.setVisibility(View.GONE);

            facebook.setVisibility(View.GONE);
            instagram.setVisibility(View.GONE);
            telegram.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            socialEmail.setVisibility(View.GONE);

            telephone.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            web.setVisibility(View.GONE);
            linkedin.setVisibility(View.GONE);


            // Each fixed icon still gets its own click handler, even though the lines above have
            // just hidden them all.
            facebook.setOnClickListener(new ClickDispatchListener(this, 16));
            instagram.setOnClickListener(new ClickActionHandler(this, 13));
            youtube.setOnClickListener(new ClickDispatcher6(this, 16));
            telegram.setOnClickListener(new DispatchingClickListener(this, 15));
            twitter.setOnClickListener(new ClickDispatcher2(this, 19));
            socialEmail.setOnClickListener(new SwitchClickListener(this, 12));
            whatsapp.setOnClickListener(new ClickDispatcher3(this, 9));
            web.setOnClickListener(new ClickDispatcher5(this, 11));
            linkedin.setOnClickListener(new ButtonClickListener(this, 11));
            telephone.setOnClickListener(new SignInClickListener(this, 1));
        }
        // When LoginManager has no stored token, asks MyFirebaseMessagingService for its token
        // live data.
        if (AppUtils.isBlank(LoginManager.getInstance().getToken())) {
            MyFirebaseMessagingService.Companion.getTokenLiveData();
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the check is
        // skipped, so no request is made. Request code 132 is not checked anywhere in this class.
        if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 132);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        com.google.android.gms.tasks.Task<GoogleSignInAccount> result = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(intent);
        try {
            // The dialog is shown before getResult so that the ApiException path can cancel it. On
            // success it stays up while Firebase signs in; this class does not dismiss it on that
            // path.
            progressDialog13.show();
            // getResult throws ApiException when Google sign-in failed or was cancelled, which
            // sends control to the catch block.
            GoogleSignInAccount account = result.getResult(ApiException.class);
            Timber.d(account.toString());
            // The Firebase credential is built from the Google ID token alone, with null passed
            // for the access token. It is also kept in mCredential.
            AuthCredential cred = GoogleAuthProvider.getCredential(account.getIdToken(), null);
            mCredential = cred;
            firebaseAuth.signInWithCredential(cred).addOnCompleteListener(this, new GoogleLinkListener(this, account));
        } catch (ApiException e) {
            progressDialog13.cancel();
            Timber.d("signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(this, getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openPreferenceCategory() {
        Intent intent = new Intent(this, PreferenceCategoryActivity.class);
        // Starts with the same flag value that onAppCategoriesLoaded uses for MainActivity.
        intent.setFlags(268468224);
        startActivity(intent);
    }

    public final void openOpeningScreen() {
        // When opened for OTP, the activity just finishes and returns to whatever launched it.
        if(!openedForOtp) {
            startActivity(new Intent(this, OpeningActivity.class));
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first. Unless AppConfig.skipOpeningScreen is true,
        // OpeningActivity is then started.
        super.onBackPressed();
        if(!AppConfig.skipOpeningScreen())
            openOpeningScreen();
    }


    @Override
    public void onAppCategoriesLoaded(final List<AppCategoryDataModel> categoryList) {
        try {
            // If containsCategory finds the stored category ID in a non-empty list, the user goes
            // to MainActivity. A null or empty list, a category that is not found, or any
            // exception while checking all lead to openPreferenceCategory.
            if (!AppUtils.isNullOrEmpty(categoryList)) {
                if (!AppUtils.containsCategory(sessionManager.getCategoryId(), categoryList)) {
                    openPreferenceCategory();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(268468224);
                    startActivity(intent);
                }
            } else {
                openPreferenceCategory();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openPreferenceCategory();
        }
    }

    @Override
    public void onEmptyState() {
    }
}
