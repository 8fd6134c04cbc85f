package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.google.common.collect.Iterables;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.binding.DialogPaymentsBinding;
import utils.AppUtils;

/**
 * One click listener shared by several screens. kind picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
public final class ClickListener5 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The quiz result's test series button opens the quiz test series screen.
                QuizResultFragment fragment = (QuizResultFragment) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), QuizTestSeriesActivity.class));
                return;
            }
            case 1: {
                // Steps forward one question. On the last question the lookup throws, the catch
                // swallows it and the index stays where it is.
                TestSolutionFragment fragment = (TestSolutionFragment) target;
                try {
                    TestQuestionModel question = fragment.questions.get(fragment.questionIndex + 1);
                    TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Iterables.tryFind(fragment.solutions,
                            new QuestionSolutionFilter(question, 0)).orNull();
                    fragment.question = question;
                    fragment.solution = solution == null ? new TestQuestionSolutionModel() : solution;
                    fragment.questionIndex++;
                    fragment.populateViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // Shares the test score with the test's title.
                OverviewFragment fragment = (OverviewFragment) target;
                String message = fragment.getResources().getString(R.string.hi) + "\n"
                        + fragment.getResources().getString(R.string.quiz_share_l) + " " + fragment.overview.score
                        + " \"" + fragment.viewModel.getSelectedTestTitle().getTitle() + "\"\n"
                        + fragment.getResources().getString(R.string.download_the);
                AppUtils.shareText(fragment.requireActivity(), message);
                return;
            }
            default: {
                // Apply coupon in the payment sheet opens the coupon entry.
                ((DialogPaymentsBinding) target).couponLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
