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

import dg.j_2;

import listeners.DoubtView;

import utils.AppUtils;

import java.io.InputStream;

import u3.c_2;

import um.b_2;
import um.d_2;
import um.y_2;

import ym.a_2;

public final class CustomDoubtsViewModel extends CustomViewModel {

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    public final void addNewDoubt(final DoubtView doubtView, final AddDoubtModel addDoubtModel, boolean flag) {
        c_2.k(doubtView, "listener");
        c_2.k(addDoubtModel, "model");
        if (isOnline()) {
            doubtView.showLoading();
            b_2<CustomResponse> addNewDoubt = getApi().addDoubt(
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
            addNewDoubt.q0(new d_2<CustomResponse>() {
                @Override
                public void onFailure(b_2<CustomResponse> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    doubtView.hideLoading();
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<CustomResponse> call, y_2<CustomResponse> response) {
                    c_2.k(call, "call");
                    c_2.k(response, "response");
                    doubtView.hideLoading();
                    if (response.a()) {
                        doubtView.onDoubtAdded();
                    } else {
                        handleError(doubtView, response.a.D);
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void addNewDoubtComment(final DoubtView doubtView, final AddDoubtCommentModel addDoubtCommentModel) {
        c_2.k(doubtView, "listener");
        c_2.k(addDoubtCommentModel, "model");
        if (isOnline()) {
            doubtView.showLoading();
            b_2<CustomResponse> addNewDoubtComment = getApi().addDoubtComment(addDoubtCommentModel.getDoubtId(), addDoubtCommentModel.getComment(), addDoubtCommentModel.getUserId(), addDoubtCommentModel.getUserName(), addDoubtCommentModel.getImage(), addDoubtCommentModel.getAudio());
            addNewDoubtComment.q0(new d_2<CustomResponse>() {
                @Override
                public void onFailure(b_2<CustomResponse> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    doubtView.hideLoading();
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<CustomResponse> call, y_2<CustomResponse> response) {
                    c_2.k(call, "call");
                    c_2.k(response, "response");
                    doubtView.hideLoading();
                    if (response.a()) {
                        doubtView.onDoubtAdded();
                    } else {
                        handleError(doubtView, response.a.D);
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void getDoubtComments(final DoubtView doubtView, String doubtId) {
        c_2.k(doubtView, "listener");
        c_2.k(doubtId, "doubtId");
        if (isOnline()) {
            b_2<DoubtCommentResponseModel> doubtComments = getApi().getDoubtComments("-1", doubtId);
            doubtComments.q0(new d_2<DoubtCommentResponseModel>() {
                @Override
                public void onFailure(b_2<DoubtCommentResponseModel> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<DoubtCommentResponseModel> call, y_2<DoubtCommentResponseModel> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                        DoubtCommentResponseModel doubtCommentResponseModel = (DoubtCommentResponseModel) response.b;
                        c_2.e(doubtCommentResponseModel);
                        doubtView.setDoubtComments(doubtCommentResponseModel.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void getDoubtExams(final DoubtView doubtView) {
        c_2.k(doubtView, "listener");
        if (isOnline()) {
            b_2<DoubtExamResponseModel> doubtExams = getApi().getDoubtExams("-1");
            doubtExams.q0(new d_2<DoubtExamResponseModel>() {
                @Override
                public void onFailure(b_2<DoubtExamResponseModel> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<DoubtExamResponseModel> call, y_2<DoubtExamResponseModel> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                        SharedPreferences.Editor editor = getEditor();
                        j_2 gson = new j_2();
                        DoubtExamResponseModel doubtExamResponseModel = (DoubtExamResponseModel) response.b;
                        c_2.e(doubtExamResponseModel);
                        editor.putString("DOUBT_EXAMS", gson.h(doubtExamResponseModel.getData())).apply();
                        DoubtExamResponseModel doubtExamResponseModel2 = (DoubtExamResponseModel) response.b;
                        c_2.e(doubtExamResponseModel2);
                        doubtView.setDoubtExams(doubtExamResponseModel2.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void getDoubtList(final DoubtView doubtView, String userId, String courseId) {
        c_2.k(doubtView, "listener");
        c_2.k(userId, "userId");
        c_2.k(courseId, "courseId");
        if (isOnline()) {
            b_2<DoubtListResponseModel> doubtList = getApi().getDoubtList("-1", userId, courseId);
            doubtList.q0(new d_2<DoubtListResponseModel>() {
                @Override
                public void onFailure(b_2<DoubtListResponseModel> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<DoubtListResponseModel> call, y_2<DoubtListResponseModel> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                        DoubtListResponseModel doubtListResponseModel = (DoubtListResponseModel) response.b;
                        c_2.e(doubtListResponseModel);
                        doubtView.setDoubtList(doubtListResponseModel.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void getTeachers(final DoubtView doubtView, int id) {
        c_2.k(doubtView, "listener");
        if (isOnline()) {
            b_2<TeacherCourseResponseModel> teachers = getApi().getTeachers(id);
            teachers.q0(new d_2<TeacherCourseResponseModel>() {
                @Override
                public void onFailure(b_2<TeacherCourseResponseModel> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<TeacherCourseResponseModel> call, y_2<TeacherCourseResponseModel> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response") && response.a.D < 300) {
                        TeacherCourseResponseModel teacherCourseResponseModel = (TeacherCourseResponseModel) response.b;
                        c_2.e(teacherCourseResponseModel);
                        doubtView.setTeachers(teacherCourseResponseModel.getData());
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void removeDoubt(final DoubtView doubtView, String doubtId) {
        c_2.k(doubtView, "listener");
        c_2.k(doubtId, "doubtId");
        if (isOnline()) {
            b_2<CustomResponse> removeDoubtCall = getApi().removeDoubt(doubtId);
            removeDoubtCall.q0(new d_2<CustomResponse>() {
                @Override
                public void onFailure(b_2<CustomResponse> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<CustomResponse> call, y_2<CustomResponse> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                        doubtView.onDoubtRemoved(false);
                    } else {
                        handleError(doubtView, response.a.D);
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void removeDoubtComment(final DoubtView doubtView, String commentId) {
        c_2.k(doubtView, "listener");
        c_2.k(commentId, "commentId");
        if (isOnline()) {
            b_2<CustomResponse> removeCommentCall = getApi().removeDoubtComment(commentId);
            removeCommentCall.q0(new d_2<CustomResponse>() {
                @Override
                public void onFailure(b_2<CustomResponse> call, Throwable throwable) {
                    c_2.k(call, "call");
                    c_2.k(throwable, "t");
                    handleError(doubtView, 500);
                }

                @Override
                public void onResponse(b_2<CustomResponse> call, y_2<CustomResponse> response) {
                    if (androidx.appcompat.widget.c_2.h(call, "call", response, "response")) {
                        doubtView.onDoubtRemoved(true);
                    } else {
                        handleError(doubtView, response.a.D);
                    }
                }
            });
            return;
        }
        handleError(doubtView, 1001);
    }

    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new j_2().h(allRecordModel));
        getEditor().commit();
    }

    public final void uploadAudio(final DoubtView doubtView, String courseId, InputStream inputStream) {
        c_2.k(doubtView, "listener");
        c_2.k(courseId, "courseId");
        c_2.k(inputStream, "inStream");
        doubtView.showLoading();
        StringBuilder sb = new StringBuilder();
        sb.append("sample_academy/doubts/");
        // Files go into a per-course folder when a real course id is given
        String courseFolder = "";
        if (!AppUtils.isBlank(courseId) && !c_2.b("-1", courseId)) {
            courseFolder = courseId + "/";
        }
        sb.append(courseFolder);
        String folder = sb.toString();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String fileName = System.currentTimeMillis() + ".mp3";
            Amplify.Storage.uploadInputStream(folder + fileName, inputStream, new Consumer<StorageUploadInputStreamResult>() {
                @Override
                public void accept(StorageUploadInputStreamResult storageUploadInputStreamResult) {
                    c_2.k(doubtView, "$listener");
                    c_2.k(storageUploadInputStreamResult, "result");
                    a_2.b("Successfully uploaded: " + storageUploadInputStreamResult.getKey());
                    doubtView.hideLoading();
                    doubtView.onAudioUploaded("https://app-storage.example/public/" + storageUploadInputStreamResult.getKey());
                }
            }, new Consumer<StorageException>() {
                @Override
                public void accept(StorageException storageException) {
                    c_2.k(doubtView, "$listener");
                    c_2.k(storageException, "storageFailure");
                    a_2.b("Upload failed" + storageException.getMessage());
                    doubtView.hideLoading();
                }
            });
        }
    }
}
