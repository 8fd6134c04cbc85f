/*
 * One click handler serving several unrelated buttons, where the type code decides how the three
 * Object fields are cast. Type 0 opens book order details from a folder course screen, 1 confirms
 * a live player issue report, and 2 and 3 open a recorded video from a course content or record
 * adapter. Type 4 starts a BharatX payment from a subscription fragment, and any other value
 * closes a failed payment dialog and opens help. The caller must pass objects of the types the
 * chosen branch expects, or the casts throw ClassCastException. The second constructor fixes type
 * 4 for the subscription case.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.BookOrderDetailFragment;
import app.ui.fragments.FolderCourseSubscriptionFragment;
import callbacks.ProgressTracker;
import utils.FailedPaymentDialog;
import app.adapter.CourseContentAdapter;
import app.adapter.RecordAdapter;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener4 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object secondValue;
    public final Object firstValue;

    /**
     * The general constructor stores object1 as target, object2 as firstValue and object3 as
     * secondValue.
     */
    public MultiActionClickListener4(Object object1, Object object2, Object object3, int type) {
        this.type = type;
        target = object1;
        firstValue = object2;
        secondValue = object3;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default: {
                // Default branch: the target is a FailedPaymentDialog, firstValue is an Activity
                // or null, and secondValue is a Context.
                Activity activity = (Activity) firstValue;
                Context context = (Context) secondValue;
                Dialog dialog = (FailedPaymentDialog) target;
                int defaultValue = FailedPaymentDialog.DEFAULT_VALUE;
                dialog.dismiss();
                // The help intent is built from the activity when one is present and from the
                // context otherwise; either way the context starts it.
                if (activity != null) {
                    context.startActivity(new Intent(activity, HelpActivity.class));
                } else {
                    context.startActivity(new Intent(context, HelpActivity.class));
                }
                return;
            }
            case 3: {
                // Type 3: the target is a RecordAdapter, firstValue the record model and
                // secondValue the close image.
                RecordAdapter recordAdapter = (RecordAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) firstValue;
                ImageView imageView = (ImageView) secondValue;
                ProgressTracker progressTracker = recordAdapter.progressTracker;
                // The tracker is optional; without it, only the record progress is saved.
                if (progressTracker != null) {
                    progressTracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recordAdapter.quizCallbacks.saveRecordProgress(allRecordModel);
                // callOnClick runs the close image's own listener as if the user had tapped it,
                // before the download screen opens.
                imageView.callOnClick();
                recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, VideoDownloadActivity.class));
                return;
            }
            case 2: {
                // Type 2 follows the same steps as type 3, but reports through the adapter's
                // listener and opens PlayerRecordYoutube2Activity.
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) target;
                AllRecordModel allRecordModel = (AllRecordModel) firstValue;
                ImageView imageView = (ImageView) secondValue;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(imageView, "$close");
                ProgressTracker progressTracker = courseContentAdapter.progressListener;
                if (progressTracker != null) {
                    progressTracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                courseContentAdapter.listener.onRecordClicked(allRecordModel);
                imageView.callOnClick();
                courseContentAdapter.activity.startActivity(new Intent(courseContentAdapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 1: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                // The one-element array is held by reference, so code that shares it can set index
                // 0 after this listener is created.
                Boolean[] issueSelected = (Boolean[]) firstValue;
                Dialog dialog = (Dialog) secondValue;
                int noFlags = LivePlayer1Activity.DEFAULT_FLAG;
                Objects.requireNonNull(livePlayer1Activity);
                // Unboxing index 0 throws NullPointerException if it was never set.
                if (issueSelected[0]) {
                    Toast.makeText(livePlayer1Activity.activity, livePlayer1Activity.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    // The dialog closes only when an issue is selected; otherwise it stays open
                    // with a prompt.
                    dialog.dismiss();
                } else {
                    Toast.makeText(livePlayer1Activity.activity, livePlayer1Activity.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 4: {
                FolderCourseSubscriptionFragment folderCourseSubscriptionFragment = (FolderCourseSubscriptionFragment) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) firstValue;
                CourseModel courseModel = (CourseModel) secondValue;
                int defaultValue = FolderCourseSubscriptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseSubscriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog = folderCourseSubscriptionFragment.paymentDialog;
                // An unassigned paymentDialog throws before any payment work is done.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                } else {
                    paymentDialog.dismiss();
                    BharatXViewModel bharatXViewModel = folderCourseSubscriptionFragment.bharatXViewModel;
                    PaymentViewModel paymentViewModel = folderCourseSubscriptionFragment.paymentViewModel;
                    String price = courseModel.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                    // The "EMI - " prefix is removed before pricing, so "EMI - 2500" becomes
                    // "2500".
                    String transactionPrice = paymentViewModel.getTransactionPrice(kotlin.text.StringsKt.replace(price, "EMI - ", "", false));
                    Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026  )\n                    )");
                    // parseLong throws NumberFormatException if the transaction price is not a
                    // plain integer, such as "2500.50".
                    long parseLong = Long.parseLong(transactionPrice);
                    int itemType = customOrderModel.getItemType();
                    int itemId = customOrderModel.getItemId();
                    DialogPaymentsBinding dialogPaymentsBinding = folderCourseSubscriptionFragment.paymentsBinding;
                    if (dialogPaymentsBinding != null) {
                        // The coupon text typed in the payment dialog goes with the payment; an
                        // unassigned binding throws instead.
                        bharatXViewModel.initiatePayment(folderCourseSubscriptionFragment, parseLong, itemType, itemId, dialogPaymentsBinding.couponInput.getText().toString());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                }
            }
            case 0: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) target;
                // In this branch secondValue holds the CourseModel and firstValue the bottom sheet
                // dialog.
                CourseModel courseModel = (CourseModel) secondValue;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) firstValue;
                int defaultIndex = FolderNewCourseDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$singleItem");
                // bookSelected is set before the bundle is built, so the fragment receives 1 under
                // "isBookSelected".
                folderNewCourseDetailActivity.bookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putInt("isBookSelected", folderNewCourseDetailActivity.bookSelected);
                bundle.putString("activity", "FolderCourseDetailActivity");
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                folderNewCourseDetailActivity.showFragment(bookOrderDetailFragment);
                return;
            }
        }
    }

    /**
     * Stores courseModel in secondValue and orderModel in firstValue, matching the casts in type
     * 4.
     */
    public MultiActionClickListener4(FolderCourseSubscriptionFragment fragment, CourseModel courseModel, CustomOrderModel orderModel) {
        type = 4;
        target = fragment;
        secondValue = courseModel;
        firstValue = orderModel;
    }
}
