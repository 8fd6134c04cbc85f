package app.listeners;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GoogleDriveCourseModel;

import app.adapter.GoogleDriveCourseAdapter;
import app.ui.binding.CourseCardBinding;

/**
 * A tap on a course card does what the card's own button does: on a folder course card the
 * details button of an unpaid course or the view button of a bought one, and on a drive course
 * card the details branch of ActionClickListener9.
 */
public final class CourseCardClickListener implements View.OnClickListener {
    public final Object target;
    public final Object model;

    public CourseCardClickListener(CourseModel course, CourseCardBinding binding) {
        this.target = binding;
        this.model = course;
    }

    public CourseCardClickListener(GoogleDriveCourseAdapter adapter, GoogleDriveCourseModel model) {
        this.target = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof CourseCardBinding) {
            CourseCardBinding binding = (CourseCardBinding) target;
            // Only "0" shows the buy controls with the details button; any other value shows the
            // view-course button.
            if ("0".equals(((CourseModel) model).getIsPaid())) {
                binding.viewDetail.callOnClick();
            } else {
                binding.viewCourse.callOnClick();
            }
            return;
        }
        new ActionClickListener9(target, model, 12).onClick(view);
    }
}
