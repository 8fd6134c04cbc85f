/*
 * Observer that takes a QuizQuestionsModel, stores it as the owning QuizFragment's current
 * question, hides the loading view and displays the question. A value of any other type fails the
 * cast with ClassCastException.
 */
package app.ui.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.QuizQuestionsModel;

public final class QuizQuestionsObserver implements Observer {

    public final QuizFragment owner;

    public QuizQuestionsObserver(QuizFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {

        QuizQuestionsModel quizQuestionModel = (QuizQuestionsModel) value;
        this.owner.currentQuestion = quizQuestionModel;
        this.owner.binding.loadingView.setVisibility(View.GONE);
        this.owner.showQuestion(quizQuestionModel);
    }
}
