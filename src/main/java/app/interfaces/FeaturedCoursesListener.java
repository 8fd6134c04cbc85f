/*
 * Receives the list of courses of the featured folder in one call.
 */
package app.interfaces;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface FeaturedCoursesListener {
    void setFeaturedFolderCourses(List<CourseModel> list);
}
