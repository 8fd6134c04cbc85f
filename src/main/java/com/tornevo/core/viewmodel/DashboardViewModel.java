/*
 * Backs the splash, dashboard, sign-up, OTP, password-reset, PDF and QR screens. It sends Retrofit
 * requests and caches most replies in SharedPreferences as Gson JSON strings, so that later
 * synchronous getters can read them back, usually with an empty-list or default fallback. Results
 * go back through listener interfaces, and several callbacks cast the listener to a concrete
 * activity, so callers must pass that activity. configuration() stores per-API version keys in
 * ApiVersionPrefs, and the version-gated fetches check and mark those keys. Three Realtime
 * Database listeners watch the version flags, a logout counter and the login device of the
 * signed-in user. They are kept in fields so that the remove methods can detach them.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.listeners.PurchaseActivity;

import api.ApiService;

import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.PdfWebViewActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledDataModel;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DeviceTokenResponse;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FirebaseVersionModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.VideoWatchTimeBodyModel;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.mahesh_guruji.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonSyntaxException;

import config.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.ui.fragments.MyCourseFragment;

import listeners.BaseClickListener;
import listeners.CategoryCallback;
import listener.CategoryListener;
import listener.ChangePasswordListener;
import listeners.DoubtSubmitListener;
import listeners.FeaturedDiscountListener;
import callbacks.ForgotPasswordListener;
import listener.OtpListener;
import listener.OtpSignUpListener;
import listener.PdfListener;
import listener.QrCodeListener;
import listeners.RecordVideoListener;
import listeners.SliderDataCallback;
import listener.StudyContentListener;
import listener.StudyPassListener;
import listeners.TestimonialListener;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.StringTokenizer;

import com.google.gson.reflect.TypeToken;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;


import app.auth.ApiVersionPrefs;

import config.AppState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;
import utils.LoginManager;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Relies on inherited helpers from CustomViewModel: getApi, getEditor, getSharedPreferences,
 * getTilesSharedPreferences, isOnline, handleError and handleErrorAuth. Tile config, social links
 * and the last tile response status go to the tiles preferences. Every other cached value in this
 * class goes through getSharedPreferences or getEditor.
 */
public class DashboardViewModel extends CustomViewModel {

    /**
     * Points at the "versions" node, whose snapshot versionCheck maps to FirebaseVersionModel for
     * the USB, root, maintenance and app-version checks.
     */
    private final DatabaseReference databaseReferenceVersions;
    /**
     * Points at data/logout_version, an integer counter that logoutCheck compares against the
     * value stored under LAST_LOGOUT_VERSION.
     */
    private final DatabaseReference logoutVersionReference;
    /**
     * Parent of one child per user id. Each child holds the device id last written by
     * setFirebaseUser, and userCheck compares it with this device.
     */
    private final DatabaseReference databaseReferenceUserLogins;
    /**
     * Kept so removeVersionListener can detach the exact listener instance that versionCheck
     * attached.
     */
    private ValueEventListener versionListener;
    /**
     * Set by logoutCheck and removed together with versionListener in removeVersionListener.
     */
    private ValueEventListener logoutVersionListener;
    /**
     * Set by userCheck. removeUserListeners detaches it from the child path of the current user
     * id.
     */
    private ValueEventListener userLoginListener;
    /**
     * Scratch Gson type reused and overwritten by several getters. It holds no state between
     * calls, so its value only matters inside the method that just set it.
     */
    private Type type;
    /**
     * Starts as false. No method in this class writes it, so any change comes from outside.
     */
    public MutableLiveData<Boolean> canGoAhead = new MutableLiveData<>(false);

    /**
     * Resolves the three database paths once. Listeners added later attach to these same
     * references, which lets the remove methods detach them.
     */
    public DashboardViewModel(Application application) {
        super(application);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReferenceUserLogins = firebaseDatabase.getReference().child("userLogins");
        databaseReferenceVersions = firebaseDatabase.getReference().child("versions");
        logoutVersionReference = firebaseDatabase.getReference().child("data").child("logout_version");
    }

    /**
     * Returns the queued watch-time entries from CACHE_VIDEO_TIME. With no entry, Gson gets a null
     * string and returns null, and the Optional then supplies a new mutable ArrayList, so
     * postVideoWatchTime can always append to the result.
     */
    private List<VideoWatchTimeBodyModel> getCachedVideoWatchData() {
        Type type = new TypeToken<List<VideoWatchTimeBodyModel>>() {
        }.getType();
        return Optional.<List<VideoWatchTimeBodyModel>>ofNullable(new Gson().fromJson(getSharedPreferences().getString("CACHE_VIDEO_TIME", null), type)).orElseGet(ArrayList::new);
    }

    /**
     * Downloads the social-links JSON from the URL given by the tiles or social-link-url reply and
     * stores the raw body under SOCIAL_LINKS in the tiles preferences. Nothing happens while
     * offline or on a network failure, so the previous value stays.
     */
    private void getSocialLinksJsonResponse(String social_links_url) {
        if (isOnline()) {
            getApi().getSocialLinksJson(social_links_url).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        String data = new Gson().toJson(response.body());
                        getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", data).apply();
                    } else {
                        // Writing null through putString removes the key, so getSocialLinks then
                        // falls back to its "[]" default and returns an empty list.
                        getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", null).apply();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Second stage of getTilesJson: fetches the tile config from tilesUrl and ends every path,
     * including offline, with toggle.onTilesLoaded. isTilesCachePresent picks the service: the
     * app-settings service once anything has been recorded, otherwise the default one. For
     * example, on a first run status is -1 and there is no config, so getApi is used; any reply or
     * failure then records a status, and later runs use getAppSettingsApi.
     */
    private void getTilesJsonResponse(SplashActivity toggle, String tilesUrl) {
        if (isOnline()) {
            if (isTilesCachePresent()) {
                getAppSettingsApi().getTilesConfig(tilesUrl).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The HTTP code is stored before the body is checked, so even a 404 counts
                        // as a prior attempt for isTilesCachePresent on the next launch.
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS", response.code()).apply();

                        if (response.isSuccessful()) {
                            String data = new Gson().toJson(response.body());
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG", data).apply();
                        } else {
                            // A non-2xx reply drops any old TILES_CONFIG, so the splash continues
                            // with no tile config rather than a stale one.
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG", null).apply();
                        }

                        // Called after the apply. SharedPreferences updates its in-memory map at
                        // once, so the splash screen sees the new TILES_CONFIG even before the
                        // disk write finishes.
                        toggle.onTilesLoaded();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A transport failure is recorded as status 500. Because 500 > 0, the next
                        // launch treats the cache as present and routes through getAppSettingsApi.
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS", 500).apply();
                        toggle.onTilesLoaded();
                    }

                });
            } else {
                // Same handling as the branch above, only through the default API service, used
                // when no tile config or status has been recorded yet.
                getApi().getTilesConfig(tilesUrl).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS", response.code()).apply();

                        if (response.isSuccessful()) {
                            String data = new Gson().toJson(response.body());
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG", data).apply();
                        } else {
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG", null).apply();
                        }

                        toggle.onTilesLoaded();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS", 500).apply();
                        toggle.onTilesLoaded();
                    }

                });
            }
        } else {
            // Offline, the splash is released straight away, and whatever tile config is already
            // cached stays as it is.
            toggle.onTilesLoaded();
        }
    }

    /**
     * Returns the installed version code of the calling package as a string, for example "42".
     * Android P and later read the long version code and older releases the int field. An unknown
     * package name gives "".
     */
    public static String getVersion(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when TILES_CONFIG parses to a TilesModel or a positive response status was stored.
     * Example: no config but status 500 from a failed attempt still returns true, while an
     * untouched install returns false because the status default is -1.
     */
    private boolean isTilesCachePresent() {
        SharedPreferences tilePreferences = getTilesSharedPreferences();

        TilesModel tilesData = new Gson().fromJson(tilePreferences.getString("TILES_CONFIG", null), TilesModel.class);
        int previousResponseCode = getTilesSharedPreferences().getInt("APP_SETTINGS_RESPONSE_STATUS", -1);

        return (tilesData != null) || (previousResponseCode > 0);
    }

    /**
     * Writes a new one-element list under CART_ITEMS and replaces whatever cart was stored. Use
     * updateCart to store several items.
     */
    public void addToCart(NewOrderModel orderModel) {
        List<NewOrderModel> cartItems = new ArrayList<>();
        cartItems.add(orderModel);
        getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(cartItems)).apply();
    }

    /**
     * Fetches the blocked-app list only when online and when ApiVersionPrefs reports that
     * CLONINGAPP_API_VERSION changed since the last sync. Otherwise it does nothing and the cached
     * BLOCKED_APP_LIST stays.
     */
    public void blockedApps(BaseClickListener commonListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionPrefs helper = new ApiVersionPrefs(getApplication());
            if (helper.isVersionUpdated("CLONINGAPP_API_VERSION")) {
                getApi().getBlockedApps().enqueue(new Callback<BlockedAppResponse>() {
                    @Override
                    public void onResponse(Call<BlockedAppResponse> call, Response<BlockedAppResponse> response) {
                        Timber.d("onResponse : getBlockedApps");
                        if (response.isSuccessful() && response.body() != null) {
                            // Marked synced only after a 2xx reply with a body, so a failed or
                            // rejected fetch is retried on the next call.
                            helper.markVersionSynced("CLONINGAPP_API_VERSION");

                            Timber.d("onResponse: %s", response.body().getData().toString());

                            // Stored as a JSON string under BLOCKED_APP_LIST, and commit writes it
                            // synchronously before the callback returns.
                            getEditor().putString("BLOCKED_APP_LIST", new Gson().toJson(response.body().getData()));
                            getEditor().commit();
                        } else {
                            // Non-2xx codes go to handleErrorAuth with the raw HTTP code.
                            // Transport failures are only logged.
                            handleErrorAuth(commonListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlockedAppResponse> call, Throwable t) {
                        Timber.d("onFailure : getBlockedApps");
                    }
                });
            }
        }
    }

    /**
     * Replays the pending purchase stored under LAST_PURCHASE_MODEL, if any, to the purchase
     * endpoint together with the selected price plan id, which defaults to "-1". Offline, or with
     * no pending purchase, nothing is sent and the stored values stay for a later call.
     */
    public void callPaymentApi() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            Gson gson = new Gson();
            type = new TypeToken<PurchaseModel>() {
            }.getType();
            PurchaseModel purchaseModel = gson.fromJson(getSharedPreferences().getString("LAST_PURCHASE_MODEL", null), type);
            if (purchaseModel != null) {
                Timber.d("Purchase API Called");

                // Arguments in order: user id, item id, transaction id, item type, amount, two
                // literal "0" values and the plan id read from COURSE_SELECTED_PRICE_PLAN_ID.
                getApi().savePurchase(purchaseModel.getUserId(), purchaseModel.getItemId(), purchaseModel.getTransactionId(), purchaseModel.getItemType(), purchaseModel.getAmount(), "0", "0", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        Timber.d("onResponse : callPaymentApi");

                        // Any HTTP reply, successful or not, resets the plan id to "-1" and
                        // removes the pending purchase, so it is sent at most once per reply. Only
                        // a transport failure keeps it for a retry.
                        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                        getEditor().putString("LAST_PURCHASE_MODEL", null);
                        getEditor().commit();
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Timber.d("onFailure : callPaymentApi");
                    }
                });
            }
        }
    }

    /**
     * A reset after forgot password: the e-mail, the new password and the OTP that
     * reset_password_verify_otp accepted. The listener must be a ChangePasswordActivity, because
     * the callbacks cast it.
     */
    public void changePassword(String email, String newPassword, String otp, ChangePasswordListener listener) {
        if (isOnline()) {
            getApi().changePassword(email, newPassword, otp).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                    // Dismisses progressDialog3 only while the activity is not finishing and the
                    // dialog is showing. It then toasts the server message and closes the screen.
                    if (response.isSuccessful()) {
                        String message = response.body().getMessage();
                        ChangePasswordActivity activity = (ChangePasswordActivity) listener;
                        if (!activity.isFinishing()) {
                            Dialog dialog = activity.progressDialog3;
                            if (dialog != null && dialog.isShowing()) {
                                activity.progressDialog3.dismiss();
                            }
                        }
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else {
                        // 401 goes through the shared handleError path. Any other non-2xx code
                        // shows the activity's no-response error.
                        if (response.code() == 401) {
                            handleError(listener, 401);
                        } else {
                            ((ChangePasswordActivity) listener).showNoResponseError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                    ((ChangePasswordActivity) listener).showNoResponseError();
                    // A transport failure shows the no-response error and also reports code 500
                    // through handleError.
                    handleError(listener, 500);
                }
            });
        } else {
            // Offline calls are reported with code 1001, and no request is sent.
            handleError(listener, 1001);
        }
    }

    /**
     * Empties stored preferences through getEditor's clear followed by commit.
     */
    public void clearData() {
        getSharedPreferences().edit().clear();
        getSharedPreferences().edit().commit();

        getEditor().clear();
        getEditor().commit();
    }

    /**
     * Fetches the server configuration and caches it as CONFIGURATION_MODEL. It also decides
     * AppState.appSettingsChanged and saves the per-API version keys that the gated fetches in
     * this class pass to isVersionUpdated and markVersionSynced. Offline it does nothing, non-2xx
     * codes go to handleErrorAuth, and failures are only logged.
     */
    public void configuration(BaseClickListener commonListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getConfiguration().enqueue(new Callback<ConfigurationResponseModel>() {
                @Override
                public void onResponse(Call<ConfigurationResponseModel> call, Response<ConfigurationResponseModel> response) {
                    Timber.d("onResponse : configuration");

                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("onResponse: %s", response.body().getConfigurationModel().toString());
                        // A fresh configuration also removes COMMENT_LIST, because writing null
                        // deletes the key.
                        getEditor().putString("COMMENT_LIST", null);
                        getEditor().putString("CONFIGURATION_MODEL", new Gson().toJson(response.body().getConfigurationModel()));
                        getEditor().commit();

                        String sharedPreferenceVersion = getSharedPreferences().getString("APP_SETTINGS_VERSION", "");
                        // Example: stored "3" and server "4" sets appSettingsChanged to true and
                        // stores "4". The next call with "4" finds them equal and sets it to
                        // false. A blank stored value, as on first run, always counts as changed.
                        if (AppUtils.isBlank(sharedPreferenceVersion) || !sharedPreferenceVersion.equals(response.body().getConfigurationModel().getAppSettingsVersion())) {
                            Timber.d("App Settings Version Changed");
                            AppState.appSettingsChanged = true;
                            getSharedPreferences().edit().putString("APP_SETTINGS_VERSION", response.body().getConfigurationModel().getAppSettingsVersion()).apply();
                        } else {
                            Timber.d("Same App Settings Version");
                            AppState.appSettingsChanged = false;
                        }

                        final ApiVersionPrefs helper = new ApiVersionPrefs(getApplication());

                        final ConfigurationModel config = response.body().getConfigurationModel();
                        // With no apiVersions block, no version key is updated, and the gated
                        // fetches keep comparing against their old saved values.
                        if (config.getApiVersions() != null) {
                            helper.saveVersion("LIVE_TEST_SERIES_API_VERSION", config.getApiVersions().getLIVE_TEST_SERIES_API_VERSION());
                            helper.saveVersion("PAID_TEST_SERIES_API_VERSION", config.getApiVersions().getPAID_TEST_SERIES_API_VERSION());
                            helper.saveVersion("FREE_TEST_SERIES_API_VERSION", config.getApiVersions().getFREE_TEST_SERIES_API_VERSION());
                            helper.saveVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION", config.getApiVersions().getFOLDER_LEVEL_COURSE_LIST_API_VERSION());
                            helper.saveVersion("NORMAL_COURSE_CATEGORY_API_VERSION", config.getApiVersions().getNORMAL_COURSE_CATEGORY_API_VERSION());
                            helper.saveVersion("NORMAL_COURSE_LIST_API_VERSION", config.getApiVersions().getNORMAL_COURSE_LIST_API_VERSION());
                            helper.saveVersion("SLIDER_API_VERSION", config.getApiVersions().getSLIDER_API_VERSION());
                            helper.saveVersion("POPUP_API_VERSION", config.getApiVersions().getPOPUP_API_VERSION());
                            helper.saveVersion("CLONINGAPP_API_VERSION", config.getApiVersions().getCLONINGAPP_API_VERSION());
                            helper.saveVersion("POSTS_API_VERSION", config.getApiVersions().getPOSTS_API_VERSION());
                            helper.saveVersion("SOCIAL_LINK_URL_API_VERSION", config.getApiVersions().getSOCIAL_LINK_URL_API_VERSION());
                            helper.saveVersion("QUIZ_TEST_SERIES_API_VERSION", config.getApiVersions().getQUIZ_TEST_SERIES_API_VERSION());
                            helper.saveVersion("NOTES_CATEGORY_API_VERSION", config.getApiVersions().getNOTES_CATEGORY_API_VERSION());
                            helper.saveVersion("PDF_NOTES_CATEGORY_API_VERSION", config.getApiVersions().getPDF_NOTES_CATEGORY_API_VERSION());
                        }
                    } else {
                        handleErrorAuth(commonListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<ConfigurationResponseModel> call, Throwable t) {
                    Timber.d("onFailure : configuration");
                }
            });
        }
    }

    /**
     * Asks the server to disable the account, and a 2xx reply calls onLogout. Non-2xx codes go to
     * handleError, transport failures as 500 and offline as 1001.
     */
    public void disableAccount(BaseClickListener listener) {
        if (isOnline()) {
            getApi().disableAccount().enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    if (response.isSuccessful()) {
                        listener.onLogout();
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Loads home-screen sliders into SLIDER_LIST and then calls setupSlider. The network is used
     * only when SLIDER_API_VERSION changed or the cached list is empty. showAlert decides whether
     * errors are shown through handleError or passed quietly to handleErrorAuth. Offline is always
     * reported as 1001.
     */
    public void fetchSliderData(CategoryCallback listener, boolean showAlert) {
        Timber.d("getSliderData");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionPrefs helper = new ApiVersionPrefs(getApplication());
            if (helper.isVersionUpdated("SLIDER_API_VERSION") || AppUtils.isNullOrEmpty(getSliderData())) {
                // The user id must parse as an int: Integer.parseInt throws on non-numeric text.
                // "-1" parses fine.
                getApi().getSliders("-1", Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<SliderResponse>() {

                    @Override
                    public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                        Timber.d("getSliderData Code :%s", response.code());
                        // Only 2xx replies get past this check, and a 2xx reply with no body does
                        // nothing at all, not even setupSlider.
                        if (response.isSuccessful() && (response.code() < 300)) {
                            if (response.body() != null) {
                                helper.markVersionSynced("SLIDER_API_VERSION");

                                Timber.d("getSliderData Response :%s", response.body());

                                // Committed before setupSlider is called, so the cached list is
                                // already written to storage when setupSlider runs.
                                getEditor().putString("SLIDER_LIST", new Gson().toJson(response.body().getData()));
                                getEditor().commit();
                                listener.setupSlider();

                                // setupSlider has already run. An empty list still sets up the
                                // slider, and the 404 alert follows only when showAlert is true.
                                if (response.body().getData().size() == 0) {
                                    if (showAlert) {
                                        handleError(listener, 404);
                                    }
                                }
                            }
                        } else {
                            if (showAlert) {
                                handleError(listener, response.code());
                            } else {
                                // With showAlert false, non-2xx codes still go through
                                // handleErrorAuth, while transport failures below are ignored.
                                handleErrorAuth(listener, response.code());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SliderResponse> call, Throwable t) {
                        if (showAlert) {
                            handleError(listener, 500);
                        }
                    }
                });
            } else {
                // No version change and a non-empty cache: setupSlider is called with no request.
                listener.setupSlider();
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Study-pass slider variant. It is neither cached nor version-gated, and the list goes
     * straight to setStudyPassSlider. The error routing and the empty-list 404 follow the same
     * showAlert rules as fetchSliderData.
     */
    public void fetchStudyPassSlider(SliderDataCallback listener, boolean showAlert) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getStudyPassSliders("-1", Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<SliderResponse>() {

                @Override
                public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                    if (response.isSuccessful() && (response.code() < 300)) {
                        if (response.body() != null) {
                            listener.setStudyPassSlider(response.body().getData());

                            if (response.body().getData().size() == 0) {
                                if (showAlert) {
                                    handleError(listener, 404);
                                }
                            }
                        }
                    } else {
                        if (showAlert) {
                            handleError(listener, response.code());
                        } else {
                            handleErrorAuth(listener, response.code());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SliderResponse> call, Throwable t) {
                    if (showAlert) {
                        handleError(listener, 500);
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Returns the first page cached by getInstructors. With nothing cached, the default "" makes
     * Gson return null, so callers must handle null rather than an empty list.
     */
    public List<InstructorDataItem> getAllInstructors() {
        Type type = new TypeToken<List<InstructorDataItem>>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("INSTRUCTOR_LIST", ""), type);
    }

    /**
     * Loads the app categories and passes them to onAppCategoriesLoaded, even when the list is
     * empty. Only a non-empty list is cached as APP_CATEGORY_MODEL, so an empty reply never
     * overwrites earlier categories. Offline shows a toast instead of going through handleError.
     */
    public void getAppCategories(CategoryListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getAppCategories(-1, getLoginManager().getUserId()).enqueue(new Callback<AppCategoryResponseModel>() {
                @Override
                public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("getAppCategories: %s", response.body().getData().toString());
                        listener.onAppCategoriesLoaded(response.body().getData());

                        if (!AppUtils.isNullOrEmpty(response.body().getData())) {
                            saveAppCategoryModel(response.body().getData());
                        }
                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                    // A transport failure reaches the listener through setAppCategories(null), a
                    // different callback from the success path.
                    listener.setAppCategories(null);
                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the first page of the study-pass list written by getStackList when start is 0. With
     * nothing cached, the "" default parses to null.
     */
    public List<StudyPassDataModel> getCachedStackList() {
        Type type = new TypeToken<List<StudyPassDataModel>>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("STACK_LIST", ""), type);
    }

    /**
     * Returns the list last saved by getTestimonials, or an empty mutable list when none was
     * saved.
     */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        type = new TypeToken<List<TestimonialsDataModel>>() {
        }.getType();
        return Optional.<List<TestimonialsDataModel>>ofNullable(new Gson().fromJson(getSharedPreferences().getString("TESTIMONIALS", null), type)).orElseGet(ArrayList::new);
    }

    /**
     * Never returns null: a missing key, a null parse result or an empty stored list all give a
     * new empty ArrayList.
     */
    public List<NewOrderModel> getCartItems() {
        Type type = new TypeToken<List<NewOrderModel>>() {
        }.getType();
        List<NewOrderModel> savedCartItems = new Gson().fromJson(getSharedPreferences().getString("CART_ITEMS", null), type);
        if (!AppUtils.isNullOrEmpty(savedCartItems)) {
            return savedCartItems;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Ids the user has already acknowledged, kept under CHECKED_DELETED_DISABLED_ITEMS. When
     * absent, it returns a model with two empty lists, so callers can read and add without null
     * checks on the model.
     */
    public DeletedDisabledDataModel getCheckedDisabledIds() {
        return Optional.ofNullable(new Gson().fromJson(getSharedPreferences().getString("CHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class)).orElseGet(DashboardViewModel::createCheckedDisabledIds);
    }

    /**
     * Rebuilds UNCHECKED_DELETED_DISABLED_ITEMS as the server's disabled ids minus the ones
     * already checked, separately for normal and folder-wise courses. Example: server normal
     * ["5","7"] and checked normal ["5"] store unchecked normal ["7"]. A non-2xx reply, a failure
     * or being offline leaves the stored value unchanged.
     */
    public void getDeletedDisabledItems() {
        if (isOnline()) {
            getApi().getDeletedDisabledItems().enqueue(new Callback<DeletedDisabledItemsResponseModel>() {
                @Override
                public void onResponse(Call<DeletedDisabledItemsResponseModel> call, Response<DeletedDisabledItemsResponseModel> response) {
                    if (response.isSuccessful()) {
                        DeletedDisabledDataModel disabledIds = response.body().getData();
                        DeletedDisabledDataModel checkedIds = getCheckedDisabledIds();

                        // Starts from empty lists rather than the stored unchecked ids, so an id
                        // the server no longer reports drops out of the unchecked set.
                        DeletedDisabledDataModel uncheckedIds = newUncheckedDisabledIds();

                        // If the reply has no data, the empty model is still written below, which
                        // clears every unchecked id.
                        if (disabledIds != null) {

                            if (!AppUtils.isNullOrEmpty(disabledIds.getNormal_courses())) {
                                for (String id : disabledIds.getNormal_courses()) {
                                    if (!checkedIds.getNormal_courses().contains(id)) {
                                        uncheckedIds.getNormal_courses().add(id);
                                    }
                                }
                            }

                            if (!AppUtils.isNullOrEmpty(disabledIds.getFolder_wise_courses())) {
                                for (String id : disabledIds.getFolder_wise_courses()) {
                                    if (!checkedIds.getFolder_wise_courses().contains(id)) {
                                        uncheckedIds.getFolder_wise_courses().add(id);
                                    }
                                }
                            }
                        }
                        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(uncheckedIds)).apply();
                    }
                }

                @Override
                public void onFailure(Call<DeletedDisabledItemsResponseModel> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Requests the discounts for one course. folder_wise_course is sent as "1" for a folder-wise
     * course and "0" otherwise, and the data goes to setFeaturedDiscounts. Errors go to
     * handleError, with 500 for failures and 1001 offline.
     */
    public void getFeaturedDiscountsByCourseId(FeaturedDiscountListener listener, String courseId, Boolean isFolderWiseCourse) {
        if (isOnline()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("courseid", courseId);
            params.put("folder_wise_course", isFolderWiseCourse ? "1" : "0");

            getApi().getFeaturedDiscounts(params).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
                @Override
                public void onResponse(Call<FeaturedDiscountsResponseModel> call, Response<FeaturedDiscountsResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.setFeaturedDiscounts(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<FeaturedDiscountsResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Reads the redirect setting from the cached CONFIGURATION_MODEL written by configuration().
     * It returns "0" when no configuration has been cached yet.
     */
    public String getLiveDoubtRedirectValue() {
        Type type = new TypeToken<ConfigurationModel>() {
        }.getType();
        ConfigurationModel model = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), type);
        if (model == null) {
            return "0";
        } else {
            return model.getRedirectLivedoubtsToDoubtnut();
        }
    }

    /**
     * Requests an OTP for the phone number and sends this device's id. A 2xx reply with a body
     * passes the server message to onOtpSent. Other non-2xx codes except 400 reach the listener
     * with no callback at all.
     */
    public void getOTP(String phoneNumber, OtpListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getOtp(phoneNumber, AppUtils.getDeviceId(getApplication())).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("getOTP Code :%s", response.code());

                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            listener.onOtpSent(response.body().getMessage());
                        }
                    } else {
                        // A 400 calls onOtpSent with an empty message and shows a disabled-account
                        // toast, so the listener has to tell this case from a real send by the
                        // empty message.
                        if (response.code() == 400) {
                            listener.onOtpSent("");
                            Toast.makeText(getApplication(), "Your account is disabled", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Requests a password-protected PDF. The listener is cast to PurchaseActivity for the loading
     * dialog and to PdfWebViewActivity for the result, so it must be an instance of both. There is
     * no connectivity check. A failed reply or request still ends with downloadPdfFile(null).
     */
    public void getPasswordProtectPdf(String pdfLink, String encrypted, String password, PdfListener listener) {
        ((PurchaseActivity) listener).showLoadingDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("link", pdfLink);
        // is_encrypted is "1" for any non-blank value, but the key is added only when the value is
        // exactly "1". For example, "2" sends is_encrypted "1" with no encryption_key.
        jsonObject.addProperty("is_encrypted", AppUtils.isBlank(encrypted) ? "0" : "1");
        if ("1".equals(encrypted)) {
            jsonObject.addProperty("encryption_key", AppUtils.getEncryptionKey(encrypted));
        }
        jsonObject.addProperty("password", password);

        getPdfApi().getPasswordProtectedPdf(jsonObject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ((PurchaseActivity) listener).dismissProgressDialog();
                // On any 2xx the body stream is handed over for download. Otherwise null is
                // passed, so the activity handles the error from a null body.
                if (response.isSuccessful()) {
                    ((PdfWebViewActivity) listener).downloadPdfFile(response.body());
                } else {
                    ((PdfWebViewActivity) listener).downloadPdfFile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ((PurchaseActivity) listener).dismissProgressDialog();
                ((PdfWebViewActivity) listener).downloadPdfFile(null);
            }
        });
    }

    /**
     * Returns the categories saved by saveAppCategoryModel, or an empty list when none are stored.
     */
    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        Gson gson = new Gson();
        type = new TypeToken<List<AppCategoryDataModel>>() {
        }.getType();
        List<AppCategoryDataModel> appCategoryDataModelList = gson.fromJson(getSharedPreferences().getString("APP_CATEGORY_MODEL", ""), type);
        if (appCategoryDataModelList == null) {
            return new ArrayList<>();
        } else {
            return appCategoryDataModelList;
        }
    }

    /**
     * Returns SLIDER_LIST or an empty list. fetchSliderData relies on this emptiness check to
     * force a refetch.
     */
    public List<SliderModel> getSliderData() {
        Gson gson = new Gson();
        type = new TypeToken<List<SliderModel>>() {
        }.getType();
        List<SliderModel> sliderList = gson.fromJson(getSharedPreferences().getString("SLIDER_LIST", ""), type);
        if (sliderList == null) {
            return new ArrayList<>();
        } else {
            return sliderList;
        }
    }

    /**
     * Parses SOCIAL_LINKS from the tiles preferences. A missing key uses "[]". A null or empty
     * result and malformed stored JSON all give an empty list.
     */
    public List<SocialLinksModel> getSocialLinks() {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SocialLinksModel>>() {
            }.getType();
            List<SocialLinksModel> socialLinks = gson.fromJson(getTilesSharedPreferences().getString("SOCIAL_LINKS", "[]"), type);
            if (!AppUtils.isNullOrEmpty(socialLinks)) {
                return socialLinks;
            } else {
                return new ArrayList<>();
            }
        } catch (JsonSyntaxException ignored) {
            ignored.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Version-gated on SOCIAL_LINK_URL_API_VERSION. A 2xx reply with a URL marks it synced and
     * then fetches the links JSON from that URL. Offline, unchanged versions and failures do
     * nothing.
     */
    public void getSocialLinksJsonUrl() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionPrefs helper = new ApiVersionPrefs(getApplication());
            if (helper.isVersionUpdated("SOCIAL_LINK_URL_API_VERSION")) {
                getApi().getSocialLinksUrl().enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                        if (response.isSuccessful() && response.body().getData() != null) {
                            helper.markVersionSynced("SOCIAL_LINK_URL_API_VERSION");
                            loadSocialLinks(DashboardViewModel.this, response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Pages through the study-pass list from offset start. Only the page with start 0 is cached as
     * STACK_LIST, so later pages never replace the first one. A 2xx reply with no body is reported
     * as 404.
     */
    public void getStackList(RecordVideoListener recordVideoListener, final int start) {
        if (isOnline()) {
            getApi().getStudyPassList(String.valueOf(start)).enqueue(new Callback<StudyPassResponse>() {
                @Override
                public void onResponse(Call<StudyPassResponse> call, Response<StudyPassResponse> response) {
                    if (response.isSuccessful() && (response.code() < 300)) {
                        if (response.body() != null) {
                            if (start == 0) {
                                getEditor().putString("STACK_LIST", new Gson().toJson(response.body().getData())).apply();
                            }
                            recordVideoListener.setStackList(response.body().getData());
                        } else {
                            handleError(recordVideoListener, 404);
                        }
                    } else {
                        handleError(recordVideoListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StudyPassResponse> call, Throwable t) {
                    handleError(recordVideoListener, 500);
                }
            });
        } else {
            handleError(recordVideoListener, 1001);
        }
    }

    /**
     * The loading dialog is shown only when a request is actually sent. Both reply paths dismiss
     * it before reporting, so it never stays up after a reply or failure.
     */
    public void getStudyPassContentCount(StudyContentListener listener, String bundleItemId) {
        if (isOnline()) {
            listener.showLoadingDialog();
            getApi().getStudyPassContentCount(bundleItemId).enqueue(new Callback<StudyPassContentResponse>() {
                @Override
                public void onResponse(Call<StudyPassContentResponse> call, Response<StudyPassContentResponse> response) {
                    listener.dismissProgressDialog();
                    if (response.isSuccessful()) {

                        listener.setStudyPassContentCount(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StudyPassContentResponse> call, Throwable t) {
                    listener.dismissProgressDialog();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Fetches testimonials, caches them under TESTIMONIALS for getCachedTestimonials and then
     * passes them to the listener. Errors go to handleError, with 500 for failures and 1001
     * offline.
     */
    public void getTestimonials(TestimonialListener testimonialListener) {
        if (isOnline()) {
            getApi().getTestimonials("-1").enqueue(new Callback<TestimonialsResponseModel>() {
                @Override
                public void onResponse(Call<TestimonialsResponseModel> call, Response<TestimonialsResponseModel> response) {
                    if (response.isSuccessful()) {
                        getSharedPreferences().edit().putString("TESTIMONIALS", new Gson().toJson(response.body().getData())).apply();
                        testimonialListener.setTestimonials(response.body().getData());
                    } else {
                        handleError(testimonialListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestimonialsResponseModel> call, Throwable t) {
                    handleError(testimonialListener, 500);
                }
            });
        } else {
            handleError(testimonialListener, 1001);
        }

    }

    /**
     * Single-step tile load: a 2xx reply with data replaces TILES_CONFIG. Any other outcome keeps
     * the old config. Every path ends in onTilesLoaded.
     */
    public void getTiles(SplashActivity toggle) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTiles().enqueue(new Callback<TilesResponse>() {
                @Override
                public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                    if (response.isSuccessful() && response.body().getData() != null) {
                        getTilesSharedPreferences().edit().putString("TILES_CONFIG", new Gson().toJson(response.body().getData())).apply();
                    }
                    toggle.onTilesLoaded();
                }

                @Override
                public void onFailure(Call<TilesResponse> call, Throwable t) {
                    Timber.d("onFailure : getTiles");
                    toggle.onTilesLoaded();
                }
            });
        } else {
            toggle.onTilesLoaded();
        }
    }

    /**
     * First stage of the two-step tile load. It fetches a DynamicTilesModel that holds the tile
     * config URL and the social-links URL, and then hands both off. The service is chosen by
     * isTilesCachePresent, as in getTilesJsonResponse.
     */
    public void getTilesJson(SplashActivity toggle) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (isTilesCachePresent()) {
                getAppSettingsApi().getDynamicTiles().enqueue(new Callback<DynamicTilesModel>() {
                    @Override
                    public void onResponse(Call<DynamicTilesModel> call, Response<DynamicTilesModel> response) {
                        if (response.isSuccessful() && response.body().getData() != null) {
                            // On success onTilesLoaded is not called here. getTilesJsonResponse
                            // calls it once the second request finishes, so the splash waits for
                            // the actual config.
                            loadTiles(DashboardViewModel.this, toggle, response.body().getData());
                            // Started alongside the tile fetch and not awaited, so the splash may
                            // continue before SOCIAL_LINKS is written.
                            loadSocialLinks(DashboardViewModel.this, response.body().getSocialLinksUrl());
                        } else {
                            // A non-2xx reply or one with no data skips the second stage, and the
                            // splash continues with whatever config is cached.
                            toggle.onTilesLoaded();
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicTilesModel> call, Throwable t) {
                        Timber.d("onFailure : getTilesJson : %s", t.getMessage());
                        toggle.onTilesLoaded();
                    }
                });
            } else {
                getApi().getDynamicTiles().enqueue(new Callback<DynamicTilesModel>() {
                    @Override
                    public void onResponse(Call<DynamicTilesModel> call, Response<DynamicTilesModel> response) {
                        if (response.isSuccessful() && response.body().getData() != null) {
                            loadTiles(DashboardViewModel.this, toggle, response.body().getData());
                            loadSocialLinks(DashboardViewModel.this, response.body().getSocialLinksUrl());
                        } else {
                            toggle.onTilesLoaded();
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicTilesModel> call, Throwable t) {
                        Timber.d("onFailure : getTilesJson : %s", t.getMessage());
                        toggle.onTilesLoaded();
                    }
                });
            }
        } else {
            toggle.onTilesLoaded();
        }
    }

    /**
     * Ids still waiting for acknowledgement, written by getDeletedDisabledItems and setCheckedIds.
     * When absent, it returns a model with two empty lists.
     */
    public DeletedDisabledDataModel getUnCheckedDisabledIds() {
        return Optional.ofNullable(new Gson().fromJson(getSharedPreferences().getString("UNCHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class)).orElseGet(DashboardViewModel::createUncheckedDisabledIds);
    }

    /**
     * A reply with no item is ignored. Only the first item is cached.
     */
    public void getUserDetails() {
        if (isOnline()) {
            // Offline, nothing is requested and the cached USER_DETAILS stays. The user id must
            // parse as an int.
            getApi().getUserDetails(Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    if (response.isSuccessful() && response.body() != null && !AppUtils.isNullOrEmpty(response.body().getData())) {
                        Timber.d("onResponse: %s", response.body().getData().toString());

                        final GeneralModel generalModel = response.body().getData().get(0);
                        // The kept copy holds no password: its readers want the Aadhaar fields alone.
                        JsonObject userDetails = new Gson().toJsonTree(generalModel).getAsJsonObject();
                        userDetails.remove("password");
                        getEditor().putString("USER_DETAILS", userDetails.toString()).apply();
                        // The referral credit balance is also stored under its own key, so readers
                        // don't need to parse USER_DETAILS.
                        getEditor().putString("AVAILABLE_REFERRAL_CREDITS", generalModel.getReferCredits()).apply();
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    Timber.d("onFailure : getUserDetails");
                }
            });
        }
    }

    /**
     * Caches the video API list under YOUTUBE_API_LIST on a 2xx reply with a body. Offline, errors
     * and failures leave the old list.
     */
    public void getYoutubeApis() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getYoutubeApis("-1").enqueue(new Callback<YoutubeApiModel>() {
                @Override
                public void onResponse(Call<YoutubeApiModel> call, Response<YoutubeApiModel> response) {
                    Timber.d("onResponse : ytApi : " + response.code());

                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("onResponse: " + response.body().toString());

                        getEditor().putString("YOUTUBE_API_LIST", new Gson().toJson(response.body().getData()));
                        getEditor().commit();
                    }
                }

                @Override
                public void onFailure(Call<YoutubeApiModel> call, Throwable t) {

                    Timber.d("onFailure : configuration");

                }
            });
        }
    }

    /**
     * Records a lead for the item. When a study pass is active, the request goes to the study
     * pass's own API base URL, otherwise to the default API. The replies are ignored and there is
     * no connectivity check.
     */
    public void insertLeads(String itemId, int isPaid, int type) {
        if (AppUtils.isStudyPassActive()) {
            getStudyPassApi(AppUtils.getStudyPass().getApiUrl()).insertLeads(getLoginManager().getUserId(), type, isPaid, itemId).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {

                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {

                }
            });
        } else {
            getApi().insertLeads(getLoginManager().getUserId(), type, isPaid, itemId).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {

                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * True only after setFirebaseUser has written this device under userLogins and the write
     * succeeded. It defaults to false.
     */
    public Boolean isFirebaseUserSet() {
        Timber.d("isFirebaseUserSet : " + getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false));
        return getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false);
    }

    /**
     * Attaches a live listener to the logout counter. The first value this install sees is stored
     * as LAST_LOGOUT_VERSION. Any later value greater than that baseline shows a toast and calls
     * onLogout. The baseline is written only when absent, so every comparison is against that
     * first value. Example: baseline 3 and remote 4 triggers logout, while remote 3 or 2 does
     * nothing.
     */
    public void logoutCheck(final BaseClickListener commonListener) {
        logoutVersionListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        // A value that does not parse as an int is swallowed by the catch below,
                        // and the snapshot is ignored.
                        int logoutVersion = Integer.parseInt(dataSnapshot.getValue().toString());
                        Timber.d("logoutVersion : %s", logoutVersion);

                        int lastLogoutVersion = getSharedPreferences().getInt("LAST_LOGOUT_VERSION", -1);
                        Timber.d("lastLogoutVersion : %s", lastLogoutVersion);

                        if (lastLogoutVersion == -1) {
                            getEditor().putInt("LAST_LOGOUT_VERSION", logoutVersion);
                            getEditor().commit();
                        } else if (lastLogoutVersion < logoutVersion) {
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.id_has_been_logged_out), Toast.LENGTH_SHORT).show();
                            commonListener.onLogout();
                        }

                    } catch (Exception ignored) {
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Timber.d(databaseError.toString());
            }
        };
        // The listener fires once with the current value and again on each change. It stays
        // attached until removeVersionListener runs.
        logoutVersionReference.addValueEventListener(logoutVersionListener);
    }

    /**
     * Posts the local configuration data from AppConfig. The outcome is only logged.
     */
    public void postConfiguration() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postConfiguration(AppConfig.getConfigurationData()).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    if(response.isSuccessful()) {
                        Timber.d("Response : %s", response.body().toString());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    Timber.d("onFailure : postConfiguration");

                }
            });
        }

    }

    /**
     * Posts a demo-view lead with the user, item and page type. Offline it does nothing, and
     * replies are ignored.
     */
    public void postDemoLeads(String itemId, String itemType, String pageType) {
        if (isOnline()) {
            JsonObject object = new JsonObject();
            object.addProperty("user_id", getLoginManager().getUserId());
            object.addProperty("item_type", itemType);
            object.addProperty("item_id", itemId);
            object.addProperty("page_type", pageType);

            getApi().postDemoLeads(object).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {

                }

                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Saves the user's new category on the server and then moves the push-topic subscriptions from
     * the old categories to the new ones. Both values may be comma-separated lists. Example: old
     * "2,5" and new "7" unsubscribe from the topics for 2 and 5 and subscribe to the topic for 7.
     * oldUserCategory must be non-null because contains is called on it.
     */
    public void postUserCategory(final CategoryListener listener, final String newSelectedUserCategory, String oldUserCategory) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postUserCategory(getLoginManager().getUserId(), newSelectedUserCategory).enqueue(new Callback<AppCategoryPostResponseModel>() {
                @Override
                public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        Timber.d("postUserCategory: %s", response.body().toString());

                        String appCategory;

                        // StringTokenizer skips empty tokens, so "2,,5" yields only 2 and 5. A
                        // value with no comma is used whole, even when it is empty.
                        if (oldUserCategory.contains(",")) {
                            StringTokenizer stringTokenizer = new StringTokenizer(oldUserCategory, ",");

                            while (stringTokenizer.hasMoreTokens()) {
                                appCategory = stringTokenizer.nextToken();
                                FirebaseMessaging.getInstance().unsubscribeFromTopic("com.tornevo.sample_app-appcategory-" + appCategory);
                                Timber.d("UnSubscribed Multi - %s", "com.tornevo.sample_app-appcategory-" + appCategory);
                            }
                        } else {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.tornevo.sample_app-appcategory-" + oldUserCategory);
                            Timber.d("UnSubscribed Single - %s", "com.tornevo.sample_app-appcategory-" + oldUserCategory);
                        }

                        // Errors from subscribing are caught and logged, so the category is still
                        // saved and the listener is still told.
                        try {
                            if (newSelectedUserCategory.contains(",")) {
                                StringTokenizer stringTokenizer = new StringTokenizer(newSelectedUserCategory, ",");

                                while (stringTokenizer.hasMoreTokens()) {
                                    appCategory = stringTokenizer.nextToken();
                                    FirebaseMessaging.getInstance().subscribeToTopic("com.tornevo.sample_app-appcategory-" + appCategory);
                                    Timber.d("Subscribed Multi - %s", "com.tornevo.sample_app-appcategory-" + appCategory);
                                }
                            } else {
                                FirebaseMessaging.getInstance().subscribeToTopic("com.tornevo.sample_app-appcategory-" + newSelectedUserCategory);
                                Timber.d("Subscribed Single - %s", "com.tornevo.sample_app-appcategory-" + newSelectedUserCategory);
                            }
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }

                        LoginManager loginManager = getLoginManager();
                        // Written through the LoginManager's own editor so that it lands in the
                        // login preferences, where the next category change reads it back as the
                        // old value.
                        loginManager.editor.putString("app_category", newSelectedUserCategory);
                        loginManager.editor.commit();

                        listener.onUserCategoryUpdated();
                    } else {
                        // Non-2xx codes go to handleErrorAuth. Transport failures are ignored, and
                        // offline only shows a toast.
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {

                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports video watch time. With isCached true, the entry is appended to the CACHE_VIDEO_TIME
     * queue and the whole queue is posted as one batch, which is cleared on a 2xx reply. Offline,
     * the queue just grows. Example: two offline calls store 2 entries, and a third call made
     * online posts all 3. With isCached false, a single entry is posted only when online and is
     * otherwise not kept.
     */
    public void postVideoWatchTime(String videoId, String courseId, String batchId, String watchtime, String watchtimeDate, boolean isFolderWiseCourse, boolean isCached) {
        if (isCached) {
            VideoWatchTimeBodyModel model = new VideoWatchTimeBodyModel(videoId, courseId, batchId, watchtime, watchtimeDate, isFolderWiseCourse ? "1" : "0");
            List<VideoWatchTimeBodyModel> data = getCachedVideoWatchData();
            data.add(model);

            if (isOnline()) {
                // The queue is saved before posting, so if the request fails the entries stay for
                // the next cached call.
                getSharedPreferences().edit().putString("CACHE_VIDEO_TIME", new Gson().toJson(data)).apply();
                if (!AppUtils.isNullOrEmpty(data)) {
                    JsonObject object = new JsonObject();
                    object.addProperty("user_id", getLoginManager().getUserId());
                    object.add("data", new Gson().toJsonTree(data));

                    // The batch goes to the active study pass's API base URL when one is active,
                    // otherwise to the default API.
                    if (AppUtils.isStudyPassActive()) {
                        getStudyPassApi(AppUtils.getStudyPass().getApiUrl()).postCachedVideoWatchTime(object).enqueue(new Callback<CustomResponse>() {
                            @Override
                            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                    // The key is removed only after a 2xx reply. A non-2xx reply
                                    // or a failure leaves the queue to be resent with the next
                                    // cached entry.
                                    getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomResponse> call, Throwable t) {
                            }
                        });
                    } else {
                        getApi().postCachedVideoWatchTime(object).enqueue(new Callback<CustomResponse>() {
                            @Override
                            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                    getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomResponse> call, Throwable t) {
                            }
                        });
                    }
                }
            } else {
                getSharedPreferences().edit().putString("CACHE_VIDEO_TIME", new Gson().toJson(data)).apply();
            }
        } else {
            if (isOnline()) {

                // The same routing rule as the cached batch applies to a single uncached entry.
                if (AppUtils.isStudyPassActive()) {
                    getStudyPassApi(AppUtils.getStudyPass().getApiUrl()).postVideoWatchTime(getLoginManager().getUserId(), videoId, courseId, batchId, watchtime, watchtimeDate, isFolderWiseCourse ? "1" : "0").enqueue(new Callback<CustomResponse>() {
                        @Override
                        public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                            response.isSuccessful();
                        }

                        @Override
                        public void onFailure(Call<CustomResponse> call, Throwable t) {
                        }
                    });
                } else {
                    getApi().postVideoWatchTime(getLoginManager().getUserId(), videoId, courseId, batchId, watchtime, watchtimeDate, isFolderWiseCourse ? "1" : "0").enqueue(new Callback<CustomResponse>() {
                        @Override
                        public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                            response.isSuccessful();
                        }

                        @Override
                        public void onFailure(Call<CustomResponse> call, Throwable t) {
                        }
                    });
                }

            }
        }
    }

    /**
     * Sends a teacher rating for a video. The folder-wise flag is sent as "1" or "0" and the
     * rating as a JSON number. There is no connectivity check. A 2xx reply calls
     * onRatingSubmitted, and other codes go to handleError, with 500 for failures.
     */
    public void rateTeacher(DoubtSubmitListener submitListener, String courseId, String videoId, String ytFlag, int rating, boolean isFolderWise) {
        JsonObject object = new JsonObject();
        object.addProperty("course_id", courseId);
        object.addProperty("video_id", videoId);
        object.addProperty("ytFlag", ytFlag);
        Integer ratingValue = rating;
        object.add("rating", ratingValue == null ? JsonNull.INSTANCE : new JsonPrimitive(ratingValue));
        object.addProperty("folder_wise_course", isFolderWise ? "1" : "0");

        getApi().rateTeacher(object).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful()) {
                    submitListener.onRatingSubmitted();
                } else {
                    handleError(submitListener, response.code());
                }

            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(submitListener, 500);
            }
        });
    }

    /**
     * The child path is rebuilt from the current user id, so call this before that id changes, or
     * the listener attached by userCheck stays registered on the old path.
     */
    public void removeUserListeners() {
        if (userLoginListener != null) {
            databaseReferenceUserLogins.child(getLoginManager().getUserId()).removeEventListener(userLoginListener);
        }
    }

    /**
     * Detaches both the version and logout listeners. Either one may be missing if its check never
     * ran.
     */
    public void removeVersionListener() {
        if (versionListener != null) {
            databaseReferenceVersions.removeEventListener(versionListener);
        }

        if (logoutVersionListener != null) {
            logoutVersionReference.removeEventListener(logoutVersionListener);
        }
    }

    /**
     * Same reply handling as getOTP, including the 400 path with an empty message, but it sends
     * the package name instead of the device id.
     */
    public void resendOtp(String phoneNumber, String packageName, OtpListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().resendOtp(phoneNumber, packageName).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("resendOtp Code :%s", response.code());

                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            listener.onOtpSent(response.body().getMessage());
                        }
                    } else {
                        if (response.code() == 400) {
                            listener.onOtpSent("");
                            Toast.makeText(getApplication(), "Your account is disabled", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Second step of the forgot-password flow. It needs both a 2xx HTTP code and a body status of
     * 200. The listener must be a ForgotPasswordActivity, because each callback casts it. Error
     * text goes to showOtpMessage.
     */
    public void resetPasswordVerifyOTP(String email, String otp, ForgotPasswordListener listener) {
        if (isOnline()) {
            getApi().resetPasswordVerifyOtp(email, otp).enqueue(new Callback<OTPSignInResponse>() {
                @Override
                public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        ForgotPasswordActivity activity = (ForgotPasswordActivity) listener;
                        if (!activity.isFinishing()) {
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                        }
                        // The extras come from the activity's emailAddress and otp fields, not
                        // from this method's arguments. They must match what was verified, because
                        // changePassword sends them back.
                        Intent intent = new Intent(activity.getBaseContext(), ChangePasswordActivity.class);
                        intent.putExtra("userEmail", activity.emailAddress);
                        intent.putExtra("otp", activity.otp);
                        activity.startActivity(intent);
                        activity.finish();
                        activity.binding.root.setVisibility(View.VISIBLE);
                        activity.binding.viewAndCount.setVisibility(View.GONE);
                    } else {
                        // 401 goes through handleError. Any other failure shows the body's
                        // message, or "Server Error" when there is no body.
                        if (response.code() == 401) {
                            handleError(listener, 401);
                        } else if (response.body() == null) {
                            ((ForgotPasswordActivity) listener).showOtpMessage("Server Error");
                        } else {
                            ((ForgotPasswordActivity) listener).showOtpMessage(response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                    ((ForgotPasswordActivity) listener).showOtpMessage("Server Error");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Overwrites APP_CATEGORY_MODEL with the given list, and commit writes it before returning.
     */
    public void saveAppCategoryModel(List<AppCategoryDataModel> getData) {
        getEditor().putString("APP_CATEGORY_MODEL", new Gson().toJson(getData));
        getEditor().commit();
    }

    /**
     * Moves one course id from the unchecked set to the checked set for the chosen course type and
     * saves both. Example: unchecked normal ["7"] after setCheckedIds(false, "7") becomes
     * unchecked [] and checked [..., "7"]. Repeating the call adds "7" to the checked list again,
     * and remove drops only the first match.
     */
    public void setCheckedIds(boolean isFolderWise, String id) {
        DeletedDisabledDataModel uncheckedIds = getUnCheckedDisabledIds();
        DeletedDisabledDataModel checkedIds = getCheckedDisabledIds();

        if (isFolderWise) {
            uncheckedIds.getFolder_wise_courses().remove(id);
            checkedIds.getFolder_wise_courses().add(id);
        } else {
            uncheckedIds.getNormal_courses().remove(id);
            checkedIds.getNormal_courses().add(id);
        }

        getSharedPreferences().edit().putString("CHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(checkedIds)).apply();
        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(uncheckedIds)).apply();
    }

    /**
     * Records this device as the active login for the user, then starts userCheck. Writing first
     * means the listener's first snapshot already holds this device id and does not log the user
     * out. A user id of "-1" is skipped entirely, and a failed write does not start the check.
     */
    public void setFirebaseUser(BaseClickListener commonListener) {
        Timber.d("UserID - %s, DeviceID - %s", getLoginManager().getUserId(), AppUtils.getDeviceId(getApplication()));
        if (!getLoginManager().getUserId().equals("-1")) {
            databaseReferenceUserLogins.child(getLoginManager().getUserId()).setValue(AppUtils.getDeviceId(getApplication())).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    getSharedPreferences().edit().putBoolean("IS_FIREBASE_USER_SET", true).apply();
                    userCheck(commonListener);
                }
            });
        }
    }

    /**
     * Clears the flag that isFirstTimeLaunch reads, which defaults to true until this runs.
     */
    public void setFirstTimeLaunch() {
        getEditor().putBoolean("IS_FIRST_TIME_LAUNCH", false);
        getEditor().commit();
    }

    /**
     * Registers a user through the OTP sign-up form. The OTP is sent in the password field,
     * together with the device token and device id. dismissLoading runs first on any reply or
     * failure.
     */
    public void signUpOtp(String phone, String name, String state, String email, String otp, String username, String district, String igp1, String igp2, OtpSignUpListener registerActivity) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("email", email);
            params.put("password", otp);
            params.put("phone", phone);
            params.put("name", name);
            params.put("username", username);
            params.put("state", state);
            params.put("district", district);
            params.put("info_1", igp1);
            params.put("info_2", igp2);
            params.put("devicetoken", getLoginManager().getDeviceToken());
            params.put("mydeviceid", AppUtils.getDeviceId(getApplication()));

            getApi().signUp(params).enqueue(new Callback<SignUpResponse>() {
                @Override
                public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                    Timber.d("Code :%s", response.code());
                    registerActivity.dismissLoading();
                    if (response.isSuccessful() && (response.code() < 300)) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());
                            SignUpResponse model = response.body();

                            if (model != null) {
                                // A null error field does nothing. Errors 101, 102 and 103 only
                                // show a duplicate email, phone or username toast. Any other
                                // non-null error code starts the session, stores the returned user
                                // fields and reports success.
                                if (model.getError() != null) {
                                    if (model.getError() == 101) {
                                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                                    } else if (model.getError() == 102) {
                                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                                    } else if (model.getError() == 103) {
                                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                                    } else {
                                        getLoginManager().startSession();
                                        getLoginManager().setToken(model.getData().getToken());
                                        getLoginManager().setUserId(model.getData().getUserid());
                                        getLoginManager().setEmail(model.getData().getEmail());
                                        getLoginManager().setName(model.getData().getName());
                                        getLoginManager().setPhone(model.getData().getPhone());
                                        getLoginManager().setUsername(model.getData().getUsername());
                                        getLoginManager().setState(model.getData().getState());
                                        getLoginManager().setReportUrl(model.getData().getReportUrl());
                                        response.body().getMessage();
                                        registerActivity.onRegistrationSuccess();
                                    }
                                }
                            }

                            // Error 404 has already gone through the session branch above, and it
                            // is then also reported through handleError.
                            if (response.body().getError() != null && response.body().getError() == 404) {
                                handleError(registerActivity, 404);
                            }
                        }
                    } else {
                        handleError(registerActivity, response.code());
                    }
                }

                @Override
                public void onFailure(Call<SignUpResponse> call, Throwable t) {
                    registerActivity.dismissLoading();
                    handleError(registerActivity, 500);
                }
            });
        } else {
            handleError(registerActivity, 1001);
        }
    }

    /**
     * Sends the current messaging token for the user id. The outcome is only logged, and there is
     * no connectivity check.
     */
    public void updateDeviceToken() {
        ApiService api = getApi();
        String userId = getLoginManager().getUserId();
        String token = FirebaseInstanceId.getInstance().getToken();
        api.updateDeviceToken(userId, token).enqueue(new Callback<DeviceTokenResponse>() {
            @Override
            public void onResponse(Call<DeviceTokenResponse> call, Response<DeviceTokenResponse> response) {
                Timber.d(response.message());
            }

            @Override
            public void onFailure(Call<DeviceTokenResponse> call, Throwable t) {
                Timber.e(t);
            }
        });
    }

    /**
     * Updates the profile with the given fields. The body status decides the result: 404 goes to
     * handleError, 203 shows the server message and dismisses loading, and anything else stores
     * name and state and reports success.
     */
    public void updateProfileThroughOTP(final HashMap<String, String> bodyFields, OtpSignUpListener registerActivity) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().updateProfile(bodyFields).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("Code :%s", response.code());
                    if (response.isSuccessful() && (response.code() < 300)) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());

                            final String pass = bodyFields.get("password");

                            if (response.body().getStatus() == 404) {
                                handleError(registerActivity, 404);
                            } else if (response.body().getStatus() == 203) {
                                Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                registerActivity.dismissLoading();
                            } else {
                                // SHOW_CHANGE_PASSWORD becomes true when the password field is
                                // blank, so a profile saved without a password later prompts for
                                // one.
                                getEditor().putBoolean("SHOW_CHANGE_PASSWORD", AppUtils.isBlank(pass));
                                getEditor().commit();
                                getLoginManager().setName(bodyFields.get("name"));
                                getLoginManager().setState(bodyFields.get("state"));
                                response.body().getMessage();
                                registerActivity.onRegistrationSuccess();
                            }
                        }
                    } else {
                        handleError(registerActivity, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(registerActivity, 500);
                }
            });
        } else {
            handleError(registerActivity, 1001);
        }
    }

    /**
     * Updates the profile with an email and password. It also sends the device token and device
     * id, and adds district only when AppConfig enables it. A 2xx reply with a body stores name,
     * state and email, turns off the change-password prompt and reports success.
     */
    public void updateProfileThroughOTPWithEmailAndPassword(String userId, String phone, String name, String state, OtpSignUpListener registerActivity, String email, String password, String district) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userid", userId);
            param.put("name", name);
            param.put("phone", phone);
            param.put("state", state);
            param.put("email", email);
            param.put("password", password);
            param.put("devicetoken", LoginManager.getInstance().getDeviceToken());
            param.put("mydeviceid", AppUtils.getDeviceId(getApplication()));

            if (AppConfig.isDistrictEnabled()) {
                param.put("district", district);
            }

            getApi().updateProfile(param).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("Code :%s", response.code());
                    if (response.isSuccessful() && (response.code() < 300)) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());
                            getLoginManager().setName(name);
                            getLoginManager().setState(state);
                            getLoginManager().setEmail(email);

                            getEditor().putBoolean("SHOW_CHANGE_PASSWORD", false);
                            getEditor().commit();
                            response.body().getMessage();
                            registerActivity.onRegistrationSuccess();
                            // A body status of 404 is reported after onRegistrationSuccess has
                            // already run, so the listener can get both calls.
                            if (response.body().getStatus() == 404) {
                                handleError(registerActivity, 404);
                            }
                        }
                    } else {
                        handleError(registerActivity, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(registerActivity, 500);
                }
            });
        } else {
            handleError(registerActivity, 1001);
        }
    }

    /**
     * Watches the user's login node. An empty or blank value logs out with a logged-out message. A
     * device id different from this device's logs out with an other-device message. A matching id
     * does nothing. Each logout clears the LoginManager session before onLogout is called.
     */
    public void userCheck(final BaseClickListener commonListener) {
        userLoginListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() == null || AppUtils.isBlank(dataSnapshot.getValue().toString())) {
                    getLoginManager().logout();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.id_has_been_logged_out), Toast.LENGTH_SHORT).show();
                    commonListener.onLogout();
                } else {
                    Timber.d(dataSnapshot.getValue().toString());
                    if (!dataSnapshot.getValue().equals(AppUtils.getDeviceId(getApplication()))) {
                        getLoginManager().logout();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.id_has_been_logged_into_another_device), Toast.LENGTH_SHORT).show();
                        commonListener.onLogout();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Timber.d(databaseError.toString());
            }
        };
        // The path is fixed to the user id at attach time, and removeUserListeners rebuilds the
        // same path to detach it.
        databaseReferenceUserLogins.child(getLoginManager().getUserId()).addValueEventListener(userLoginListener);
    }

    /**
     * Validates a scanned QR code for the user. qrListener is cast to QRScannerActivity
     * throughout, and qrScannerActivity is used only for a resource string. There is no
     * connectivity check.
     */
    public void validateQrCode(String code, QrCodeListener qrListener, QRScannerActivity qrScannerActivity) {

        Timber.d("code : " + code);
        getApi().validateQrCode(getLoginManager().getUserId(), code).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (response != null) {
                    Timber.d("Code : " + response.code());
                    // Only HTTP 200 swaps the paused scanner view for the course list fragment.
                    // The message step below then runs for any reply that has a body.
                    if (response.code() == 200) {
                        Timber.d("onResponse: QR Code %s validated successfully", code);
                        if (qrListener != null) {
                            ((QRScannerActivity) qrListener).barcodeScannerView.pause();
                            ((QRScannerActivity) qrListener).barcodeScannerView.setVisibility(View.GONE);
                            ((QRScannerActivity) qrListener).fragmentContainer.setVisibility(View.VISIBLE);
                            FragmentManager fragmentManager = ((QRScannerActivity) qrListener).getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.fragment_container, new MyCourseFragment(), null);
                            // commitAllowingStateLoss lets the swap go through even if the reply
                            // arrives after the activity saved its state, where a plain commit
                            // would throw.
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }

                    if (qrListener != null && response.body() != null) {
                        ((QRScannerActivity) qrListener).showMessageAndFinish(response.body().getMessage());
                    }
                } else {
                    ((QRScannerActivity) qrListener).showMessageAndFinish(qrScannerActivity.getResources().getString(R.string.error_qr_null_response));
                }

                // Codes of 400 and above also go to handleErrorAuth, after the message has been
                // shown.
                if (response.code() >= 400) {
                    handleErrorAuth(qrListener, response.code());
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Timber.d("onResponse: QR Code validation failed %s", t.getLocalizedMessage());
                ((QRScannerActivity) qrListener).showMessageAndFinish(t.getLocalizedMessage());
            }
        });
    }

    /**
     * First step of the forgot-password flow. It needs a 2xx code and a body status of 200, and
     * then shows the server message in the OTP view while hiding the email form. The listener must
     * be a ForgotPasswordActivity. Failures toast the message, or "Server Error" when it is blank.
     */
    public void verifyEmailForOtp(String email, ForgotPasswordListener listener) {
        if (isOnline()) {
            getApi().verifyEmailForOtp(email).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        String message = response.body().getMessage();
                        ForgotPasswordActivity activity = (ForgotPasswordActivity) listener;
                        if (!activity.isFinishing()) {
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                        }
                        activity.binding.questionCount.setText(message);
                        activity.binding.viewAndCount.setVisibility(View.VISIBLE);
                        activity.binding.root.setVisibility(View.GONE);
                        activity.binding.viewAndCount.setVisibility(View.VISIBLE);
                    } else {
                        if (response.code() == 401) {
                            handleError(listener, 401);
                        } else {
                            if (response.body() == null || AppUtils.isBlank(response.body().getMessage())) {
                                ((ForgotPasswordActivity) listener).showToast("Server Error");
                            } else {
                                ((ForgotPasswordActivity) listener).showToast(response.body().getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                    ((ForgotPasswordActivity) listener).showToast("Server Error");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Verifies the OTP together with the device id and device token. onOtpVerified gets the body
     * on any 2xx reply, even one whose body status is 404, and that status is then also sent
     * through handleError. Non-2xx replies and failures call onOtpVerificationFailed before
     * handleError.
     */
    public void verifyOTP(String phoneNumber, String otp, OtpListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().verifyOtp(phoneNumber, otp, AppUtils.getDeviceId(getApplication()), LoginManager.getInstance().getDeviceToken()).enqueue(new Callback<OTPSignInResponse>() {
                @Override
                public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                    Timber.d("verifyOTP Code :%s", response.code());

                    if (response.isSuccessful() && (response.code() < 300)) {
                        listener.onOtpVerified(response.body());
                        if (response.body().getStatus() == 404) {
                            handleError(listener, 404);
                        }
                    } else {
                        listener.onOtpVerificationFailed();
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                    listener.onOtpVerificationFailed();
                    handleError(listener, 500);
                }

            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Attaches a live listener to the versions node and runs its checks in a fixed order: USB
     * debugging, root, maintenance, then app version. The first two return after showing their
     * dialog, so they hide any maintenance or update notice. The listener stays attached until
     * removeVersionListener runs.
     */
    public void versionCheck(final BaseClickListener commonListener) {
        versionListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    FirebaseVersionModel model = dataSnapshot.getValue(FirebaseVersionModel.class);
                    Timber.d(model.toString());
                    // This check applies only when the remote usb flag is 1. It fires when the
                    // developer-options setting reads nonzero, and a missing setting reads as 0.
                    if (1L == model.getUsb()) {
                        Context application = getApplication();
                        if (Settings.Secure.getInt(application.getContentResolver(), "development_settings_enabled", 0) != 0) {
                            commonListener.showAlertDialog(AppUtils.getString(R.string.usb_debugging), AppUtils.getString(R.string.usb_debugging_message), 0);
                            return;
                        }
                    }

                    // This check runs only when the remote root flag is 1, and each later step is
                    // tried only while the device is still not flagged.
                    if (1L == model.getRoot()) {
                        // Rooted when built with test keys, a su binary is present, or "which su" finds one
                        String buildTags = Build.TAGS;
                        boolean rooted = buildTags != null && buildTags.contains("test-keys");
                        if (!rooted) {
                            String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                                    "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                                    "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
                            for (String suPath : suPaths) {
                                if (new File(suPath).exists()) {
                                    rooted = true;
                                    break;
                                }
                            }
                        }
                        if (!rooted) {
                            Process process = null;
                            try {
                                process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                                // Any output line from the lookup counts as rooted. Any exception
                                // counts as not rooted, and the process is always destroyed in the
                                // finally block.
                                rooted = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
                            } catch (Throwable t) {
                                rooted = false;
                            } finally {
                                if (process != null) {
                                    process.destroy();
                                }
                            }
                        }
                        if (rooted) {
                            commonListener.showAlertDialog(AppUtils.getString(R.string.rooted), AppUtils.getString(R.string.rooted_device_message), 0);
                            return;
                        }
                    }

                    // Maintenance mode, meaning flag 1, shows a dialog with type 0 and skips the
                    // version check. Otherwise a remote appversion above 500 shows the update
                    // dialog with type 1. Example: 501 shows it, 500 does not.
                    if (1L == model.getMaintainence()) {
                        commonListener.showAlertDialog("Maintenance Break", getApplication().getResources().getString(R.string.app_is_under_maintenance_try_again), 0);
                    } else {
                        if (500L < model.getAppversion()) {
                            commonListener.showAlertDialog(getApplication().getResources().getString(R.string.update_required), getApplication().getResources().getString(R.string.update_to_latest_version), 1);
                        }
                    }
                }
            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
                Timber.d(databaseError.toString());
            }
        };
        databaseReferenceVersions.addValueEventListener(versionListener);
    }

    /**
     * Public factory for an empty unchecked model with two empty lists, used as the fallback in
     * getUnCheckedDisabledIds.
     */
    public static DeletedDisabledDataModel createUncheckedDisabledIds() {
        return newUncheckedDisabledIds();
    }

    /**
     * Public factory for an empty checked model with two empty lists, used as the fallback in
     * getCheckedDisabledIds.
     */
    public static DeletedDisabledDataModel createCheckedDisabledIds() {
        return newCheckedDisabledIds();
    }

    /**
     * Static entry point that lets the Retrofit callbacks start the private social-links fetch on
     * the given view model, passed as DashboardViewModel.this.
     */
    public static void loadSocialLinks(DashboardViewModel dataModel, String socialLinkUrl) {
        dataModel.getSocialLinksJsonResponse(socialLinkUrl);
    }

    /**
     * Static entry point for the second stage of the tile load. The given activity receives
     * onTilesLoaded when that stage ends.
     */
    public static void loadTiles(DashboardViewModel dataModel, SplashActivity activty, String tilesUrl) {
        dataModel.getTilesJsonResponse(activty, tilesUrl);
    }

    /**
     * Each call builds new lists, so no two models share state.
     */
    private static DeletedDisabledDataModel newCheckedDisabledIds() {
        return new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
    }

    private static DeletedDisabledDataModel newUncheckedDisabledIds() {
        return new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Removes CART_ITEMS, after which getCartItems returns an empty list.
     */
    public void clearCart() {
        getSharedPreferences().edit().remove("CART_ITEMS").apply();
    }

    /**
     * Returns the configuration cached by configuration(), or null when none has been stored yet.
     */
    public ConfigurationModel getConfigurationModel() {
        return new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
    }

    /**
     * Pages through instructors from offset start with no connectivity check. Only the page with
     * start 0 is cached as INSTRUCTOR_LIST. A null listener is allowed on success. Non-2xx codes
     * go to handleErrorAuth, and failures are only logged.
     */
    public void getInstructors(StudyPassListener teacherListener, final int start) {
        getApi().getInstructors(String.valueOf(start)).enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (start == 0) {
                        getEditor().putString("INSTRUCTOR_LIST", new Gson().toJson(response.body().getData()));
                        getEditor().commit();
                    }
                    if (teacherListener != null) {
                        teacherListener.setInstructors(response.body().getData());
                    }
                } else {
                    handleErrorAuth(teacherListener, response.code());
                }
            }

            @Override
            public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
                Timber.d("onFailure: %s", t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reads SELECTED_DISCOUNT_MODEL, which is not written in this class, and returns null when it
     * is absent.
     */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
    }

    /**
     * Stays true until setFirstTimeLaunch stores false.
     */
    public boolean isFirstTimeLaunch() {
        return getSharedPreferences().getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }

    /**
     * Reports video API quota usage by type. It is fire-and-forget: only a 2xx reply is logged and
     * failures are ignored.
     */
    public void postYoutubeQuota(String quotaType, String quotaUsed) {
        getApi().postYoutubeQuota(quotaType, quotaUsed).enqueue(new Callback<ApiQuotaModel>() {
            @Override
            public void onResponse(Call<ApiQuotaModel> call, Response<ApiQuotaModel> response) {
                if (response.isSuccessful()) {
                    Timber.d("onResponse: Quota Posted");
                }
            }

            @Override
            public void onFailure(Call<ApiQuotaModel> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces the stored cart with the full given list. Unlike addToCart, it can store several
     * items.
     */
    public void updateCart(List<NewOrderModel> cartItems) {
        getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(cartItems)).apply();
    }
}
