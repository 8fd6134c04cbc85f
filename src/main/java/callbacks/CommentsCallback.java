/*
 * Callbacks for a test or quiz that has loaded, for a test whose attempts count failed, for
 * opening a test, and for the loading indicator.
 */
package callbacks;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface CommentsCallback {
    void onAttemptsCountFailed(TestTitleModel testTitleModel, boolean flag);

    void onQuizLoaded(QuizTitleModel quizTitleModel);

    void onTestLoaded(TestTitleModel testTitleModel, boolean flag);

    void openTest(TestTitleModel testTitleModel);

    void showLoading(boolean loading);
}
