/*
 * Loads the teachers of a course over Retrofit and reads back the selected course cached in shared
 * preferences. Results and errors reach the CourseTeachersListener only as a bare callback or as a
 * handleError status code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import com.google.gson.Gson;

import listeners.CourseTeachersListener;

import utils.AppUtils;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
public class MyCourseViewModel extends CustomViewModel {

    public MyCourseViewModel(Application application) {
        super(application);
    }

    /**
     * handleError receives the HTTP status, 500 for any transport failure, or 1001 when no network
     * is available. In the no-network case no request is made.
     */
    public void fetchCourseTeacher(CourseTeachersListener listener, int id) {
        Timber.d("fetchCourseTeacher");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getCourseTeachers(id)
                    .enqueue(new Callback<TeacherCourseResponseModel>() {
                        @Override
                        public void onResponse(Call<TeacherCourseResponseModel> call, Response<TeacherCourseResponseModel> response) {
                            Timber.d("fetchCourseTeacher Code :%s", response.code());
                            if (response.isSuccessful() && response.code() < 300) {
                                // A successful reply with a null body or an empty data list
                                // triggers neither onCourseTeachersFetched nor handleError, so the
                                // listener hears nothing. The fetched teachers are only logged,
                                // never passed on.
                                if (response.body() != null && !response.body().getData().isEmpty()) {
                                    Timber.d("fetchCourseTeacher Response :%s", response.body());
                                    listener.onCourseTeachersFetched();
                                }
                            } else {
                                handleError(listener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(Call<TeacherCourseResponseModel> call, Throwable t) {
                            handleError(listener, 500);
                        }
                    });
        } else
            handleError(listener, 1001);

    }

    public CourseModel getSelectedCourse() {
        Type type = new TypeToken<CourseModel>() {
        }.getType();
        // A missing SELECTED_COURSE key yields an empty string, which Gson parses to null. Callers
        // therefore get a blank CourseModel rather than null when nothing is stored.
        CourseModel recordTemp = new Gson().fromJson(getSharedPreferences().getString("SELECTED_COURSE", ""), type);
        if (recordTemp == null) {
            recordTemp = new CourseModel();
        }
        return recordTemp;
    }

}
