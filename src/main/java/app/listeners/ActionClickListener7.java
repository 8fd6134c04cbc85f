/*
 * Routes one View click to one of several screens, chosen by the int type fixed at construction.
 * Each constructor stores an owning screen in host and up to two payloads in data and extra.
 * onClick casts those three Objects back to the concrete types its case expects, so the type and
 * the objects passed in must agree or a ClassCastException is thrown. Most cases close a bottom
 * sheet or payment dialog first and then hand off to the host: a book order fragment, a payment
 * flow, a quiz option highlight, or the open-or-buy handling for a course card.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.adapter.CourseAdapter5;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.AppUtils;

public final class ActionClickListener7 implements View.OnClickListener {

    // Selects which screen this click belongs to.
    public final int type;

    /**
     * The screen or Context the click acts on; its concrete class depends on type.
     */
    public final Object host;

    /**
     * Usually the clicked CourseModel; in case 3 it is a one-element Boolean array that the click
     * writes into.
     */
    public final Object data;

    /**
     * Second payload, whose class depends on type: a BottomSheetDialog, a CustomOrderModel, a
     * String answer or an adapter.
     */
    public final Object extra;

    /**
     * Stores the dialog in extra so the cases that close a sheet can dismiss it before acting.
     */
    public ActionClickListener7(BottomSheetDialog dialog, Object host, CourseModel courseModel, int type) {
        this.type = type;
        this.extra = dialog;
        this.host = host;
        this.data = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) this.host;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.data;
                // Set before the bundle reads it, so the fragment always receives isBookSelected =
                // 1.
                activity.bookSelected = 1;
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // getId returns a String. A non-numeric id makes Integer.parseInt throw after the
                // dialog is already dismissed, so no fragment is shown.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.bookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                // The fragment gets the caller's class name as a plain string under the activity
                // key.
                bundle.putString("activity", "ExampurStyleCourseActivity");
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                activity.showBookOrderDetail(fragment);
                return;
            }
            case 1: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) this.host;
                CourseModel courseModel = (CourseModel) this.data;
                dialog.dismiss();
                // The flag is set first, so it is already 1 when startPaymentFlow runs.
                activity.studyMaterialCompulsorySelected = 1;
                activity.startPaymentFlow(courseModel);
                return;
            }
            case 2: {
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) this.host;
                CourseModel courseModel = (CourseModel) this.data;
                CustomOrderModel orderModel = (CustomOrderModel) this.extra;
                // Closes the activity's own payment dialog, not a dialog passed to this listener.
                activity.paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                String price = courseModel.getPrice();
                // The price may carry an "EMI - " prefix, which is removed before the payment view
                // model converts it; for example "EMI - 1200" goes in as "1200". The converted
                // string must parse as a long, or the next step throws.
                String transactionPrice = paymentViewModel.getTransactionPrice(price.replace("EMI - ", ""));
                long amount = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                DialogPaymentsBinding paymentsBinding = activity.paymentsBinding;
                // The coupon text is read from the dialog binding at click time, so whatever the
                // field holds then is sent, including an empty string.
                bharatXViewModel.initiatePayment(activity, amount, itemType, itemId,
                        paymentsBinding.couponInput.getText().toString());
                return;
            }
            case 3: {
                // setBackgroundColor(-1) paints the first option opaque white, because -1 is
                // 0xFFFFFFFF as an ARGB int; the second option gets the selected drawable.
                LivePlayer2Activity activity = (LivePlayer2Activity) this.host;
                String answer = (String) this.extra;
                Boolean[] answered = (Boolean[]) this.data;
                ((TextView) activity.warningBinding.firstOption).setBackgroundColor(-1);
                ((TextView) activity.warningBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                answer.equals(((TextView) activity.warningBinding.secondOption).getText().toString());
                // Writes through the one-element array, so the change is visible to any code
                // holding the same array.
                answered[0] = Boolean.TRUE;
                return;
            }
            case 4: {
                CourseModel courseModel = (CourseModel) this.data;
                Context context = (Context) this.host;
                // Only an isPaid of exactly "1" opens the course directly. Any other value,
                // including null, takes the purchase path.
                if ("1".equals(courseModel.getIsPaid())) {
                    // Only CourseActivity and MainActivity hosts are handled; any other Context
                    // does nothing on this branch.
                    if (context instanceof CourseActivity) {
                        ((CourseActivity) context).openMyCourseWithIds(courseModel.getId(),
                                courseModel.getTest_series_id(), courseModel.getIsPaid());
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).openMyCourseActivity(courseModel.getId(),
                                courseModel.getTest_series_id(), courseModel.getIsPaid());
                    }
                } else {
                    String courseName = courseModel.getCourseName();
                    String id = courseModel.getId();
                    String courseThumbnail = courseModel.getCourseThumbnail();
                    String price = courseModel.getPrice();
                    String mrp = courseModel.getMrp();
                    String testSeriesId = courseModel.getTest_series_id();
                    PurchaseType purchaseType = PurchaseType.Course;
                    // The purchase notification is saved before the price check, so it is recorded
                    // even when the invalid-price toast follows.
                    AppUtils.savePurchaseNotification(context,
                            new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp,
                                    testSeriesId, purchaseType));
                    String currentPrice = courseModel.getPrice();
                    // A negative price on an unpaid course shows a toast instead of purchase
                    // options. A decimal price such as "499.00" is read as a number; an empty or
                    // unreadable price is not treated as negative.
                    if (isNegativePrice(currentPrice) && "0".equals(courseModel.getIsPaid())) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getResources().getString(R.string.price_invalid), 0).show();
                    } else if (context instanceof CourseActivity) {
                        CourseActivity courseActivity = (CourseActivity) context;
                        // With no pricing plans, the purchase options open with "-1" passed along;
                        // with plans, the upsell list is shown instead.
                        if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
                            courseActivity.showPurchaseOptions(courseModel, "-1");
                        } else {
                            courseActivity.showUpSellList(courseModel);
                        }
                    } else if (context instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) context;
                        // Same split for MainActivity, except that a course with plans opens the
                        // course bottom sheet.
                        if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
                            mainActivity.showPurchaseOptions(courseModel, "-1");
                        } else {
                            mainActivity.showCourseBottomSheet(courseModel);
                        }
                    }
                }
                return;
            }
            // Any type outside 0 to 4 lands here and expects a FolderCourseDetailFragment host.
            // studyMaterialSelected is reset to 0 before the payment sheet opens.
            default: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) this.host;
                CourseModel courseModel = (CourseModel) this.data;
                dialog.dismiss();
                fragment.studyMaterialSelected = 0;
                fragment.showPaymentSheet(courseModel);
                return;
            }
        }
    }

    /**
     * General constructor: the caller picks the type, and extra and data must match the casts in
     * that case.
     */
    public ActionClickListener7(PurchaseActivity activity, Object extra, Object data, int type) {
        this.type = type;
        this.host = activity;
        this.extra = extra;
        this.data = data;
    }

    /**
     * Fixes type at 2: the course and order models feed a payment started from the activity's
     * payment dialog.
     */
    public ActionClickListener7(FolderNewCourseDetailActivity activity, CourseModel courseModel, CustomOrderModel orderModel) {
        this.type = 2;
        this.host = activity;
        this.data = courseModel;
        this.extra = orderModel;
    }

    /**
     * Fixes type at 4, the course card click; the adapter is kept in extra.
     */
    public ActionClickListener7(CourseModel courseModel, Context context, CourseAdapter5 adapter) {
        this.type = 4;
        this.data = courseModel;
        this.host = context;
        this.extra = adapter;
    }

    /**
     * Returns true only for a parsed value strictly below zero. For example, "-0.5" gives true,
     * while "0" gives false because zero is not below zero.
     */
    private static boolean isNegativePrice(String price) {
        try {
            return Double.parseDouble(price) < 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
