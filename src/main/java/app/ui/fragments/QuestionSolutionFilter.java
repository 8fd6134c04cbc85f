/*
 * A Guava predicate that tests whether a solution belongs to the held question. Kind 0 compares
 * the solution's id with the question id; any other kind defers to TestViewModel.isSolutionOf.
 */
package app.ui.fragments;

import com.google.common.base.Predicate;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;

public final class QuestionSolutionFilter implements Predicate {
    public final int kind;
    public final TestQuestionModel question;

    @Override
    public final boolean apply(Object value) {
        switch (kind) {
            case 0: {
                TestQuestionModel model = question;
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) value;
                int startPosition = TestSolutionFragment.START_POSITION;
                // equals is called on the solution id, so a null id throws NullPointerException
                // instead of returning false.
                return solution.getId().equals(model.getQuestionId());
            }
            default:
                return TestViewModel.isSolutionOf(question, (TestQuestionSolutionModel) value);
        }
    }

    public QuestionSolutionFilter(TestQuestionModel question, int kind) {
        this.kind = kind;
        this.question = question;
    }
}
