/*
 * Loads one page of job notifications for a category and hands the list to the view's showJobs.
 * The view is cast to JobNotificationFragment to call showJobs, so callers must pass that
 * fragment. A non-2xx status goes to handleError with its code. A transport failure calls
 * showJobs(null) and then handleError(500). Offline passes 1001 to handleError without calling
 * showJobs.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.JobNotificationResponse;

import app.ui.fragments.JobNotificationFragment;

import app.views.JobNotificationView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class JobNotificationViewModel extends CustomViewModel {

    public JobNotificationViewModel(

            @NotNull final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application,
                "application");
    }

    /**
     * The API call takes page first and categoryId second, the reverse of this method's parameter
     * order.
     */
    public final void getJobNotification(int categoryId, int page, @NotNull JobNotificationView jobNotificationView) {

        Intrinsics.checkNotNullParameter(jobNotificationView,"listener");

        if (isOnline()) {
            getApi().getJobNotifications(page, categoryId)
                    .enqueue(
                            new Callback<JobNotificationResponse>() {

                                @Override
                                public void onResponse(
                                        @NotNull Call<JobNotificationResponse> call,
                                        @NotNull Response<JobNotificationResponse> response) {

                                    Intrinsics.checkNotNullParameter(call,"call");
                                    Intrinsics.checkNotNullParameter(response,"response");

                                    if (response.isSuccessful() && response.code() < 300) {
                                        JobNotificationView jobView = jobNotificationView;
                                        JobNotificationResponse body = response.body();
                                        // A 2xx with no body also produces showJobs(null), the
                                        // same as a transport failure, so showJobs must accept
                                        // null.
                                        List list = body != null ? body.getData() : null;
                                        ((JobNotificationFragment) jobView).showJobs(list);
                                        return;
                                    }
                                    handleError(jobNotificationView, response.code());
                                }

                                @Override
                                public void onFailure(
                                        @NotNull Call<JobNotificationResponse> call,
                                        @NotNull Throwable t) {
                                    Intrinsics.checkNotNullParameter(call,"call");
                                    Intrinsics.checkNotNullParameter(t,"t");
                                    ((JobNotificationFragment) jobNotificationView).showJobs(null);
                                    handleError(jobNotificationView, 500);
                                }

                            });

        } else {
            handleError(jobNotificationView, 1001);
        }


    }
}
