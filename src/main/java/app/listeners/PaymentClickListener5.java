/*
 * On click, closes the purchase sheet and starts a payment for one course item. The price comes
 * from paymentViewModel4, keyed by the option code with every "EMI - " removed, e.g. "EMI - 6"
 * looks up "6". That price string must parse as a long, and the coupon field's text is passed as
 * typed.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

public final class PaymentClickListener5 implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final String code;
    public final int courseId;
    public final int itemType;

    public PaymentClickListener5(ExampurStyleCourseActivity exampurStyleCourseActivity, String code, int courseId, int itemType) {
        this.activity = exampurStyleCourseActivity;
        this.code = code;
        this.courseId = courseId;
        this.itemType = itemType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExampurStyleCourseActivity exampurStyleCourseActivity = this.activity;
        exampurStyleCourseActivity.purchaseSheet.dismiss();
        exampurStyleCourseActivity.paymentViewModel.initiatePayment(exampurStyleCourseActivity,
                Long.parseLong(exampurStyleCourseActivity.paymentViewModel4.getTransactionPrice(this.code.replace("EMI - ", ""))),
                this.courseId, this.itemType, exampurStyleCourseActivity.purchaseBinding.couponInput.getText().toString());
    }
}
