/*
 * Clears the saved discount model and the price without GST from the activity's shared preferences
 * whenever the dialog it is attached to is dismissed, by any means.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.FolderCourseDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailDismissListener implements DialogInterface.OnDismissListener {
    public final FolderCourseDetailActivity activity;

    public CourseDetailDismissListener(FolderCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PurchaseActivity purchaseActivity = this.activity;
        int i = FolderCourseDetailActivity.initialValue;
        Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
        // Both keys are removed together, so neither value outlives the dialog.
        utils.FieldLengthPrefUtils.removePref(purchaseActivity.sharedpreferences, "SELECTED_DISCOUNT_MODEL");
        utils.FieldLengthPrefUtils.removePref(purchaseActivity.sharedpreferences, "PRICE_WITHOUT_GST");
    }
}
