/*
 * On a click, logs the course model's string form, hands the model to the adapter's listener
 * through onCourseSelected, and then asks the adapter's activity to show the course detail, in
 * that order.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final TeacherCourseAdapter adapter;
    public final TeacherPaidCourseModel model;

    public PaidCourseClickListener(TeacherCourseAdapter adapter, TeacherPaidCourseModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Logger.log(this.model.toString());
        this.adapter.listener.onCourseSelected(this.model);
        this.adapter.activity.showCourseDetail();
    }
}
