package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.mahesh_guruji.R;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.ApiService;
import listeners.BaseClickListener;
import timber.log.Timber;
import utils.AppUtils;
import utils.LoginManager;

/**
 * Base of the app's view models: the backend API, the app's preferences and their editor, the
 * signed-in user, a request parameter map that every request of a view model reuses, and the
 * common handling of failed requests.
 */
public class CustomViewModel extends AndroidViewModel {

    /** Reused by each request: callers clear it before they put their keys. */
    public final Map<String, String> params = new HashMap<>();

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;
    private final LoginManager loginManager;

    public CustomViewModel(Application application) {
        super(application);
        sharedPreferences = AppUtils.getSharedPreferences(application);
        editor = sharedPreferences.edit();
        loginManager = LoginManager.getInstance(application);
    }

    public ApiService getApi() {
        return ApiClient.getInstance(getApplication()).getApi();
    }

    /** The API of the active study pass, which has its own base URL. */
    public ApiService getStudyPassApi(String url) {
        return ApiClient.createService(url);
    }

    public ApiService getPdfApi() {
        return getApi();
    }

    public ApiService getCourseLiveDoubtApi() {
        return getApi();
    }

    public ApiService getAppSettingsApi() {
        return getApi();
    }

    public ApiService getDoubtNutApi() {
        return getApi();
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /** The home tiles' configuration (TILES_CONFIG) is kept in the app's preferences. */
    public SharedPreferences getTilesSharedPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public LoginManager getLoginManager() {
        return loginManager;
    }

    public boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    public void clearParams() {
        params.clear();
    }

    /** The coupon stored under DISCOUNT_MODEL, or null when none is applied. */
    public DiscountModel getDiscount() {
        return new Gson().fromJson(sharedPreferences.getString("DISCOUNT_MODEL", null), DiscountModel.class);
    }

    /**
     * A failed request: 1001 is no network, 404 is an empty answer (the screen shows its own empty
     * state), 401 ends the session of a screen that can sign out, and any other code is a server
     * error.
     */
    public void handleErrorAuth(Object listener, int code) {
        handleError(listener, code);
    }

    public void handleError(Object listener, int code) {
        Timber.d("handleError : %s", code);
        if (code == 404) {
            return;
        }
        if (code == 401 && listener instanceof BaseClickListener) {
            ((BaseClickListener) listener).onLogout();
            return;
        }
        Toast.makeText(getApplication(), code == 1001 ? R.string.no_internet_connection : R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
    }
}
