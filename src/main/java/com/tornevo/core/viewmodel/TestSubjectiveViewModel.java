package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.mahesh_guruji.R;

import dg.j_2;

import g3.SubjectivePresenter;

import i3.AppUtils;

import java.lang.reflect.Type;

import jg.a_2;

import um.b_2;
import um.d_2;
import um.y_2;

/**
 * Subjective test attempts and answer uploads for the test stored under TEST_SUBJECTIVE_MODEL.
 */
public class TestSubjectiveViewModel extends CustomViewModel {

    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    /**
     * No empty default is substituted here. Callers below call getId on the result directly, so a
     * subjective test must be stored before they run.
     */
    public TestSubjectiveModel getSelectedTestSubjective() {
        Type type = new a_2<TestSubjectiveModel>() {}.getType();
        return new j_2().c(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL", null), type);
    }

    public void getTestSubjectiveAttempt(SubjectivePresenter listener) {
        ym.a_2.b("getTestSubjectiveAttempt");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Sends the current user id and the selected test's id, so both must be available at
            // call time.
            getApi().getTestSubjectiveAttempt(getLoginManager().getUserId(), getSelectedTestSubjective().getId()).q0(new d_2<TestSubjectiveResponseResultModel>() {
                @Override
                public void onResponse(b_2<TestSubjectiveResponseResultModel> call, y_2<TestSubjectiveResponseResultModel> response) {
                    ym.a_2.b("getTestSubjectiveAttempt Code :%s", response.a.D);
                    if (response.a() && response.a.D < 300) {
                        if (response.b != null) {
                            ym.a_2.b("getTestSubjectiveAttempt Response :%s", response.b);

                            // The result is stored before the listener is notified, so it can
                            // already be read from preferences when setTestSubjective runs. The
                            // listener receives the selected test, not the result.
                            setTestSubjectiveModelResult(response.b.getResult());
                            listener.setTestSubjective(getSelectedTestSubjective());
                        }
                    } else {
                        handleError(listener, response.a.D);
                    }
                }

                @Override
                public void onFailure(b_2<TestSubjectiveResponseResultModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        Type type = new a_2<TestSubjectiveResultModel>() {}.getType();
        return new j_2().c(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL_RESULT", null), type);
    }

    /**
     * commit writes synchronously, so a following getTestSubjectiveResult sees the new value.
     */
    public void setTestSubjectiveModelResult(TestSubjectiveResultModel model) {
        getEditor().putString("TEST_SUBJECTIVE_MODEL_RESULT", new j_2().h(model));
        getEditor().commit();
    }

    public void uploadTestSubjective(SubjectivePresenter listener, String ansAudio, String ansFile) {
        // The request is built and logged before the network check, so it is created even when
        // offline.
        TestSubjectivePostRequestModel model = new TestSubjectivePostRequestModel(getLoginManager().getUserId(), getSelectedTestSubjective().getId(), ansAudio, ansFile);
        ym.a_2.b("uploadTestSubjective : %s", model.toString());

        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().uploadTestSubjective(model).q0(new d_2<StatusResponseModel>() {
                @Override
                public void onResponse(b_2<StatusResponseModel> call, y_2<StatusResponseModel> response) {
                    ym.a_2.b("uploadTestSubjective Code :%s", response.a.D);
                    if (response.a() && response.a.D < 300) {
                        if (response.b != null) {
                            ym.a_2.b("uploadTestSubjective Response :%s", response.b);
                            // The toast and refresh happen only when the reply is a success and
                            // carries a body. A success without a body gives no feedback.
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.file_uploaded_successfully), Toast.LENGTH_SHORT).show();
                            listener.refresh();
                        }
                    } else {
                        handleError(listener, response.a.D);
                    }
                }

                @Override
                public void onFailure(b_2<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
