/*
 * Click handler for one question row. It logs the tapped model and position; then, if the adapter
 * has a question listener, it passes that listener a question, the whole list converted by
 * convertToQuestionModels, and the position. Which model and which list are used depends on
 * whether the adapter's presenter reports a solution-language change.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestQuestionCombinedModel;

import logging.Logger;

public final class TestQuestionClickListener implements View.OnClickListener {
    public final QuestionAttemptAdapter presenter;
    public final TestQuestionCombinedModel model;
    public final int position;
    /**
     * A second model for the same row, used only on the language-changed path.
     */
    public final TestQuestionCombinedModel nextModel;

    public TestQuestionClickListener(QuestionAttemptAdapter presenter, TestQuestionCombinedModel model, int position, TestQuestionCombinedModel nextModel) {
        this.presenter = presenter;
        this.model = model;
        this.position = position;
        this.nextModel = nextModel;
    }

    @Override
    public final void onClick(View v) {
        QuestionAttemptAdapter questionAdapter = this.presenter;
        TestQuestionCombinedModel selectedCombinedModel = this.model;
        int pos = this.position;
        TestQuestionCombinedModel selectedQuestionCombinedModel = this.nextModel;

        Logger.log("Test : " + selectedCombinedModel.toString() + " " + pos);
        // With no listener set, the tap only writes the log line.
        if (questionAdapter.questionListener != null) {
            // After a solution-language switch the question comes from nextModel and the list from
            // combinedAnswers; otherwise model and combinedQuestions are used. pos is passed
            // unchanged either way.
            if (questionAdapter.presenter.isSolutionLanguageChanged()) {
                questionAdapter.questionListener.onQuestionSelected(selectedQuestionCombinedModel.getQuestionModel(), questionAdapter.convertToQuestionModels(questionAdapter.combinedAnswers), pos);
                return;
            }
            questionAdapter.questionListener.onQuestionSelected(selectedCombinedModel.getQuestionModel(), questionAdapter.convertToQuestionModels(questionAdapter.combinedQuestions), pos);
        }
    }
}
