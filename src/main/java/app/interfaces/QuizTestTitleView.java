package app.interfaces;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.ArrayList;
import java.util.List;

public interface QuizTestTitleView {
    void clearSelection();

    void clearTestTitles();

    void onFailed();

    void onMyTestSeriesHidden();

    void onMyTestSeriesLoaded(List<TestSeriesModel> testSeries);

    void onTestSeriesSelected(QuizTestSeriesDataModel model);

    void selectTest(TestSeriesModel testSeries);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> list);

    void setTestSeries(List<TestSeriesModel> testSeries);

    void showEmptyState();

    void showTestSeries(List<QuizTestSeriesDataModel> testSeries);

    void showTestTitles(QuizTestSeriesDataModel model);
}
