/*
 * Dispatches a click to one of nine actions chosen by the integer mode given at construction,
 * using an untyped host plus payload and extra objects that each branch casts back. Most branches
 * close a book-selection or payment dialog, set a selection flag on the host, and then start a
 * payment, a checkout or a book order screen. The other branches record a quiz answer, open a live
 * or recorded class after closing a popup, or register a free course. Each branch needs the
 * objects to have the types it casts to. Modes outside 0 to 7 take the default branch, which
 * expects a FolderCourseDetailFragment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.adapter.ClassListAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.LiveVideoAdapter3;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.DialogPaymentsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.fragments.FolderCourseDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import callbacks.ProgressTracker;
import utils.AppUtils;

public final class CourseActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select their own case; any other value runs the default fragment branch.
     */
    public final int mode;
    public final Object host;
    /**
     * Holds the course or video model for most modes, but a Boolean array in mode 3 and the close
     * ImageView in mode 7.
     */
    public final Object payload;
    /**
     * Holds the dialog in the dialog-based modes, the order model in mode 1, the expected answer
     * text in mode 3, the close view in mode 5, the adapter in mode 6 and the record model in mode
     * 7.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) this.host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.payload;
                int defaultFlag = FolderCourseDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$singleItem");
                // Reset before showPaymentSheet is called, so bookSelected is already 0 when it
                // runs.
                activity.bookSelected = 0;
                bookSelectionDialog.dismiss();
                activity.showPaymentSheet(courseModel);
                return;
            }
            case 1: {
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                CustomOrderModel orderModel = (CustomOrderModel) this.extra;
                int noFlag = FolderLevelCoursesActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // The activity's payment dialog must already be set up; otherwise the Kotlin check
                // throws UninitializedPropertyAccessException, and the throw null after it is
                // never reached.
                BottomSheetDialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                String price = courseModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                // Strips an "EMI - " prefix, so "EMI - 1200" becomes "1200". The converted price
                // must parse as a whole number, or Long.parseLong throws NumberFormatException
                // before any payment starts.
                String transactionPrice = paymentViewModel.getTransactionPrice(StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026  )\n                    )");
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                DialogPaymentsBinding paymentsBinding = activity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Item type and id come from the order model, not the course model, and the coupon
                // is whatever the payment dialog's input field holds at click time.
                bharatXViewModel.initiatePayment(activity, parseLong, itemType, itemId, paymentsBinding.couponInput.getText().toString());
                return;
            }
            case 2: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                int defaultIndex = FolderNewCourseDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // Unlike modes 0 and 4, this branch marks study material as selected (1), and it
                // sets the flag after the dismiss but before startPayment is called.
                activity.studyMaterialSelected = 1;
                activity.startPayment(courseModel);
                return;
            }
            case 3: {
                LivePlayer1Activity activity = (LivePlayer1Activity) this.host;
                String answer = (String) this.extra;
                Boolean[] answered = (Boolean[]) this.payload;
                ((TextView) activity.warningBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.warningBinding.optionTwo).setBackgroundColor(-1);
                // The result of the comparison is not used; the option is marked as answered either way
                answer.equals(((TextView) activity.warningBinding.optionOne).getText().toString());
                // The array is shared by reference with the code that built this listener, so
                // writing its first slot is visible there once the click returns.
                answered[0] = Boolean.TRUE;
                return;
            }
            case 4: {
                SliderCourseActivity activity = (SliderCourseActivity) this.host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.payload;
                // The flag is set to 0 and read back into bookSelected below, so the checkout call
                // always receives 0 from this branch.
                activity.bookSelected = 0;
                bookSelectionDialog.dismiss();
                // The id comes from the clicked course, while the price kicker, price without GST
                // and thumbnail below come from the activity's own courseModel field; a
                // non-numeric id throws NumberFormatException.
                int courseId = Integer.parseInt(courseModel.getId());
                int key = PurchaseType.Course.getKey();
                int bookSelected = activity.bookSelected;
                String priceKicker = activity.courseModel.getPriceKicker();
                String priceWithoutGst = activity.courseModel.getPriceWithoutGst();
                String courseThumbnail = activity.courseModel.getCourseThumbnail();
                // The item type is the key of PurchaseType.Course, and the third argument is fixed
                // at 0.
                activity.proceedWithCheckout(courseId, key, 0, bookSelected, new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
                return;
            }
            case 5: {
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.host;
                View closeView = (ImageView) this.extra;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.payload;
                Objects.requireNonNull(liveVideoAdapter3);
                // callOnClick runs the close view's own click listener, if it has one, before the
                // live player is opened for the clicked video.
                closeView.callOnClick();
                liveVideoAdapter3.openLivePlayer(liveVideoModel);
                return;
            }
            case 6: {
                CourseCardBinding binding = (CourseCardBinding) this.host;
                CourseModel course = (CourseModel) this.payload;
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.extra;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                // The context is taken from the card view in the bound layout.
                Context context = binding.card.getContext();
                String courseName = course.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "course.courseName");
                String id = course.getId();
                Intrinsics.checkNotNullExpressionValue(id, "course.id");
                String courseThumbnail = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "course.courseThumbnail");
                // Name, id, thumbnail and test series id are checked and throw if null, but price
                // and mrp are not checked, so a null price or mrp is passed through as is.
                String price = course.getPrice();
                String mrp = course.getMrp();
                String testSeriesId = course.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(testSeriesId, "course.test_series_id");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The purchase notification is saved before the free purchase is requested, so it
                // is already stored if buyFreeCourse later throws.
                AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, testSeriesId, purchaseType));
                folderCourseAdapter.listener.buyFreeCourse(course.getId());
                return;
            }
            case 7: {
                ClassListAdapter classListAdapter = (ClassListAdapter) this.host;
                AllRecordModel model = (AllRecordModel) this.extra;
                View closeView = (ImageView) this.payload;
                Intrinsics.checkNotNullParameter(classListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(closeView, "$close");
                ProgressTracker recordListener = classListAdapter.recordListener;
                // The record listener is optional and is told of the view only when set, with the
                // record id and its ytFlag; the selection listener below is called every time.
                if (recordListener != null) {
                    recordListener.updateVideoViews(model.getId(), model.getYtFlag());
                }
                classListAdapter.listener.onRecordSelected(model);
                // The popup is closed after the selection is reported and before the player
                // starts; the player intent carries no extras.
                closeView.callOnClick();
                classListAdapter.activity.startActivity(new Intent(classListAdapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            default: {
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) this.host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.payload;
                int defaultFlag = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Set to 1 before the bundle is built, so "isBookSelected" carries 1 to the order
                // screen.
                fragment.bookSelected = 1;
                bookSelectionDialog.dismiss();
                // The book dialog and the fragment's progress dialog are both closed before
                // navigation.
                fragment.dismissProgressDialog();
                Bundle bundle = new Bundle();
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "courseModel.id");
                // Integer.parseInt throws NumberFormatException for a non-numeric id, which stops
                // the navigation here.
                bundle.putInt("id", Integer.parseInt(id));
                bundle.putInt("itemType", PurchaseType.FolderCourse.getKey());
                bundle.putInt("isBookSelected", fragment.bookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.formatAmount(courseModel));
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FragmentActivity hostActivity = fragment.requireActivity();
                Intent intent = new Intent(hostActivity, BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Stores the second argument as payload and the third as extra. Java picks this overload over
     * the all-Object one whenever the second argument's static type is CourseModel.
     */
    public CourseActionClickListener(Object host, CourseModel courseModel, Object extra, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = courseModel;
        this.extra = extra;
    }

    /**
     * Stores the second argument as extra and the third as payload, the reverse of the constructor
     * above, so the argument order depends on which constructor is chosen.
     */
    public CourseActionClickListener(Object host, Object extra, Object payload, int n) {
        this.mode = n;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Fixes mode 2; the dialog is stored as extra and the activity as host.
     */
    public CourseActionClickListener(BottomSheetDialog bookSelectionDialog, FolderNewCourseDetailActivity activity, CourseModel courseModel) {
        this.mode = 2;
        this.extra = bookSelectionDialog;
        this.host = activity;
        this.payload = courseModel;
    }
}
