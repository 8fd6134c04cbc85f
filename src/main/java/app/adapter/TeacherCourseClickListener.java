/*
 * Handles a tap on a teacher course row. A course whose paid value is "1" opens directly through
 * the adapter's activity. Any other course is first passed to the adapter's listener and then the
 * activity shows the course detail.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger;

public final class TeacherCourseClickListener implements View.OnClickListener {
    public final TeacherCourseAdapter presenter;
    public final TeacherPaidCourseModel course;

    public TeacherCourseClickListener(TeacherCourseAdapter presenter, TeacherPaidCourseModel course) {
        this.presenter = presenter;
        this.course = course;
    }

    @Override
    public final void onClick(View it) {
        // String.valueOf lets the check work with whatever type getIsPaid returns: 1 and "1" both
        // match, while null becomes "null" and takes the else branch.
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            presenter.activity.openMyCourse(course.getId(), course.getTestSeriesId(), String.valueOf(course.getIsPaid()));
        } else {
            Logger.log(course.toString());
            // The listener is told about the course before the detail is shown.
            presenter.listener.onCourseSelected(course);
            presenter.activity.showCourseDetail();
        }
    }
}
