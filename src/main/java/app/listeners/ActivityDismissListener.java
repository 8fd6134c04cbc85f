/*
 * Clears cached price preferences when a purchase dialog closes, choosing the owning screen by
 * mode. Mode 0 treats the owner as a CourseActivity and removes only "PRICE_WITHOUT_GST". Any
 * other mode treats the owner as a NewCartActivity and removes "SELECTED_DISCOUNT_MODEL" as well.
 */
package app.listeners;

import android.content.DialogInterface;

import utils.FieldLengthPrefUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NewCartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final PurchaseActivity owner;
    public final int mode;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                // The owner must be of the type that matches the mode, or this cast throws
                // ClassCastException when the dialog is dismissed.
                CourseActivity courseActivity = (CourseActivity) owner;
                int i = CourseActivity.defaultValue;
                FieldLengthPrefUtils.removePref(courseActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            default:
                NewCartActivity newCartActivity = (NewCartActivity) owner;
                int i2 = NewCartActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                FieldLengthPrefUtils.removePref(newCartActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                FieldLengthPrefUtils.removePref(newCartActivity.preferences, "PRICE_WITHOUT_GST");
                return;
        }
    }

    public ActivityDismissListener(PurchaseActivity purchaseActivity, int n) {
        this.mode = n;
        this.owner = purchaseActivity;
    }
}
