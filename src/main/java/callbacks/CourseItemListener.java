/*
 * Callbacks for a folder's courses: loading is toggled, courses arrive with their folder ID, and
 * the parent folder is named.
 */
package callbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface CourseItemListener {
    void hideLoading();

    void onCoursesLoaded(List<? extends CourseModel> courseList, String fId);

    void setParentFolder(String fId, String fName);

    void showLoading();
}
