/*
 * On dialog dismissal, removes the SELECTED_DISCOUNT_MODEL and PRICE_WITHOUT_GST entries from a
 * FolderNewCourseDetailActivity's preferences, the same pair DiscountDismissListener clears in
 * mode 0.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;

public final class FolderDismissListener implements DialogInterface.OnDismissListener {
    public final FolderNewCourseDetailActivity activity;

    public FolderDismissListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity) {
        this.activity = folderNewCourseDetailActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The activity is read through its PurchaseActivity type, and the preferences field is
        // reached through that type.
        PurchaseActivity folderNewCourseDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
        utils.FieldLengthPrefUtils.removePref(folderNewCourseDetailActivity.preferences, "SELECTED_DISCOUNT_MODEL");
        utils.FieldLengthPrefUtils.removePref(folderNewCourseDetailActivity.preferences, "PRICE_WITHOUT_GST");
    }
}
