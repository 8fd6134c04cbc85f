/*
 * One click handler for two payment entry points, chosen by which constructor ran. Both paths
 * dismiss their dialog and strip the 'EMI - ' label from the amount. Both convert the amount with
 * the payment view model's getTransactionPrice and call the course view model's callPaymentApi
 * with id, type, title, mode and code.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentClickListener4 implements View.OnClickListener {
    // 0: book order bottom sheet, 1: main activity cart.
    public final int kind;
    /**
     * A BottomSheetDialog when kind is 0, a MainActivity when kind is 1; onClick casts it by kind.
     */
    public final Object host;
    public final int id;
    public final int type;
    public final String title;
    public final String amount;
    /**
     * For kind 0 this is the BookOrderDetailActivity itself. For kind 1 it is a separate Activity
     * passed as callPaymentApi's sixth argument.
     */
    public final Activity activity;
    public final int mode;
    public final int code;

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the MainActivity branch.
        switch (kind) {
            case 0: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.host;
                BookOrderDetailActivity orderActivity = (BookOrderDetailActivity) this.activity;
                int DEFAULT_TYPE = BookOrderDetailActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(orderActivity, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(amount, "$amount");
                dialog.dismiss();
                CourseViewModel model = orderActivity.courseViewModel;
                // The dialog is already dismissed by this point, so an unset courseViewModel
                // throws after the sheet has closed.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                // The order activity fills both the first and the sixth argument, and mode is
                // always 0 on this path.
                model.callPaymentApi(orderActivity, id, type, title,
                        orderActivity.paymentViewModel.getTransactionPrice(StringsKt.replace(amount, "EMI - ", "", false)),
                        orderActivity, 0, mode, code);
                return;
            }
            default: {
                MainActivity self = (MainActivity) host;
                // This branch has no explicit null checks, so a null field fails with
                // NullPointerException instead.
                self.paymentsDialog.dismiss();
                self.courseViewModel.callPaymentApi(self, id, type, title,
                        self.paymentViewModel.getTransactionPrice(amount.replace("EMI - ", "")), activity, 0, mode, code);
                return;
            }
        }
    }

    /**
     * The order-screen constructor always sets mode to 0.
     */
    public PaymentClickListener4(BottomSheetDialog bottomSheetDialog, BookOrderDetailActivity activity, int id, int type, String title, String amount, int code) {
        this.kind = 0;
        this.host = bottomSheetDialog;
        this.activity = activity;
        this.id = id;
        this.type = type;
        this.title = title;
        this.amount = amount;
        this.mode = 0;
        this.code = code;
    }

    public PaymentClickListener4(MainActivity mainActivity, int id, int type, String title, String amount, Activity activity, int mode, int code) {
        this.kind = 1;
        this.host = mainActivity;
        this.activity = activity;
        this.id = id;
        this.type = type;
        this.title = title;
        this.amount = amount;
        this.mode = mode;
        this.code = code;
    }
}
