/*
 * Captures the purchase arguments at construction. On click, it closes the activity's purchase
 * sheet and calls the payment API with those arguments.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

public final class PaymentClickListener3 implements View.OnClickListener
{
    public final ExampurStyleCourseActivity activity;
    public final int courseId;
    public final int installmentId;
    public final String couponCode;
    public final String priceLabel;
    public final Activity context;
    public final int paymentMode;
    public final int flags;

    @Override
    public final void onClick(View v) {
        ExampurStyleCourseActivity activity = this.activity;
        int courseId = this.courseId;
        int installmentId = this.installmentId;
        String couponCode = this.couponCode;
        String priceLabel = this.priceLabel;
        Activity currentActivity = context;
        // paymentMode holds the ordered item type and flags holds the book selection flag given at
        // construction.
        int orderedItemType = paymentMode;
        int bookSelectedFlag = flags;
        activity.purchaseSheet.dismiss();
        // The "EMI - " prefix is removed before the price label goes to getTransactionPrice, so
        // "EMI - 499" becomes "499". The first argument is the activity's own currentActivity,
        // while the captured context is passed later; the seventh argument is always 0.
        activity.courseViewModel7.callPaymentApi(activity.currentActivity, courseId, installmentId, couponCode, activity.paymentViewModel4.getTransactionPrice(priceLabel.replace("EMI - ", "")), currentActivity, 0, orderedItemType, bookSelectedFlag);
    }

    public PaymentClickListener3(ExampurStyleCourseActivity activity, int courseId, int installmentId, String couponCode, String priceLabel, Activity currentActivity, int orderedItemType, int bookSelectedFlag)
    {
        this.activity = activity;
        this.courseId = courseId;
        this.installmentId = installmentId;
        this.couponCode = couponCode;
        this.priceLabel = priceLabel;
        this.context = currentActivity;
        this.paymentMode = orderedItemType;
        this.flags = bookSelectedFlag;
    }
}
