/*
 * Sends view clicks to one of three actions chosen by kind, so a single listener class can serve
 * several buttons. Kind 0 starts playback on a player target. Kind 1 closes the course payment
 * dialog and starts a payment through the view model, using the course's instalment amount, the
 * course purchase type, the numeric course id and the typed coupon. Any other kind dismisses a
 * failed-payment dialog.
 */
package app.ui.fragments;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.ui.binding.DialogPaymentsBinding;
import utils.FailedPaymentDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. target must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((com.google.android.youtube.player.YouTubePlayer) (com.google.android.youtube.player.YouTubePlayer) this.target).play();
                return;
            case 1:
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.target;
                int defaultValue = CourseDetailFragment2.DEFAULT_VALUE;
                // These Intrinsics checks throw NullPointerException on a null fragment, dialog,
                // course model or course field, so null is not passed on.
                Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                androidx.appcompat.app.AppCompatDialog paymentDialog = courseDetailFragment2.paymentDialog;
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = courseDetailFragment2.bharatXViewModel;
                CourseModel courseModel = courseDetailFragment2.courseModel;
                Intrinsics.checkNotNull(courseModel);
                String installmentAmount = courseModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount, "courseModel!!.installmentAmount");
                // The instalment amount and the id must be plain integer strings, otherwise
                // parseLong and parseInt throw NumberFormatException.
                long parseLong = Long.parseLong(installmentAmount);
                int key = PurchaseType.Course.getKey();
                Intrinsics.checkNotNull(courseModel);
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "courseModel!!.id");
                int parseInt = Integer.parseInt(id);
                DialogPaymentsBinding dialogPaymentsBinding = courseDetailFragment2.paymentsBinding;
                // An unset payment binding throws before the payment call, after the dialog has
                // already been dismissed.
                if (dialogPaymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel.initiatePayment(courseDetailFragment2, parseLong, key, parseInt, dialogPaymentsBinding.couponInput.getText().toString());
                return;
            default:
                FailedPaymentDialog failedPaymentDialog = (FailedPaymentDialog) this.target;
                int dialogDefaultValue = FailedPaymentDialog.DEFAULT_VALUE;
                failedPaymentDialog.dismiss();
                return;
        }
    }
}
