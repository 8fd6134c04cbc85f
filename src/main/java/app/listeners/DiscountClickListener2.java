/*
 * Applies a coupon from the payment dialog. If the coupon field is empty, a coupon alert toast is
 * shown; otherwise a DiscountRequestModel is sent to the activity's PaymentViewModel, holding the
 * typed code, an empty second field, and the amount and quantity as strings. Branch 0 works on
 * BookOrderDetailActivity and any other branch value works on MainActivity.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.DialogPaymentsBinding;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountClickListener2 implements View.OnClickListener
{
    public final int branch;
    /**
     * Cast to the concrete activity the branch needs, so a mismatch throws ClassCastException on
     * click.
     */
    public final BaseActivity activity;
    public final int amount;
    public final int quantity;

    public DiscountClickListener2(BaseActivity baseActivity, int amount, int quantity, int branch)
    {
        this.activity = baseActivity;
        this.amount = amount;
        this.quantity = quantity;
        this.branch = branch;
    }

    @Override
    public final void onClick(View v) {
        switch (branch) {
            case 0: {
                    BookOrderDetailActivity orderActivity = (BookOrderDetailActivity)activity;
                    int amount = this.amount;
                    int quantity = this.quantity;
                    Intrinsics.checkNotNullParameter(orderActivity, "this$0");
                    DialogPaymentsBinding binding = orderActivity.paymentsBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The request is only sent when FieldLengthPrefUtils.trimmedLength reports a
                    // non-zero length for the coupon field.
                    if (utils.FieldLengthPrefUtils.trimmedLength(binding.couponInput) == 0) {
                        Toast.makeText(orderActivity, orderActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    } else {
                        PaymentViewModel paymentViewModel = orderActivity.paymentViewModel;
                        DialogPaymentsBinding currentBinding = orderActivity.paymentsBinding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        // The integers are sent as text; for example, amount 250 and quantity 2
                        // become "250" and "2".
                        paymentViewModel.discount(orderActivity, new DiscountRequestModel(currentBinding.couponInput.getText().toString(), "", String.valueOf(amount), String.valueOf(quantity)));
                    }
                    break;
                }
            default: {
                    MainActivity mainActivity = (MainActivity)activity;
                    int amount = this.amount;
                    int quantity = this.quantity;
                    // This branch reads paymentsBinding directly, without the uninitialized check
                    // used in branch 0.
                    if (utils.EditTextUtils.isBlank(mainActivity.paymentsBinding.couponInput)) {
                        Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    } else {
                        mainActivity.paymentViewModel.discount(mainActivity, new DiscountRequestModel(mainActivity.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(amount), String.valueOf(quantity)));
                    }
                    break;
                }
        }
    }
}
