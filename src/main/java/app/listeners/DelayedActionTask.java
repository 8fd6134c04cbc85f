/*
 * Runs one of several deferred actions, chosen by an integer type fixed at construction. Each case
 * casts target to the class it expects, and any type above 5 falls to the default branch, which
 * refreshes a QuizSessionHandler. Most branches show a dialog, re-enable a view, submit a live
 * quiz answer or refresh state, so target must match the chosen case or the run fails with a
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;

import app.adapter.CurrentAffairsAdapter;
import app.quiz.QuizSessionHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class DelayedActionTask implements Runnable {

    /**
     * Object the selected branch casts and acts on.
     */
    public final Object target;

    /**
     * Branch selector: values 0 to 5 have their own cases, and any other value runs the default
     * branch.
     */
    public final int type;

    public DelayedActionTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CounsellingActivity counsellingActivity = (CounsellingActivity) this.target;
                int i = CounsellingActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                // failedDialog must be set before this task runs; if it is null,
                // throwUninitializedProperty throws instead of showing anything.
                Dialog dialog = counsellingActivity.failedDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("failedDialog");
                    throw null;
                }
            case 1:
                PopUpFetchCallback popUpFetchCallback = (PopUpFetchCallback) this.target;
                popUpFetchCallback.activity.items.size();
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                // The answer is submitted for currentQuizQuestion's id. That question must be set
                // when the task runs, or getId fails with a NullPointerException.
                exoLiveActivity.liveQuizViewModel.submitAnswer(exoLiveActivity.activity, exoLiveActivity.chatId, exoLiveActivity.currentQuizQuestion.getId());
                return;
            case 3:
                ((MainActivity) this.target).failedPaymentDialog.show();
                return;
            case 4:
                ((PreviousYearsPaperActivity) this.target).paymentDialog.show();
                return;
            case 5:
                ((CurrentAffairsAdapter.CaViewHolder) this.target).itemLayout.setEnabled(true);
                return;
            default:
                QuizSessionHandler quizSessionHandler = (QuizSessionHandler) this.target;
                quizSessionHandler.refresh();
                return;
        }
    }
}
