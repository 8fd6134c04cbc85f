/*
 * Observes course-list responses and, on each change, stops the refresh spinner on the swipe
 * layout of the fragment it was built with.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.GoogleDriveCourseListResponse;

public final class CourseListObserver implements Observer {
    public final TeacherCoursesFragment2 binding;

    public CourseListObserver(TeacherCoursesFragment2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged (Object value) {
        // The cast throws ClassCastException if a value of any other type is delivered.
        var response = (GoogleDriveCourseListResponse) value;
        binding.swipeLayout.setRefreshing(false);
    }
}
