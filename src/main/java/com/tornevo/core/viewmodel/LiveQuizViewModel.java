package com.tornevo.core.viewmodel;

import android.app.Application;
import android.preference.PreferenceManager;

import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveQuizSubmitAnswerModel;

import g3.PdfLink2ClickListener;

import i3.AppUtils;

import ne.b_2;
import ne.c_2;
import ne.f_2;
import ne.h_2;
import ne.o_2;

import ym.a_2;

/**
 * Reads quiz data from "livequiz/<videoId>" and writes attempts under
 * "livequiz/<quizId>/attempts/<questionId>". Quiz progress is kept in shared preferences.
 */
public class LiveQuizViewModel extends CustomViewModel {

    private h_2 firebaseDatabase;
    private f_2 databaseReference;
    private o_2 valueEventListener;

    public LiveQuizViewModel(Application application) {
        super(application);
        this.firebaseDatabase = h_2.a();
        this.databaseReference = this.firebaseDatabase.b();
    }

    public void fetchLiveQuiz(PdfLink2ClickListener liveQuizListener, String videoId) {
        a_2.b("VideoId : " + videoId);
        // The field keeps only the latest listener. removeVideoStatusListener can detach only the
        // listener from the last call, and only for the same videoId.
        valueEventListener = new o_2() {
            @Override
            public void onDataChange(b_2 dataSnapshot) {
                // A node with no value is reported as onNoQuizFound.
                if (dataSnapshot.e() == null) {
                    a_2.b("No Live Quiz Found");
                    liveQuizListener.onNoQuizFound();
                } else {
                    a_2.b("Hi");
                    LiveQuizResponseModel quizModel = dataSnapshot.f(LiveQuizResponseModel.class);
                    liveQuizListener.onQuizLoaded(quizModel);
                }
            }

            @Override
            public void onCancelled(c_2 databaseError) {
                // A cancellation is only logged and the listener gets no callback.
                a_2.b("onCancelled : " + databaseError.toString());
            }
        };
        databaseReference.q("livequiz").q(videoId).c(valueEventListener);
    }

    public void removeVideoStatusListener(String videoId) {
        if (valueEventListener != null)
            databaseReference.q("livequiz").q(videoId).m(valueEventListener);
    }

    public void setCurrentLiveQuizID(String quizID) {
        getEditor().putString("CURRENT_LIVE_QUIZ_ID", quizID);
        getEditor().commit();
    }

    public String getCurrentLiveQuizID() {
        // "-1" is returned until a quiz id has been stored.
        return getSharedPreferences().getString("CURRENT_LIVE_QUIZ_ID", "-1");
    }

    public void setLiveQuizLastQuestionId(String questionId) {
        getEditor().putString("LIVE_QUIZ_LAST_QUESTION_ID", questionId);
        getEditor().commit();
    }

    public String getLiveQuizLastQuestionId() {
        return getSharedPreferences().getString("LIVE_QUIZ_LAST_QUESTION_ID", "");
    }

    public void setLiveQuizLastSelectedAnswer(int answer) {
        getEditor().putInt("LIVE_QUIZ_LAST_SELECTED_ANSWER", answer);
        getEditor().commit();
    }

    public int getLiveQuizLastSelectedAnswer() {
        // -1 is returned until an answer has been stored. The right-answer count starts at 0.
        return getSharedPreferences().getInt("LIVE_QUIZ_LAST_SELECTED_ANSWER", -1);
    }

    public void setRightAnswerCount(int count) {
        getEditor().putInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT", count);
        getEditor().commit();
    }

    public int getRightAnswerCount() {
        int count = getSharedPreferences().getInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT", 0);

        return count;
    }

    public void submitAnswer(PdfLink2ClickListener quizListener, String quizId, String questionId) {
        // An empty questionId submits nothing and triggers no callback.
        if (!AppUtils.isEmpty(questionId)) {
            // The timestamp comes from the device clock.
            LiveQuizSubmitAnswerModel submitAnswerModel = new LiveQuizSubmitAnswerModel(getLoginManager().getUserId(), PreferenceManager.getDefaultSharedPreferences(getLoginManager().context).getString("username", ""), getLoginManager().getName(), getLoginManager().getEmail(), getLoginManager().getMobile(), System.currentTimeMillis());
            a_2.b(submitAnswerModel.toString() + " , Quiz Id : " + quizId + " , Question Id : " + questionId);

            databaseReference.q("livequiz").q(quizId).q("attempts").q(questionId).s().t(submitAnswerModel)
                    .e(task -> {
                        // The outcome is only logged and quizListener is never told.
                        a_2.b("Task Successful : " + task.t());
                        if (task.t()) {
                            a_2.b("Task Successful");
                        }
                    }).g(e -> {
                a_2.b(e.getMessage());
            });
        }
    }
}
