/*
 * Keeps a player screen's record-video state and reports to the server about it. The chosen record
 * is kept as Gson JSON and each video's stop position as a long, both in the shared preferences
 * that CustomViewModel supplies. The network methods enqueue Retrofit calls and hand their result
 * to the caller's listener, activity or callback. The permission, link and detail requests call
 * back on both the response path and the failure path, with false, an empty list or null when
 * nothing usable came. The watch and view reports are skipped while offline, and their answers are
 * only logged.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.QualityModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callbacks.HlsLinksCallback;
import app.callbacks.QualitySelectionListener;
import callbacks.ProgressTracker;
import callbacks.TimeLeftCallback;
import config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import utils.AppUtils;

/**
 * The recorded video that a player screen plays: the one chosen in a list (SELECTED_RECORD_VIDEO),
 * where playback of each video stopped, the watch report to the server, and whether the user may
 * comment.
 */
public class VideoRecordViewModel extends CustomViewModel {

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Gson's fromJson returns null for a null string, so this is null until setSelectedRecordVideo
     * has stored a record, and callers must check for that.
     */
    public AllRecordModel getSelectedRecordVideo() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // commit writes to disk before it returns, on the calling thread, so a read made right
        // after it sees the new record.
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(allRecordModel)).commit();
    }

    /** The position in milliseconds where the video stopped, 0 when it was never played. */
    public long findVideoResumeTime(String videoId) {
        // Each video has its own key; for example, video id 42 is read from and written to
        // "VIDEO_RESUME_TIME_42".
        return getSharedPreferences().getLong("VIDEO_RESUME_TIME_" + videoId, 0L);
    }

    public void setVideoResumeTime(String videoId, long position) {
        // The prefix has to match findVideoResumeTime's, or the saved position is never found
        // again.
        getEditor().putLong("VIDEO_RESUME_TIME_" + videoId, position).commit();
    }

    /** True when the server's configuration blocks this user from commenting. */
    public boolean isUserBlocked() {
        // The && short-circuits, so with no cached configuration getUserBlocked is never called
        // and the user counts as not blocked.
        return AppConfig.isConfigLoaded() && AppConfig.getConfig().getUserBlocked();
    }

    /** Reports that the user started watching a video of a course. */
    public void postWatchVideo(String courseId, String videoId, int ytFlag, Object listener) {
        // Offline, nothing is sent and nothing is queued, so this watch report is lost.
        if (!isOnline()) {
            return;
        }
        // Locale.ROOT keeps ASCII digits whatever the device language is; only the day is sent, as
        // a four-digit year, month and day, in the device's time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        // The arguments are the user id, video, course, an empty string, "0", the day, and "1" for
        // a folder course or "0" otherwise.
        getApi().postVideoWatchTime(getLoginManager().getUserId(), videoId, courseId, "", "0", date,
                AppUtils.isFolderCourse(getSharedPreferences()) ? "1" : "0")
                .enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                        // Retrofit also delivers error statuses here rather than to onFailure, so
                        // a rejected report shows up only as its code in the log.
                        Timber.d("postWatchVideo : %s", response.code());
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable t) {
                        Timber.d("postWatchVideo onFailure : %s", t.getMessage());
                    }
                });
    }

    /** Asks whether the user may still watch the video; the answer and the time left go to the listener. */
    public void getVideoPermission(String courseId, String videoId, int ytFlag, TimeLeftCallback listener) {
        // Unlike the reports there is no online check; offline, the call fails and onFailure
        // answers with a refusal.
        getApi().getVideoPermission(getLoginManager().getUserId(), courseId, videoId, ytFlag)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        // A missing body, which Retrofit's body() gives for an error status, or a
                        // missing "status" key, reads as not allowed.
                        boolean allowed = body != null && body.has("status") && body.get("status").getAsBoolean();
                        // A missing or JSON-null time_left gives ""; a number is turned into its
                        // text, so 120 becomes "120".
                        String timeLeft = body != null && body.has("time_left") && !body.get("time_left").isJsonNull()
                                ? body.get("time_left").getAsString() : "";
                        listener.onVideoPermissionResult(allowed, timeLeft);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Timber.d("getVideoPermission onFailure : %s", t.getMessage());
                        // A network failure reaches the listener exactly like a refusal with no
                        // time left.
                        listener.onVideoPermissionResult(false, "");
                    }
                });
    }

    /** The plain MPD links of a DRM video, played by the screen after its DRM stream failed. */
    public void getMpdDrmLinks(String videoId, StreamingActivity activity) {
        // Retrofit on Android runs these callbacks on the main thread, so the activity may touch
        // its views inside selectQualityAndPlay.
        getApi().getMpdDrmLinks(videoId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // The TypeToken keeps the element type that erasure would otherwise lose; when
                // "data" is missing or not an array, the activity gets an empty list instead.
                ArrayList<QualityModel> links = body != null && body.has("data") && body.get("data").isJsonArray()
                        ? new Gson().fromJson(body.get("data"), new TypeToken<ArrayList<QualityModel>>() {}.getType())
                        : new ArrayList<>();
                activity.selectQualityAndPlay(links);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Timber.d("getMpdDrmLinks onFailure : %s", t.getMessage());
                // On failure the activity gets the same empty list as for an unusable answer, so
                // it has only one case to handle.
                activity.selectQualityAndPlay(new ArrayList<>());
            }
        });
    }

    /** The HLS link of each resolution of the media, for the quality choice. */
    public void getHlsLinks(String mediaId, HlsLinksCallback callback, ProgressTracker tracker) {
        getApi().getHlsLinks(mediaId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // Same parsing as the MPD links, but into HlsQualityModel elements; anything other
                // than a "data" array gives an empty list.
                List<HlsQualityModel> links = body != null && body.has("data") && body.get("data").isJsonArray()
                        ? new Gson().fromJson(body.get("data"), new TypeToken<List<HlsQualityModel>>() {}.getType())
                        : new ArrayList<>();
                callback.onHlsLinksLoaded(links);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Timber.d("getHlsLinks onFailure : %s", t.getMessage());
                // A failed request reaches the callback as an empty list, just like an answer with
                // no links.
                callback.onHlsLinksLoaded(new ArrayList<>());
            }
        });
    }

    /** The video's record with its links and qualities; the listener gets it, or null when none came. */
    public void getVideoDetailsById(QualitySelectionListener listener, String courseId, String ytFlag, String videoId, boolean isFolderCourse) {
        // The folder flag is sent as "1" or "0"; ytFlag is passed through unchanged as a string.
        getApi().getVideoDetailsById(getLoginManager().getUserId(), courseId, ytFlag, videoId, isFolderCourse ? "1" : "0")
                .enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                        AllRecordResponse body = response.body();
                        // Only the first record of data is used; a null body, null data or an
                        // empty list all give the listener null.
                        listener.onRecordSelected(body != null && body.getData() != null && !body.getData().isEmpty()
                                ? body.getData().get(0) : null);
                    }

                    @Override
                    public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                        Timber.d("getVideoDetailsById onFailure : %s", t.getMessage());
                        // Failure gives null, the same as "no record".
                        listener.onRecordSelected(null);
                    }
                });
    }

    /** Counts a view of the video. */
    public void updateVideoViews(ProgressTracker tracker, String videoId, int ytFlag) {
        // Offline, the view is not counted, and it is not retried later.
        if (!isOnline()) {
            return;
        }
        // The response is only logged; neither success nor failure changes any state here.
        getApi().updateVideoViews(getLoginManager().getUserId(), videoId, ytFlag).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                Timber.d("updateVideoViews : %s", response.code());
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Timber.d("updateVideoViews onFailure : %s", t.getMessage());
            }
        });
    }
}
