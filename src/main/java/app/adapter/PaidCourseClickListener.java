package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final TeacherFreeCourseAdapter adapter;
    public final TeacherPaidCourseModel model;

    public PaidCourseClickListener(TeacherFreeCourseAdapter adapter, TeacherPaidCourseModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Logger.log(this.model.toString());
        // The adapter's listener receives the model first; the host is notified afterwards and
        // gets no model.
        this.adapter.listener.onPaidCourseSelected(this.model);
        this.adapter.host.onCourseSelected();
    }
}
