package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import dg.j_2;

import listeners.CouponFragment;

import utils.AppUtils;

import java.lang.reflect.Type;

import jg.a_2;

import um.b_2;
import um.d_2;
import um.y_2;

public class MyCourseViewModel extends CustomViewModel {

    public MyCourseViewModel(Application application) {
        super(application);
    }

    /**
     * Only success reaches the listener directly. Failures go through handleError: 500 when the
     * call fails, 1001 when offline, otherwise response.a.D.
     */
    public void fetchCourseTeacher(CouponFragment listener, int id) {
        ym.a_2.b("fetchCourseTeacher");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getCourseTeachers(id)
                    .q0(new d_2<TeacherCourseResponseModel>() {
                        @Override
                        public void onResponse(b_2<TeacherCourseResponseModel> call, y_2<TeacherCourseResponseModel> response) {
                            ym.a_2.b("fetchCourseTeacher Code :%s", response.a.D);
                            // Needs both response.a() and response.a.D below 300.
                            if (response.a() && response.a.D < 300) {
                                // An empty teacher list calls neither onCourseTeachersFetched nor
                                // handleError.
                                if (response.b != null && !response.b.getData().isEmpty()) {
                                    ym.a_2.b("fetchCourseTeacher Response :%s", response.b);
                                    listener.onCourseTeachersFetched();
                                }
                            } else {
                                handleError(listener, response.a.D);
                            }
                        }

                        @Override
                        public void onFailure(b_2<TeacherCourseResponseModel> call, Throwable t) {
                            handleError(listener, 500);
                        }
                    });
        } else
            handleError(listener, 1001);

    }

    /**
     * Never returns null. If reading "SELECTED_COURSE" gives null, a new CourseModel is returned.
     */
    public CourseModel getSelectedCourse() {
        Type type = new a_2<CourseModel>() {
        }.getType();
        CourseModel recordTemp = new j_2().c(getSharedPreferences().getString("SELECTED_COURSE", ""), type);
        if (recordTemp == null) {
            recordTemp = new CourseModel();
        }
        return recordTemp;
    }

}
