/*
 * Calls for a screen that shows an answer and similar questions: a wait dialog is shown and
 * hidden, and an upload's outcome is reported.
 */
package app.views;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface AnswerView {
    void dismissPleaseWaitDialog();

    void onUploadResult(boolean flag, String text, Object object);

    void setAnswer(InstantDoubtsAnswerModel instantDoubtsAnswerModel);

    void setSimilarQuestions(InstantDoubtsData data);

    void showPleaseWaitDialog();
}
