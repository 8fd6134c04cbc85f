/*
 * Result callbacks: close, dismissResult, and showResult, which takes a test paper and two
 * solution lists.
 */
package interfaces;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import java.util.List;

public interface TestResultListener {
    void close();

    void dismissResult();

    void showResult(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> list, List<TestQuestionSolutionModel> list2);
}
