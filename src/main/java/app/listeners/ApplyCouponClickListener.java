package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

/**
 * The apply-coupon entry of the teacher course payment sheet shows the coupon input.
 */
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final com.tornevo.core.activity.UpTeacherDetailsActivity activity;

    public ApplyCouponClickListener(com.tornevo.core.activity.UpTeacherDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.couponInputLayout.setVisibility(View.VISIBLE);
    }
}
