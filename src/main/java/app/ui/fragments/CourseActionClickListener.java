/*
 * Dispatches a click for a CourseDetailFragment2 according to mode. Mode 0 saves a purchase
 * notification for the course, then either proceeds with plan "-1" when the course has no pricing
 * plans or shows the plans. Any other mode closes the upsell sheet if it is showing, stores the
 * selected upsell items as JSON in preferences and opens the payment sheet. Mode 0 calls
 * requireActivity, so the owner must be attached when that click arrives.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

// Handles the course purchase click and the upsell proceed click
public final class CourseActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the purchase branch; every other value selects the upsell branch.
     */
    public final int mode;
    public final CourseDetailFragment2 owner;
    public final CourseModel courseModel;

    public CourseActionClickListener(CourseDetailFragment2 owner, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                CourseDetailFragment2 owner = this.owner;
                CourseModel courseModel = this.courseModel;
                // Both checks throw if owner or courseModel is null, before any side effect
                // happens.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                AppUtils.savePurchaseNotification(owner.requireActivity(), new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
                // A null or empty plan list sends "-1" to proceedWithPlan; a non-empty list lets
                // the user choose through showPricingPlans.
                if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
                    owner.proceedWithPlan("-1");
                } else {
                    owner.showPricingPlans();
                }
                return;
            }
            default: {
                CourseDetailFragment2 owner = this.owner;
                CourseModel courseModel = this.courseModel;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Dialog upsellDialog = owner.upSellDialog;
                // A null upSellDialog makes throwUninitializedPropertyAccessException throw, so
                // the throw null after it is never reached.
                if (upsellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (upsellDialog.isShowing()) {
                    BottomSheetDialog paymentDialog = owner.upSellDialog;
                    if (paymentDialog != null) {
                        paymentDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor edit = owner.preferences.edit();
                Gson jsonParser = new Gson();
                ArrayMap arrayMap = owner.upSellSelectedItems;
                if (arrayMap != null) {
                    // apply() updates the in-memory preferences immediately, so code run by
                    // showPaymentSheet that reads COURSE_UPSELL_ITEMS sees this selection. A null
                    // map throws instead, and no payment sheet is shown.
                    edit.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                    owner.showPaymentSheet();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                throw null;
            }
        }

    }
}
