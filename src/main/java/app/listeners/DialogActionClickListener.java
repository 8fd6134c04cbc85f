/*
 * Dispatches dialog and sheet button clicks by kind, like ActionClickListener but with two
 * payloads. Kinds 0 and 2 reset a book-selection value, close the sheet and move on to payment.
 * Kind 1 marks the first warning option as chosen, and kind 3 plays a record. Kind 4 and every
 * other value close a folder fragment's payment sheet and start a payment through its
 * bharatXViewModel. Those last two branches share one price path: they strip the "EMI - " prefix
 * from the course price, convert it through getTransactionPrice, parse it as a long and send it
 * with the order's type, id and coupon text.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.BasePaymentFragment;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.adapter.RecordAdapter;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 4 are matched, and anything else runs the
     * FolderCourseDetailFragment payment branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Usually the course or array the branch acts on. Case 3 casts it to an ImageView.
     */
    public final Object firstPayload;
    /**
     * Usually the dialog, record or order paired with firstPayload. Case 1 casts it to a String.
     */
    public final Object secondPayload;

    /**
     * Constructor for the payment-fragment branches. The course becomes firstPayload and the order
     * secondPayload, matching the casts in kind 4 and the default branch.
     */
    public DialogActionClickListener(BasePaymentFragment fragment, CourseModel course, CustomOrderModel orderModel, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.firstPayload = course;
        this.secondPayload = orderModel;
    }

    /**
     * General constructor. Note that secondPayload comes before firstPayload in the argument list.
     */
    public DialogActionClickListener(Object target, Object secondPayload, Object firstPayload, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondPayload = secondPayload;
        this.firstPayload = firstPayload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) secondPayload;
                CourseModel course = (CourseModel) firstPayload;
                // Set before it is read as an argument below, so the value passed to
                // showPaymentSheet is always 0.
                activity.bookSelected = 0;
                dialog.dismiss();
                // The course id must parse as an integer, or NumberFormatException is thrown after
                // the dialog is already dismissed. The literals 1 and 0 are fixed arguments for
                // this entry point.
                activity.showPaymentSheet(
                    Integer.parseInt(course.getId()),
                    1,
                    course.getCourseName(),
                    course,
                    activity,
                    0,
                    activity.bookSelected,
                        new PaymentDetailsModel(course.getPriceKicker(),
                        course.getPriceWithoutGst(), course.getCourseThumbnail()));
                break;

            case 1:
                ExoLiveActivity activity1 = (ExoLiveActivity) target;
                String str = (String) secondPayload;
                Boolean[] boolArr = (Boolean[]) firstPayload;
                ((TextView) activity1.warningBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity1.warningBinding.secondOption).setBackgroundColor(-1);
                str.equals(((TextView) activity1.warningBinding.firstOption).getText().toString());
                // Writes through the shared array, so any holder of the same array reference sees
                // the first option as selected. The array needs at least one element.
                boolArr[0] = Boolean.TRUE;
                break;

            case 2:
                FolderLevelCoursesActivity activity2 = (FolderLevelCoursesActivity) target;
                BottomSheetDialog bookSelectionDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) secondPayload;
                CourseModel courseModel = (CourseModel) firstPayload;
                int i3 = FolderLevelCoursesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$singleItem");
                // Resets bookCompulsorySelected to 0 and closes the selection sheet before
                // starting the payment flow with the clicked course.
                activity2.bookCompulsorySelected = 0;
                bookSelectionDialog.dismiss();
                activity2.startPaymentFlow(courseModel);
                break;

            case 3:
                RecordAdapter recordAdapter = (RecordAdapter) target;
                AllRecordModel record = (AllRecordModel) secondPayload;
                // Clicks the image view programmatically first, which runs any listener attached
                // to it. Streaming then starts with both download links and true as the last
                // argument.
                View view2 = (ImageView) firstPayload;
                Objects.requireNonNull(recordAdapter);
                Logger.log(record.toString());
                view2.callOnClick();
                recordAdapter.startStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
                break;

            case 4:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) target;
                CourseModel courseModelv2 = (CourseModel) firstPayload;
                CustomOrderModel customOrderModel = (CustomOrderModel) secondPayload;
                int position = FolderAllCoursesFragment.initialPage;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModelv2, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // An unset paymentDialog raises the uninitialized-property exception, and nothing
                // else in the branch runs.
                BottomSheetDialog paymentDialog = folderAllCoursesFragment.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();

                BharatXViewModel bharatXViewModel = folderAllCoursesFragment.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderAllCoursesFragment.paymentViewModel;
                // For example, a price of "EMI - 1499" becomes "1499" before getTransactionPrice.
                // With ignoreCase false the match is case-sensitive, so a prefix in other letter
                // cases stays in place.
                String price = courseModelv2.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                String transactionPrice = paymentViewModel.getTransactionPrice(
                    StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026  )\n                    )");
                // The converted price must be a plain integer string. A decimal or empty value
                // makes Long.parseLong throw NumberFormatException after the sheet has already
                // closed.
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                DialogPaymentsBinding dialogPaymentsBinding = folderAllCoursesFragment.paymentsBinding;
                if (dialogPaymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The coupon text is read raw from the input and is empty if nothing was typed.
                bharatXViewModel.initiatePayment(folderAllCoursesFragment, parseLong, itemType, itemId, dialogPaymentsBinding.couponInput.getText().toString());
                break;

            // Kind 5 and every other unmatched value land here. The steps mirror case 4 but use
            // FolderCourseDetailFragment's fields.
            default:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) target;
                CourseModel courseModelv3 = (CourseModel) firstPayload;
                CustomOrderModel customOrderModel1 = (CustomOrderModel) secondPayload;
                int position1 = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModelv3, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel1, "$orderModel");
                BottomSheetDialog paymentDialog1 = folderCourseDetailFragment.paymentDialog;
                // Unlike case 4, a null paymentDialog raises a generic Kotlin null-check failure
                // rather than the uninitialized-property one.
                Intrinsics.checkNotNull(paymentDialog1);
                paymentDialog1.dismiss();
                BharatXViewModel bharatXViewModel1 = folderCourseDetailFragment.bharatXViewModel;
                PaymentViewModel paymentViewModel1 = folderCourseDetailFragment.paymentViewModel;
                String price1 = courseModelv3.getPrice();
                Intrinsics.checkNotNullExpressionValue(price1, "courseModel.price");
                String transactionPrice1 = paymentViewModel1.getTransactionPrice(
                    StringsKt.replace(price1, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(transactionPrice1, "paymentViewModel.getTran\u2026  )\n                    )");
                long parseLong1 = Long.parseLong(transactionPrice1);
                int itemType1 = customOrderModel1.getItemType();
                int itemId1 = customOrderModel1.getItemId();
                DialogPaymentsBinding dialogPaymentsBinding1 = folderCourseDetailFragment.paymentsBinding;
                if (dialogPaymentsBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel1.initiatePayment(folderCourseDetailFragment, parseLong1, itemType1, itemId1, dialogPaymentsBinding1.couponInput.getText().toString());
                break;
        }
    }
}
