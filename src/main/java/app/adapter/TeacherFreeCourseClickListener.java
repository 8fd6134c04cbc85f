/*
 * Handles a tap on a teacher's course, comparing the string form of isPaid against "1". A
 * purchased course opens through the host's openMyCourse. Any other value logs the model, reports
 * it as selected to the adapter's listener and asks the host to show the course detail.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger;

public final class TeacherFreeCourseClickListener implements View.OnClickListener {

    public final TeacherCourseAdapter parentAdapter;
    public final TeacherPaidCourseModel model;

    public TeacherFreeCourseClickListener(TeacherCourseAdapter parentAdapter, TeacherPaidCourseModel model) {
        this.parentAdapter = parentAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if ("1".equals(String.valueOf(model.getIsPaid()))) {
            parentAdapter.activity.openMyCourse(model.getId(), model.getTestSeriesId(), String.valueOf(model.getIsPaid()));
        } else {
            Logger.log(model.toString());
            parentAdapter.listener.onCourseSelected(model);
            parentAdapter.activity.showCourseDetail();
        }
    }
}
