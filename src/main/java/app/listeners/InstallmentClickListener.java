/*
 * Starts an installment payment from a bottom sheet in one of two activities, chosen by type. Type
 * 0 means CourseInstallmentActivity and any other value means UpTeacherDetailsActivity. Both
 * branches close the bottom sheet and turn the stored amount into a transaction price through the
 * activity's payment view model. They then pass that price, with the charges, description,
 * activity parameter, id and watermark flag, to the course view model's payment call. The id and
 * the watermark flag are always 0 because the constructor fixes them.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class InstallmentClickListener implements View.OnClickListener{
    public final int type;
    public final BaseActivity owner;
    public final int insideCharge;
    public final int extraCharge;
    public final String desc;
    public final String amount;
    public final Activity activityParameter;
    public final int id;
    public final int needWatermark;

    /**
     * There is no id or watermark argument; both fields are set to 0 here.
     */
    public InstallmentClickListener(BaseActivity activity, int value, int value1,
                                                   String desc,String amount, Activity activityParameter, int type) {
        this.type = type;
        this.owner = activity;
        this.insideCharge = value;
        this.extraCharge = value1;
        this.desc = desc;
        this.amount = amount;
        this.activityParameter = activityParameter;
        this.id = 0;
        this.needWatermark = 0;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CourseInstallmentActivity activity = (CourseInstallmentActivity) owner;
                int insideCharge = this.insideCharge;
                int extraCharge = this.extraCharge;
                String desc = this.desc;
                String amount = this.amount;
                Activity activityParameter = this.activityParameter;
                int id = this.id;
                int needWatermark = this.needWatermark;
                int defaultValue = CourseInstallmentActivity.DEFAULT_VALUE;
                // Each check throws NullPointerException naming the value when it is null, so a
                // null description, amount or activity parameter fails before the sheet is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(desc, "$desc");
                Intrinsics.checkNotNullParameter(amount, "$amount");
                Intrinsics.checkNotNullParameter(activityParameter, "$activityParameter");
                androidx.appcompat.app.AppCompatDialog paymentDialog = activity.bottomSheetDialog;
                // An unassigned dialog throws an uninitialized-property exception naming the
                // field; the throw null after it is never reached.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                CourseViewModel courseViewModel = activity.courseViewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                // The sheet is closed first, then the amount is converted and the payment call is
                // made with the activity as context.
                courseViewModel.callPaymentApi(activity, insideCharge, extraCharge, desc, activity.paymentViewModel.getTransactionPrice(amount),
                        activityParameter, 0, id, needWatermark);
                return;
            default:
                UpTeacherDetailsActivity activity2 = (UpTeacherDetailsActivity) owner;
                int insideCharge2 = this.insideCharge;
                int extraCharge2 = this.extraCharge;
                String desc2 = this.desc;
                String amount2 = this.amount;
                Activity activityParameter2 = this.activityParameter;
                int id2 = this.id;
                int needWatermark2 = this.needWatermark;
                // This branch has no null checks, so an unset dialog or view model throws
                // NullPointerException here.
                activity2.bottomSheetDialog.dismiss();
                // The context passed here is the activity's activityContext field, not the
                // activity object itself.
                activity2.courseViewModel.callPaymentApi(activity2.activityContext, insideCharge2, extraCharge2, desc2,
                        activity2.paymentViewModel.getTransactionPrice(amount2), activityParameter2, 0, id2, needWatermark2);
        }
    }
}
