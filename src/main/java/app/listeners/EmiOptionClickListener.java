/*
 * Click handler for one EMI option: it closes the activity's bottom sheet, then starts payment
 * with the captured id, type id, title and amount.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;

public final class EmiOptionClickListener implements View.OnClickListener {
    public final PDFDynamicCategoryActivity activity;
    public final int id;
    public final int typeId;
    public final String title;
    public final String amount;

    @Override
    public final void onClick(View view) {
        PDFDynamicCategoryActivity activity = this.activity;
        int i = this.id;
        int i2 = this.typeId;
        String str = this.title;
        String str2 = this.amount;
        activity.bottomSheetDialog.dismiss();
        // replace removes every occurrence of the label, so 'EMI - 499' is passed as '499'. The
        // sheet is dismissed before payment starts.
        activity.startPayment(i, i2, str, str2.replace("EMI - ", ""));
    }

    public EmiOptionClickListener(PDFDynamicCategoryActivity activity, int i, int i2, String str, String str2) {
        this.activity = activity;
        this.id = i;
        this.typeId = i2;
        this.title = str;
        this.amount = str2;
    }
}
