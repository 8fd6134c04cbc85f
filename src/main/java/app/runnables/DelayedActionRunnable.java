package app.runnables;

import app.adapter.StudyMaterialAdapter;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;

/**
 * Runnable posted with a delay; kind picks what it ends, and target must be the type that kind
 * casts to: 3 ends the double-back window, 4 shows the retry dialog built just before, 6 ends the
 * wait between two chat messages, 9 enables the PDF button again.
 */
public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((ExampurStyleCourseActivity) target).backPressedOnce = false;
                break;
            case 4:
                ((FitAppSliderCourseActivity) target).retryDialog.show();
                break;
            case 6:
                ((LivePlayer1Activity) target).canSendComment = true;
                break;
            case 9:
                ((StudyMaterialAdapter.StudyMaterialViewHolder) target).binding.pdfButton.setEnabled(true);
                break;
            default:
                break;
        }
    }
}
