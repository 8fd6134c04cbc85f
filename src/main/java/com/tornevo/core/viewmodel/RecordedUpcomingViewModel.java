/*
 * Loads recorded and upcoming classes into a RecordedUpcomingFragment, which the listener must be
 * because each callback casts to it. The method turns the fragment's loading state on and, when
 * online, queues one Retrofit request; both callbacks then turn loading off. A successful response
 * shows its records, any other status goes to handleErrorAuth, and a transport failure shows the
 * no-data state. When offline, the method reports 1001 through handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.RecordedUpcomingResponseModel;

import app.ui.fragments.RecordedUpcomingFragment;

import callbacks.RecordedUpcomingCallbacks;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordedUpcomingViewModel extends CustomViewModel {
    
    private final static String TAG = RecordedUpcomingViewModel.class.getSimpleName();

    public RecordedUpcomingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The order string is passed unchanged to whichever endpoint is chosen, with the same fixed
     * first argument "-1".
     */
    public void getRecordedUpcomingClasses(RecordedUpcomingCallbacks listener, String order) {
        ((RecordedUpcomingFragment) listener).setLoading(true);
        if (isOnline()) {
            // AppUtils.isStudyPassActive picks the endpoint; both branches handle results the same way.
            if (!AppUtils.isStudyPassActive()) {
                // Default endpoint, used when no study pass is active.
                Call<RecordedUpcomingResponseModel> call = getApi().fetchRecordedUpcoming("-1", order);
                call.enqueue(new Callback<RecordedUpcomingResponseModel>() {
                    @Override
                    public void onResponse(Call<RecordedUpcomingResponseModel> call, Response<RecordedUpcomingResponseModel> response) {
                        ((RecordedUpcomingFragment) listener).setLoading(false);
                        // isSuccessful covers any 2xx status, and the body's recorded/upcoming
                        // model is handed straight to showRecords.
                        if (response.isSuccessful()) {
                            ((RecordedUpcomingFragment) listener).showRecords(response.body().getRecordedUpcomingDataModel());
                        } else {
                            // Non-2xx statuses go to handleErrorAuth, not handleError.
                            handleErrorAuth(listener, response.code());
                        }
                    }

                    // A transport failure shows the empty state instead of reporting an error
                    // code.
                    @Override
                    public void onFailure(Call<RecordedUpcomingResponseModel> call, Throwable t) {
                        ((RecordedUpcomingFragment) listener).setLoading(false);
                        ((RecordedUpcomingFragment) listener).showNoData(true);
                    }
                });
            } else {
                // With an active study pass, the full URL is the pass's API base URL joined
                // directly to a fixed path. For example, a base of api/ gives
                // api/get/recorded_upcoming_course_classv2, so the base needs its trailing slash.
                Call<RecordedUpcomingResponseModel> call = getApi().fetchRecordedUpcomingV2(AppUtils.getStudyPass().getApiUrl() + "get/recorded_upcoming_course_classv2", "-1", order);
                call.enqueue(new Callback<RecordedUpcomingResponseModel>() {
                    @Override
                    public void onResponse(Call<RecordedUpcomingResponseModel> call, Response<RecordedUpcomingResponseModel> response) {
                        ((RecordedUpcomingFragment) listener).setLoading(false);
                        if (response.isSuccessful()) {
                            ((RecordedUpcomingFragment) listener).showRecords(response.body().getRecordedUpcomingDataModel());
                        } else {
                            handleErrorAuth(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<RecordedUpcomingResponseModel> call, Throwable t) {
                        ((RecordedUpcomingFragment) listener).setLoading(false);
                        ((RecordedUpcomingFragment) listener).showNoData(true);
                    }
                });
            }
        } else {
            // Offline calls report 1001 through handleError.
            handleError(listener, 1001);
        }
    }
}
