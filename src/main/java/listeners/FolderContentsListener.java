/*
 * Folder callbacks: show and hide loading, record and course content lists (each of these two also
 * takes a string), parent contents, and sub-folder courses of any CourseModel subtype.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface FolderContentsListener {
    void hideLoading();

    void setFolderContents(List<AllRecordModel> list, String text);

    void setNewCoursesContents(List<FolderCourseContentsModel> list, String text);

    void setParentContents(List<FolderCourseContentsModel> list);

    void setSubFolderCourses(List<? extends CourseModel> courseList);

    void showLoading();
}
