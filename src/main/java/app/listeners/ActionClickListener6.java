/*
 * Handles clicks for several screens, with the int caseId choosing the behaviour and three untyped
 * objects supplying what that behaviour needs. The objects are captured once at construction and
 * cast in onClick to the types that case expects, so the constructor's argument order must match
 * the case's casts. Cases 0, 1, 2, 4 and 5 dismiss a dialog or bottom sheet and then start a
 * payment on the owning activity or fragment. Case 3 acknowledges a content report in a live
 * player, and any other caseId requests a test attempt.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.TestSeriesPdfFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Each instance holds state for one case and carries no other state between clicks. A mismatch
 * between caseId and the stored objects shows up only on click, as a ClassCastException.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int caseId;

    /**
     * The type of first, second and third depends on caseId. For example, in case 0 they are the
     * activity, the bottom sheet and the course, while in the default case first is the test
     * model.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * General constructor: the caller is responsible for passing objects whose types and order
     * match the chosen caseId.
     */
    public ActionClickListener6(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // caseId selects which click handler this instance performs
        switch (this.caseId) {
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.first;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                CourseModel courseModel = (CourseModel) this.third;
                int defaultStatus = ExampurStyleCourseActivity.defaultStatus;
                // The null check comes before dismiss, so a null activity fails before the sheet
                // closes.
                Objects.requireNonNull(exampurStyleCourseActivity);
                // The sheet is closed before Integer.parseInt runs on the id, so a non-numeric id
                // still closes the sheet before the NumberFormatException is thrown.
                bottomSheetDialog.dismiss();
                // The selection is reset to 0 before it is passed on, so this path always buys the
                // course without study material.
                exampurStyleCourseActivity.studyMaterialSelected = 0;
                exampurStyleCourseActivity.startPurchaseFlow(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), exampurStyleCourseActivity, exampurStyleCourseActivity.studyMaterialSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            case 1:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.first;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.second;
                CourseModel courseModel2 = (CourseModel) this.third;
                int initialState = FitAppSliderCourseActivity.initialFlag;
                Objects.requireNonNull(fitAppSliderCourseActivity);
                bottomSheetDialog2.dismiss();
                // As in case 0, study material is deselected before the payment sheet is built.
                fitAppSliderCourseActivity.studyMaterialSelected = 0;
                // The id, name and price come from the activity's course field; only the
                // PaymentDetailsModel uses the clicked model. The price is read as a number and
                // scaled by 100 to a whole amount, so "499" becomes 49900 and "499.50" becomes
                // 49950.
                fitAppSliderCourseActivity.showPaymentSheet(Integer.parseInt(fitAppSliderCourseActivity.course.getId()), 1, fitAppSliderCourseActivity.course.getCourseName(), (int) Math.round(Double.parseDouble(fitAppSliderCourseActivity.course.getPrice()) * 100), fitAppSliderCourseActivity.studyMaterialSelected, fitAppSliderCourseActivity.bookSelected, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                return;
            case 2:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.first;
                CourseModel courseModel3 = (CourseModel) this.third;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.second;
                int initialValue = FolderCourseDetailActivity.initialValue;
                // These checks fail fast with the captured names if any of the three objects is
                // null.
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                BottomSheetDialog paymentDialog = folderCourseDetailActivity.paymentDialog;
                // paymentDialog is a late-initialised property. Reading it before it is set throws
                // the uninitialised-property exception, and the throw null that follows only ends
                // the branch for the compiler.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = folderCourseDetailActivity.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderCourseDetailActivity.paymentViewModel;
                String price = courseModel3.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                // Any "EMI - " prefix is stripped before the transaction price is computed, so
                // "EMI - 1999" is passed on as "1999".
                String transactionPrice = paymentViewModel.getTransactionPrice(StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran…  )\n                    )");
                // Long.parseLong throws if the transaction price is not a plain integer string,
                // and by then the dialog is already dismissed.
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                DialogPaymentsBinding dialogPaymentsBinding = folderCourseDetailActivity.paymentsBinding;
                if (dialogPaymentsBinding != null) {
                    // The coupon text is read at click time, so whatever is in the input when the
                    // button is pressed is used, possibly empty.
                    bharatXViewModel.initiatePayment(folderCourseDetailActivity, parseLong, itemType, itemId, dialogPaymentsBinding.couponInput.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 3:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.first;
                Boolean[] selections = (Boolean[]) this.second;
                Dialog dialog = (Dialog) this.third;
                int defaultValue = LivePlayer2Activity.defaultValue;
                Objects.requireNonNull(livePlayer2Activity);
                // Only the first flag is checked; other entries in the array do not affect the
                // outcome. If the first flag is null, unboxing it throws.
                if (selections[0].booleanValue()) {
                    AppCompatActivity activityContext = livePlayer2Activity.self;
                    // The duration argument 1 is Toast.LENGTH_LONG. The dialog closes only on this
                    // branch.
                    Toast.makeText(activityContext, activityContext.getResources().getString(R.string.report_content_moderator), 1).show();
                    dialog.dismiss();
                    return;
                }
                AppCompatActivity activityContext2 = livePlayer2Activity.self;
                // With no issue selected, the dialog stays open so the user can pick one and try
                // again.
                Toast.makeText(activityContext2, activityContext2.getResources().getString(R.string.select_an_issue), 1).show();
                return;
            case 4:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.first;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.second;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.third;
                int offlineInitialValue = OfflineCenterCoursesActivity.INITIAL_VALUE;
                Objects.requireNonNull(offlineCenterCoursesActivity);
                bottomSheetDialog3.dismiss();
                // The quantity is reset to 0 before showPaymentOptions receives it, so each
                // purchase from this sheet starts from zero.
                offlineCenterCoursesActivity.quantity = 0;
                offlineCenterCoursesActivity.showPaymentOptions(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCoursesActivity, offlineCenterCoursesActivity.quantity);
                return;
            case 5:
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.second;
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.first;
                CourseModel courseModel4 = (CourseModel) this.third;
                int fragmentDefaultValue = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel4, "$courseModel");
                bookSelectionDialog.dismiss();
                // Setting 1 before showPaymentSheet lets the sheet see that study material was
                // chosen. Case 0 sets 0 instead.
                folderCourseDetailFragment.studyMaterialSelected = 1;
                folderCourseDetailFragment.showPaymentSheet(courseModel4);
                return;
            default:
                // Any caseId other than 0 to 5, including negative values, runs this branch.
                TestTitleModel testTitleModel = (TestTitleModel) this.first;
                TestSeriesPdfFragment testSeriesPdfFragment = (TestSeriesPdfFragment) this.second;
                Dialog dialog2 = (Dialog) this.third;
                int defaultPosition = TestSeriesPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testSeriesPdfFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Intrinsics.areEqual tolerates a null showResult, which simply takes the error
                // branch. Only the exact string "1" allows the attempt.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testSeriesPdfFragment.testSeriesViewModel;
                    // A missing view model or listener throws before dialog2.dismiss, so in that
                    // case the dialog stays open.
                    if (testSeriesViewModel != null) {
                        TestSeriesPdfFragment testSeriesPdfFragment2 = testSeriesPdfFragment.selfFragment;
                        if (testSeriesPdfFragment2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                            throw null;
                        }
                        testSeriesViewModel.getTestAttempt(testSeriesPdfFragment2, testTitleModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    // The duration argument 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(testSeriesPdfFragment.context, testSeriesPdfFragment.getResources().getString(R.string.show_result_error), 0).show();
                }
                // In both the attempt and error paths, the dialog is dismissed after the request
                // or toast.
                dialog2.dismiss();
                return;
        }
    }

    /**
     * Typed constructor for case 2. It stores the order model in second and the course in third,
     * matching the casts in that case.
     */
    public ActionClickListener6(FolderCourseDetailActivity activity, CourseModel courseModel, CustomOrderModel orderModel) {
        this.caseId = 2;
        this.first = activity;
        this.third = courseModel;
        this.second = orderModel;
    }

    /**
     * Typed constructor for case 5. The dialog goes to second and the fragment to first, matching
     * the casts in that case.
     */
    public ActionClickListener6(BottomSheetDialog bookSelectionDialog, FolderCourseDetailFragment fragment, CourseModel courseModel) {
        this.caseId = 5;
        this.second = bookSelectionDialog;
        this.first = fragment;
        this.third = courseModel;
    }
}
