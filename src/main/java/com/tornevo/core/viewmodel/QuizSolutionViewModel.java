/*
 * Serves the quiz solution screen with two fetches, top scorers and popups. Each routes its result
 * to a QuizResultCallbacks that must be a QuizResultFragment, because every success path casts to
 * it. Offline calls report 1001, non-2xx statuses pass their HTTP code and transport failures pass
 * 500 to the inherited handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;

import app.ui.fragments.QuizResultFragment;

import app.auth.ApiVersionPrefs;

import callbacks.QuizResultCallbacks;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Same top-scorer and popup logic as QuizMainViewModel, but connectivity is checked with
 * AppUtils.isNetworkAvailable instead of isOnline.
 */
public class QuizSolutionViewModel extends CustomViewModel{
    public QuizSolutionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests the top scorers for a quiz id and either shows them or reports an error code.
     */
    public void fetchQuizTopScorers(final QuizResultCallbacks listener, int quizId) {
        Timber.d("fetchQuizTopScorers");
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.getApi().fetchQuizTopScorers(quizId).enqueue(new Callback<TopScorersResponseModel>() {
                public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                    Timber.d("fetchQuizTopScorers Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // Without a body nothing is delivered, and setRankLoading(false) is not
                        // called.
                        if (response.body() != null) {
                            Timber.d("fetchQuizTopScorers Response :%s", response.body());
                            ((QuizResultFragment) listener).setRankLoading(false);
                            // A 2xx response with an empty data list reaches handleError as 404,
                            // never showTopScorers.
                            if (response.body().getData().size() == 0) {
                                handleError(listener, 404);
                            } else {
                                ((QuizResultFragment) listener).showTopScorers(response.body().getData());
                            }
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }

    }

    /**
     * Requests popups only when ApiVersionPrefs reports the POPUP_API_VERSION key as updated. When
     * it does not, the method ends with no callback to the listener.
     */
    public void getPopups(final QuizResultCallbacks listener) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            final ApiVersionPrefs helper = new ApiVersionPrefs(getApplication());
            if (helper.isVersionUpdated("POPUP_API_VERSION")) {
                this.getApi().fetchPopups(0, this.getLoginManager().getUserId()).enqueue(new Callback<PopUpResponseModel>() {
                    public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            // The version is marked synced on any 2xx, before showing and even
                            // when the body is null, in which case showPopup receives null.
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

                    // Transport failures report 500 and leave the version unmarked.
                    public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }

    }
}
