/*
 * Handles a tap on one question in the test list. It holds the owning adapter, the question, its
 * position and a second question object, and forwards the tap to the adapter's questionListener.
 * The adapter's presenter decides which question and list are passed on.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestQuestionModel;

import java.util.Objects;

import logging.Logger;

public final class TestOptionClickListener implements View.OnClickListener {
    public final QuestionAttemptAdapter owner;
    public final TestQuestionModel question;
    public final int index;

    /**
     * The question reported instead of question when the presenter says the solution language
     * changed.
     */
    public final TestQuestionModel alternateQuestion;

    public TestOptionClickListener(QuestionAttemptAdapter adapter, TestQuestionModel model, int index, TestQuestionModel alternateQuestion) {
        this.owner = adapter;
        this.question = model;
        this.index = index;
        this.alternateQuestion = alternateQuestion;
    }

    @Override
    public void onClick(View view) {
        QuestionAttemptAdapter adapter = this.owner;
        TestQuestionModel model = this.question;
        int position = this.index;
        TestQuestionModel alternate = this.alternateQuestion;
        // A listener built with a null adapter fails here with NullPointerException before
        // anything is logged.
        Objects.requireNonNull(adapter);
        Logger.log("Test : " + model + " " + position);
        // With no listener registered, a tap is only logged and goes nowhere else.
        if (adapter.questionListener != null) {
            // After a solution-language switch it reports alternateQuestion with answeredQuestions. Otherwise it reports
            // question with the full questions list. The position is the same in both.
            if (adapter.presenter.isSolutionLanguageChanged()) {
                adapter.questionListener.onQuestionSelected(alternate, adapter.answeredQuestions,
                        position);
            } else {
                adapter.questionListener.onQuestionSelected(model, adapter.questions, position);
            }
        }
    }
}
