/*
 * Shows and refreshes the signed-in user's profile. onCreateView inflates the layout and gathers
 * its views into a GeneralBinding. onViewCreated reads the fragment arguments, wires listeners and
 * visibility rules, then calls loadProfile, which asks the API for the user's general details. A
 * successful reply fills the form, stores a password-free JSON copy of the first record and two
 * info values in shared preferences, sets the Aadhaar status area and, when a home screen holder
 * is registered, rewrites its greeting there. The binding is read by every later step, and
 * activity and containerId hold real values only after onViewCreated.
 */
package app.ui.fragments;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.DetailBinding;
import app.ui.binding.GeneralBinding;

import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import api.ApiClient;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import app.listeners.CallbackDispatcher2;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * loginManager, preferences, context and refreshCallback are not declared here, so they come from
 * BaseFragment or above it; every network path below leans on them.
 */
public class ProfileFragment2 extends BaseFragment {
    /**
     * In this class it is only used as the index of the first record in the response list, so each
     * field shown comes from element 0 even when the server sends several records.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreateView only after every required view is found; until then it is null, so
     * loadProfile, its callbacks and onViewCreated all depend on the view having been created
     * first.
     */
    public GeneralBinding binding;
    /**
     * Taken from getActivity() in onViewCreated and used for the logout intent and the
     * session-timeout toast; it stays null before that call.
     */
    public FragmentActivity activity;
    /**
     * Stays -1 until onViewCreated copies the "container" argument; openSecurityScreen uses it as
     * the id of the layout whose content it replaces, so calling it earlier would pass -1.
     */
    public int containerId = -1;
    /**
     * Overwritten with the id of the first record on each successful load and left null until one
     * arrives; other paths do not touch it.
     */
    public String userId;

    /** The account is disabled or the session ended: the user is signed out and the app returns to its start. */
    @Override
    public void onLogout() {
        // The inherited refreshCallback runs before the new activity starts, so whatever it does
        // happens while this screen is still attached.
        refreshCallback();
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // from the splash screen cannot return to this profile.
        startActivity(new android.content.Intent(this.activity, com.tornevo.core.activity.SplashActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Swaps the content of containerId for a new ChangePasswordFragment; it needs an attached
     * activity, since getActivity() is dereferenced directly.
     */
    public final void openSecurityScreen() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Putting the transaction on the back stack under "Security" lets Back undo the replace
        // and bring this profile fragment back.
        transaction.addToBackStack("Security");
        transaction.replace(this.containerId, new ChangePasswordFragment(), null);
        // commitAllowingStateLoss lets the swap run even after the activity has saved its state,
        // for example when onViewCreated opens it during a restore; the price is that the change
        // may be lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * True only when ConnectivityManager reports an active default network; it does not test
     * whether the server is reachable, so a connected but offline network still leads to the
     * request and to onFailure. requireActivity throws IllegalStateException when the fragment is
     * detached.
     */
    public final Boolean isInternetAvailable() {
        return Boolean.valueOf(((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null);
    }

    /**
     * Each path through here turns off the pull-to-refresh spinner: directly when offline, or from
     * one of the two Retrofit callbacks.
     */
    public final void loadProfile() {
        if (isInternetAvailable().booleanValue()) {
            // Integer.parseInt throws NumberFormatException when the stored user id is null or not
            // a decimal integer; for a stored "42" the request is made for 42.
            ApiClient.getInstance(getContext()).getApi().getGeneralDetails(Integer.parseInt(this.loginManager.getUserId())).enqueue(new Callback<GeneralResponse>() {

                @Override
                public final void onFailure(Call<GeneralResponse> call, Throwable t) {
                    // A transport or parsing failure is shown the same way as having no network:
                    // spinner off, form hidden, the no-internet panel shown and the save button
                    // hidden.
                    ProfileFragment2.this.binding.swipeRefreshLayout.setRefreshing(false);
                    ProfileFragment2.this.binding.generalLayout.setVisibility(View.GONE);
                    ProfileFragment2.this.binding.generalNoInternet.setVisibility(View.VISIBLE);
                    ProfileFragment2.this.binding.generalSave.setVisibility(View.GONE);
                }

                @Override
                public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    // Only a 2xx reply fills the form; a 2xx reply whose data list is null or
                    // empty changes nothing except stopping the spinner further down.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                            List<GeneralModel> data = response.body().getData();
                            // The kept copy holds no password: its readers want the Aadhaar fields alone.
                            JsonObject userDetails = new Gson().toJsonTree(data.get(ProfileFragment2.DEFAULT_VALUE)).getAsJsonObject();
                            // Dropping the "password" key here keeps it out of the saved
                            // USER_DETAILS string, although the password is still put into the
                            // on-screen field below.
                            userDetails.remove("password");
                            // apply() writes the preference in the background and returns at once,
                            // so a reader right after this line sees the new value in memory even
                            // if the disk write is not finished.
                            ProfileFragment2.this.preferences.edit().putString("USER_DETAILS", userDetails.toString()).apply();
                            ProfileFragment2.this.binding.generalName.setText(data.get(ProfileFragment2.DEFAULT_VALUE).getName());
                            ProfileFragment2.this.binding.generalMobileNo.setText(data.get(ProfileFragment2.DEFAULT_VALUE).getPhone());
                            ProfileFragment2.this.binding.generalEmailId.setText(data.get(ProfileFragment2.DEFAULT_VALUE).getEmail());
                            ProfileFragment2.this.binding.generalUserName.setText(data.get(ProfileFragment2.DEFAULT_VALUE).getUsername());
                            ProfileFragment2.this.binding.generalPassword.setText(data.get(ProfileFragment2.DEFAULT_VALUE).getPassword());
                            // District and the two info values are written only when non-empty, so
                            // an empty value leaves whatever text the field already had from the
                            // layout or an earlier load.
                            if (!AppUtils.isNullOrEmpty(data.get(ProfileFragment2.DEFAULT_VALUE).getDistrict())) {
                                ProfileFragment2.this.binding.district.setText(data.get(0).getDistrict());
                            }
                            if (!AppUtils.isNullOrEmpty(data.get(ProfileFragment2.DEFAULT_VALUE).getInfoOne())) {
                                // Both info values are saved to the default shared preferences of
                                // the login manager's context under "info_1" and "info_2" before
                                // being shown.
                                PreferenceManager.getDefaultSharedPreferences(ProfileFragment2.this.loginManager.context).edit().putString("info_1", data.get(0).getInfoOne()).apply();
                                ProfileFragment2.this.binding.infoOne.setText(data.get(0).getInfoOne());
                            }
                            if (!AppUtils.isNullOrEmpty(data.get(ProfileFragment2.DEFAULT_VALUE).getInfoTwo())) {
                                PreferenceManager.getDefaultSharedPreferences(ProfileFragment2.this.loginManager.context).edit().putString("info_2", data.get(0).getInfoTwo()).apply();
                                ProfileFragment2.this.binding.infoTwo.setText(data.get(0).getInfoTwo());
                            }
                            // The update-password link shows only when the record carries a
                            // non-empty password; an empty or null one hides it.
                            if (AppUtils.isNullOrEmpty(data.get(ProfileFragment2.DEFAULT_VALUE).getPassword())) {
                                ProfileFragment2.this.binding.updatePassword.setVisibility(View.GONE);
                            } else {
                                ProfileFragment2.this.binding.updatePassword.setVisibility(View.VISIBLE);
                            }
                            ProfileFragment2.this.userId = data.get(ProfileFragment2.DEFAULT_VALUE).getId();
                            // Showing the form and hiding the no-internet panel here also undoes
                            // an earlier failed load; generalSave is not made visible again on
                            // this path.
                            ProfileFragment2.this.binding.generalLayout.setVisibility(View.VISIBLE);
                            ProfileFragment2.this.binding.generalNoInternet.setVisibility(View.GONE);
                            // The whole Aadhaar block is hidden when the feature is off or when
                            // image or status is null; the null check on status also keeps the
                            // intValue calls below from failing.
                            if (!AppConfig.isAadhaarEnabled() || data.get(ProfileFragment2.DEFAULT_VALUE).getAadharImage() == null || data.get(ProfileFragment2.DEFAULT_VALUE).getAadharStatus() == null) {
                                ProfileFragment2.this.binding.aadharLayout.setVisibility(View.GONE);
                            } else {
                                ProfileFragment2.this.binding.aadharLayout.setVisibility(View.VISIBLE);
                                // Setup is offered only when the image is empty and the status is
                                // 0. Traces: image "a.jpg" and status 0 gives yellow "Aadhaar
                                // Verification is in Progress"; image "a.jpg" and status 1 gives
                                // green "Aadhaar Approved"; an empty image with status 1, or any
                                // image with status 2, shows the status view without setting its
                                // text here, so it keeps its earlier text.
                                if (!AppUtils.isNullOrEmpty(data.get(ProfileFragment2.DEFAULT_VALUE).getAadharImage()) || data.get(ProfileFragment2.DEFAULT_VALUE).getAadharStatus().intValue() != 0) {
                                    ProfileFragment2.this.binding.setupAadhar.setVisibility(View.GONE);
                                    ProfileFragment2.this.binding.status.setVisibility(View.VISIBLE);
                                    if (!AppUtils.isNullOrEmpty(data.get(ProfileFragment2.DEFAULT_VALUE).getAadharImage()) && data.get(ProfileFragment2.DEFAULT_VALUE).getAadharStatus().intValue() == 0) {
                                        ProfileFragment2.this.binding.status.setText("Aadhaar Verification is in Progress");
                                        ProfileFragment2.this.binding.status.setTextColor(ContextCompat.getColor(ProfileFragment2.this.context, R.color.yellow_800));
                                    }
                                    if (!AppUtils.isNullOrEmpty(data.get(ProfileFragment2.DEFAULT_VALUE).getAadharImage()) && data.get(ProfileFragment2.DEFAULT_VALUE).getAadharStatus().intValue() == 1) {
                                        ProfileFragment2.this.binding.status.setText("Aadhaar Approved");
                                        ProfileFragment2.this.binding.status.setTextColor(ContextCompat.getColor(ProfileFragment2.this.context, R.color.green_800));
                                    }
                                } else {
                                    ProfileFragment2.this.binding.setupAadhar.setVisibility(View.VISIBLE);
                                    ProfileFragment2.this.binding.status.setVisibility(View.GONE);
                                }
                            }
                            // Refreshes the greeting shown on the menu screen
                            OuterRef homeScreenHolder = HomeFragment5.observer;
                            if (homeScreenHolder != null) {
                                // A non-empty saved name yields the formatted welcome line; an
                                // empty or null one falls back to the hello_blank string.
                                if (!AppUtils.isNullOrEmpty(homeScreenHolder.fragment.loginManager.getName())) {
                                    DetailBinding detailBinding = homeScreenHolder.fragment.binding;
                                    if (detailBinding != null) {
                                        TextView textView = detailBinding.subtitle;
                                        String welcomeString = AppUtils.getString(R.string.welcome_string);
                                        Intrinsics.checkNotNullExpressionValue(welcomeString, "getString(R.string.welcome_string)");
                                        // The welcome format receives two arguments in order: the
                                        // hello_ string and the saved name passed through
                                        // formatTitle; Arrays.copyOf with length 2 yields an array
                                        // holding the same two values.
                                        Object[] args = {AppUtils.getString(R.string.hello_), AppUtils.formatTitle(homeScreenHolder.fragment.loginManager.getName())};
                                        String format = String.format(welcomeString, Arrays.copyOf(args, 2));
                                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                        textView.setText(format);
                                    } else {
                                        // throwUninitializedPropertyAccessException never returns,
                                        // so the throw null after it is not reached; the exception
                                        // leaves onResponse before the spinner is stopped at the
                                        // end of the method.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    DetailBinding detailBinding2 = homeScreenHolder.fragment.binding;
                                    if (detailBinding2 != null) {
                                        detailBinding2.subtitle.setText(AppUtils.getString(R.string.hello_blank));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    } else if (401 == response.code()) {
                        utils.ToastLogUtils.showToast(ProfileFragment2.this.activity, R.string.session_timeout, ProfileFragment2.this.activity, 0);
                        ProfileFragment2.this.refreshCallback();
                    } else {
                        // Any other error code hides the form and shows the no-internet panel, but
                        // unlike onFailure it leaves the save button's visibility unchanged.
                        ProfileFragment2.this.binding.generalLayout.setVisibility(View.GONE);
                        ProfileFragment2.this.binding.generalNoInternet.setVisibility(View.VISIBLE);
                    }
                    // Reached after the success, 401 and other-error branches alike, so the
                    // spinner stops in each case unless one of them threw.
                    ProfileFragment2.this.binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
            return;
        }
        // The offline path mirrors onFailure without sending any request.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        this.binding.generalLayout.setVisibility(View.GONE);
        this.binding.generalNoInternet.setVisibility(View.VISIBLE);
        this.binding.generalSave.setVisibility(View.GONE);
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false, so the fragment manager attaches the
        // returned root itself; the root must be a SwipeRefreshLayout, because it is cast to one
        // further down.
        View inflate = layoutInflater.inflate(R.layout.fragment_general, (ViewGroup) null, false);
        // missingId always holds the id of the view being looked up right now, and each step sets
        // it before its lookup, so when a lookup returns null the exception at the end names that
        // view. Example: if district_icon is absent, missingId equals R.id.district_icon when its
        // check fails, and the message reads "Missing required view with ID: " followed by that
        // view's resource name.
        int missingId = R.id.aadhar_layout;
        LinearLayout aadharLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.aadhar_layout);
        if (aadharLayout != null) {
            missingId = R.id.developer_access;
            TextView developerAccess = (TextView) ViewBindings.findChildViewById(inflate, R.id.developer_access);
            if (developerAccess != null) {
                missingId = R.id.disable_profile;
                TextView disableProfile = (TextView) ViewBindings.findChildViewById(inflate, R.id.disable_profile);
                if (disableProfile != null) {
                    missingId = R.id.district;
                    TextView district = (TextView) ViewBindings.findChildViewById(inflate, R.id.district);
                    if (district != null) {
                        missingId = R.id.district_icon;
                        ImageView districtIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.district_icon);
                        if (districtIcon != null) {
                            missingId = R.id.district_layout;
                            RelativeLayout districtLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.district_layout);
                            if (districtLayout != null) {
                                missingId = R.id.district_text;
                                TextView districtText = (TextView) ViewBindings.findChildViewById(inflate, R.id.district_text);
                                if (districtText != null) {
                                    missingId = R.id.email_layout;
                                    RelativeLayout emailLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.email_layout);
                                    if (emailLayout != null) {
                                        missingId = R.id.formUser;
                                        TextView formUser = (TextView) ViewBindings.findChildViewById(inflate, R.id.formUser);
                                        if (formUser != null) {
                                            missingId = R.id.formUser2;
                                            TextView formUser2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formUser2);
                                            if (formUser2 != null) {
                                                missingId = R.id.formUser3;
                                                TextView formUser3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formUser3);
                                                if (formUser3 != null) {
                                                    missingId = R.id.formUser4;
                                                    TextView formUser4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formUser4);
                                                    if (formUser4 != null) {
                                                        missingId = R.id.formUser5;
                                                        TextView formUser5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formUser5);
                                                        if (formUser5 != null) {
                                                            missingId = R.id.general_email_id;
                                                            TextView generalEmailId = (TextView) ViewBindings.findChildViewById(inflate, R.id.general_email_id);
                                                            if (generalEmailId != null) {
                                                                missingId = R.id.general_layout;
                                                                LinearLayout generalLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.general_layout);
                                                                if (generalLayout != null) {
                                                                    missingId = R.id.general_mobile_no;
                                                                    TextView generalMobileNo = (TextView) ViewBindings.findChildViewById(inflate, R.id.general_mobile_no);
                                                                    if (generalMobileNo != null) {
                                                                        missingId = R.id.general_name;
                                                                        TextView generalName = (TextView) ViewBindings.findChildViewById(inflate, R.id.general_name);
                                                                        if (generalName != null) {
                                                                            missingId = R.id.general_no_internet;
                                                                            RelativeLayout generalNoInternet = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.general_no_internet);
                                                                            if (generalNoInternet != null) {
                                                                                missingId = R.id.general_password;
                                                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.general_password);
                                                                                if (textInputEditText != null) {
                                                                                    // The inflated root itself is the refresh layout; it
                                                                                    // is passed to GeneralBinding twice, once as the
                                                                                    // root and once as the swipeRefreshLayout field used
                                                                                    // by loadProfile.
                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                                                                    missingId = R.id.general_save;
                                                                                    Button generalSave = (Button) ViewBindings.findChildViewById(inflate, R.id.general_save);
                                                                                    if (generalSave != null) {
                                                                                        missingId = R.id.general_user_name;
                                                                                        TextView generalUserName = (TextView) ViewBindings.findChildViewById(inflate, R.id.general_user_name);
                                                                                        if (generalUserName != null) {
                                                                                            missingId = R.id.info_one;
                                                                                            TextView infoOne = (TextView) ViewBindings.findChildViewById(inflate, R.id.info_one);
                                                                                            if (infoOne != null) {
                                                                                                missingId = R.id.info_one_icon;
                                                                                                ImageView infoOneIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.info_one_icon);
                                                                                                if (infoOneIcon != null) {
                                                                                                    missingId = R.id.info_one_layout;
                                                                                                    RelativeLayout infoOneLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.info_one_layout);
                                                                                                    if (infoOneLayout != null) {
                                                                                                        missingId = R.id.info_one_text;
                                                                                                        TextView infoOneText = (TextView) ViewBindings.findChildViewById(inflate, R.id.info_one_text);
                                                                                                        if (infoOneText != null) {
                                                                                                            missingId = R.id.info_two;
                                                                                                            TextView infoTwo = (TextView) ViewBindings.findChildViewById(inflate, R.id.info_two);
                                                                                                            if (infoTwo != null) {
                                                                                                                missingId = R.id.info_two_icon;
                                                                                                                ImageView infoTwoIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.info_two_icon);
                                                                                                                if (infoTwoIcon != null) {
                                                                                                                    missingId = R.id.info_two_layout;
                                                                                                                    RelativeLayout infoTwoLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.info_two_layout);
                                                                                                                    if (infoTwoLayout != null) {
                                                                                                                        missingId = R.id.info_two_text;
                                                                                                                        TextView infoTwoText = (TextView) ViewBindings.findChildViewById(inflate, R.id.info_two_text);
                                                                                                                        if (infoTwoText != null) {
                                                                                                                            missingId = R.id.password_layout;
                                                                                                                            RelativeLayout passwordLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.password_layout);
                                                                                                                            if (passwordLayout != null) {
                                                                                                                                missingId = R.id.referrals;
                                                                                                                                TextView referrals = (TextView) ViewBindings.findChildViewById(inflate, R.id.referrals);
                                                                                                                                if (referrals != null) {
                                                                                                                                    missingId = R.id.setup_aadhar;
                                                                                                                                    Button setupAadhar = (Button) ViewBindings.findChildViewById(inflate, R.id.setup_aadhar);
                                                                                                                                    if (setupAadhar != null) {
                                                                                                                                        missingId = R.id.status;
                                                                                                                                        TextView status = (TextView) ViewBindings.findChildViewById(inflate, R.id.status);
                                                                                                                                        if (status != null) {
                                                                                                                                            missingId = R.id.updatePassword;
                                                                                                                                            TextView updatePassword = (TextView) ViewBindings.findChildViewById(inflate, R.id.updatePassword);
                                                                                                                                            if (updatePassword != null) {
                                                                                                                                                missingId = R.id.update_profile;
                                                                                                                                                TextView updateProfile = (TextView) ViewBindings.findChildViewById(inflate, R.id.update_profile);
                                                                                                                                                if (updateProfile != null) {
                                                                                                                                                    missingId = R.id.userIcon;
                                                                                                                                                    ImageView userIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userIcon);
                                                                                                                                                    if (userIcon != null) {
                                                                                                                                                        missingId = R.id.userIcon2;
                                                                                                                                                        ImageView userIcon2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userIcon2);
                                                                                                                                                        if (userIcon2 != null) {
                                                                                                                                                            missingId = R.id.userIcon3;
                                                                                                                                                            ImageView userIcon3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userIcon3);
                                                                                                                                                            if (userIcon3 != null) {
                                                                                                                                                                missingId = R.id.userIcon4;
                                                                                                                                                                ImageView userIcon4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userIcon4);
                                                                                                                                                                if (userIcon4 != null) {
                                                                                                                                                                    missingId = R.id.userIcon5;
                                                                                                                                                                    ImageView userIcon5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userIcon5);
                                                                                                                                                                    if (userIcon5 != null) {
                                                                                                                                                                        missingId = R.id.username_layout;
                                                                                                                                                                        RelativeLayout usernameLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.username_layout);
                                                                                                                                                                        if (usernameLayout != null) {
                                                                                                                                                                            // The binding is created only when all the lookups
                                                                                                                                                                            // above succeeded, and the root is returned at once,
                                                                                                                                                                            // so later steps never see a partly built binding.
                                                                                                                                                                            this.binding = new GeneralBinding(swipeRefreshLayout, aadharLayout, developerAccess, disableProfile, district, districtLayout, emailLayout, generalEmailId, generalLayout, generalMobileNo, generalName, generalNoInternet, textInputEditText, swipeRefreshLayout, generalSave, generalUserName, infoOne, infoOneLayout, infoTwo, infoTwoLayout, passwordLayout, referrals, setupAadhar, status, updatePassword, updateProfile, usernameLayout);
                                                                                                                                                                            return swipeRefreshLayout;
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
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/name form of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // getInt returns 0 when the "container" key is absent.
        this.containerId = requireArguments().getInt("container");
        // The spinner is switched on before the request so it shows while loadProfile runs; every
        // normal path of loadProfile switches it off.
        this.binding.swipeRefreshLayout.setRefreshing(true);
        loadProfile();
        boolean showPassword = false;
        try {
            // A missing "showPassword" key gives false; when it is true the password screen
            // replaces this one straight away, while the profile request is still in flight.
            showPassword = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showPassword) {
            openSecurityScreen();
        }
        // Each listener object below receives this fragment and an int code; the action taken on a
        // click is decided inside those listener classes.
        this.binding.setupAadhar.setOnClickListener(new ClickDispatcher7(this, 21));
        // The link is hidden only when the config is loaded and HIDE_UPDATE_PROFILE equals "1";
        // areEqual compares with null safety. Not loaded gives visible, "0" gives visible, "1"
        // gives gone.
        this.binding.updateProfile.setVisibility((!AppConfig.isConfigLoaded() || !Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getHIDE_UPDATE_PROFILE())) ? 0 : 8);
        this.binding.updateProfile.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 20));
        // Pulling the list down triggers the refresh listener built from this fragment and code 8.
        this.binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher2(this, 8));
        this.binding.updatePassword.setOnClickListener(new ClickListener(this, 21));
        SpannableString updatePasswordText = new SpannableString("Update Password");
        // UnderlineSpan from 0 to the full length with flags 0 underlines the whole text; the same
        // pattern is repeated for each link below.
        updatePasswordText.setSpan(new UnderlineSpan(), 0, updatePasswordText.length(), 0);
        this.binding.updatePassword.setText(updatePasswordText);
        SpannableString developerAccessText = new SpannableString(this.activity.getResources().getString(R.string.developer_access));
        developerAccessText.setSpan(new UnderlineSpan(), 0, developerAccessText.length(), 0);
        this.binding.developerAccess.setText(developerAccessText);
        SpannableString updateProfileText = new SpannableString(AppUtils.getString(R.string.update_profile_text));
        updateProfileText.setSpan(new UnderlineSpan(), 0, updateProfileText.length(), 0);
        this.binding.updateProfile.setText(updateProfileText);
        SpannableString disableAccountText = new SpannableString("Disable Account");
        disableAccountText.setSpan(new UnderlineSpan(), 0, disableAccountText.length(), 0);
        this.binding.disableProfile.setText(disableAccountText);
        SpannableString referralsText = new SpannableString("Refer and Earn");
        referralsText.setSpan(new UnderlineSpan(), 0, referralsText.length(), 0);
        this.binding.referrals.setText(referralsText);
        this.binding.disableProfile.setOnClickListener(new ClickDispatcher4(this, 23));
        // The disable-account link is always shown, whatever the config or user data say.
        this.binding.disableProfile.setVisibility(View.VISIBLE);
        // Developer access shows only when the "ACTIVATE_SCREENSHOT" preference is true,
        // defaulting to false when never set.
        this.binding.developerAccess.setVisibility(this.preferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? 0 : 8);
        this.binding.developerAccess.setOnClickListener(new ClickDispatchListener(this, 25));
        // These rows are hidden each time the view is created, so the values loadProfile writes
        // into them stay off screen.
        this.binding.usernameLayout.setVisibility(View.GONE);
        this.binding.emailLayout.setVisibility(View.GONE);
        this.binding.passwordLayout.setVisibility(View.GONE);
        this.binding.infoOneLayout.setVisibility(View.GONE);
        this.binding.infoTwoLayout.setVisibility(View.GONE);
        this.binding.districtLayout.setVisibility(View.GONE);
        this.binding.generalSave.setOnClickListener(new ClickActionHandler(this, 26));
        // Gson returns null for a null JSON string, so a missing "CONFIGURATION_MODEL" preference
        // leaves configurationModel null and takes the first branch below.
        ConfigurationModel configurationModel = new Gson().fromJson(this.preferences.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        // Refer and Earn shows only when the flag is exactly "1"; null, empty, "0" or any other
        // value hides it.
        if (configurationModel == null || AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            this.binding.referrals.setVisibility(View.GONE);
        } else {
            this.binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? 0 : 8);
        }
        // The referrals click is handled by a MultiClickListener given this fragment and code 0.
        this.binding.referrals.setOnClickListener(new MultiClickListener(this, 0));
    }
}
