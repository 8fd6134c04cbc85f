/*
 * Fetches the linked course list and hands it to a LinkedCoursesListener, sending every other
 * outcome to handleError with a numeric code: the HTTP status for a rejected response, 500 for a
 * transport failure and 1001 when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import network.ResponseChecks;

import com.tornevo.core.model.CourseResponseModel;

import listeners.LinkedCoursesListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LinkedCourseViewModel extends CustomViewModel {
    public final void getLinkedCourses(LinkedCoursesListener linkedCoursesListener) {
        if (isOnline()) {
            this.getApi().getCourses("-1").enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th2) {
                    // Network or conversion failures carry no HTTP status, so a fixed 500 is
                    // reported instead.
                    LinkedCourseViewModel.this.handleError(linkedCoursesListener, 500);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        CourseResponseModel courseResponseModel = response.body();
                        // A successful response with an empty body still reaches the listener, as
                        // null.
                        linkedCoursesListener.setLinkedCourses(courseResponseModel != null ? courseResponseModel.getData() : null);
                        return;
                    }
                    LinkedCourseViewModel.this.handleError(linkedCoursesListener, response.code());
                }
            });
        } else {
            // No request is queued while offline.
            handleError(linkedCoursesListener, 1001);
        }
    }

    public LinkedCourseViewModel(Application application) {
        super(application);
    }
}
