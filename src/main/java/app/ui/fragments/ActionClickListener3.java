/*
 * Click handler shared by course detail buttons, where the integer given at construction picks the
 * behaviour. Action 0 logs a buy-now analytics event and then opens either the purchase options or
 * the pricing plan list. Any other value reveals the coupon entry layout. Both branches read
 * fields of the fragment (the course model or the checkout binding), so these must be set before a
 * click arrives.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.mahesh_guruji.R;
import com.facebook.appevents.AppEventsLogger;
import logging.Logger;
import utils.AppUtils;

import java.util.Objects;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment3 fragment;

    public ActionClickListener3(CourseDetailFragment3 couponFragment, int action) {
        this.action = action;
        this.fragment = couponFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseDetailFragment3 couponFragment = this.fragment;
                Objects.requireNonNull(couponFragment);
                AppEventsLogger facebookEventLoggerHelper = null;

                // The Facebook logger is created only when the app id, login protocol scheme and
                // client token strings are all non-empty; otherwise the logger stays null and the
                // event is skipped without error.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString((int) R.string.facebook_app_id)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getString((int) R.string.fb_login_protocol_scheme)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getString((int) R.string.facebook_client_token))) {
                    facebookEventLoggerHelper = AppEventsLogger.newLogger(Appx.appInstance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", couponFragment.courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", couponFragment.courseModel.getCourseName());
                if (facebookEventLoggerHelper != null) {
                    facebookEventLoggerHelper.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // A course with a null or empty pricing plan list opens the purchase options with
                // "-1" as the argument; any course with plans shows the plan list instead.
                if (AppUtils.isNullOrEmpty(couponFragment.courseModel.getPricingPlans())) {
                    couponFragment.showPurchaseOptions("-1");
                    return;
                } else {
                    couponFragment.showPricingPlans();
                    return;
                }
            // Every action other than 0 lands here, not just 1.
            default:
                CourseDetailFragment3 couponFragment3 = this.fragment;
                Objects.requireNonNull(couponFragment3);
                Logger.log("Apply Coupon");
                couponFragment3.checkoutBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
