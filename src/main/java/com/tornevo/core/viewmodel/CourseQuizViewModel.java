/*
 * Fetches the quiz titles of one course for the logged-in user and passes them to a
 * QuizTitlesListener. Errors follow the same pattern as the other request methods: the status code
 * of a non-2xx reply, 500 when no reply arrives and 1001 when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.QuizTitlesResponseModel;

import listeners.QuizTitlesListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseQuizViewModel extends CustomViewModel {
    public CourseQuizViewModel(Application application) {
        super(application);
    }

    public final void getCourseQuiz(@NonNull final QuizTitlesListener listener, @NonNull String courseId) {
        if (isOnline()) {
            // The request pairs courseId with the user id read from the login manager at call
            // time.
            getApi().getCourseQuiz(courseId, getLoginManager().getUserId()).enqueue(new Callback<QuizTitlesResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<QuizTitlesResponseModel> call, @NonNull Response<QuizTitlesResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.showQuizTitles(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<QuizTitlesResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
