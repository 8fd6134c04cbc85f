/*
 * Loads the pop-up list from the server, caches it in shared preferences, and hands it to the
 * listener activity. A request is sent only when the network is up and either the server version
 * for pop-ups has changed or nothing is cached yet. A good response stores the list as JSON and
 * the total as a string. An empty response clears both. `getPopUps`, `isPopUpPresent` and
 * `updatePopUpList` all work on that cached copy. Every write goes through the single editor
 * created in the constructor and is committed synchronously.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;

import listeners.PopUpListener;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.mahesh_guruji.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.auth.ApiVersionPrefs;


import api.ApiClient;
import api.ApiService;

import utils.AppUtils;
import utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;

import logging.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PopUpViewModel extends CustomViewModel {

    private static final String TAG = "PopUpViewModel";
    private SharedPreferences sharedpreferences;
    private LoginManager loginManager;
    private SharedPreferences.Editor editor;
    /**
     * Reassigned on every `getPopUps` call to the generic list type Gson needs.
     */
    public Type type;
    private ApiService api;

    public PopUpViewModel(final Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApi();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        // One editor is kept and reused for all writes, so each method's `commit` also flushes
        // anything another method put but did not commit.
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    public void fetchPopUps(PopUpListener popUpListener) {
        Logger.debug("fetchPopUps");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionPrefs helper = new ApiVersionPrefs(getApplication());
            // Fetch when the server version changed or nothing is cached yet
            if (helper.isVersionUpdated("POPUP_API_VERSION") || AppUtils.isNullOrEmpty(getPopUps())) {
                // The request always asks from offset 0 for the logged-in user's id.
                api.getPopUps(0, loginManager.getUserId()).enqueue(new Callback<PopUpResponseModel>() {
                    @Override
                    public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                        Logger.debug("PopUp : %s", response.code());
                        if (response.isSuccessful() && response.code() < 300) {
                            // The version is marked synced on any 2xx response before the body is
                            // looked at, so an empty result also counts as synced.
                            helper.markVersionSynced("POPUP_API_VERSION");
                            if (!AppUtils.isNullOrEmpty(response.body().getPopUpModelArrayList())) {
                                editor.putString("POP_UP_LIST", new Gson().toJson(response.body().getPopUpModelArrayList()));
                                editor.putString("POP_UP_COUNT", response.body().getTotal());
                                editor.commit();
                                if (popUpListener != null) {
                                    List<PopUpModel> popUpModelList;
                                    // With the config flag on, every pop-up is shown. Otherwise
                                    // only those the server reports as not yet shown are passed
                                    // on.
                                    if (AppConfig.isShowAllPopUps()) {
                                        popUpModelList = response.body().getPopUpModelArrayList();
                                    } else {
                                        popUpModelList = getFilteredList(response.body().getPopUpModelArrayList());
                                    }
                                    ((MainActivity) popUpListener).showPopUps(popUpModelList);
                                }
                            } else {
                                // Putting null removes the key, so `getPopUps` then returns an
                                // empty list and the next fetch sends the request again.
                                editor.putString("POP_UP_LIST", null);
                                editor.putString("POP_UP_COUNT", "0");
                                editor.commit();
                                if (popUpListener != null) {
                                    List<PopUpModel> popUpModelList = new ArrayList<>();
                                    ((MainActivity) popUpListener).showPopUps(popUpModelList);
                                }
                            }
                        } else {
                            // Non-2xx codes go to the base class's auth-aware error handling with
                            // the raw status code.
                            handleErrorAuth(popUpListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<PopUpResponseModel> call, Throwable t) {

                    }
                });
            }
        } else {
            Logger.debug("fetchPopUps No Network");
            // When offline, the user sees only a toast and the listener is never called.
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the order of the input and drops every entry whose shown flag is set. For example, [A
     * shown, B not, C not] becomes [B, C].
     */
    public List<PopUpModel> getFilteredList(List<PopUpModel> list) {
        List<PopUpModel> listTemp = new ArrayList<>();
        for (PopUpModel model : list) {
            if (!model.isShown()) {
                listTemp.add(model);
            }
        }
        return listTemp;
    }

    public List<PopUpModel> getPopUps() {
        type = new TypeToken<List<PopUpModel>>() {
        }.getType();
        // With nothing stored, the default empty string makes Gson return null, which is replaced
        // below so callers always get a non-null list.
        List<PopUpModel> data = new Gson().fromJson(sharedpreferences.getString("POP_UP_LIST", ""), type);
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public boolean isPopUpPresent() {
        String count = sharedpreferences.getString("POP_UP_COUNT", "0");
        // The count is stored as a string. For example, "3" gives true and the default "0" gives
        // false. A non-numeric value would throw NumberFormatException.
        return Integer.parseInt(count != null ? count : "0") > 0;
    }

    public void setSelectedPopUp(PopUpModel popUpModel) {
        // Stores the whole model as JSON under its own key. The cached list is left unchanged.
        editor.putString("SELECTED_POP_UP", new Gson().toJson(popUpModel));
        editor.commit();
    }

    /**
     * `id` must be non-null. Every cached entry with a matching id is marked shown, all entries
     * are kept in order, and the full list is written back.
     */
    public void updatePopUpList(String id) {
        List<PopUpModel> popUpList = getPopUps();
        List<PopUpModel> temp = new ArrayList<>();

        for (PopUpModel currentPopUp : popUpList) {
            if (id.equals(currentPopUp.getId())) {
                currentPopUp.setShown(true);
            }
            temp.add(currentPopUp);
        }
        editor.putString("POP_UP_LIST", new Gson().toJson(temp));
        editor.commit();
    }
}
