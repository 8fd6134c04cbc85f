/*
 * Click handler that closes the categorized course screen's payment sheet and then starts a
 * payment request through that screen's course view model. The course id, payment mode, name,
 * price and host activity are all captured at construction. Before the call, the price string is
 * converted by the payment view model.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;

public final class CategorizedCoursePaymentClickListener implements View.OnClickListener {

    public final CategorizedCourseActivity activity;
    public final int courseId;
    public final int paymentMode;
    public final String courseName;
    public final String price;
    public final Activity hostActivity;
    public final int couponId;
    public final int couponType;

    public CategorizedCoursePaymentClickListener(CategorizedCourseActivity activity, int courseId, int paymentMode, String courseName, String price, Activity hostActivity, int couponType) {
        this.activity = activity;
        this.courseId = courseId;
        this.paymentMode = paymentMode;
        this.courseName = courseName;
        this.price = price;
        this.hostActivity = hostActivity;
        // The coupon id is fixed at 0 whatever the caller passes, while the coupon type is taken
        // from the constructor argument.
        this.couponId = 0;
        this.couponType = couponType;

    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before the payment call so it no longer covers the screen while
        // payment starts.
        this.activity.paymentSheet.dismiss();
        this.activity.courseViewModel.callPaymentApi(this.activity.activity, this.courseId, this.paymentMode, this.courseName, this.activity.paymentViewModel.getTransactionPrice(this.price), this.hostActivity, 0, this.couponId, this.couponType);
    }
}
