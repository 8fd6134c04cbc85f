/*
 * Handles a tap on a teacher's paid course. A purchased course (isPaid "1" in string form) opens
 * through the host's openMyCourse; any other value builds and shows a payment bottom sheet. The
 * sheet is built on the host, which must be an UpTeacherDetailsActivity. That activity holds the
 * dialog, the item type and the coupon views, and the payment and coupon listeners receive it.
 */
package app.adapter;

import android.view.View;

import app.listeners.ApplyCouponClickListener;
import app.listeners.TeacherCouponClickListener;
import app.listeners.TeacherPaidCoursePaymentClickListener;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.mahesh_guruji.R;

import logging.Logger;

public final class TeacherPaidCourseClickListener implements View.OnClickListener {

    public final TeacherCourseAdapter parentAdapter;
    public final TeacherPaidCourseModel model;

    public TeacherPaidCourseClickListener(TeacherCourseAdapter parentAdapter, TeacherPaidCourseModel model) {
        this.parentAdapter = parentAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if ("1".equals(String.valueOf(model.getIsPaid()))) {
            parentAdapter.activity.openMyCourse(model.getId(), model.getTestSeriesId(), String.valueOf(model.getIsPaid()));
        } else {
            // The cast throws ClassCastException for any other host, so this branch works only on
            // that screen.
            com.tornevo.core.activity.UpTeacherDetailsActivity activity = (com.tornevo.core.activity.UpTeacherDetailsActivity) parentAdapter.activity;
            // The course id must be a decimal integer string. Otherwise Integer.parseInt throws
            // NumberFormatException before any dialog is built.
            int courseId = Integer.parseInt(model.getId());
            String courseName = model.getCourseName();
            TeacherPaidCourseModel course = model;
            com.tornevo.core.activity.UpTeacherDetailsActivity hostActivity = activity;
            activity.paymentViewModel.resetDiscountModel();
            // A new dialog is created on every tap and replaces the host's previous reference.
            activity.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
            activity.bottomSheetDialog.setContentView(R.layout.dialog_payments);
            activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
            Logger.log("ItemType: %s", 1);
            activity.itemType = 1;

            // dialog_payments must contain every ID looked up here. findViewById returns null for
            // a missing one, and setting a listener on null throws.
            activity.bottomSheetDialog.findViewById(R.id.razorpay_layout).setOnClickListener(new TeacherPaidCoursePaymentClickListener(activity, courseId, courseName, course, hostActivity));

            // Stored on the host so the coupon listeners, which receive only the activity, can
            // reach these views.
            activity.applyCouponText = activity.bottomSheetDialog.findViewById(R.id.apply_coupon);
            activity.couponInputLayout = activity.bottomSheetDialog.findViewById(R.id.coupon_layout);
            activity.couponEditText = activity.bottomSheetDialog.findViewById(R.id.coupon_text);
            activity.submitCoupon = activity.bottomSheetDialog.findViewById(R.id.submit_coupon);
            activity.couponStatusLayout = activity.bottomSheetDialog.findViewById(R.id.coupon_message_layout);
            activity.couponStatusIcon = activity.bottomSheetDialog.findViewById(R.id.coupon_icon);
            activity.couponMessageText = activity.bottomSheetDialog.findViewById(R.id.coupon_message);

            // Coupon entry is offered only when the payment view model reports that discounts are
            // enabled.
            if (activity.paymentViewModel.isDiscountEnabled()) {
                activity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                activity.applyCouponText.setVisibility(View.GONE);
            }

            activity.applyCouponText.setOnClickListener(new ApplyCouponClickListener(activity));
            activity.submitCoupon.setOnClickListener(new TeacherCouponClickListener(activity, courseId));

            if (!activity.bottomSheetDialog.isShowing()) {
                activity.bottomSheetDialog.show();
            }
        }
    }
}
