package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StudyPassResponse;

import listeners.TileOpenListener;

import um.b_2;
import um.d_2;
import um.y_2;

public final class StudyPassViewModel extends CustomViewModel {

    public StudyPassViewModel(Application application) {
        super(application);
    }

    /**
     * Shows loading before the request. hideLoading runs in onFailure and in the success branch
     * before the teachers are delivered.
     */
    public final void getPurchasedTeachersList(final TileOpenListener listener) {
        if (isOnline()) {
            listener.showLoading();
            getApi().getPurchasedTeachers(getLoginManager().getUserId()).q0(new d_2<StudyPassResponse>() {
                @Override
                public void onFailure(b_2<StudyPassResponse> call, Throwable t) {
                    listener.hideLoading();
                    // Transport failures are reported with the fixed code 500, not with a value
                    // from a reply.
                    handleError(listener,500);
                }

                @Override
                public void onResponse(b_2<StudyPassResponse> call, y_2<StudyPassResponse> response) {
                    if (response.a()) {
                        listener.hideLoading();
                        listener.onTeachersLoaded(response.b.getData());
                    } else {
                        handleError(listener,response.a.D);
                    }
                }
            });
        } else {
            // Offline, no request is made and 1001 goes straight to handleError.
            handleError(listener,1001);
        }
    }

    /**
     * Unlike getPurchasedTeachersList, no loading indicator is shown or hidden here.
     */
    public final void getPurchasedCourses(final TileOpenListener listener, String teacherId) {
        if (isOnline()) {
            getApi().getPurchasedCourses(getLoginManager().getUserId(),teacherId).q0(new d_2<CourseResponseModel>() {
                @Override
                public void onResponse(b_2<CourseResponseModel> call, y_2<CourseResponseModel> response) {
                    if (response.a()) {
                        listener.onCoursesLoaded(response.b.getData());
                    } else {
                        handleError(listener,response.a.D);
                    }
                }

                @Override
                public void onFailure(b_2<CourseResponseModel> call, Throwable t) {
                    handleError(listener,500);
                }
            });
        } else {
            handleError(listener,1001);
        }
    }
}
