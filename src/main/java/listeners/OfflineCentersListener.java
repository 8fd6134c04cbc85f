package listeners;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import java.util.List;

public interface OfflineCentersListener {
    void OpenCourse(OfflineCenterCourseModel offlineCenterCourseModel);

    void ViewDetails(OfflineCenterCourseModel offlineCenterCourseModel);

    void onCourseClicked(OfflineCenterCourseModel offlineCenterCourseModel);

    void onCourseSelected(OfflineCenterCourseModel selectedCourse);

    void setSelectedCourse(OfflineCenterCourseModel offlineCenterCourseModel);

    void showOfflineCenters(List<OfflineCenterModel> data);
}
