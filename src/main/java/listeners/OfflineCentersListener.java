package listeners;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import java.util.List;

/** The course clicks come from OfflineCenterCourseAdapter; the centers screen shows no courses and has nothing to do with them. */
public interface OfflineCentersListener {
    default void OpenCourse(OfflineCenterCourseModel offlineCenterCourseModel) {
    }

    default void ViewDetails(OfflineCenterCourseModel offlineCenterCourseModel) {
    }

    default void onCourseClicked(OfflineCenterCourseModel offlineCenterCourseModel) {
    }

    default void setSelectedCourse(OfflineCenterCourseModel offlineCenterCourseModel) {
    }

    void showOfflineCenters(List<OfflineCenterModel> data);
}
