/*
 * Closes a payment choice dialog and hands the chosen plan to the host's openPayment, for two
 * screens selected by mode. Mode 0 means PDFNotesDynamicActivity with a String payload; any other
 * value means StudyMaterialActivity with a StudyModel payload. The two int fields and the label
 * are passed through in the same order in both branches, and only the fourth argument differs. A
 * payload of the wrong type throws ClassCastException at click time.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class DialogPaymentClickListener implements View.OnClickListener {
    public final int mode;

    public final PurchaseActivity host;  // PDFNotesDynamicActivity 或 StudyMaterialActivity

    public final int firstValue;

    public final int secondValue;

    public final String label;

    public final Object payload;    // 方案名稱字串 (PDFNotes版本) / studyModel (StudyMaterial版本)

    public DialogPaymentClickListener(
            final PurchaseActivity host,
            final int firstValue,
            final int secondValue,
            final String label,
            final Object payload,
            final int mode
    ) {
        this.mode = mode;
        this.host = host;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                /// from PDFNotes
                final PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) host;
                final int techId = firstValue;
                final int courseId = secondValue;
                final String serviceName = label;
                final String period = (String) payload;
                // Dismissal happens before openPayment, so the dialog is already closed whatever
                // openPayment does next.
                activity.paymentDialog.dismiss();
                // replace removes every occurrence of the literal "EMI - ", so "EMI - 6 Months"
                // becomes "6 Months". A period without that text passes unchanged.
                activity.openPayment(techId, courseId, serviceName, period.replace("EMI - ", ""));
                break;
            }
            default: {
                /// from StudyMaterial
                final StudyMaterialActivity activity = (StudyMaterialActivity) host;
                final int pid = firstValue;
                final int ptype = secondValue;
                final String stype = label;
                final StudyModel studyModel = (StudyModel) payload;
                activity.paymentDialog.dismiss();
                // Here the fourth argument is the price taken from the study model instead of a
                // period label.
                activity.openPayment(pid, ptype, stype, studyModel.getPrice());
                break;
            }
        }
    }
}
