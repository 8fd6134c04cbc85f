/*
 * Receives course categories and, in a separate call, a list of study pass items.
 */
package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.List;

public interface RecordVideoListener {
    void onStackedCategoriesLoaded(List<CourseCategoryItem> list);

    void setStackList(List<StudyPassDataModel> list);
}
