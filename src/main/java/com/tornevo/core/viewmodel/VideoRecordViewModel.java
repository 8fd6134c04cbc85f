package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

    public AllRecordModel getSelectedRecordVideo() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(allRecordModel)).commit();
    }

    /** The position in milliseconds where the video stopped, 0 when it was never played. */
    public long findVideoResumeTime(String videoId) {
        return getSharedPreferences().getLong("VIDEO_RESUME_TIME_" + videoId, 0L);
    }

    public void setVideoResumeTime(String videoId, long position) {
        getEditor().putLong("VIDEO_RESUME_TIME_" + videoId, position).commit();
    }

    /** True when the server's configuration blocks this user from commenting. */
    public boolean isUserBlocked() {
        return AppConfig.isConfigLoaded() && AppConfig.getConfig().getUserBlocked();
    }

    /** Reports that the user started watching a video of a course. */
    public void postWatchVideo(String courseId, String videoId, int ytFlag, Object listener) {
        if (!isOnline()) {
            return;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        getApi().postVideoWatchTime(getLoginManager().getUserId(), videoId, courseId, "", "0", date,
                AppUtils.isFolderCourse(getSharedPreferences()) ? "1" : "0")
                .enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                        Timber.d("postWatchVideo : %s", response.code());
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable t) {
                        Timber.d("postWatchVideo onFailure : %s", t.getMessage());
                    }
                });
    }
}
