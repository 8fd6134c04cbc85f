/*
 * Receives a test series' subjects, and shows or hides the loading state around them.
 */
package app.interfaces;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import java.util.List;

public interface TestSeriesSubjectListener {
    void hideLoading();

    void setSubjects(List<TestSeriesSubjectDataModel> subjects);

    void showLoading();
}
