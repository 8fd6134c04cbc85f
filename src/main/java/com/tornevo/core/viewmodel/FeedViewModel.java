/*
 * Loads feed pages from one of two endpoints, chosen by whether a study pass is active. The
 * non-study-pass path can answer the first page of the all-courses feed from FEED_DATA in
 * SharedPreferences instead of the network. Both callbacks write that cache and mark the posts
 * version synced after a non-empty first page, so the network and cache paths share
 * POSTS_API_VERSION and FEED_DATA.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.auth.ApiVersionPrefs;

import app.ui.fragments.ApiUrlHelper;

import com.tornevo.core.model.FeedDataModel;

import com.google.gson.Gson;

import listeners.FeedListener;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class FeedViewModel extends CustomViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the saved first page of the all-courses feed. If FEED_DATA was never written,
     * getString returns null, Gson returns null for null input, and an empty list comes back.
     */
    public final List<FeedDataModel> getCachedFeed() {
        Type type = new FeedViewModel$getCachedFeed$type$1().getType();
        //noinspection unchecked
        List<FeedDataModel> feedDataModels = (List<FeedDataModel>) new Gson().fromJson(getSharedPreferences().getString("FEED_DATA", null), type);
        return feedDataModels == null ? new ArrayList<>() : feedDataModels;
    }

    public final void getFeed(@NonNull String courseID, @NonNull FeedListener listener, boolean showToast, int start, boolean folderWiseCourses) {
        // Network state is checked before anything is built, so no params are touched when
        // offline.
        if (AppUtils.isNetworkAvailable(getApplication())) {
            params.clear();
            params.put("course_id", courseID);
            // start is sent as its decimal string, for example 20 becomes "20".
            params.put("start", String.valueOf(start));
            params.put("folder_wise_courses", folderWiseCourses ? "1" : "0");

            // Its isVersionUpdated and markVersionSynced pair on POSTS_API_VERSION decides whether the
            // cached first page can be reused.
            ApiVersionPrefs helper = new ApiVersionPrefs(getApplication());

            // The study-pass path always goes to the network through the appended "get/getposts"
            // URL and never checks the cache.
            if(AppUtils.isStudyPassActive()) {
                getApi().getFeedByUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/getposts"), params)
                        .enqueue(new FeedViewModel$getFeed$1(start, helper, courseID, this, listener, showToast));
            }
            else {
                // The first page of the all-courses feed is served from cache until a refresh is needed
                if (helper.isVersionUpdated("POSTS_API_VERSION") || start > 0 || !"-1".equals(courseID)) {
                    // For example, course "-1" with start 0 and no version update skips the
                    // request and returns getCachedFeed(). Any start above 0, or any other course
                    // ID, always sends the request.
                    getApi().getPosts(params).enqueue(new FeedViewModel$getFeed$2(start, helper, courseID, this, listener, showToast));
                }
                else {
                    // Served synchronously from the cache. If nothing was ever cached, the
                    // listener gets an empty list.
                    listener.onFeedLoaded(getCachedFeed());
                }
            }
        }
        else {
            // Offline, the listener gets 1001 through handleError only when showToast is set.
            if(showToast) handleError(listener, 1001);
        }
    }
}
