/*
 * When the discount dialog closes, removes the selected discount model and the price without GST
 * from the fragment's preferences.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountDialogDismissListener implements DialogInterface.OnDismissListener {
    public final FolderCourseDetailFragment dialog;

    public DiscountDialogDismissListener(FolderCourseDetailFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BasePaymentFragment fragment = dialog;
        int i = FolderCourseDetailFragment.defaultValue;
        // Throws if the listener was built with a null fragment, before any preference is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        utils.FieldLengthPrefUtils.removePref(fragment.preferences, "SELECTED_DISCOUNT_MODEL");
        utils.FieldLengthPrefUtils.removePref(fragment.preferences, "PRICE_WITHOUT_GST");
    }
}
