/*
 * Wraps the live-doubt endpoints for a DoubtListener, VideoDoubtListener or DoubtSubmitListener:
 * listing exams, subjects by exam id and topics by subject id, listing the current user's video
 * doubts, posting a doubt, ending a doubt's timer and rating a teacher. Every method checks
 * isOnline first, then enqueues an asynchronous Retrofit call. Its callback passes the reply's
 * data to one listener method, or sends the status code to handleError. Two fixed codes cover the
 * cases with no HTTP status: 500 when the call got no reply and 1001 when the device is offline.
 * The only shared state written is shared preferences, when a doubt is posted.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.VideoDoubtUserResponseModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import listeners.DoubtListener;
import listeners.DoubtSubmitListener;
import listeners.VideoDoubtListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseLiveDoubtsViewModel extends CustomViewModel {
    public CourseLiveDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes no arguments. On a 2xx reply the body's data goes to setLiveDoubtExams; any other
     * status is passed through unchanged, so a 404 reply becomes handleError(listener, 404).
     */
    public final void getLiveDoubtExams(@NonNull final DoubtListener listener) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getLiveDoubtExams().enqueue(new Callback<CourseLiveDoubtExamResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseLiveDoubtExamResponseModel> call, @NonNull Response<CourseLiveDoubtExamResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.setLiveDoubtExams(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }
                
                @Override
                public void onFailure(@NonNull Call<CourseLiveDoubtExamResponseModel> call, @NonNull Throwable t) {
                    // A call that got no reply is reported as 500, the same code an HTTP 500 reply
                    // would pass through the else branch above.
                    handleError(listener, 500);
                }
            });
        } else {
            // No call is enqueued here, and handleError runs before this method returns; the other
            // paths run later, inside Retrofit's callback.
            handleError(listener, 1001);
        }
    }
    
    /**
     * Same flow as the exam fetch, but the request is scoped by examId and the result goes to
     * setLiveDoubtSubjects.
     */
    public final void getLiveDoubtSubject(@NonNull final DoubtListener listener, @NonNull final String examId) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getLiveDoubtSubjects(examId).enqueue(new Callback<CourseLiveDoubtSubjectResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseLiveDoubtSubjectResponseModel> call, @NonNull Response<CourseLiveDoubtSubjectResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.setLiveDoubtSubjects(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }
                
                @Override
                public void onFailure(@NonNull Call<CourseLiveDoubtSubjectResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
    
    /**
     * Same flow again, scoped by subjectId, with the topics delivered to setLiveDoubtTopics.
     */
    public final void getLiveDoubtTopic(@NonNull final DoubtListener listener, @NonNull final String subjectId) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getLiveDoubtTopics(subjectId).enqueue(new Callback<CourseLiveDoubtTopicResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseLiveDoubtTopicResponseModel> call, @NonNull Response<CourseLiveDoubtTopicResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.setLiveDoubtTopics(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }
                
                @Override
                public void onFailure(@NonNull Call<CourseLiveDoubtTopicResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The caller passes no id. The user id is read from the login manager at call time, and
     * results go to a VideoDoubtListener rather than a DoubtListener.
     */
    public final void getUserVideoDoubt(@NonNull final VideoDoubtListener listener) {
        if (isOnline()) {
            getCourseLiveDoubtApi().getUserVideoDoubts(getLoginManager().getUserId()).enqueue(new Callback<VideoDoubtUserResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<VideoDoubtUserResponseModel> call, @NonNull Response<VideoDoubtUserResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.setUserVideoDoubts(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<VideoDoubtUserResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void postLiveDoubt(@NonNull final DoubtListener listener, @NonNull AskCourseLiveDoubtModel body) {
        if (isOnline()) {
            // The serialized doubt is saved under LAST_LIVE_DOUBT_MODEL before the request is
            // sent, so it stays stored even when the post later fails. Each call replaces the
            // previous value, and apply() writes asynchronously.
            getSharedPreferences().edit().putString("LAST_LIVE_DOUBT_MODEL", new Gson().toJson(body)).apply();
            // This is the only method here that shows progress itself.
            listener.showProgress();
            // The same model is turned into a JsonObject, using its Gson field names, and sent as
            // the request body.
            getCourseLiveDoubtApi().postLiveDoubt(new Gson().toJsonTree(body).getAsJsonObject()).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                    // Progress is dismissed first on both callback paths, before the result or the
                    // error reaches the listener.
                    listener.dismissProgress();
                    if (response.isSuccessful()) {
                        // false marks a success from posting the doubt; postLiveDoubtTimerEnd
                        // passes true to the same callback.
                        listener.onLiveDoubtPosted(false);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                    listener.dismissProgress();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Sends only the key, so a key of "abc" produces the body {"firebase_node":"abc"}.
     */
    public final void postLiveDoubtTimerEnd(@NonNull final DoubtListener listener, @NonNull String key) {
        if (isOnline()) {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("firebase_node", key);
            getCourseLiveDoubtApi().postLiveDoubtTimerEnd(requestBody).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                    if (response.isSuccessful()) {
                        // On this success path progress is left as it is; only onFailure below
                        // calls dismissProgress.
                        listener.onLiveDoubtPosted(true);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                    listener.dismissProgress();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * All three values are sent as JSON strings, rating included, giving a body such as
     * {"teacher_id":"t1","rating":"4","doubt_key":"d9"}.
     */
    public final void postTeacherRating(@NonNull final DoubtSubmitListener listener, @NonNull String rating, @NonNull String teacherId, @NonNull String doubtKey) {
        if (isOnline()) {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("teacher_id", teacherId);
            requestBody.addProperty("rating", rating);
            requestBody.addProperty("doubt_key", doubtKey);
            getCourseLiveDoubtApi().postTeacherRating(requestBody).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                    if (response.isSuccessful()) {
                        // Success carries no data from the reply to the listener.
                        listener.onTeacherRatingPosted();
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                    // dismissProgress is called only when no reply arrived; a non-2xx reply goes
                    // straight to handleError.
                    listener.dismissProgress();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
