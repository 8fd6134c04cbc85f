/*
 * Extends the teacher course screen so that, when a non-empty course parameter is given, both a
 * swipe refresh and each resume fetch courses by that parameter through courseViewModel, with this
 * fragment as the receiver. With a null or empty parameter, only the parent's view and resume
 * steps run.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A teacher's screen: the teacher's courses, or, when a course parameter is given, the courses
 * found by that parameter.
 */
public class TeacherDetailsFragment extends TeacherCourseFragment {
    public String courseParam;
    public String teacherName;

    public TeacherDetailsFragment() {
    }

    public TeacherDetailsFragment(String teacherId, String courseParam, String teacherName) {
        super(teacherId);
        this.courseParam = courseParam;
        this.teacherName = teacherName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This runs after super.onCreateView, so this listener replaces any refresh listener the
        // parent put on swipeRefreshLayout.
        if (courseParam != null && !courseParam.isEmpty())
            swipeRefreshLayout.setOnRefreshListener(() -> courseViewModel.fetchAllCoursesByParam(this, courseParam));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (courseParam != null && !courseParam.isEmpty())
            courseViewModel.fetchAllCoursesByParam(this, courseParam);
    }
}
