/*
 * Callbacks of a quiz or test-series title screen. They receive the loaded quiz series or test
 * series, a failure, a selected test, and the titles of one quiz series.
 */
package app.interfaces;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.ArrayList;
import java.util.List;

public interface QuizTestTitleView {
    /** Only screens with a selectable test list have something to clear. */
    default void clearSelection() {
    }

    /**
     * Does nothing by default, so screens that show no titles need not override it.
     */
    default void clearTestTitles() {
    }

    void onFailed();

    void selectTest(TestSeriesModel testSeries);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> list);

    void setTestSeries(List<TestSeriesModel> testSeries);

    void showTestTitles(QuizTestSeriesDataModel model);
}
