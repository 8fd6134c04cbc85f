/*
 * Runs one delayed UI step chosen by kind: kind 4 shows the payment dialog of a
 * QuizTestSeriesActivity, and every other kind re-enables the PDF button of a StudyMaterialAdapter
 * view holder.
 */
package app.runnables;

import app.adapter.StudyMaterialAdapter;
import com.tornevo.core.activity.QuizTestSeriesActivity;

public final class DelayedDialogOrButtonRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public DelayedDialogOrButtonRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 4: {
                // The progress dialog that showProgressDialogDelayed built shows 200 ms later.
                final QuizTestSeriesActivity t = (QuizTestSeriesActivity) target;
                t.paymentDialog.show();
            }
            break;
            // Every kind but 4 lands here, so target must then be a StudyMaterialViewHolder or the
            // cast throws ClassCastException.
            default: {
                // The PDF button, disabled on tap, takes taps again.
                final StudyMaterialAdapter.StudyMaterialViewHolder t = (StudyMaterialAdapter.StudyMaterialViewHolder) target;
                t.binding.pdfButton.setEnabled(true);
            }
        }
    }
}
