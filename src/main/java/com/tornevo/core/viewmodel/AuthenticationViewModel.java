/*
 * Registers users and signs them in against the app's backend, then records the result on the
 * device. Each sign-in or sign-up method builds its request fields, including the stored device
 * token and a device id from AppUtils. It then enqueues an asynchronous Retrofit call and handles
 * the reply on a callback. Codes 101, 102 and 103 become already-registered messages for email,
 * phone and username. A successful reply is either handed to a SignUpCallback, or stored in the
 * login manager, after which the Firebase cache is cleared and the screen opens MainActivity or
 * finishes with a result. getAccountLog and the two updateUI overloads only log and greet after a
 * social sign-in.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import logging.LogLines;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.auth.LoginSessionHelper;

import listeners.SignInListener;
import callbacks.SignUpCallback;

import api.ApiClient;

import utils.LoginManager;

import java.util.HashSet;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

import config.AppConfig;

import com.google.firebase.auth.FirebaseUser;

import timber.log.Timber;

import app.auth.FirebaseCacheCleaner;

import utils.AppUtils;
import retrofit2.Callback;

/**
 * View model for the sign-in and sign-up screens; it keeps no fields of its own and reaches the
 * API, login manager and shared preferences through CustomViewModel methods.
 */
public class AuthenticationViewModel extends CustomViewModel {

    /**
     * Writes the GoogleSignInAccount fields to the debug log as one entry; a null account only
     * logs that it is missing.
     */
    public void getAccountLog(GoogleSignInAccount account) {
        if (account == null) {
            Timber.d("Google Account null");
        } else {
            StringBuilder builder = new StringBuilder("Display Name : ");
            builder.append(account.getDisplayName());
            // Each nested LogLines.logAndStartLine call receives the text built so far and the
            // next label, and the matching account field is appended to what it returns, so the
            // innermost call adds Email and the outermost adds Requested Scope. Granted scopes are
            // copied into a HashSet only to get its printed form.
            Timber.d(LogLines.logAndStartLine(LogLines.logAndStartLine(LogLines.logAndStartLine(LogLines.logAndStartLine(LogLines.logAndStartLine(LogLines.logAndStartLine(LogLines.logAndStartLine(LogLines.logAndStartLine(LogLines.logAndStartLine(builder.toString(), new Object[0], "Email : ").append(account.getEmail()).toString(), new Object[0], "Given Name : ").append(account.getGivenName()).toString(), new Object[0], "Photo Url : ").append(String.valueOf(account.getPhotoUrl())).toString(), new Object[0], "ID Token : ").append(account.getIdToken()).toString(), new Object[0], "Family Name : ").append(account.getFamilyName()).toString(), new Object[0], "Server Auth Code : ").append(account.getServerAuthCode()).toString(), new Object[0], "ID : ").append(account.getId()).toString(), new Object[0], "Granted Scope : ").append(new HashSet(account.getGrantedScopes()).toString()).toString(), new Object[0], "Requested Scope : ").append(account.getRequestedScopes()).toString());
        }
    }

    /**
     * Signs in with email and password. The listener must be a SignInActivity: its progress bar is
     * shown here and hidden in both callbacks, and it is the context that launches MainActivity on
     * success.
     */
    public void makeUserToLogin(final SignInListener listener, String email, String password) {
        ((SignInActivity) listener).progressBar.setVisibility(View.VISIBLE);
        // The credentials go out with the device token and the id from AppUtils.getDeviceId; the
        // result arrives later on this callback, not when the method returns.
        getApi().login(email, password, LoginManager.getInstance().getDeviceToken(), AppUtils.getDeviceId(getApplication())).enqueue(new Callback<SignInResponse>() {
            @Override
            public void onFailure(Call<SignInResponse> call, Throwable th) {
                Timber.d("Login onFailure : %s", th.getMessage());
                // A transport or parsing failure shows the generic failure message and hides the
                // spinner again.
                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.failure_message), Toast.LENGTH_SHORT).show();
                ((SignInActivity) listener).progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                ((SignInActivity) listener).progressBar.setVisibility(View.INVISIBLE);
                Timber.d("Sign In Response : %s", response.body());
                SignInResponse body = response.body();
                // Only status 200 counts as signed in; a null body matches no branch, so apart
                // from hiding the spinner nothing is shown.
                if (body != null && body.getStatus().intValue() == 200) {
                    getLoginManager().setUserData(body.getData());
                    // The Firebase cache is cleared after the new user data is stored and before
                    // the main screen opens.
                    new FirebaseCacheCleaner(getApplication()).clearCache();
                    SignInActivity signInActivity = (SignInActivity) listener;
                    Objects.requireNonNull(signInActivity);
                    Intent intent = new Intent(signInActivity, MainActivity.class);
                    // setFlags replaces any flags already on the intent with this single combined
                    // value.
                    intent.setFlags(268468224);
                    signInActivity.startActivity(intent);
                } else if (body != null && body.getStatus().intValue() == 101) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                } else if (body != null && body.getStatus().intValue() == 102) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                } else if (body != null && body.getStatus().intValue() == 103) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                } else if (body != null && body.getMessage() != null) {
                    Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Registers a user from the sign-up form. Both callbacks hide progressBar and re-enable
     * registerButton, so the form can be submitted again after any reply or failure.
     */
    public void makeUserToSignUp(final Activity activity, String email, String phone, String name, String username, String state, String password, final LoginManager loginManager, final ProgressBar progressBar, final View registerButton, String district) {
        // The keys below are the parameter names the signUp endpoint receives; the device token
        // and device id are added after the form fields.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("email", email);
        arrayMap.put("password", password);
        arrayMap.put("phone", phone);
        arrayMap.put("name", name);
        arrayMap.put("username", username);
        arrayMap.put("state", state);
        arrayMap.put("district", district);
        arrayMap.put("devicetoken", LoginManager.getInstance().getDeviceToken());
        arrayMap.put("mydeviceid", AppUtils.getDeviceId(activity));
        ApiClient.getInstance(getApplication()).getApi().signUp(arrayMap).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                progressBar.setVisibility(View.INVISIBLE);
                SignUpResponse signUpResponse = response.body();
                registerButton.setEnabled(true);
                registerButton.setClickable(true);
                // A null body or a null error code leaves the form idle with no message. 101, 102
                // and 103 report a duplicate email, phone or username, and any other error value
                // is treated as success.
                if (signUpResponse != null && signUpResponse.getError() != null) {
                    if (signUpResponse.getError().intValue() == 101) {
                        Toast.makeText(activity, AppUtils.getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                    } else if (signUpResponse.getError().intValue() == 102) {
                        Toast.makeText(activity, AppUtils.getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                    } else if (signUpResponse.getError().intValue() == 103) {
                        Toast.makeText(activity, AppUtils.getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                    } else {
                        // On success the returned profile is copied into loginManager field by
                        // field, starting by marking the session as logged in.
                        loginManager.setLoggedIn();
                        loginManager.setToken(signUpResponse.getData().getToken());
                        loginManager.setUserId(signUpResponse.getData().getUserid());
                        loginManager.setEmail(signUpResponse.getData().getEmail());
                        loginManager.setName(signUpResponse.getData().getName());
                        loginManager.setPhone(signUpResponse.getData().getPhone());
                        loginManager.setUsername(signUpResponse.getData().getUsername());
                        loginManager.setState(signUpResponse.getData().getState());
                        loginManager.setReportUrl(signUpResponse.getData().getReportUrl());
                        // With the user stored, the Firebase cache is cleared and a
                        // LoginSessionHelper session is started before the screen is left.
                        new FirebaseCacheCleaner(activity).clearCache();
                        new LoginSessionHelper(activity).startSession();
                        // AppConfig picks the exit: either open MainActivity, or give the caller
                        // result code 111 with Login set to true and the name of the source
                        // activity.
                        if (AppConfig.shouldOpenMainActivity()) {
                            activity.startActivity(new Intent(activity, MainActivity.class));
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("Login", true);
                            intent.putExtra("activity", "SignUpActivity");
                            activity.setResult(111, intent);
                        }
                        // Runs on both exits, so the sign-up screen closes whichever way the flow
                        // continues.
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable th) {
                // A failure uses a long toast, unlike the reply errors, and restores the form
                // controls.
                Toast.makeText(activity, AppUtils.getString(R.string.failure_message), Toast.LENGTH_LONG).show();
                registerButton.setEnabled(true);
                registerButton.setClickable(true);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Sends the same sign-up request with gender, height, weight and date of birth taken from the
     * model. The outcome goes only to listener; neither the UI nor the login manager is touched.
     */
    public void signUpWithExtraFields(Activity activity, final SignUpCallback listener, NewSignUpPostModel model) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("email", model.getEmail());
        arrayMap.put("password", model.getPassword());
        arrayMap.put("phone", model.getPhone());
        arrayMap.put("name", model.getName());
        arrayMap.put("username", model.getUserName());
        arrayMap.put("state", model.getState());
        arrayMap.put("district", model.getDistrict());
        arrayMap.put("gender", model.getGender());
        arrayMap.put("height", model.getHeight());
        arrayMap.put("weight", model.getWeight());
        arrayMap.put("dob", model.getDob());
        arrayMap.put("devicetoken", LoginManager.getInstance().getDeviceToken());
        // The activity is used only to read the device id.
        arrayMap.put("mydeviceid", AppUtils.getDeviceId(activity));
        getApi().signUp(arrayMap).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                SignUpResponse signUpResponse = response.body();
                // Codes map as in makeUserToSignUp. A null body or error code calls neither
                // listener method, and an error other than 101 to 103 is reported as success with
                // the response data.
                if (signUpResponse != null && signUpResponse.getError() != null) {
                    if (signUpResponse.getError().intValue() == 101) {
                        listener.onSignUpError(AppUtils.getString(R.string.email_already_registered));
                    } else if (signUpResponse.getError().intValue() == 102) {
                        listener.onSignUpError(AppUtils.getString(R.string.phone_number_already_registered));
                    } else if (signUpResponse.getError().intValue() == 103) {
                        listener.onSignUpError(AppUtils.getString(R.string.username_already_registered));
                    } else {
                        listener.onSignUpSuccess(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable th) {
                // A transport failure reports the generic failure text rather than the exception
                // message.
                listener.onSignUpError(AppUtils.getString(R.string.failure_message));
            }
        });
    }

    /**
     * Variant that sends two free-form info fields and an optional image value, and reads the
     * device id from the Application rather than from an activity.
     */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String username, String state, String district, String info1, String info2, String fileImage, final SignUpCallback listener) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("email", email);
        arrayMap.put("password", password);
        arrayMap.put("phone", phone);
        arrayMap.put("name", name);
        arrayMap.put("username", username);
        arrayMap.put("state", state);
        arrayMap.put("district", district);
        arrayMap.put("info_1", info1);
        arrayMap.put("info_2", info2);
        // file_image is added only when AppUtils.isBlank rejects the value, so a blank image
        // leaves the key out instead of sending it empty.
        if (!AppUtils.isBlank(fileImage)) {
            arrayMap.put("file_image", fileImage);
        }
        // Here the device token comes from getLoginManager() rather than from
        // LoginManager.getInstance().
        arrayMap.put("devicetoken", getLoginManager().getDeviceToken());
        arrayMap.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
        getApi().signUp(arrayMap).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                SignUpResponse body = response.body();
                // Same code mapping as the other sign-up methods, with no callback when the body
                // or the error code is null.
                if (body != null && body.getError() != null) {
                    if (body.getError().intValue() == 101) {
                        listener.onSignUpError(AppUtils.getString(R.string.email_already_registered));
                    } else if (body.getError().intValue() == 102) {
                        listener.onSignUpError(AppUtils.getString(R.string.phone_number_already_registered));
                    } else if (body.getError().intValue() == 103) {
                        listener.onSignUpError(AppUtils.getString(R.string.username_already_registered));
                    } else {
                        listener.onSignUpSuccess(body.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable th) {
                // Unlike signUpWithExtraFields, the listener receives the raw exception message,
                // which Throwable allows to be null.
                listener.onSignUpError(th.getMessage());
            }
        });
    }

    /**
     * Signs in with an identity already obtained from Google or Firebase. method picks the
     * provider: 0 uses account, and any other value uses user. A reply cancels progressDialog
     * without a null check, so it must be non-null then; onFailure checks it for null.
     */
    public void socialSignIn(final Activity activity, String email, String name, String phone, String socialId, final LoginManager loginManager, final ProgressBar progressBar, final ProgressDialog progressDialog, final int method, final GoogleSignInAccount account, final FirebaseUser user) {
        progressBar.setVisibility(View.VISIBLE);
        final String deviceToken = LoginManager.getInstance().getDeviceToken();
        // A missing phone is sent as an empty string, so the request always has a phone value, and
        // the log line shows the same value.
        String phoneOrEmpty;
        if (phone == null) {
            phoneOrEmpty = "";
        } else {
            phoneOrEmpty = phone;
        }
        Timber.d(new StringBuilder().append(email).append(", ").append(name).append(", ").append(AppUtils.getDeviceId(activity)).append(", ").append(deviceToken).append(", ").append(phoneOrEmpty).append(", ").append(socialId).toString());
        // The device id is read again for the request, while the deviceToken captured above is
        // reused in both the log and the call.
        ApiClient.getInstance(getApplication()).getApi().socialSignIn(email, name, AppUtils.getDeviceId(activity), deviceToken, phoneOrEmpty, socialId).enqueue(new Callback<SocialSignInResponse>() {
            @Override
            public void onResponse(Call<SocialSignInResponse> call, Response<SocialSignInResponse> response) {
                progressDialog.cancel();
                Timber.d(AppUtils.getDeviceId(activity));
                progressBar.setVisibility(View.INVISIBLE);
                Timber.d("Response : %s", response.body());
                SocialSignInResponse body = response.body();
                // Status 200 stores the profile in loginManager, with no state or report URL
                // unlike sign-up, and resets the tester flag.
                if (body != null && body.getStatus() == 200) {
                    loginManager.setLoggedIn();
                    loginManager.setToken(body.getData().getToken());
                    loginManager.setUserId(body.getData().getUserid());
                    loginManager.setEmail(body.getData().getEmail());
                    loginManager.setName(body.getData().getName());
                    loginManager.setPhone(body.getData().getPhone());
                    loginManager.setUsername(body.getData().getUsername());
                    // is_tester is forced to false in the default SharedPreferences of the login
                    // manager's context.
                    PreferenceManager.getDefaultSharedPreferences(loginManager.context).edit().putBoolean("is_tester", false).apply();
                    new FirebaseCacheCleaner(activity).clearCache();
                    // The result intent is built here but used only when MainActivity is not
                    // opened.
                    Intent intent = new Intent();
                    intent.putExtra("Login", true);
                    // The stored flag records the route: GOOGLE_SIGN_IN for method 0 and
                    // FACEBOOK_SIGN_IN for any other value. The matching updateUI overload then
                    // greets the user.
                    if (method == 0) {
                        getSharedPreferences().edit().putBoolean("GOOGLE_SIGN_IN", true).apply();
                        updateUI(activity, account);
                    } else {
                        updateUI(activity, user);
                        getSharedPreferences().edit().putBoolean("FACEBOOK_SIGN_IN", true).apply();
                    }
                    // Returning after opening MainActivity means result code 111 is never set on
                    // that path.
                    if (AppConfig.shouldOpenMainActivity()) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    }
                    activity.setResult(111, intent);
                    activity.finish();
                } else if (body != null && body.getStatus() == 101) {
                    Toast.makeText(activity, AppUtils.getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                } else if (body != null && body.getStatus() == 102) {
                    Toast.makeText(activity, AppUtils.getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                } else if (body != null && body.getStatus() == 103) {
                    Toast.makeText(activity, AppUtils.getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                } else if (body != null && body.getMessage() != null) {
                    Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SocialSignInResponse> call, Throwable th) {
                Timber.d(utils.ToastLogUtils.appendMessage(th, new StringBuilder("Login onFailure : ")));
                progressBar.setVisibility(View.INVISIBLE);
                // A failure hides the spinner and dismisses the dialog only when one was passed;
                // the user sees no message.
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * A null account is only reported. Otherwise a welcome toast is shown with account.getDisplayName() and the
     * full field dump is produced.
     */
    public void updateUI(Activity activity, GoogleSignInAccount account) {
        if (account == null) {
            Timber.d("Google Account null");
            return;
        }
        // The greeting is the welcome string, a space, then the display name, shown before the
        // full field dump is logged.
        Toast.makeText(activity, AppUtils.getString(R.string.welcome) + " " + account.getDisplayName(), Toast.LENGTH_SHORT).show();
        getAccountLog(account);
        // The email and id lookups are guarded: any exception is logged with its message and shown
        // lowercased in a toast.
        try {
            Timber.d("Google Sign In. Email: " + account.getEmail());
            Timber.d("Google Sign In. UId: " + account.getId().toString());
        } catch (Exception exception) {
            StringBuilder builder = new StringBuilder("Google Logs: Error: ");
            builder.append(exception.getMessage().toString());
            Timber.d(builder.toString());
            Toast.makeText(activity, exception.getMessage().toLowerCase(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null user is only reported. Otherwise a welcome toast is shown with user.getDisplayName().
     */
    public void updateUI(Activity activity, FirebaseUser user) {
        if (user == null) {
            Timber.d("FireBase Account null");
            return;
        }
        // The email and uid go into one log entry through LogLines.logAndStartLine, with no
        // separator after either label.
        StringBuilder builder = new StringBuilder("Firebase Sign In: Email");
        builder.append(user.getEmail());
        Timber.d(LogLines.logAndStartLine(builder.toString(), new Object[0], "Firebase Sign In: UId").append(user.getUid()).toString());
        Toast.makeText(activity, AppUtils.getString(R.string.welcome) + " " + user.getDisplayName(), Toast.LENGTH_SHORT).show();
    }

    public AuthenticationViewModel(Application application) {
        super(application);
    }
}
