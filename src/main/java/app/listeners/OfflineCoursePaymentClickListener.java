/*
 * Starts the payment for an offline centre course when the payment option is clicked. It closes
 * the activity's bottom sheet and calls the course view model's payment API with the stored course
 * details. The price is converted through the activity's payment view model at click time, not
 * when the listener is built.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class OfflineCoursePaymentClickListener implements View.OnClickListener {
    public final OfflineCenterCoursesActivity offlineActivity;
    public final int courseId;
    public final int paymentType;
    public final String description;
    public final OfflineCenterCourseModel courseModel;
    public final Activity hostActivity;
    public final int flag;
    public final int extraFlag;

    @Override
    public final void onClick(View view) {
        OfflineCenterCoursesActivity offlineCenterCoursesActivity = this.offlineActivity;
        int i = this.courseId;
        int i2 = this.paymentType;
        String str = this.description;
        OfflineCenterCourseModel offlineCenterCourseModel = this.courseModel;
        Activity activity = this.hostActivity;
        int i3 = this.flag;
        int i4 = this.extraFlag;
        offlineCenterCoursesActivity.bottomSheetDialog.dismiss();
        // Arguments in order are the course id, payment type 1, the description, the converted
        // price, the host activity, a literal 0, flag 0 and the caller's extra flag.
        offlineCenterCoursesActivity.courseViewModel13.callPaymentApi(offlineCenterCoursesActivity, i, i2, str, offlineCenterCoursesActivity.paymentViewModel9.getTransactionPrice(offlineCenterCourseModel.getPrice()), activity, 0, i3, i4);
    }

    public OfflineCoursePaymentClickListener(OfflineCenterCoursesActivity offlineCenterCoursesActivity, int i, String str, OfflineCenterCourseModel offlineCenterCourseModel, Activity activity, int i2) {
        this.offlineActivity = offlineCenterCoursesActivity;
        this.courseId = i;
        // The only constructor fixes the payment type at 1 and the flag at 0, so only the last int
        // argument varies between listeners.
        this.paymentType = 1;
        this.description = str;
        this.courseModel = offlineCenterCourseModel;
        this.hostActivity = activity;
        this.flag = 0;
        this.extraFlag = i2;
    }
}
