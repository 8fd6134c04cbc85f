/*
 * Requests the audio list with -1 as the argument to getAudios and passes it to an AudioListener.
 * Errors use the same codes: 1001 offline, 500 on call failure, the HTTP status for a non-2xx
 * reply, and 404 for an empty list. It also stores the chosen record as JSON under
 * SELECTED_RECORD_VIDEO.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioResponseModel;

import com.google.gson.Gson;

import listeners.AudioListener;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AudioViewModel extends CustomViewModel {
    public AudioViewModel(Application application) {
        super(application);
    }

    public void fetchAudioList(AudioListener audioListener) {
        Timber.d("fetchAudioList");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getAudios(-1).enqueue(new Callback<AudioResponseModel>() {
                @Override
                public void onResponse(Call<AudioResponseModel> call, Response<AudioResponseModel> response) {
                    Timber.d("fetchAudioList Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // A 2xx reply with a null body calls neither the listener nor handleError.
                        if (response.body() != null) {
                            Timber.d("fetchAudioList Response :%s", response.body());
                            // An empty list is still delivered before the 404 is raised, so the
                            // listener sees both calls for an empty result.
                            audioListener.setAudioList(response.body().getAudioList());
                            if (response.body().getAudioList().size() == 0) {
                            	handleError(audioListener, 404);
                            }
                        }
                    } else {
                        handleError(audioListener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<AudioResponseModel> call, Throwable t) {
					handleError(audioListener, 500);
                }
            });
        } else {
            handleError(audioListener, 1001);
        }
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // The record is serialised with Gson. commit() writes synchronously on the calling thread,
        // unlike apply().
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(allRecordModel));
        getEditor().commit();
    }
}
