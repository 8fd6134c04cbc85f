/*
 * Shows the coupon entry layout from one shared click handler, with the type code deciding how the
 * target object is read. Type 0 means the target is the payments binding itself. Any other value
 * means the target is a CourseDetailFragment2 whose paymentsBinding field holds the binding. Both
 * paths end by making couponLayout visible.
 */
package app.auth;

import app.ui.binding.DialogPaymentsBinding;

import android.view.View;

import app.ui.fragments.CourseDetailFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsVisibilityListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and must match the runtime class of target; otherwise
     * the cast there throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public PaymentsVisibilityListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                DialogPaymentsBinding dialogPaymentsBinding = (DialogPaymentsBinding) obj;
                Intrinsics.checkNotNullParameter(dialogPaymentsBinding, "$paymentsBinding");
                dialogPaymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            default:
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) obj;
                int DEFAULT_VALUE = CourseDetailFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                // The fragment's binding is read at click time, so it must be assigned by then. If
                // it is still null, the click throws UninitializedPropertyAccessException naming
                // paymentsBinding.
                DialogPaymentsBinding dialogPaymentsBinding2 = courseDetailFragment2.paymentsBinding;
                if (dialogPaymentsBinding2 != null) {
                    dialogPaymentsBinding2.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
        }
    }
}
