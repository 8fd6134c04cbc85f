/*
 * Fetches special-class video lists for a course from the remote API, reports loading state and
 * results to an ActionListener, and saves a chosen recorded video for later reads. Both fetch
 * methods write the same two keys into the shared params map, check connectivity, raise the
 * loading flag and then enqueue an asynchronous Retrofit call. Each of their callbacks lowers the
 * flag before doing anything else. Recorded classes go to onHorizontalVideosLoaded and live ones
 * go to onUpcomingLoaded. Unsuccessful or bodiless replies are passed, with their HTTP code, to
 * error handlers inherited from the base class.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;

import callbacks.ActionListener;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import logging.Logger;

import com.google.gson.Gson;

public class SpecialClassViewModel extends CustomViewModel {

    private static final String TAG = "SpecialClassViewModel";

    /*********************************************
     ****************** LOCAL FIELDS **************
     *********************************************/

    private LoginManager loginManager;

    private SharedPreferences sharedpreferences;

    private SharedPreferences.Editor editor;

    private ApiService api;

    private Type type;

    /**
     * Request parameters reused by every fetch: each call overwrites start and courseid, so the
     * map holds the values of the most recent request, and any other key a caller puts in stays in
     * it for later requests.
     */
    public Map<String, String> params;

    /**
     * Creates the login helper, preferences, editor and API service once per view model, so every
     * request made here goes through the same API instance.
     */
    public SpecialClassViewModel(Application application) {
        super(application);
        loginManager = new LoginManager(application);
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        api = ApiClient.getInstance(application).getApi();
        params = new HashMap<>();
    }
    /*********************************************
     ****************** LOCAL METHODS **************
     *********************************************/

    public void getHorizontalSpecialClassVideos(String courseID, ActionListener specialClassListener) {
        // start is always sent as -1 alongside the course id, and both entries remain in params
        // after the call returns.
        params.put("start", "-1");
        params.put("courseid", courseID);

        // When offline the listener only receives loading false, never true first, and gets no
        // data or error callback.
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            specialClassListener.onLoadingChanged(false);
            return;
        }
        specialClassListener.onLoadingChanged(true);
        api.getRecordedSpecialClasses(params).enqueue(new Callback<LiveUpcomingRecordedResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingRecordedResponse> call, Response<LiveUpcomingRecordedResponse> response) {
                // Cleared first so the loading state ends on every server reply, whether or not it
                // carries data.
                specialClassListener.onLoadingChanged(false);
                Logger.d("getHorizontalSpecialClassVideos : %s", response.code());
                // A non-2xx status or a missing body goes to handleErrorAuth with the raw status
                // code, for example 401 is passed on as 401, and the data callback is skipped.
                if (!response.isSuccessful() || response.body() == null) {
                    handleErrorAuth(specialClassListener, response.code());
                    return;
                }
                Logger.d(response.body().getMessage());
                specialClassListener.onHorizontalVideosLoaded(response.body().getData());
            }

            @Override
            public void onFailure(Call<LiveUpcomingRecordedResponse> call, Throwable t) {
                // Network or conversion failures only end the loading state; nothing else reaches
                // the listener.
                specialClassListener.onLoadingChanged(false);
            }
        });
    }

    /**
     * Same flow as the horizontal fetch but against the live endpoint; results go to
     * onUpcomingLoaded, and errors go to handleError instead of handleErrorAuth.
     */
    public void getSpecialClassVideos(String courseID, ActionListener specialClassListener) {
        params.put("start", "-1");
        params.put("courseid", courseID);

        if (!AppUtils.isNetworkAvailable(getApplication())) {
            specialClassListener.onLoadingChanged(false);
            return;
        }
        specialClassListener.onLoadingChanged(true);
        api.getLiveSpecialClasses(params).enqueue(new Callback<LiveUpcomingResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                specialClassListener.onLoadingChanged(false);
                if (!response.isSuccessful() || response.body() == null) {
                    handleError(specialClassListener, response.code());
                    return;
                }
                Logger.d(response.body().getMessage());
                specialClassListener.onUpcomingLoaded(response.body().getData());
            }

            @Override
            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                specialClassListener.onLoadingChanged(false);
            }
        });
    }

    /**
     * Serialises the chosen recording to JSON under SELECTED_RECORD_VIDEO; commit writes
     * synchronously, so a read made right after this call sees the new value.
     */
    public void setSelectedRecordVideo(AllRecordModel videoModel) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(videoModel));
        getEditor().commit();
    }
}
