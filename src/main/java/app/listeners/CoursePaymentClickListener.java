/*
 * Starts a course payment from a payment sheet in one of two activities. Each constructor fixes
 * the type code and the kind of payload. The CategorizedCourseActivity constructor sets type 0
 * with a CourseModel, and the CourseActivity constructor sets type 1 with a price string. On
 * click, the matching branch casts owner and payload back and closes the sheet. It then turns the
 * price into a transaction price through a payment view model and passes it, with the charges,
 * description, activity, id and watermark flag, to the course view model's payment call.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;

import java.io.Serializable;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity owner;
    public final int insideCharge;
    public final int extraCharge;
    public final String desc;
    /**
     * Holds a CourseModel when type is 0 and a String amount otherwise; onClick casts by type, so
     * the payload and the type must stay in step.
     */
    public final Serializable payload;
    public final int id;
    public final int needWatermark;
    public final Activity activityParameter;

    public CoursePaymentClickListener(CategorizedCourseActivity activity, int value, int value1, String desc, CourseModel courseModel, int value2, int value3, Activity activityParameter) {
        this.type = 0;
        this.owner = activity;
        this.insideCharge = value;
        this.extraCharge = value1;
        this.desc = desc;
        this.payload = courseModel;
        this.id = value2;
        this.needWatermark = value3;
        this.activityParameter = activityParameter;
    }

    /**
     * The parameter order differs from the other constructor: here activityParameter comes before
     * the id and the watermark value, not after them.
     */
    public CoursePaymentClickListener(CourseActivity activity, int value, int value1, String desc, String amount, Activity activityParameter, int value2, int value3) {
        this.type = 1;
        this.owner = activity;
        this.insideCharge = value;
        this.extraCharge = value1;
        this.desc = desc;
        this.payload = amount;
        this.activityParameter = activityParameter;
        this.id = value2;
        this.needWatermark = value3;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) owner;
                int insideCharge = this.insideCharge;
                int extraCharge = this.extraCharge;
                String desc = this.desc;
                CourseModel courseModel = (CourseModel) payload;
                int id = this.id;
                int needWatermark = this.needWatermark;
                Activity activity = this.activityParameter;
                // The sheet is closed before the payment call starts.
                categorizedCourseActivity.paymentSheet.dismiss();
                // The price comes from getCourseAmount for the model and id, then passes through
                // getTransactionPrice before it reaches the payment call.
                categorizedCourseActivity.courseViewModel2.callPaymentApi(categorizedCourseActivity.activity, insideCharge, extraCharge, desc, categorizedCourseActivity.paymentViewModel2.getTransactionPrice(categorizedCourseActivity.getCourseAmount(courseModel, id)), activity, 0, id, needWatermark);
                return;
            }
            default: {
                CourseActivity courseActivity = (CourseActivity) owner;
                int insideCharge = this.insideCharge;
                int extraCharge = this.extraCharge;
                String desc = this.desc;
                String amount = (String) payload;
                Activity activity2 = this.activityParameter;
                int id = this.id;
                int needWatermark = this.needWatermark;
                courseActivity.paymentSheetDialog.dismiss();
                // The "EMI - " prefix is removed before pricing, so "EMI - 4999" becomes "4999"; a
                // string without the prefix passes through unchanged.
                courseActivity.courseViewModel.callPaymentApi(courseActivity.courseActivity, insideCharge, extraCharge, desc, courseActivity.paymentViewModel3.getTransactionPrice(amount.replace("EMI - ", "")), activity2, 0, id, needWatermark);
                return;
            }
        }
    }
}
