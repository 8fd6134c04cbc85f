/*
 * Fetches records through the shared API client and passes their list to a ZoomRecordListener. It
 * reports 1001 when offline, 500 on request failure and the status code on a non-2xx reply.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ZoomResponseModel;

import app.interfaces.ZoomRecordListener;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ZoomRecordViewModel extends CustomViewModel{

    public ZoomRecordViewModel(Application application){super(application);}

    public void fetchZoomRecord(ZoomRecordListener zoomRecordListener) {
        Timber.d("fetchZoomRecord");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getZoomRecords(0).enqueue(new Callback<ZoomResponseModel>() {
                @Override
                public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                    // The throwable is discarded, and every transport failure maps to 500.
                    handleError(zoomRecordListener, 500);
                }

                @Override
                public void onResponse(Call<ZoomResponseModel> call, Response<ZoomResponseModel> response) {
                    Timber.d("fetchZoomRecord Code :%s", response.code());

                    if (response.isSuccessful() && response.code() < 300) {

                        // A 2xx reply with no body produces neither records nor an error callback.
                        if (response.body() != null) {
                            Timber.d("fetchZoomRecord Response :%s", response.body());
                            // The list is shown before the emptiness check, so an empty result
                            // reaches showRecords and then also triggers handleError with 404.
                            zoomRecordListener.showRecords(response.body().getZoomRecordModelList());
                            if (response.body().getZoomRecordModelList().size() == 0)
                                handleError(zoomRecordListener, 404);
                        }
                    } else {

                        handleError(zoomRecordListener, response.code());
                    }


                }
            });
        } else {
            handleError(zoomRecordListener, 1001);
        }
    }
}
