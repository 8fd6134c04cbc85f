/*
 * Fetches a course's live and upcoming class lists over Retrofit and stores a chosen live or
 * recorded video as JSON in shared preferences. Both fetch methods first rebuild the inherited
 * params map, then pick one of two endpoints depending on whether a study pass is active. They
 * report back only through the LiveUpcomingListener: showLoading(false) then populateTabs when a
 * response succeeds with a body, and showLoading(true) in every other outcome. checkBlockList
 * reads a cached blocked-app list from the same preferences and warns through the click listener
 * when ActivityUtils names any of those apps.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;

import com.google.gson.Gson;

import app.ui.fragments.ApiUrlHelper;

import listeners.BaseClickListener;
import callbacks.LiveUpcomingListener;

import utils.ActivityUtils;
import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * View model for a course's live and upcoming classes; results go to the LiveUpcomingListener and
 * are never returned.
 */
public class LiveUpcomingViewModel extends CustomViewModel {

    private static final String TAG = "LiveUpcomingViewModel";

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the BLOCKED_APP_LIST preference as a JSON array. With no stored value Gson is given
     * null and returns null, so the list falls back to empty and no dialog is shown. Only a
     * non-empty list is passed to ActivityUtils, and the dialog appears only when the names string
     * it returns is non-empty.
     */
    public void checkBlockList(BaseClickListener mContext) {
        Type type = new TypeToken<ArrayList<BlockedAppModel>>() {
        }.getType();
        ArrayList<BlockedAppModel> recordTemp = new Gson().fromJson(getSharedPreferences().getString("BLOCKED_APP_LIST", null), type);
        if (recordTemp == null) {
            recordTemp = new ArrayList<>();
        }
        if (recordTemp.size() > 0) {
            String blockedAppList = ActivityUtils.getBlockedAppNames(getApplication(), recordTemp);
            if (!blockedAppList.isEmpty()) {
                mContext.showAlertDialog("Blocked Apps", blockedAppList, 0);
            }
        }
    }

    public void getLiveUpcomingClass(String id, LiveUpcomingListener liveUpcomingListener) {
        // params is a field shared by every request this view model builds. It is cleared first so
        // keys from an earlier call, such as live_status from getNewCourseLive, stay out of this
        // request.
        params.clear();
        params.put("start", "-1");
        params.put("courseid", id);

        // Offline, no request is made and the listener only gets showLoading(true).
        if (isOnline()) {
            // Without an active study pass the fixed API method is used; with one, the endpoint
            // path is built through ApiUrlHelper. Both branches send the same params and handle
            // the reply the same way.
            if (!AppUtils.isStudyPassActive()) {
                getApi().getLiveUpcomingCourseClasses(params)
                        .enqueue(new Callback<LiveUpcomingResponse>() {
                            @Override
                            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                                // Success needs both a 2xx status and a non-null body. A 2xx with
                                // no body falls to the else branch and goes to handleError with
                                // its status code.
                                if (response.isSuccessful() && response.body() != null) {
                                    liveUpcomingListener.showLoading(false);
                                    liveUpcomingListener.populateTabs(response.body().getData());
                                } else {
                                    // handleError runs before showLoading(true), so whatever it
                                    // shows for the status code comes first and the listener is
                                    // then left in its loading state.
                                    handleError(liveUpcomingListener, response.code());
                                    liveUpcomingListener.showLoading(true);
                                }
                            }

                            @Override
                            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                                // Transport failures such as timeouts skip handleError; the
                                // listener only receives showLoading(true).
                                liveUpcomingListener.showLoading(true);
                            }
                        });
            } else {
                // Same request sent to an endpoint built from the configured base URL
                getApi().getLiveUpcomingCourseClassesByUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/live_upcoming_course_classv2"), params)
                        .enqueue(new Callback<LiveUpcomingResponse>() {
                            @Override
                            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    liveUpcomingListener.showLoading(false);
                                    liveUpcomingListener.populateTabs(response.body().getData());
                                } else {
                                    handleError(liveUpcomingListener, response.code());
                                    liveUpcomingListener.showLoading(true);
                                }
                            }

                            @Override
                            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                                liveUpcomingListener.showLoading(true);
                            }
                        });

            }
        } else {
            liveUpcomingListener.showLoading(true);
        }
    }

    /**
     * Same flow as getLiveUpcomingClass but against the course-contents-by-live-status endpoint.
     * Here the id goes under course_id rather than courseid, and live_status is sent as "1,2".
     * Each key is passed exactly as written.
     */
    public void getNewCourseLive(String id, LiveUpcomingListener liveUpcomingListener) {
        params.clear();
        params.put("start", "-1");
        params.put("course_id", id);
        params.put("live_status", "1,2");

        if (isOnline()) {
            if (!AppUtils.isStudyPassActive()) {
                getApi().getCourseContentsByLiveStatus(params)
                        .enqueue(new Callback<LiveUpcomingResponse>() {
                            @Override
                            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    liveUpcomingListener.showLoading(false);
                                    liveUpcomingListener.populateTabs(response.body().getData());
                                } else {
                                    handleError(liveUpcomingListener, response.code());
                                    liveUpcomingListener.showLoading(true);
                                }
                            }

                            @Override
                            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                                liveUpcomingListener.showLoading(true);
                            }
                        });
            } else {

                getApi().getCourseContentsByLiveStatusByUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/course_contents_by_live_status"), params)
                        .enqueue(new Callback<LiveUpcomingResponse>() {
                            @Override
                            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    liveUpcomingListener.showLoading(false);
                                    liveUpcomingListener.populateTabs(response.body().getData());
                                } else {
                                    handleError(liveUpcomingListener, response.code());
                                    liveUpcomingListener.showLoading(true);
                                }
                            }

                            @Override
                            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                                liveUpcomingListener.showLoading(true);
                            }
                        });

            }
        } else {
            liveUpcomingListener.showLoading(true);
        }
    }

    /**
     * Serialises the model with Gson under SELECTED_LIVE_VIDEO_MODEL, replacing any earlier
     * selection. commit() writes synchronously on the calling thread, and its boolean result is
     * ignored.
     */
    public void setSelectedLiveVideoModel(LiveVideoModel data) {
        getEditor().putString("SELECTED_LIVE_VIDEO_MODEL", new Gson().toJson(data));
        getEditor().commit();
    }

    /**
     * Same as setSelectedLiveVideoModel but for a recorded video under SELECTED_RECORD_VIDEO. A
     * null record is written as the JSON text null.
     */
    public void setSelectedRecordVideo(AllRecordModel record) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(record));
        getEditor().commit();
    }
}
