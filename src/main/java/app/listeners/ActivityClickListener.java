package app.listeners;

import android.view.View;

import com.tornevo.core.activity.UpTeacherDetailsActivity;

/**
 * kind 19, the only kind its callers pass: the apply-coupon entry of the teacher payment sheet
 * shows the coupon input.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final UpTeacherDetailsActivity activity;

    public ActivityClickListener(UpTeacherDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.couponInputLayout.setVisibility(View.VISIBLE);
    }
}
