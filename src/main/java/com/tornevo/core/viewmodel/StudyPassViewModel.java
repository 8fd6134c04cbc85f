/*
 * Loads the logged-in user's study-pass purchases: first the teachers, then the courses for a
 * chosen teacher, both passed to a StudyPassPurchasesListener. Failures go through handleError
 * with the HTTP code, or with 500 for a transport failure and 1001 when offline. Only the teacher
 * request drives the loading indicator.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StudyPassResponse;

import listeners.StudyPassPurchasesListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StudyPassViewModel extends CustomViewModel {

    public StudyPassViewModel(Application application) {
        super(application);
    }

    /**
     * Shows loading before the request. hideLoading runs in onFailure and in both reply branches,
     * before the teachers are delivered.
     */
    public final void getPurchasedTeachersList(final StudyPassPurchasesListener listener) {
        // When offline, 1001 is reported before showLoading, so there is no indicator to hide on
        // that path.
        if (isOnline()) {
            listener.showLoading();
            getApi().getPurchasedTeachers(getLoginManager().getUserId()).enqueue(new Callback<StudyPassResponse>() {
                @Override
                public void onFailure(Call<StudyPassResponse> call, Throwable t) {
                    listener.hideLoading();
                    handleError(listener,500);
                }

                @Override
                public void onResponse(Call<StudyPassResponse> call, Response<StudyPassResponse> response) {
                    if (response.isSuccessful()) {
                        listener.hideLoading();
                        listener.onTeachersLoaded(response.body().getData());
                    } else {
                        listener.hideLoading();
                        handleError(listener,response.code());
                    }
                }
            });
        } else {
            handleError(listener,1001);
        }
    }

    /**
     * Fetches the courses for the given teacher id with no loading calls; errors use the same
     * codes as the teacher list.
     */
    public final void getPurchasedCourses(final StudyPassPurchasesListener listener, String teacherId) {
        if (isOnline()) {
            getApi().getPurchasedCourses(getLoginManager().getUserId(),teacherId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (response.isSuccessful()) {
                        // The body is read without a null check, so a 2xx reply must carry one.
                        listener.onCoursesLoaded(response.body().getData());
                    } else {
                        handleError(listener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                    handleError(listener,500);
                }
            });
        } else {
            handleError(listener,1001);
        }
    }
}
