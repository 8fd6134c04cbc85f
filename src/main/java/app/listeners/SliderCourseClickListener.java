/*
 * Click handler on the slider course screen with two actions. Type 0 asks the course view model to
 * verify demo access using the current course id and the OTP typed into the OTP view. Any other
 * type reveals the coupon layout in the checkout sheet.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

public final class SliderCourseClickListener implements View.OnClickListener {
    public final int actionType;
    public final SliderCourseActivity activity;

    public SliderCourseClickListener(SliderCourseActivity sliderCourseActivity, int actionType) {
        this.actionType = actionType;
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        SliderCourseActivity sliderCourseActivity = this.activity;
        switch (type) {
            case 0:
                // Reads the OTP at click time, so whatever is typed when the button is pressed is
                // what gets sent.
                sliderCourseActivity.courseViewModel.requestDemoVerification(sliderCourseActivity.thisActivity, sliderCourseActivity.courseModel.getId(), sliderCourseActivity.otpView.getOTP());
                return;
            default:
                // Only shows the coupon input. Applying a coupon is handled by a separate
                // listener.
                sliderCourseActivity.checkoutBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
