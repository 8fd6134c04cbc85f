package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface CourseListCallback {
    void showCourses(List<CourseModel> courses);

    /** The same call under the name that the view model uses. */
    default void setFreeCourses(List<CourseModel> list) {
        showCourses(list);
    }
}
