/*
 * Click handler that either pays a course installment or applies a coupon, chosen by mode. Mode 0
 * takes the installment path on a CourseDetailActivity, and any other value takes the coupon path
 * on an UpTeacherDetailsActivity. The two int fields pass unchanged to whichever path runs, so the
 * host activity must match the mode or the cast inside the chosen method fails.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import utils.AppUtils;

import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class DialogClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int first;
    public final int mode;
    public final int second;

    public DialogClickListener(BaseActivity purchaseActivity, int first, int second, int mode) {
        this.mode = mode;
        this.activity = purchaseActivity;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                payInstallment(this.first, this.second);
                return;
            default:
                applyCoupon(this.first, this.second);
                return;
        }
    }

    /**
     * The bottom sheet is dismissed before the amount is checked, so an empty installment amount
     * closes the sheet without starting a payment. The amount must parse as a long, else
     * NumberFormatException is thrown, and the coupon text is sent as typed, even if empty.
     */
    public void payInstallment(int i, int i2) {
        CourseDetailActivity courseDetailActivity = (CourseDetailActivity) this.activity;
        courseDetailActivity.bottomSheetDialog.dismiss();
        if (AppUtils.isNullOrEmpty(courseDetailActivity.courseModel.getInstallmentAmount())) {
            return;
        }
        courseDetailActivity.paymentViewModel.initiatePayment(courseDetailActivity, Long.parseLong(courseDetailActivity.courseModel.getInstallmentAmount()), i, i2, courseDetailActivity.dialogBinding.couponInput.getText().toString());
    }

    /**
     * A blank coupon field only shows the coupon_alert message. Otherwise a DiscountRequestModel
     * is sent with the typed code, an empty second value and the two ints as strings, e.g. 12 and
     * 3 become "12" and "3".
     */
    public void applyCoupon(int i, int i2) {
        com.tornevo.core.activity.UpTeacherDetailsActivity teacherDetailsActivity = (com.tornevo.core.activity.UpTeacherDetailsActivity) this.activity;
        if (utils.EditTextUtils.isBlank(teacherDetailsActivity.couponEditText)) {
            Toast.makeText(teacherDetailsActivity.activityContext, teacherDetailsActivity.getResources().getString(R.string.coupon_alert), 0).show();
        } else {
            teacherDetailsActivity.paymentViewModel.discount(teacherDetailsActivity.activityContext, new DiscountRequestModel(teacherDetailsActivity.couponEditText.getText().toString(), "", String.valueOf(i), String.valueOf(i2)));
        }
    }
}
