/*
 * A click on the purchase option closes the activity's bottom sheet and asks the course view model
 * to start a payment for the chosen Google Drive course. The amount is first passed through the
 * payment view model's transaction-price calculation. The activity's selfActivity is handed over
 * as the GoogleDriveListener the payment call reports to.
 */
package app.listeners;

import listeners.GoogleDriveListener;
import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import logging.Logger;

/**
 * Starts the payment for a Google Drive course when clicked.
 */
public final class CoursePurchaseClickListener implements View.OnClickListener {

    public final GoogleDriveCourseActivity activity;
    public final int courseId;
    public final int paymentMode;
    public final String courseTitle;
    public final GoogleDriveCourseModel courseModel;
    public final Activity paymentActivity;

    public CoursePurchaseClickListener(GoogleDriveCourseActivity activity, int courseId, String courseTitle, GoogleDriveCourseModel courseModel, Activity paymentActivity) {
        this.activity = activity;
        this.courseId = courseId;
        // The payment mode is fixed at 6 for every instance; the constructor offers no way to set
        // it.
        this.paymentMode = 6;
        this.courseTitle = courseTitle;
        this.courseModel = courseModel;
        this.paymentActivity = paymentActivity;
    }

    @Override
    public final void onClick(View view) {
        int _courseId = courseId;
        int _paymentMode = paymentMode;
        String _courseTitle = courseTitle;
        GoogleDriveCourseModel _courseModel = courseModel;
        Activity _paymentActivity = paymentActivity;

        GoogleDriveCourseActivity activity = this.activity;
        // The sheet is dismissed before the payment call, so it is closed even if that call fails.
        activity.bottomSheet.dismiss();
        CourseViewModel courseViewModel = activity.courseViewModel;
        GoogleDriveCourseActivity googleDriveCourseActivity = activity.selfActivity;
        PaymentViewModel paymentViewModel = activity.paymentViewModel;
        Logger.log("getCourseAmount :" + _courseModel.toString());
        String price;
        // Both branches take the model's price unchanged; the discount only changes what is
        // logged, and the price is adjusted, if at all, by getTransactionPrice.
        if (activity.paymentViewModel.getDiscount() == null) {
            Logger.log("getCourseAmount : ok");
            price = _courseModel.getPrice();
        } else {
            Logger.log("getCourseAmount :" + activity.paymentViewModel.getDiscount().toString());
            price = _courseModel.getPrice();
        }
        courseViewModel.callPaymentApi((GoogleDriveListener) googleDriveCourseActivity, _courseId, _paymentMode, _courseTitle, paymentViewModel.getTransactionPrice(price), _paymentActivity, 0, 0, 0);
    }

}
