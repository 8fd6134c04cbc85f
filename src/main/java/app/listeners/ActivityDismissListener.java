package app.listeners;

import android.content.DialogInterface;

import com.amazonaws.internal.keyvaluestore.a_2;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NewCartActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the saved price keys whenever the dialog closes, by any path.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final PurchaseActivity owner;
    public final int mode;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // owner must be a CourseActivity for mode 0 and a NewCartActivity for any other mode, or
        // the cast throws ClassCastException.
        switch (mode) {
            case 0:
                CourseActivity courseActivity = (CourseActivity) owner;
                int i = CourseActivity.defaultValue;
                a_2.d(courseActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            default:
                NewCartActivity newCartActivity = (NewCartActivity) owner;
                int i2 = NewCartActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                // The cart also keeps a selected discount, so both keys are removed here.
                a_2.d(newCartActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                a_2.d(newCartActivity.preferences, "PRICE_WITHOUT_GST");
                return;
        }
    }

    public ActivityDismissListener(PurchaseActivity purchaseActivity, int n) {
        this.mode = n;
        this.owner = purchaseActivity;
    }
}
