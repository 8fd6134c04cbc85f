/*
 * Holds the state of a running quiz. It tracks the current question index, the question shown (as
 * LiveData), a completion flag, and the answers given so far. `setCurrentQuestion` or
 * `loadNextQuestion` publishes a question. `submitResponse` records an answer for it and can
 * auto-advance. Going past the last question calls `submitQuiz`, which sets the completion flag.
 * `getResponseJson` serialises the answers. Separately, `processSolutionResponse` sorts a returned
 * solution into wrong, correct and unattempted buckets, which `init` must create first.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppConfig;

import logging.Logger;

public class QuizLiveViewModel extends CustomViewModel {

    /**
     * `submitResponse` keeps at most one entry per question id, and `removeAttempt` removes one.
     */
    private List<QuizQuestionResponseModel> answerResponse = new ArrayList<>();
    private MutableLiveData<QuizQuestionsModel> question;
    /**
     * The map is empty until `init` runs. Without it, `processSolutionResponse` fails on a null
     * bucket.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses;
    private MutableLiveData<Boolean> progress;
    private MutableLiveData<Boolean> quizComplete;
    /**
     * Starts at 0, Java's default for an int field, so the first `loadNextQuestion` moves to index
     * 1.
     */
    public int currentQuestion;
    public int startIndex;

    public QuizLiveViewModel(Application application) {
        super(application);
        this.startIndex = -1;
        this.attemptResponses = new HashMap<>();
        this.progress = new MutableLiveData<>();
        this.quizComplete = new MutableLiveData<>();
        this.question = new MutableLiveData<>();
    }

    public String getResponseJson() {
        return new Gson().toJson(answerResponse);
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answerResponse;
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isLoadingProgressBar() {
        return progress;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    public void init() {
        this.attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        this.attemptResponses.put(AttemptType.correct, new ArrayList<>());
        this.attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
    }

    public void loadNextQuestion(List<QuizQuestionsModel> questionsModelList) {
        // With five questions and `currentQuestion` at 4 the quiz is submitted. At 3 it advances
        // to 4 and that question is published. An empty list is submitted at once.
        if (questionsModelList.isEmpty() || currentQuestion >= questionsModelList.size() - 1) {
            submitQuiz();
        } else {
            // The completion flag is reset to false before each new question is published.
            quizComplete.setValue(false);
            question.setValue(questionsModelList.get(++currentQuestion));
        }

    }

    public void processSolutionResponse(QuizSolutionModel quizSolutionModel) {
        for (QuizQuestionsModel model : quizSolutionModel.getQuestions()) {
            // A selected option of "0" means unanswered. Otherwise a string match with the answer
            // counts as correct. A non-numeric selection throws NumberFormatException.
            if (Integer.parseInt(model.getSelectedOption()) == 0) {
                attemptResponses.get(AttemptType.unattempted).add(model);
            } else if (model.getAnswer().equals(model.getSelectedOption())) {
                attemptResponses.get(AttemptType.correct).add(model);
            } else {
                attemptResponses.get(AttemptType.wrong).add(model);
            }
        }
    }

    public void removeAttempt(QuizQuestionsModel questionsModel) {
        QuizQuestionResponseModel model = null;
        // The last entry matching the question id is found and only that one is removed.
        for (QuizQuestionResponseModel currModel : answerResponse) {
            if (questionsModel.getId().equals(currModel.getQid())) {
                model = currModel;
            }
        }
        if (model != null) {
            answerResponse.remove(model);
        }
    }

    public void setCurrentQuestion(QuizQuestionsModel questionsModel, int currentQuestion) {
        question.setValue(questionsModel);
        // The question is published before the index changes, so an observer that runs during
        // `setValue` and reads `currentQuestion` sees the previous index.
        this.currentQuestion = currentQuestion;
    }

    public void submitQuiz() {
        quizComplete.setValue(true);
    }

    public void submitResponse(int select, List<QuizQuestionsModel> questions) {

        try {

            // Records the selection as a string next to the correct answer. If no question has
            // been published, `getValue` is null and the catch below drops the answer.
            QuizQuestionResponseModel model = new QuizQuestionResponseModel(question.getValue().getId(), String.valueOf(select), question.getValue().getAnswer());
            QuizQuestionResponseModel prevSolutionStored = null;

            // An earlier answer for the same question is found so it can be replaced rather than
            // duplicated.
            for (QuizQuestionResponseModel oldModel : answerResponse) {
                if (model.getQid().equals(oldModel.getQid())) {
                    prevSolutionStored = oldModel;
                }
            }
            for (QuizQuestionResponseModel m : answerResponse) {
                Logger.debug(m.toString());
            }

            if (prevSolutionStored != null) {
                answerResponse.remove(prevSolutionStored);
            }

            // The new answer goes to the end, so list order follows the most recent submission,
            // not question order.
            answerResponse.add(model);

            // With auto-advance on, recording an answer also moves to the next question, or
            // completes the quiz after the last one.
            if (AppConfig.isAutoNextQuiz()) {
                loadNextQuestion(questions);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
