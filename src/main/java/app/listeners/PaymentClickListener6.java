/*
 * Stores a course id, validity, discount and GST when the listener is created. On click, it closes
 * the checkout sheet and passes these values to the course view model's payment call.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

public final class PaymentClickListener6 implements View.OnClickListener {

    private final SliderCourseActivity activity;
    private final int courseId;
    private final int validity;
    private final int discount;
    private final int gst;

    public PaymentClickListener6(SliderCourseActivity activity, int courseId,
                                 int validity, int discount, int gst) {
        this.activity = activity;
        this.courseId = courseId;
        this.validity = validity;
        this.discount = discount;
        this.gst = gst;
    }

    @Override
    public void onClick(View v) {
        SliderCourseActivity activity = this.activity;
        int courseId = this.courseId;
        int validity = this.validity;

        int discount = this.discount;
        int gst = this.gst;

        activity.checkoutSheet.dismiss();
        // The third argument here is always 0. The course model and the study pass flag are read
        // from the activity at click time, not at construction.
        activity.courseViewModel.callPaymentApi(
                activity.currentActivity, activity.courseModel,
                0, courseId, validity, discount, gst, activity.isStudyPass);

    }
}
