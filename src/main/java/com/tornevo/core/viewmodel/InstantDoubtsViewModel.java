/*
 * Backs an AnswerView through the instant-doubt flow. It uploads a question image to Amplify
 * Storage, fetches similar questions for an image URL, fetches the answer to a chosen question,
 * and reports video watch time. The three API methods pass code 1001 to handleError when offline
 * and 500 on a transport failure. The answer and similar-question requests show the wait dialog
 * before enqueueing and dismiss it on every callback path, whereas updateVideoView shows no dialog
 * and ignores the server's reply.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.amplifyframework.core.Amplify;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsRequestBody;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;

import app.views.AnswerView;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger;

public final class InstantDoubtsViewModel extends CustomViewModel {

    /**
     * Fetches the answer for questionId under parentId and passes it to setAnswer. Both the
     * non-2xx case and the failure case pass null, so setAnswer must accept null.
     */
    public final void getAnswerByQuestionId(
            @NotNull AnswerView answerView,
            @NotNull String parentId,
            @NotNull String questionId) {
        Intrinsics.checkNotNullParameter(answerView, "listener");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(questionId, "questionId");

        if (isOnline()) {
            answerView.showPleaseWaitDialog();
            getDoubtNutApi().getAnswerByQuestionId(parentId, questionId)
                    .enqueue(new Callback<InstantDoubtsAnswerResponse>() {
                        @Override
                        public void onResponse(
                                @NotNull Call<InstantDoubtsAnswerResponse> call,
                                @NotNull Response<InstantDoubtsAnswerResponse> response) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(response, "response");
                            answerView.dismissPleaseWaitDialog();
                            // On a 2xx the body must be present: checkNotNull throws if it is
                            // missing, before setAnswer is reached.
                            if (response.isSuccessful() && response.code() < 300) {
                                AnswerView answerView2 = answerView;
                                Object responseBody = response.body();
                                Intrinsics.checkNotNull(responseBody);
                                answerView2.setAnswer(((InstantDoubtsAnswerResponse) responseBody).getData());
                                return;
                            }
                            // A non-2xx status only yields setAnswer(null), with no handleError
                            // call, unlike the failure path below.
                            answerView.setAnswer(null);
                        }

                        @Override
                        public void onFailure(
                                @NotNull Call<InstantDoubtsAnswerResponse> call,
                                @NotNull Throwable t) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(t, "t");
                            answerView.dismissPleaseWaitDialog();
                            answerView.setAnswer(null);
                            handleError(answerView, 500);
                        }
                    });
            return;
        }
        handleError(answerView, 1001);
    }

    /**
     * Sends only the image URL taken from the request body. On 2xx the data goes to
     * setSimilarQuestions.
     */
    public final void getSimilarQuestions(
            @NotNull AnswerView answerView, @NotNull InstantDoubtsRequestBody instantDoubtsRequestBody) {
        Intrinsics.checkNotNullParameter(answerView, "listener");
        Intrinsics.checkNotNullParameter(instantDoubtsRequestBody, "body");
        if (isOnline()) {
            answerView.showPleaseWaitDialog();
            getDoubtNutApi().getSimilarQuestions(instantDoubtsRequestBody.getImageUrl())
                    .enqueue(new Callback<InstantDoubtsResponse>() {
                        @Override
                        public void onResponse(Call<InstantDoubtsResponse> call,
                                Response<InstantDoubtsResponse> response) {
                            Intrinsics.checkNotNullParameter(call,
                                    "call");
                            Intrinsics.checkNotNullParameter(response,
                                    "response");
                            answerView.dismissPleaseWaitDialog();
                            if (response.isSuccessful() && response.code() < 300) {
                                AnswerView answerView2 = answerView;
                                Object responseBody = response.body();
                                Intrinsics.checkNotNull(responseBody);
                                answerView2.setSimilarQuestions(((InstantDoubtsResponse) responseBody).getData());
                                return;
                            }
                            // Among non-2xx codes only 502 gives feedback, an "Internet Error"
                            // toast. Any other code just leaves the dialog dismissed, with no
                            // callback to the view.
                            if (response.code() == 502) {
                                Toast.makeText(getApplication(),
                                        "Internet Error",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(
                                @NotNull Call<InstantDoubtsResponse> call,
                                @NotNull Throwable t) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(t, "t");

                            // Failure leaves setSimilarQuestions uncalled and reports code 500
                            // through handleError.
                            answerView.dismissPleaseWaitDialog();
                            handleError(answerView, 500);
                        }
                    });
            return;
        }
        handleError(answerView, 1001);
    }

    /**
     * Reports view and video time for viewId, passing the strings through unchanged. The response
     * is not examined, so only a transport failure (handleError 500) or being offline (handleError
     * 1001) reaches the view.
     */
    public final void updateVideoView(
            @NotNull AnswerView answerView,
            @NotNull String viewId,
            @NotNull String engageTime,
            @NotNull String videoTime) {
        Intrinsics.checkNotNullParameter(answerView, "listener");
        Intrinsics.checkNotNullParameter(viewId, "viewId");
        Intrinsics.checkNotNullParameter(engageTime, "engageTime");
        Intrinsics.checkNotNullParameter(videoTime, "videoTime");
        if (isOnline()) {
            getDoubtNutApi().updateVideoView(
                            viewId,
                            engageTime,
                            videoTime)
                    .enqueue(new Callback<InstantDoubtsUpdateViewResponseModel>() {
                        @Override
                        public void onResponse(
                                @NotNull Call<InstantDoubtsUpdateViewResponseModel> call,
                                @NotNull Response<InstantDoubtsUpdateViewResponseModel> response) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(response, "response");
                        }

                        @Override
                        public void onFailure(
                                @NotNull Call<InstantDoubtsUpdateViewResponseModel> call,
                                @NotNull Throwable t) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(t, "t");
                            handleError(answerView, 500);
                        }
                    });
            return;
        }
        handleError(answerView, 1001);
    }

    /**
     * Works the same way as ImageHelperViewModel.uploadImage, but reports through
     * onUploadResult(success, message, url). Success sends "Success" and the public URL built from
     * the returned key. Failure sends the failure message and a null URL.
     */
    public final void uploadImage(
            @NotNull AnswerView answerView,
            @NotNull InputStream inputStream,
            @NotNull String extension) {
        Intrinsics.checkNotNullParameter(answerView, "listener");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(extension, "extension");
        answerView.showPleaseWaitDialog();
        String name = "sample_app/" + System.currentTimeMillis() + extension;
        Amplify.Storage.uploadInputStream(
                name,
                inputStream,
                result -> {
                    Intrinsics.checkNotNullParameter(answerView, "$listener");
                    Intrinsics.checkNotNullParameter(result, "result");
                    answerView.dismissPleaseWaitDialog();
                    answerView.onUploadResult(true, "Success", "https://uploads.example/public/" + result.getKey());
                    Logger.log("Successfully uploaded: " + "https://uploads.example/public/" + result.getKey());
                },
                storageFailure -> {
                    Intrinsics.checkNotNullParameter(answerView, "$listener");
                    Intrinsics.checkNotNullParameter(storageFailure, "storageFailure");
                    answerView.dismissPleaseWaitDialog();
                    // String.valueOf turns a null failure message into the text "null", so the
                    // view always receives a non-null message.
                    answerView.onUploadResult(false, String.valueOf(storageFailure.getMessage()), null);
                    Logger.log("Upload failed -- %s", String.valueOf(storageFailure.getCause()));
                    Logger.log("Upload failed -- %s", storageFailure.getMessage());
                    Logger.log("Upload failed -- %s", storageFailure.getRecoverySuggestion());
                });
    }

    /**
     * The null check on application runs only after super has already received it.
     */
    public InstantDoubtsViewModel(

            @NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application,
                "application");
    }
}
