/*
 * Lets the signed-in user change their password. onCreateView inflates the security layout and
 * builds a SecurityBinding, failing fast if any expected child view is absent. onViewCreated
 * starts a profile fetch and registers a ClickDispatcher3 tagged 23 on the binding's button.
 * changePassword checks for a network, then validates the trimmed new password with either the
 * strong pattern or a six-character minimum, depending on AppConfig. It then sends the update
 * through the shared ApiClient and handles success, a 401 and any other error separately.
 */
package app.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.ClickDispatcher3;
import api.ApiClient;
import app.ui.binding.SecurityBinding;
import utils.AppUtils;
import utils.LoginManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.util.regex.Pattern;

public class ChangePasswordFragment extends BaseFragment {

    /**
     * These three fields are passed unchanged as the old, new and confirmation arguments of
     * updatePassword in changePassword.
     */
    public String newPassword;
    public String confirmPassword;
    public String oldPassword;

    // At least one uppercase letter, one special character and 6 characters in total
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    public boolean updateInProgress = false;

    /**
     * Assigned in onCreateView, which runs before onViewCreated and before any click, so both of
     * those can dereference it.
     */
    public SecurityBinding binding;
    /**
     * Cached in onViewCreated and used for dialogs, toasts, resources and finish() in
     * changePassword and its callbacks; it stays null until onViewCreated runs.
     */
    public FragmentActivity activity;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // The progress dialog is shown before the profile request, and the result goes to a
        // StateSpinnerAdapter built around this fragment.
        showProgressDialog();
        // The session id must parse as an int; a null or non-numeric value makes Integer.parseInt
        // throw NumberFormatException before any request is sent.
        int id = Integer.parseInt(userSession.getUserId());
        // enqueue sends the request asynchronously, so onViewCreated returns before the profile
        // arrives.
        ApiClient.getInstance(Appx.appInstance).getApi().fetchUserProfile(id).enqueue(new StateSpinnerAdapter(this));
        binding.button.setOnClickListener(new ClickDispatcher3(this, 23));
    }

    /**
     * Runs three gates in order: network presence, password validation, then the API call. Each
     * failing gate shows its own feedback and stops, so no request is sent while offline or with a
     * rejected password.
     */
    public final void changePassword() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Only checks that some network is reported active, not that the server is reachable; a
        // null NetworkInfo is treated as offline and leads to the alert dialog at the end.
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            // Trimmed before validation, so surrounding spaces never count toward the length: "
            // abc12 " becomes "abc12", which has length 5 and fails.
            String password = binding.newPasswordInput.getText().toString().trim();
            boolean flag;
            if (AppConfig.isStrongPasswordRequired()) {
                // Example: "Abc@12" passes, with six characters, uppercase A and special @.
                // "abc@12" fails this rule for lack of an uppercase letter, though it would pass
                // the plain rule below.
                flag = !AppUtils.isNullOrEmpty(password) && PASSWORD_PATTERN.matcher(password).matches();
            } else {
                // With strong passwords off, only length matters: "abcdef" passes and "abcde"
                // fails.
                flag = !AppUtils.isNullOrEmpty(password) && password.length() >= 6;
            }

            if (flag) {
                // A new dialog is created for each attempt and captured by the callback, so each
                // response dismisses its own dialog.
                final ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getResources().getString(R.string.updating_password));
                progressDialog.setMessage(activity.getResources().getString(R.string.please_wait_));
                progressDialog.show();
                // The user id here comes from LoginManager, not from userSession as in
                // onViewCreated. Retrofit delivers one of the two callbacks below on the Android
                // main thread, so they may touch views directly.
                ApiClient.getInstance(getContext()).getApi().updatePassword(LoginManager.getInstance().getUserId(), oldPassword, newPassword, confirmPassword).enqueue(new Callback<UpdateNameResponse>() {

                    @Override
                    public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                        // Reached when no HTTP response was obtained, for example when a
                        // connection fails; the dialog is closed before the short toast shows the
                        // throwable's message.
                        progressDialog.dismiss();
                        Toast.makeText(activity, t.getMessage(), 0).show();
                    }

                    @Override
                    public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                        if (response.isSuccessful()) {
                            // The dialog is dismissed first. When the body carries data,
                            // SHOW_CHANGE_PASSWORD is set to false, a long toast (duration 1)
                            // shows the server message, and the host activity is closed.
                            // Otherwise an error toast is shown.
                            progressDialog.dismiss();
                            // A 2xx status alone is not enough: a body whose data is null is
                            // reported as an error, and the activity stays open.
                            if (response.body().getData() != null) {
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background, so the UI thread does not wait.
                                preferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                                Toast.makeText(activity, response.body().getMessage(), 1).show();
                                activity.finish();
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.error), 0).show();
                            }
                        } else if (401 == response.code()) {
                            // HTTP 401 is reported as a session timeout, and then
                            // refreshCallback() is called.
                            progressDialog.dismiss();
                            utils.ToastLogUtils.showToast(activity, R.string.session_timeout, activity, 0);
                            refreshCallback();
                        } else {
                            // Any other non-2xx status: the raw error body is appended after the
                            // generic error text.
                            progressDialog.dismiss();
                            String errorText;
                            try {
                                // string() reads the whole error body; if reading throws
                                // IOException, nothing follows the space in the toast.
                                errorText = response.errorBody().string();
                            } catch (IOException e) {
                                errorText = "";
                            }
                            Toast.makeText(activity, activity.getResources().getString(R.string.error) + " " + errorText, 0).show();
                        }
                    }
                });
            } else if (AppConfig.isStrongPasswordRequired())
                utils.ToastLogUtils.showToast(activity, R.string.password_validation_extra, activity, 1);
            else
                utils.ToastLogUtils.showToast(activity, R.string.password_validation, activity, 1);
        } else {
            // Offline branch: a cancelable alert with a single OK button whose listener is
            // DismissDialogListener.DISMISS_LISTENER.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getResources().getString(R.string.no_internet_connection));
            builder.setCancelable(true).setPositiveButton(activity.getResources().getString(R.string.OK), DismissDialogListener.DISMISS_LISTENER).create().show();
        }
    }

    /**
     * Looks up each required child in turn, setting i to the id being checked. The first missing
     * view ends the nested checks and leads to the throw at the bottom. Of the twelve views found,
     * only five go into SecurityBinding together with the root; the other seven are checked for
     * presence only.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout_ attributes are not resolved
        // against any container.
        View view = inflater.inflate(R.layout.fragment_security, null, false);
        int i = R.id.current_password_layout;
        RelativeLayout currentPasswordLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.current_password_layout);
        if (currentPasswordLayout != null) {
            i = R.id.formPassword;
            TextView formPassword = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formPassword);
            if (formPassword != null) {
                i = R.id.formPassword2;
                TextView formPassword2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formPassword2);
                if (formPassword2 != null) {
                    i = R.id.formPassword3;
                    TextView formPassword3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formPassword3);
                    if (formPassword3 != null) {
                        i = R.id.passIcon;
                        ImageView passIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passIcon);
                        if (passIcon != null) {
                            i = R.id.passIcon2;
                            ImageView passIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passIcon2);
                            if (passIcon2 != null) {
                                i = R.id.passIcon3;
                                ImageView passIcon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passIcon3);
                                if (passIcon3 != null) {
                                    i = R.id.pf;
                                    TextView pf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pf);
                                    if (pf != null) {
                                        i = R.id.security_change_btn;
                                        Button securityChangeBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.security_change_btn);
                                        if (securityChangeBtn != null) {
                                            i = R.id.security_confirm_password;
                                            TextInputEditText securityConfirmPassword = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.security_confirm_password);
                                            if (securityConfirmPassword != null) {
                                                i = R.id.security_current_password;
                                                TextInputEditText securityCurrentPassword = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.security_current_password);
                                                if (securityCurrentPassword != null) {
                                                    i = R.id.security_new_password;
                                                    TextInputEditText securityNewPassword = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.security_new_password);
                                                    if (securityNewPassword != null) {
                                                        // The layout's root must be a LinearLayout, or this
                                                        // cast throws ClassCastException.
                                                        LinearLayout rootView = (LinearLayout) view;
                                                        binding = new SecurityBinding(rootView, currentPasswordLayout, securityChangeBtn, securityConfirmPassword, securityCurrentPassword, securityNewPassword);
                                                        return rootView;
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
        // Reached only when a lookup returned null, and i names that view. For example, if
        // formPassword2 is missing, i was last set to R.id.formPassword2, and that resource name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
