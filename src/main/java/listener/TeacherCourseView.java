/*
 * Course view callbacks: show the teacher's paid courses, handle a selected course, or report a
 * network error.
 */
package listener;

import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.List;

public interface TeacherCourseView {
    void onCourseSelected(TeacherPaidCourseModel model);

    void showCourses(List<TeacherPaidCourseModel> courseModels);

    void showNetworkError();
}
