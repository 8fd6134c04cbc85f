/*
 * Retrofit callback for the study-pass feed request. A usable response updates the local feed
 * cache state when it is the first page and then goes to onFeedLoaded. Failures go through the
 * view model's error handlers, with showToast choosing between handleError and handleErrorAuth.
 */
package com.tornevo.core.viewmodel;

import androidx.annotation.NonNull;

import app.auth.ApiVersionPrefs;

import com.tornevo.core.model.FeedResponseModel;

import com.google.gson.Gson;

import listeners.FeedListener;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedViewModel$getFeed$1 implements Callback<FeedResponseModel> {
    public final String $courseID;
    public final ApiVersionPrefs $helper;
    public final FeedListener $listener;
    public final boolean $showToast;
    public final int $start;
    public final FeedViewModel this$0;

    public FeedViewModel$getFeed$1(int start, ApiVersionPrefs helper, String courseID, FeedViewModel viewModel, FeedListener listener, boolean showToast) {
        this.$start = start;
        this.$helper = helper;
        this.$courseID = courseID;
        this.this$0 = viewModel;
        this.$listener = listener;
        this.$showToast = showToast;
    }

    @Override
    public void onFailure(@NonNull Call<FeedResponseModel> call, @NonNull Throwable t) {
        if (this.$showToast) {
            // A network failure is reported as 500 only when showToast is set. Otherwise it is
            // silent.
            this.this$0.handleError(this.$listener, 500);
        }
    }

    @Override
    public void onResponse(@NonNull Call<FeedResponseModel> call, @NonNull Response<FeedResponseModel> response) {
        // A null body fails this combined check and takes an error branch with the response code.
        if (network.ResponseChecks.isSuccessful(call, "call", response, "response") && response.code() < 300 && response.body() != null) {
            // Only the first page (start 0) touches the cache state. Later pages are passed
            // through unchanged.
            if (this.$start == 0) {
                if (!AppUtils.isNullOrEmpty(response.body().getData())) {
                    // An empty or null first page never marks POSTS_API_VERSION synced and never
                    // overwrites FEED_DATA.
                    this.$helper.markVersionSynced("POSTS_API_VERSION");
                    if ("-1".equals(this.$courseID)) {
                        // Only the all-courses feed ("-1") is saved, matching the one case where
                        // getFeed serves getCachedFeed.
                        this.this$0.getSharedPreferences().edit().putString("FEED_DATA", new Gson().toJson(response.body().getData())).apply();
                    }
                }
            }
            // Every passing response reaches the listener, including an empty list and any page
            // number.
            this.$listener.onFeedLoaded(response.body().getData());
        } else if (this.$showToast) {
            this.this$0.handleError(this.$listener, response.code());
        } else {
            this.this$0.handleErrorAuth(this.$listener, response.code());
        }
    }
}
