/*
 * One callback that receives linked courses as a list of any CourseModel subtype.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface LinkedCoursesListener {
    void setLinkedCourses(List<? extends CourseModel> courseList);
}
