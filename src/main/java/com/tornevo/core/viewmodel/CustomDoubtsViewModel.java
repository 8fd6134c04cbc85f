/*
 * Sends the doubt screens' network requests and reports each result to a DoubtView listener. The
 * request methods check their arguments and test isOnline(). Each then enqueues one Retrofit call
 * on getApi() and answers through the listener: a data setter, onDoubtAdded or onDoubtRemoved on
 * success, handleError with 500 on transport failure, or handleError with 1001 when offline. Only
 * the add and remove calls also pass the HTTP status of a rejected response to handleError. Audio
 * goes to Amplify Storage instead of the API. Exam lists and a chosen record video are also
 * written to the shared preferences editor inherited from CustomViewModel.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import com.google.gson.Gson;

import listeners.DoubtView;

import utils.AppUtils;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds no state of its own; preferences, the API client and handleError all come from
 * CustomViewModel.
 */
public final class CustomDoubtsViewModel extends CustomViewModel {

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    /**
     * Posts the model's fields in the order the API method takes them, with flag sent as the
     * string "1" for true or "0" for false. Success calls onDoubtAdded. A rejected response passes
     * its status code to handleError, and a transport failure passes 500.
     */
    public final void addNewDoubt(final DoubtView doubtView, final AddDoubtModel addDoubtModel, boolean flag) {
        // Kotlin runtime null checks: each throws at once on a null argument, before any loader is
        // shown or request made.
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        Intrinsics.checkNotNullParameter(addDoubtModel, "model");
        if (isOnline()) {
            doubtView.showLoading();
            Call<CustomResponse> addNewDoubt = getApi().addDoubt(
                    addDoubtModel.getDoubt(),
                    addDoubtModel.getExamId(),
                    addDoubtModel.getUserId(),
                    addDoubtModel.getUserName(),
                    addDoubtModel.getCourseId(),
                    addDoubtModel.getTeacherId(),
                    addDoubtModel.getImage(),
                    addDoubtModel.getTeacherName(),
                    addDoubtModel.getAudio(),
                    flag ? "1" : "0");
            addNewDoubt.enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    // The loader is hidden first in both callbacks, so it is cleared on every
                    // outcome of the enqueued call.
                    doubtView.hideLoading();
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    doubtView.hideLoading();
                    if (response.isSuccessful()) {
                        doubtView.onDoubtAdded();
                    } else {
                        handleError(doubtView, response.code());
                    }
                }
            });
            // The early return keeps the offline handler below for the case where isOnline() is
            // false.
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Same flow as addNewDoubt, but for a comment on an existing doubt. A saved comment is also
     * reported through onDoubtAdded, so both adds reach the listener by the same callback.
     */
    public final void addNewDoubtComment(final DoubtView doubtView, final AddDoubtCommentModel addDoubtCommentModel) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        Intrinsics.checkNotNullParameter(addDoubtCommentModel, "model");
        if (isOnline()) {
            doubtView.showLoading();
            Call<CustomResponse> addNewDoubtComment = getApi().addDoubtComment(addDoubtCommentModel.getDoubtId(), addDoubtCommentModel.getComment(), addDoubtCommentModel.getUserId(), addDoubtCommentModel.getUserName(), addDoubtCommentModel.getImage(), addDoubtCommentModel.getAudio());
            addNewDoubtComment.enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    doubtView.hideLoading();
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    doubtView.hideLoading();
                    if (response.isSuccessful()) {
                        doubtView.onDoubtAdded();
                    } else {
                        handleError(doubtView, response.code());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Fetches the comments of one doubt, with "-1" as the fixed first argument. No loader is
     * shown. The body reaches setDoubtComments only when ResponseChecks.isSuccessful returns true;
     * otherwise the listener gets no callback.
     */
    public final void getDoubtComments(final DoubtView doubtView, String doubtId) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        Intrinsics.checkNotNullParameter(doubtId, "doubtId");
        if (isOnline()) {
            Call<DoubtCommentResponseModel> doubtComments = getApi().getDoubtComments("-1", doubtId);
            doubtComments.enqueue(new Callback<DoubtCommentResponseModel>() {
                @Override
                public void onFailure(Call<DoubtCommentResponseModel> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<DoubtCommentResponseModel> call, Response<DoubtCommentResponseModel> response) {
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        DoubtCommentResponseModel doubtCommentResponseModel = (DoubtCommentResponseModel) response.body();
                        // Throws if a response that passed the check has no body, instead of
                        // handing null to the view.
                        Intrinsics.checkNotNull(doubtCommentResponseModel);
                        doubtView.setDoubtComments(doubtCommentResponseModel.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Fetches the exam list with "-1" as the only argument, caches it, and passes it to
     * setDoubtExams.
     */
    public final void getDoubtExams(final DoubtView doubtView) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        if (isOnline()) {
            Call<DoubtExamResponseModel> doubtExams = getApi().getDoubtExams("-1");
            doubtExams.enqueue(new Callback<DoubtExamResponseModel>() {
                @Override
                public void onFailure(Call<DoubtExamResponseModel> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<DoubtExamResponseModel> call, Response<DoubtExamResponseModel> response) {
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        SharedPreferences.Editor editor = getEditor();
                        Gson gson = new Gson();
                        DoubtExamResponseModel doubtExamResponseModel = (DoubtExamResponseModel) response.body();
                        Intrinsics.checkNotNull(doubtExamResponseModel);
                        // Caches the exam list as JSON under DOUBT_EXAMS with apply(), which
                        // writes asynchronously, before the same data goes to the view.
                        editor.putString("DOUBT_EXAMS", gson.toJson(doubtExamResponseModel.getData())).apply();
                        DoubtExamResponseModel doubtExamResponseModel2 = (DoubtExamResponseModel) response.body();
                        Intrinsics.checkNotNull(doubtExamResponseModel2);
                        doubtView.setDoubtExams(doubtExamResponseModel2.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Lists doubts filtered by userId and courseId, again with "-1" as the fixed first argument.
     */
    public final void getDoubtList(final DoubtView doubtView, String userId, String courseId) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        if (isOnline()) {
            Call<DoubtListResponseModel> doubtList = getApi().getDoubtList("-1", userId, courseId);
            doubtList.enqueue(new Callback<DoubtListResponseModel>() {
                @Override
                public void onFailure(Call<DoubtListResponseModel> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<DoubtListResponseModel> call, Response<DoubtListResponseModel> response) {
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        DoubtListResponseModel doubtListResponseModel = (DoubtListResponseModel) response.body();
                        Intrinsics.checkNotNull(doubtListResponseModel);
                        doubtView.setDoubtList(doubtListResponseModel.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Loads teachers for a numeric id.
     */
    public final void getTeachers(final DoubtView doubtView, int id) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        if (isOnline()) {
            Call<TeacherCourseResponseModel> teachers = getApi().getTeachers(id);
            teachers.enqueue(new Callback<TeacherCourseResponseModel>() {
                @Override
                public void onFailure(Call<TeacherCourseResponseModel> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<TeacherCourseResponseModel> call, Response<TeacherCourseResponseModel> response) {
                    // Besides ResponseChecks.isSuccessful, the status code must also be below 300
                    // before setTeachers is called.
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response") && response.code() < 300) {
                        TeacherCourseResponseModel teacherCourseResponseModel = (TeacherCourseResponseModel) response.body();
                        Intrinsics.checkNotNull(teacherCourseResponseModel);
                        doubtView.setTeachers(teacherCourseResponseModel.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Deletes one doubt. Success reports onDoubtRemoved(false); a rejected response passes its
     * status to handleError.
     */
    public final void removeDoubt(final DoubtView doubtView, String doubtId) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        Intrinsics.checkNotNullParameter(doubtId, "doubtId");
        if (isOnline()) {
            Call<CustomResponse> removeDoubtCall = getApi().removeDoubt(doubtId);
            removeDoubtCall.enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        doubtView.onDoubtRemoved(false);
                    } else {
                        handleError(doubtView, response.code());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Deletes one comment. It mirrors removeDoubt, but the boolean passed to onDoubtRemoved is
     * true; that flag is the only difference between the two removal callbacks.
     */
    public final void removeDoubtComment(final DoubtView doubtView, String commentId) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        if (isOnline()) {
            Call<CustomResponse> removeCommentCall = getApi().removeDoubtComment(commentId);
            removeCommentCall.enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        doubtView.onDoubtRemoved(true);
                    } else {
                        handleError(doubtView, response.code());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    /**
     * Stores the record as JSON under SELECTED_RECORD_VIDEO and commits synchronously; Gson writes
     * a null model as the text null.
     */
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(allRecordModel));
        getEditor().commit();
    }

    /**
     * Uploads an audio stream to Amplify Storage under a course folder and hands the listener a
     * public URL built from the stored key.
     */
    public final void uploadAudio(final DoubtView doubtView, String courseId, InputStream inputStream) {
        Intrinsics.checkNotNullParameter(doubtView, "listener");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(inputStream, "inStream");
        // Loading is shown before the connectivity test, so the offline branch at the end must
        // hide it again.
        doubtView.showLoading();
        StringBuilder sb = new StringBuilder();
        sb.append("sample_academy/doubts/");
        // Files go into a per-course folder when a real course id is given
        String courseFolder = "";
        // For courseId "42" the folder becomes sample_academy/doubts/42/. For "-1" or a blank id
        // it stays sample_academy/doubts/.
        if (!AppUtils.isBlank(courseId) && !Intrinsics.areEqual("-1", courseId)) {
            courseFolder = courseId + "/";
        }
        sb.append(courseFolder);
        String folder = sb.toString();
        // Connectivity here comes from AppUtils.isNetworkAvailable, not the isOnline() used by the
        // API methods.
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Names the file by the current epoch milliseconds plus .mp3, so keys are distinct
            // only to the millisecond.
            String fileName = System.currentTimeMillis() + ".mp3";
            Amplify.Storage.uploadInputStream(folder + fileName, inputStream, new Consumer<StorageUploadInputStreamResult>() {
                @Override
                public void accept(StorageUploadInputStreamResult storageUploadInputStreamResult) {
                    Intrinsics.checkNotNullParameter(doubtView, "$listener");
                    Intrinsics.checkNotNullParameter(storageUploadInputStreamResult, "result");
                    Timber.d("Successfully uploaded: " + storageUploadInputStreamResult.getKey());
                    doubtView.hideLoading();
                    // Appends the key returned by storage to a fixed public prefix to form the URL
                    // passed to onAudioUploaded.
                    doubtView.onAudioUploaded("https://app-storage.example/public/" + storageUploadInputStreamResult.getKey());
                }
            }, new Consumer<StorageException>() {
                @Override
                public void accept(StorageException storageException) {
                    Intrinsics.checkNotNullParameter(doubtView, "$listener");
                    Intrinsics.checkNotNullParameter(storageException, "storageFailure");
                    Timber.d("Upload failed" + storageException.getMessage());
                    doubtView.hideLoading();
                    // A storage failure is reported with the same 500 code that API transport
                    // failures use.
                    handleError(doubtView, 500);
                }
            });
        } else {
            doubtView.hideLoading();
            handleError(doubtView, 1001);
        }
    }
}
