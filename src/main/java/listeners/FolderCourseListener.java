/*
 * Receives the folder course, and loaded courses together with an int page count.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface FolderCourseListener {
    void onCoursesLoaded(List<? extends CourseModel> list, int pages);

    void setFolderCourse(CourseModel folderCourse);
}
