/*
 * Watches a live quiz node in Firebase Realtime Database, keeps the learner's quiz progress in
 * shared preferences, and records answer attempts back to Firebase. fetchLiveQuiz attaches a
 * listener under livequiz/<videoId> that reports the quiz or its absence until
 * removeVideoStatusListener detaches it with the same id. The setters commit each value
 * immediately, and the getters fall back to fixed defaults when nothing has been stored.
 * submitAnswer appends one attempt record per call beneath the quiz and question ids.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.preference.PreferenceManager;

import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveQuizSubmitAnswerModel;

import listeners.LiveQuizListener;

import utils.AppUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import timber.log.Timber;

public class LiveQuizViewModel extends CustomViewModel {

    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference databaseReference;
    /**
     * Holds the listener from the most recent fetchLiveQuiz call, which is the one
     * removeVideoStatusListener detaches.
     */
    private ValueEventListener valueEventListener;

    public LiveQuizViewModel(Application application) {
        super(application);
        this.firebaseDatabase = FirebaseDatabase.getInstance();
        this.databaseReference = this.firebaseDatabase.getReference();
    }

    public void fetchLiveQuiz(LiveQuizListener liveQuizListener, String videoId) {
        Timber.d("VideoId : " + videoId);
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node yields a null value, which is reported as no quiz rather than as
                // an error.
                if (dataSnapshot.getValue() == null) {
                    Timber.d("No Live Quiz Found");
                    liveQuizListener.onNoQuizFound();
                } else {
                    Timber.d("Hi");
                    LiveQuizResponseModel quizModel = dataSnapshot.getValue(LiveQuizResponseModel.class);
                    liveQuizListener.onQuizLoaded(quizModel);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancellation is logged and reported as onNoQuizFound.
                Timber.d("onCancelled : " + databaseError.toString());
                liveQuizListener.onNoQuizFound();
            }
        };
        // A value listener fires once with the current data and again on each change, so the
        // listener may receive several onQuizLoaded calls.
        databaseReference.child("livequiz").child(videoId).addValueEventListener(valueEventListener);
    }

    /**
     * The listener is detached only when this is given the same videoId used in fetchLiveQuiz.
     */
    public void removeVideoStatusListener(String videoId) {
        if (valueEventListener != null)
            databaseReference.child("livequiz").child(videoId).removeEventListener(valueEventListener);
    }

    public void setCurrentLiveQuizID(String quizID) {
        getEditor().putString("CURRENT_LIVE_QUIZ_ID", quizID);
        getEditor().commit();
    }

    public String getCurrentLiveQuizID() {
        // Defaults to "-1" when no quiz id has been stored.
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
        // Returns -1 until an answer has been stored.
        return getSharedPreferences().getInt("LIVE_QUIZ_LAST_SELECTED_ANSWER", -1);
    }

    public void setRightAnswerCount(int count) {
        getEditor().putInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT", count);
        getEditor().commit();
    }

    public int getRightAnswerCount() {
        // Starts at 0 when no count has been stored.
        int count = getSharedPreferences().getInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT", 0);

        return count;
    }

    public void submitAnswer(LiveQuizListener quizListener, String quizId, String questionId) {
        // Nothing is written when the question id is null or empty.
        if (!AppUtils.isNullOrEmpty(questionId)) {
            // The username comes from the default shared preferences under "username" and falls
            // back to empty. The timestamp is the device clock in milliseconds.
            LiveQuizSubmitAnswerModel submitAnswerModel = new LiveQuizSubmitAnswerModel(getLoginManager().getUserId(), PreferenceManager.getDefaultSharedPreferences(getLoginManager().context).getString("username", ""), getLoginManager().getName(), getLoginManager().getEmail(), getLoginManager().getMobile(), System.currentTimeMillis());
            Timber.d(submitAnswerModel.toString() + " , Quiz Id : " + quizId + " , Question Id : " + questionId);

            // push() creates a new unique child key, so repeated submissions add entries instead
            // of replacing earlier ones. The outcome is only logged.
            databaseReference.child("livequiz").child(quizId).child("attempts").child(questionId).push().setValue(submitAnswerModel)
                    .addOnCompleteListener(task -> {
                        Timber.d("Task Successful : " + task.isSuccessful());
                        if (task.isSuccessful()) {
                            Timber.d("Task Successful");
                        }
                    }).addOnFailureListener(e -> {
                Timber.d(e.getMessage());
            });
        }
    }
}
