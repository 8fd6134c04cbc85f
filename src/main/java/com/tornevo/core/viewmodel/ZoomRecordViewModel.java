package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ZoomResponseModel;

import g3.ZoomRecordListener;

import i3.AppUtils;

import um.Call;
import um.Callback;
import um.Response;

import ym.Timber;

public class ZoomRecordViewModel extends CustomViewModel{

    public ZoomRecordViewModel(Application application){super(application);}

    /**
     * Always passes 0 to getZoomRecords. Reports 1001 when offline and 500 when the request fails.
     */
    public void fetchZoomRecord(ZoomRecordListener zoomRecordListener) {
        Timber.b("fetchZoomRecord");
        if (AppUtils.isOnline(getApplication())) {
            getApi().getZoomRecords(0).q0(new Callback<ZoomResponseModel>() {
                @Override
                public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                    handleError(zoomRecordListener, 500);
                }

                @Override
                public void onResponse(Call<ZoomResponseModel> call, Response<ZoomResponseModel> response) {
                    Timber.b("fetchZoomRecord Code :%s", response.a.D);

                    if (response.a() && response.a.D < 300) {

                        // A successful response without a body triggers no callback at all.
                        if (response.b != null) {
                            Timber.b("fetchZoomRecord Response :%s", response.b);
                            zoomRecordListener.onZoomRecordsFetched(response.b.getZoomRecordModelList());
                            // An empty list is still delivered first, and then 404 is reported as
                            // well, so the listener sees both.
                            if (response.b.getZoomRecordModelList().size() == 0)
                                handleError(zoomRecordListener, 404);
                        }
                    } else {

                        handleError(zoomRecordListener, response.a.D);
                    }


                }
            });
        } else {
            handleError(zoomRecordListener, 1001);
        }
    }
}
