/*
 * Loads a channel's videos page by page and shows them in YoutubeChannelActivity. getYoutubeVideos
 * fetches the first page, caches its JSON in shared preferences and stores the next page token in
 * the static AppConstants.youtubeNextPageToken. getNextYoutubeVideos reads and advances that
 * token, so it does nothing until a first page has set one. getFromSharedPreferences rebuilds the
 * cached page without any request. Both fetches cast the listener to YoutubeChannelActivity.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.tornevo.core.activity.YoutubeChannelActivity;
import com.tornevo.core.model.YoutubeDataApiModel;

import com.google.gson.Gson;

import interfaces.YoutubeChannelListener;

import api.ApiClient;
import api.ApiService;

import utils.AppUtils;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import constants.AppConstants;

public class YoutubeChannelViewModel extends CustomViewModel {

    private ApiService api;
    private String nextPageToken;
    private Type type;
    private String YOUTUBE_API = utils.YouTubeConfig.API_KEY;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public YoutubeChannelViewModel(Application application) {
        super(application);

        sharedPreferences = AppUtils.getSharedPreferences(application);
        editor  = sharedPreferences.edit();
        api = ApiClient.getInstance().getApiService();
        // Gson needs this captured generic Type to rebuild the cached model in
        // getFromSharedPreferences.
        type = new TypeToken<YoutubeDataApiModel>() {
        }.getType();

    }

    public void getNextYoutubeVideos(YoutubeChannelListener youtubeChannelListener) {

        // A null token means either no first page has loaded or the last page returned no further
        // token, so the call does nothing and the listener is not told.
        if (AppConstants.youtubeNextPageToken != null) {
            // Requests 50 items ordered by date, continuing from the stored token.
            Call<YoutubeDataApiModel> nextYtPlaylists = api.getNextYoutubeVideos("snippet,id", YOUTUBE_API, "YOUR_CHANNEL_ID", "date", AppConstants.youtubeNextPageToken,50);
            nextYtPlaylists.enqueue(new Callback<YoutubeDataApiModel>() {
                @Override
                public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The token is replaced before the append, so a repeat call fetches the
                        // following page; on the last page it becomes null and paging stops.
                        AppConstants.youtubeNextPageToken = response.body().getNextPageToken();
                        Timber.d("onResponse: " + AppConstants.youtubeNextPageToken);
                        ((YoutubeChannelActivity) youtubeChannelListener).appendVideos(response.body());
                    } else {
                        // 403 and 400 only show a toast; every other error code goes to
                        // handleErrorAuth with the listener.
                        if (response.code() == 403) {
                            Toast.makeText(getApplication(), "Error in response - " + response.code(), Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 400) {
                            Toast.makeText(getApplication(), "Invalid Channel ID" + response.code(), Toast.LENGTH_SHORT).show();
                        } else {
                            handleErrorAuth(youtubeChannelListener, response.code());
                        }
                    }

                }

                // Request failures show a toast, and the listener gets no callback.
                @Override
                public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {
                    Toast.makeText(getApplication(), "Network error - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }


    /**
     * Fetches the first page, caches it and hands it to the screen. Later opens read it back
     * through getFromSharedPreferences.
     */
    public void getYoutubeVideos(YoutubeChannelListener youtubeChannelListener) {
        Call<YoutubeDataApiModel> playlists = api.getYoutubeVideos("snippet,id", YOUTUBE_API, "YOUR_CHANNEL_ID", "date",50);
        playlists.enqueue(new Callback<YoutubeDataApiModel>() {
            @Override
            public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                Log.d("URL", response.raw().request().url().toString());
                // A failed status or a missing body is dropped here with no toast or callback,
                // unlike in getNextYoutubeVideos.
                if (response.isSuccessful() && response.body() != null) {
                    // A page with zero total results is neither cached nor shown, and the stored
                    // token stays as it was.
                    if (response.body().getYoutubeChannelVideoPageInfoModel().getTotalResults()> 0) {
                        editor.putString("YOUTUBE_RESPONSE", new Gson().toJson(response.body()));
                        // commit writes synchronously on the calling thread, so the cache is on
                        // disk before the screen is updated.
                        editor.commit();
                        AppConstants.youtubeNextPageToken = response.body().getNextPageToken();
                        Timber.d("onResponse: Stored in preferences");
                        ((YoutubeChannelActivity) youtubeChannelListener).showVideos(response.body());

                    }


                }

            }

            @Override
            public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {
                Toast.makeText(getApplication(), "Network error - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


       public YoutubeDataApiModel getFromSharedPreferences() {
        String response = sharedPreferences.getString("YOUTUBE_RESPONSE", null);
        // Returns null when nothing is cached, since Gson returns null for a null JSON string.
        return new Gson().fromJson(response, type);
    }


}
