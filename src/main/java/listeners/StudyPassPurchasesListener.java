/*
 * Receives courses and teacher items as two separate lists, plus calls that show and hide a
 * loading state.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.List;

public interface StudyPassPurchasesListener {
    void hideLoading();

    void onCoursesLoaded(List<CourseModel> list);

    void onTeachersLoaded(List<StudyPassDataModel> list);

    void showLoading();
}
