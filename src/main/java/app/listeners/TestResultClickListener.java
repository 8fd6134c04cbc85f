/*
 * Click handler on a test entry in a paid course's records. It fetches the test attempt only when
 * the test's showResult value is "1"; otherwise it shows a short toast saying the result can't be
 * shown. The attached dialog is dismissed in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

public final class TestResultClickListener implements View.OnClickListener {
    public final PaidCourseRecordActivity activity;
    public final TestTitleModel testTitleModel;
    /**
     * Passed through unchanged to the attempt request.
     */
    public final boolean attemptFlag;
    public final Dialog dialog;

    public TestResultClickListener(PaidCourseRecordActivity paidCourseRecordActivity, TestTitleModel testTitleModel, boolean attemptFlag, Dialog dialog) {
        this.activity = paidCourseRecordActivity;
        this.testTitleModel = testTitleModel;
        this.attemptFlag = attemptFlag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PaidCourseRecordActivity paidCourseRecordActivity = this.activity;
        TestTitleModel testTitleModel = this.testTitleModel;
        boolean attemptFlag = this.attemptFlag;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(paidCourseRecordActivity);
        // The literal comes first, so a null showResult counts as "not 1" and shows the toast.
        if ("1".equals(testTitleModel.getShowResult())) {
            paidCourseRecordActivity.quizViewModel.getTestAttempt(paidCourseRecordActivity.activityContext, testTitleModel, attemptFlag);
        } else {
            androidx.appcompat.app.AppCompatActivity activityContext = paidCourseRecordActivity.activityContext;
            Toast.makeText(activityContext, activityContext.getResources().getString(R.string.show_result_error), 0).show();
        }
        // Runs after either branch, so the dialog always closes.
        dialog.dismiss();
    }
}
