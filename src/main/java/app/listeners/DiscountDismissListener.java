/*
 * Clears stored discount and price values from the host activity's preferences when a dialog
 * closes. Mode 0 treats the host as a FolderLevelCoursesActivity and removes both
 * SELECTED_DISCOUNT_MODEL and PRICE_WITHOUT_GST. Any other mode treats it as a
 * StudyMaterialActivity and removes only PRICE_WITHOUT_GST. The dismissed dialog itself is never
 * read.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

public final class DiscountDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final PurchaseActivity host;

    public DiscountDismissListener(PurchaseActivity purchaseActivity, int mode) {
        this.mode = mode;
        this.host = purchaseActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                clearDiscountSelection(dialogInterface);
                break;
            default:
                clearPriceWithoutGst(dialogInterface);
                break;
        }
    }

    public void clearDiscountSelection(DialogInterface dialogInterface) {
        // Throws ClassCastException if this listener was built with mode 0 for a host of another
        // type.
        FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.host;
        Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
        utils.FieldLengthPrefUtils.removePref(folderLevelCoursesActivity.preferences, "SELECTED_DISCOUNT_MODEL");
        utils.FieldLengthPrefUtils.removePref(folderLevelCoursesActivity.preferences, "PRICE_WITHOUT_GST");
    }

    public void clearPriceWithoutGst(DialogInterface dialogInterface) {
        StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.host;
        utils.FieldLengthPrefUtils.removePref(studyMaterialActivity.preferences, "PRICE_WITHOUT_GST");
    }
}
