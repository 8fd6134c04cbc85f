package app.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import utils.AppUtils;

import app.adapter.CourseAdapter;

/**
 * One name for two click listeners: a course row of CourseAdapter runs the course branch of
 * ActionClickListener, and a payment or coupon button of a course screen runs
 * StartPaymentClickListener, where kind picks the screen. On MainActivity's upsell sheet (kind 0),
 * the header button closes the sheet, keeps the chosen upsells and goes to checkout.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public ActionClickListener4(CourseModel course, CourseAdapter courseAdapter) {
        this.delegate = new ActionClickListener(course, courseAdapter);
    }

    public ActionClickListener4(BaseActivity target, int courseId, int planId, int kind) {
        this.delegate = new StartPaymentClickListener(target, courseId, planId, kind);
    }

    public ActionClickListener4(MainActivity activity, CourseModel courseModel, int kind) {
        this.delegate = view -> {
            if (activity.upSellDialog.isShowing()) {
                activity.upSellDialog.dismiss();
            }
            activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.selectedUpSells)).apply();
            activity.proceedToCheckout(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                    AppUtils.getUpsellPrice(courseModel, activity.selectedUpSells), activity, 0, 0,
                    new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
        };
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
    }
}
