/*
 * Starts an installment payment from a tap in one of two course screens, chosen by the integer
 * given at construction. Each click dismisses that screen's payment sheet, works out a
 * whole-number amount from the argument, and calls initiatePayment with that amount, the stored
 * plan and sub-plan ids and the coupon text typed into the sheet.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;

public final class InstallmentClickListener2 implements View.OnClickListener  {

    public final int actionId;
    public final BaseActivity activity;
    public final Object argument;
    /**
     * Passed unchanged to initiatePayment with subPlanId to name the plan being bought.
     */
    public final int planId;
    public final int subPlanId;

    public InstallmentClickListener2(BaseActivity activity, Object argument, int planId, int subPlanId, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.argument = argument;
        this.planId = planId;
        this.subPlanId = subPlanId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: // Handling CourseModel
                // Action 0 requires a CategorizedCourseActivity and a CourseModel; any other
                // pairing throws ClassCastException.
                CategorizedCourseActivity courseActivity = (CategorizedCourseActivity) this.activity;
                CourseModel courseModel = (CourseModel) this.argument;
                int planId1 = this.planId;
                int subPlanId1 = this.subPlanId;
                courseActivity.paymentSheet.dismiss(); // Dismiss the payment sheet

                // The installment amount must be an integer string; a value such as "499.50"
                // throws NumberFormatException after the sheet is already dismissed.
                long installmentAmount = Long.parseLong(courseModel.getInstallmentAmount());

                courseActivity.paymentViewModel.initiatePayment(
                        courseActivity,
                        installmentAmount,
                        planId1,
                        subPlanId1,
                        courseActivity.paymentBinding.couponInput.getText().toString()
                );
                break;

            default: // Handling String usage
                CourseActivity activity = (CourseActivity) this.activity;
                String amount = (String) this.argument;
                int planId2 = this.planId;
                int subPlanId2 = this.subPlanId;
                activity.paymentSheetDialog.dismiss();

                // The "EMI - " prefix is removed before the price lookup, so "EMI - 1500" is
                // passed as "1500"; the returned price must parse as a long.
                long transactionPrice = Long.parseLong(activity.paymentViewModel3.getTransactionPrice(amount.replace("EMI - ", "")));

                activity.paymentViewModel.initiatePayment(
                        activity,
                        transactionPrice,
                        planId2,
                        subPlanId2,
                        activity.paymentSheetBinding.couponInput.getText().toString()
                );
                break;
        }
    }
}
