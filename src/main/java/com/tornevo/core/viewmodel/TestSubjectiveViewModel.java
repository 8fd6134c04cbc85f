/*
 * Loads the selected subjective test from shared preferences, then fetches the user's attempt
 * result for it and uploads answer files for it. Each request is keyed by the logged-in user id
 * and the test's id. getTestSubjectiveAttempt saves the returned result under
 * TEST_SUBJECTIVE_MODEL_RESULT before it notifies the presenter, so getTestSubjectiveResult
 * returns the new result from then on. Failures reach handleError as the HTTP code, 500 for
 * transport errors or 1001 when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import callbacks.SubjectivePresenter;

import utils.AppUtils;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
public class TestSubjectiveViewModel extends CustomViewModel {

    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    /**
     * Unlike the test-title getter there is no fallback: with no stored model this returns null,
     * and callers that call getId() on it throw NullPointerException.
     */
    public TestSubjectiveModel getSelectedTestSubjective() {
        Type type = new TypeToken<TestSubjectiveModel>() {}.getType();
        return new Gson().fromJson(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL", null), type);
    }

    public void getTestSubjectiveAttempt(SubjectivePresenter listener) {
        Timber.d("getTestSubjectiveAttempt");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTestSubjectiveAttempt(getLoginManager().getUserId(), getSelectedTestSubjective().getId()).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
                @Override
                public void onResponse(Call<TestSubjectiveResponseResultModel> call, Response<TestSubjectiveResponseResultModel> response) {
                    Timber.d("getTestSubjectiveAttempt Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("getTestSubjectiveAttempt Response :%s", response.body());

                            // Saved before the presenter is called, so the presenter can read the
                            // fresh result through getTestSubjectiveResult.
                            setTestSubjectiveModelResult(response.body().getResult());
                            // The presenter receives the selected test model, not the result; the
                            // result is reached only through shared preferences.
                            listener.setTestSubjective(getSelectedTestSubjective());
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestSubjectiveResponseResultModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        Type type = new TypeToken<TestSubjectiveResultModel>() {}.getType();
        return new Gson().fromJson(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL_RESULT", null), type);
    }

    /**
     * Gson writes a null model as the JSON text null, which reads back as null in
     * getTestSubjectiveResult.
     */
    public void setTestSubjectiveModelResult(TestSubjectiveResultModel model) {
        getEditor().putString("TEST_SUBJECTIVE_MODEL_RESULT", new Gson().toJson(model));
        getEditor().commit();
    }

    public void uploadTestSubjective(SubjectivePresenter listener, String ansAudio, String ansFile) {
        // The request model is built before the network check, so a selected test must be stored
        // even when the device is offline.
        TestSubjectivePostRequestModel model = new TestSubjectivePostRequestModel(getLoginManager().getUserId(), getSelectedTestSubjective().getId(), ansAudio, ansFile);
        Timber.d("uploadTestSubjective : %s", model.toString());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().uploadTestSubjective(model).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("uploadTestSubjective Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("uploadTestSubjective Response :%s", response.body());
                            // The success toast uses the application context, so it does not
                            // depend on any screen still being attached.
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.file_uploaded_successfully), Toast.LENGTH_SHORT).show();
                            // refresh lets the presenter reload its view after the upload; a
                            // success with a null body shows no toast and no refresh.
                            listener.refresh();
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
