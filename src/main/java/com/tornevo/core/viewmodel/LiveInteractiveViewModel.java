/*
 * Builds the join URL for an interactive live class. generateUrl posts the user's name and the
 * recording schedule of the live video stored in shared preferences, and shows a loading dialog
 * while the request runs. On success it appends the returned token and an access key parameter to
 * a fixed base URL and passes the result to onUrlGenerated. Offline calls and failed or non-2xx
 * responses go to handleError with a numeric code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveVideoModel;

import com.google.gson.Gson;

import listeners.LiveInteractiveUrlListener;

import utils.AppUtils;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
public final class LiveInteractiveViewModel extends CustomViewModel {
    /**
     * Deserializes the video saved under SELECTED_LIVE_VIDEO_MODEL. Gson returns null when the key
     * is absent, so generateUrl needs that entry written beforehand.
     */
    private final LiveVideoModel getSelectedLiveVideoModel() {
        Type type = new TypeToken<LiveVideoModel>() {
        }.getType();
        LiveVideoModel fromJson = (LiveVideoModel) new Gson().fromJson(this.getSharedPreferences().getString("SELECTED_LIVE_VIDEO_MODEL", ""), type);
        return (LiveVideoModel) fromJson;
    }

    public final void generateUrl(LiveInteractiveUrlListener liveInteractiveUrlListener) {
        Timber.d("generateUrl");
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel = new LiveInteractiveGenerateTokenModel(this.getLoginManager().getName(), this.getSelectedLiveVideoModel().getRecordingSchedule());
            Timber.d(liveInteractiveGenerateTokenModel.toString());
            // The dialog is shown only after the online check, so the offline path has nothing to
            // dismiss.
            liveInteractiveUrlListener.showLoadingDialog();
            this.getApi().generateLiveToken(liveInteractiveGenerateTokenModel).enqueue(new Callback<LiveInteractiveResponseModel>() {
                @Override
                public void onFailure(Call<LiveInteractiveResponseModel> call, Throwable th2) {
                    liveInteractiveUrlListener.dismissProgressDialog();
                    LiveInteractiveViewModel.this.handleError(liveInteractiveUrlListener, 500);
                }

                @Override
                public void onResponse(Call<LiveInteractiveResponseModel> call, Response<LiveInteractiveResponseModel> response) {
                    Timber.d("generateUrl Code :%s", response.code());
                    // The dialog is dismissed before any branching, so it closes on every
                    // response.
                    liveInteractiveUrlListener.dismissProgressDialog();
                    if (!response.isSuccessful() || response.code() >= 300) {
                        LiveInteractiveViewModel.this.handleError(liveInteractiveUrlListener, response.code());
                        return;
                    }
                    // With an empty body, neither onUrlGenerated nor handleError is called.
                    if (response.body() != null) {
                        Timber.d("generateUrl Response :%s", response.body());
                        StringBuilder builder = new StringBuilder("https://class.liveportal.example?token=");
                        LiveInteractiveResponseModel liveInteractiveResponseModel = response.body();
                        builder.append(liveInteractiveResponseModel.getData().getToken());
                        builder.append("&accessKey=YOUR_ACCESS_KEY");
                        liveInteractiveUrlListener.onUrlGenerated(builder.toString());
                    }
                }
            });
            return;
        }
        // Reached only when offline, since the online branch returns after queuing the request.
        handleError(liveInteractiveUrlListener, 1001);
    }

    public LiveInteractiveViewModel(Application application) {
        super(application);
    }
}
