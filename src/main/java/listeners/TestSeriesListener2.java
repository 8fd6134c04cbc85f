/*
 * Contract between a test series screen and the code that feeds it: a loading flag, the series,
 * its tests with PDFs and subjective items, quiz data, a failure call, and the handling of
 * attempts. Two members return values, whether a test is attempted and what its paper is, so
 * implementers answer queries as well as receive results.
 */
package listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestSeriesListener2 {
    void setLoading(boolean loading);

    void onTestSeriesLoaded(TestSeriesModel testSeriesModel);

    void onTestTitlesLoaded(List<? extends TestTitleModel> testTitleModels, List<? extends TestPdfModel> pdfModels, List<TestSubjectiveModel> subjectiveModels);

    void onFailed();

    void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void openSubjectiveTest(TestSubjectiveModel testSubjectiveModel);

    void setTestMode(int testMode);

    void openTest(TestTitleModel testTitleModel);

    void checkTestAttempts(TestTitleModel testTitleModel, boolean isReattempt);

    void onAttemptLimitReached(TestTitleModel testTitleModel);

    void onAttemptCountOk(TestTitleModel testTitleModel, boolean isReattempt);

    boolean isTestAttempted(TestTitleModel testTitleModel);

    TestPaperModel getTestPaper(TestTitleModel testTitleModel);
}
