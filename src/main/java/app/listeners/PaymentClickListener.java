/*
 * Starts a store purchase on click. It dismisses the activity's bottom sheet, then calls the
 * payment view model with the request code, the plan id, the item's title and a price that
 * getTransactionPrice derives from the item's price. The last argument is always 0.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;

public final class PaymentClickListener implements View.OnClickListener {

    public final StoreActivity activity;
    public final int   requestCode;
    public final int   planId;
    public final ProductDataItem item;

    public PaymentClickListener(StoreActivity activity,
                                int requestCode,
                                int planId,
                                ProductDataItem item) {
        this.activity    = activity;
        this.requestCode = requestCode;
        this.planId      = planId;
        this.item        = item;
    }

    @Override
    public final void onClick(View v) {
        activity.bottomSheetDialog.dismiss();
        activity.paymentViewModel.callPaymentApi(
                activity.self,
                requestCode,
                planId,
                item.getTitle(),
                activity.paymentViewModel.getTransactionPrice(item.getPrice()),
                activity,
                0
        );
    }
}
