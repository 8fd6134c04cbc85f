/*
 * Starts a renewal payment for a purchased course when a view is clicked. onClick first closes the
 * activity's bottom sheet, then asks the payment view model to call its payment API. The call
 * passes the course id and title, a transaction price derived from the course's extended-validity
 * price, payment type 1 and both flags set to 0.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PurchasedCourseModel;

public final class PurchaseRenewClickListener implements View.OnClickListener {

    public final MyPurchaseActivity activity;
    public final int courseId;
    public final int paymentType;
    public final String courseTitle;
    public final PurchasedCourseModel purchasedCourse;
    public final int flagOne;
    public final int flagTwo;

    public PurchaseRenewClickListener(MyPurchaseActivity activity, int courseId, String courseTitle, PurchasedCourseModel purchasedCourse) {
        this.activity = activity;
        this.courseId = courseId;
        // Fixed at 1 by the only constructor, which also sets flagOne and flagTwo to 0.
        this.paymentType = 1;
        this.courseTitle = courseTitle;
        this.purchasedCourse = purchasedCourse;
        this.flagOne = 0;
        this.flagTwo = 0;
    }

    @Override public final void onClick(View view) {
        this.activity.bottomSheetDialog.dismiss();
        this.activity.paymentViewModel.callPaymentApi(this.activity, this.activity,
                this.courseId, this.paymentType, this.courseTitle,
                this.activity.paymentViewModel.getTransactionPrice(this.purchasedCourse.getExtendedValidityPrice()),
                this.activity, 0, this.flagOne, this.flagTwo);
    }
}
