/*
 * Receives the course test series list, or onFailed when loading it fails.
 */
package listeners;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import java.util.List;

public interface CourseTestSeriesListener {
    void onFailed();

    void setCourseTestSeries(List<CourseTestSeriesDataModel> list);
}
