/*
 * Loads quiz lists, exams, questions, ranks, top scorers and popups from the API through
 * Retrofit's asynchronous enqueue, and submits quiz answers by first uploading them to Amplify
 * storage. Each public method checks isOnline first and reports code 1001 to the listener when
 * offline. In most methods, a 2xx status passes the data to a listener setter. A non-2xx status
 * passes its HTTP code, and a transport failure passes 500, to the inherited error handlers.
 * Several methods cast the listener to a concrete fragment (QuizFragment, QuizResultFragment or
 * BaseFragment), so callers must pass an instance of that class, and no fetched result is kept in
 * the view model.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TopScorersResponseModel;

import app.ui.fragments.BaseFragment;
import app.ui.fragments.QuizFragment;
import app.ui.fragments.QuizResultFragment;

import app.auth.ApiVersionPrefs;

import callbacks.QuizQuestionsCallbacks;
import callbacks.QuizResultCallbacks;
import callbacks.QuizTitlesCallbacks;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public final class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches quiz titles for a feed, sending the logged-in user id and the filter. The data list,
     * or null for an empty body, goes to setQuizTitles.
     */
    public final void getQuizTitles(int feedId, String filter, QuizTitlesCallbacks listener) {
        if (isOnline()) {
            this.getApi().fetchQuizTitles(feedId, this.getLoginManager().getUserId(), filter).enqueue(new Callback<QuizTitlesResponseModel>() {
                @Override
                public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                    // Only a 2xx status counts as data. For example, a 204 with no body calls
                    // setQuizTitles(null) instead of the error handler.
                    if (response.isSuccessful() && response.code() < 300) {
                        QuizTitlesResponseModel body = response.body();
                        listener.setQuizTitles(body != null ? body.getData() : null);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                    // On a transport failure the listener receives a null list first and then
                    // error code 500.
                    listener.setQuizTitles(null);
                    handleError(listener, 500);
                }
            });
            // Returning here keeps the offline error below from firing once the request is queued.
            return;
        }
        // Reached only when offline; 1001 is the code this class reports for no connectivity.
        this.handleError(listener, 1001);
    }

    /**
     * Same flow as getQuizTitles, but for the exam list, which takes no parameters and arrives
     * through setQuizExams.
     */
    public final void getQuizExams(QuizTitlesCallbacks listener) {
        if (this.isOnline()) {
            this.getApi().fetchQuizExams().enqueue(new Callback<QuizExamsResponse>() {
                @Override
                public void onResponse(Call<QuizExamsResponse> call, Response<QuizExamsResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        QuizExamsResponse body = response.body();
                        listener.setQuizExams(body != null ? body.getData() : null);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QuizExamsResponse> call, Throwable t) {
                    listener.setQuizExams(null);
                    handleError(listener, 500);
                }
            });
            return;
        }
        this.handleError(listener, 1001);
    }

    /**
     * Calls the same titles endpoint as getQuizTitles with an empty filter, but routes the result
     * to setLatestQuiz. Its result is therefore delivered separately from a filtered title list.
     */
    public final void getLatestQuiz(int feedId, QuizTitlesCallbacks listener) {
        if (this.isOnline()) {
            this.getApi().fetchQuizTitles(feedId, this.getLoginManager().getUserId(), "").enqueue(new Callback<QuizTitlesResponseModel>() {
                @Override
                public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        QuizTitlesResponseModel body = response.body();
                        listener.setLatestQuiz(body != null ? body.getData() : null);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                    listener.setLatestQuiz(null);
                    handleError(listener, 500);
                }
            });
            return;
        }
        this.handleError(listener, 1001);
    }

    /**
     * Fetches the questions for a quiz id and version. The listener must be a QuizFragment,
     * because both the success and the failure paths cast it to deliver the list.
     */
    public final void getQuizQuestions(int quizId, int version, QuizQuestionsCallbacks listener) {
        if (this.isOnline()) {
            this.getApi().fetchQuizQuestions(quizId, version).enqueue(new Callback<QuizQuestionsResponse>() {
                @Override
                public void onResponse(Call<QuizQuestionsResponse> call, Response<QuizQuestionsResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        QuizQuestionsResponse body = response.body();
                        ((QuizFragment) listener).setQuizQuestions(body != null ? body.getData() : null);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QuizQuestionsResponse> call, Throwable t) {
                    ((QuizFragment) listener).setQuizQuestions(null);
                    handleError(listener, 500);
                }
            });
            return;
        }
        this.handleError(listener, 1001);
    }

    /**
     * Submits answers in three stages: the response string is written to a local JSON file, the
     * file is uploaded to Amplify storage under a per-quiz folder, and the upload key is sent to
     * saveQuizResponse. The listener must be both a BaseFragment, for the progress dialog, and a
     * QuizFragment, for the solution. Once shown, the dialog is dismissed on each of the four
     * completion paths.
     */
    public final void saveResponse(Context context, int quizId, String response, QuizQuestionsCallbacks listener) {
        if (this.isOnline()) {
            BaseFragment baseFragment = (BaseFragment) listener;
            // The dialog is shown before the file write, so it covers the whole submit, including
            // the upload.
            baseFragment.showProgressDialog();
            // Storage key prefix; for example, quizId 12 gives the folder sample_tutor/12/.
            String folders = "sample_tutor/" + quizId + "/";
            // The millisecond timestamp keeps names from repeated submits apart. For example, a
            // value of 5000 gives quiz_response_5000.json and the storage key
            // sample_tutor/12/quiz_response_5000.json.
            String tempFileName = "quiz_response_" + System.currentTimeMillis() + ".json";
            File file = new File(c0ntextFilesDir(context), tempFileName);
            // try-with-resources closes the writer, which flushes the text to disk before the
            // upload reads the file.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                writer.append((CharSequence) response);
            }
            catch (Exception e) {
                // Any write failure stops here: the dialog is closed, 500 is reported and nothing
                // is uploaded.
                Timber.d("Upload failed - %s", e.getMessage());
                baseFragment.dismissProgressDialog();
                handleError(listener, 500);
                return;
            }
            // The response file goes to storage first; its public URL is then submitted to the API
            Amplify.Storage.uploadFile(folders + tempFileName, file, (StorageUploadFileResult result) -> {
                Timber.d("Successfully uploaded: %s", result.getKey());
                // The submitted link is a fixed public prefix followed by the storage key, and the
                // quiz id is sent as a string.
                this.getApi().saveQuizResponse(this.getLoginManager().getUserId(), String.valueOf(quizId), "https://quiz-uploads.example/public/" + result.getKey()).enqueue(new Callback<QuizSolutionResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizSolutionResponseModel> call, Response<QuizSolutionResponseModel> solutionResponse) {
                        baseFragment.dismissProgressDialog();
                        // A 2xx status passes the solution data, or null for an empty body, to
                        // setQuizSolution on the QuizFragment.
                        if (solutionResponse.isSuccessful() && solutionResponse.code() < 300) {
                            QuizSolutionResponseModel body = solutionResponse.body();
                            ((QuizFragment) listener).setQuizSolution(body != null ? body.getData() : null);
                        } else {
                            handleError(listener, solutionResponse.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizSolutionResponseModel> call, Throwable t) {
                        // A transport failure clears the solution with null before reporting 500.
                        baseFragment.dismissProgressDialog();
                        ((QuizFragment) listener).setQuizSolution(null);
                        handleError(listener, 500);
                    }
                });
            }, (StorageException storageFailure) -> {
                // A storage failure closes the dialog and reports 500 to the listener.
                Timber.d("Upload failed - %s", storageFailure.getMessage());
                baseFragment.dismissProgressDialog();
                handleError(listener, 500);
            });
            return;
        }
        // Offline submits never show the dialog or write a file.
        this.handleError(listener, 1001);
    }

    /**
     * Returns the app-private files directory of the given context, where the temporary response
     * file is created.
     */
    private static File c0ntextFilesDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * Fetches popups for the current user only when ApiVersionPrefs reports the POPUP_API_VERSION
     * key as updated. Otherwise the method ends without any callback to the listener. The listener
     * must be a QuizResultFragment.
     */
    public final void getPopups(QuizResultCallbacks listener) {
        if (this.isOnline()) {
            // A new helper over the application is built on each call and captured by the callback
            // below.
            ApiVersionPrefs helper = new ApiVersionPrefs(this.getApplication());
            if (helper.isVersionUpdated("POPUP_API_VERSION")) {
                this.getApi().fetchPopups(0, this.getLoginManager().getUserId()).enqueue(new Callback<PopUpResponseModel>() {
                    @Override
                    public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            // The version is marked synced after any 2xx status, before the popups
                            // are shown and even when the body is null. The error and failure
                            // paths do not mark it.
                            helper.markVersionSynced("POPUP_API_VERSION");
                            if (response.body() != null) {
                                ((QuizResultFragment) listener).showPopup(response.body().getPopUpModelArrayList());
                            } else {
                                ((QuizResultFragment) listener).showPopup(null);
                            }
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            this.handleError(listener, 1001);
        }
    }

    /**
     * Shows the user's quiz rank as rank/total in the rank view of the result fragment, which the
     * listener must be.
     */
    public final void getQuizRank(int quizId, String userId, int version, int leaderboard_id, QuizResultCallbacks listener) {
        // Loading is turned on before the request; the success path and the failure callback turn
        // it off.
        if (this.isOnline()) {
            ((QuizResultFragment)listener).setRankLoading(true);
            this.getApi().fetchQuizRank(quizId, userId, version, leaderboard_id).enqueue(new Callback<RankResponse>() {
                @Override
                public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                    // Unlike the other methods, success here needs only isSuccessful and a
                    // non-null body. Anything else, including a 2xx with no body, goes to
                    // handleErrorAuth with the HTTP code.
                    if (response.isSuccessful() && response.body() != null) {
                        // For example, a rank of 3 and a total of 40 are shown as 3/40.
                        int rank = response.body().getData().getRank();
                        int total = response.body().getData().getTotal();
                        ((android.widget.TextView) ((QuizResultFragment) listener).overviewBinding.rank).setText(String.format("%d/%d", Integer.valueOf(rank), Integer.valueOf(total)));
                        ((QuizResultFragment) listener).setRankLoading(false);
                        return;
                    }
                    handleErrorAuth(listener, response.code());
                }

                // A transport failure only clears the loading state; no error code is reported to
                // the listener.
                @Override
                public void onFailure(Call<RankResponse> call, Throwable t) {
                    ((QuizResultFragment) listener).setRankLoading(false);
                }
            });
        } else {
            this.handleError(listener, 1001);
        }
    }

    /**
     * Loads the top scorers of a quiz into the listener, which must be a QuizResultFragment.
     */
    public final void fetchQuizTopScorers(QuizResultCallbacks listener, int quizId) {
        if (this.isOnline()) {
            this.getApi().fetchQuizTopScorers(quizId).enqueue(new Callback<TopScorersResponseModel>() {
                @Override
                public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                    Timber.d("fetchQuizTopScorers Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // Rank loading is cleared only when a body is present; a 2xx with no body
                        // produces no callback.
                        if (response.body() != null) {
                            Timber.d("fetchQuizTopScorers Response :%s", response.body());
                            ((QuizResultFragment) listener).setRankLoading(false);
                            // An empty list is reported as 404 even though the HTTP status was
                            // 2xx, so the listener treats it like a not-found response.
                            if (response.body().getData().size() == 0) {
                                handleError(listener, 404);
                            } else {
                                ((QuizResultFragment) listener).showTopScorers(response.body().getData());
                            }
                        }
                    } else {
                        // Non-2xx statuses pass their HTTP code unchanged.
                        handleError(listener, response.code());
                    }
                }

                // A transport failure reports 500 without touching the loading state.
                @Override
                public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            this.handleError(listener, 1001);
        }
    }
}
