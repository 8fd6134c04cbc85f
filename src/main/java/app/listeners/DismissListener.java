/*
 * Removes saved payment entries from a screen's preferences when its dialog is dismissed. The int
 * type picks the cast: 0 expects a BookOrderDetailActivity, 1 a MainActivity, and any other value
 * a CourseDetailFragment2, which also loses its SELECTED_DISCOUNT_MODEL entry.
 */
package app.listeners;

import android.content.DialogInterface;

import app.ui.fragments.BasePaymentFragment;
import app.ui.fragments.CourseDetailFragment2;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.MainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {

    // Selects which screen the dismissed dialog belongs to.
    public final int type;
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                // target must really be the named subclass; the cast throws otherwise, even though
                // only the PurchaseActivity preferences are used.
                PurchaseActivity activity = (BookOrderDetailActivity) this.target;
                utils.FieldLengthPrefUtils.removePref(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 1: {
                PurchaseActivity activity = (MainActivity) this.target;
                utils.FieldLengthPrefUtils.removePref(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            default: {
                BasePaymentFragment fragment = (CourseDetailFragment2) this.target;
                utils.FieldLengthPrefUtils.removePref(fragment.preferences, "SELECTED_DISCOUNT_MODEL");
                utils.FieldLengthPrefUtils.removePref(fragment.preferences, "PRICE_WITHOUT_GST");
                return;
            }
        }
    }

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
