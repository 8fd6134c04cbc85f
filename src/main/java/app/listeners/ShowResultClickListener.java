/*
 * When the result button is tapped, it fetches the test attempt through the activity's
 * VideoQuizViewModel, but only if the test allows showing results; otherwise it shows an error
 * toast. Either way, the dialog is then closed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.mahesh_guruji.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShowResultClickListener implements View.OnClickListener
{
    public final TestTitleModel testModel;
    public final FolderCoursesContentsActivity activity;
    public final boolean showAnswers;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
            final TestTitleModel testModel = this.testModel;
            FolderCoursesContentsActivity activity = this.activity;
            boolean showAnswers = this.showAnswers;
            Dialog dialog = this.dialog;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // Throws if no test model was supplied.
            Intrinsics.checkNotNull(testModel);
            // Only the exact string "1" allows results; null or any other value leads to the error
            // toast.
            if ("1".equals(testModel.getShowResult())) {
                VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
                if (videoQuizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
                // The showAnswers flag captured at construction is passed through unchanged.
                videoQuizViewModel.getTestAttempt(activity, testModel, showAnswers);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.show_result_error), 0).show();
            }
            // The dialog closes whether or not the result request was made.
            dialog.dismiss();
    }

    public ShowResultClickListener(TestTitleModel testModel, FolderCoursesContentsActivity activity, boolean showAnswers, Dialog dialog)
    {
        this.testModel = testModel;
        this.activity = activity;
        this.showAnswers = showAnswers;
        this.dialog = dialog;
    }
}
