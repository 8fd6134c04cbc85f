/*
 * Handles one button click whose action is chosen by an integer mode fixed at construction. The
 * receiving screen or adapter and two data objects are stored as untyped fields and cast back in
 * the matching branch. Modes 0 to 3 close a dialog and then continue to a purchase flow, a payment
 * call or a new fragment. Mode 4 records a quiz answer, and any other mode opens a study document.
 * The objects must match what the chosen branch casts to, or the click throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.adapter.StudyAdapter;
import app.ui.binding.DialogPaymentsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.fragments.BookOrderDetailFragment;
import app.callbacks.SplashRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.AppUtils;

public final class ActionClickListener8 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0 to 4 fall to the default branch, which
     * opens study material.
     */
    public final int mode;
    /**
     * The screen or adapter that owns the click, cast per mode to the activity or adapter whose
     * fields and methods the branch uses.
     */
    public final Object host;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                StudyAdapter studyAdapter = (StudyAdapter) this.host;
                StudyModel studyModel = (StudyModel) this.extra;
                StudyAdapter.StudyViewHolder studyViewHolder = (StudyAdapter.StudyViewHolder) this.payload;
                Objects.requireNonNull(studyAdapter);
                // The check is case sensitive and runs on the raw link, so "notes.pdf" opens the
                // in-app viewer while "notes.PDF" or "notes.pdf?x=1" goes to the generic view
                // intent below.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button) studyViewHolder.binding.module1).setEnabled(false);
                    // The button is disabled first, and a SplashRunnable with the view holder and
                    // the value 3 is posted 2500 ms later on the current thread's looper; onClick
                    // runs on the main thread, so the runnable runs there too.
                    new Handler().postDelayed(new SplashRunnable(studyViewHolder, 3), 2500L);
                    // The viewer receives the title, link and save flag as extras keyed "title",
                    // "url" and "save_flag".
                    Intent intent = new Intent(studyAdapter.activity, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    studyAdapter.activity.startActivity(intent);
                } else {
                    // Any non-PDF link is handed to whatever app handles ACTION_VIEW for it; if
                    // none exists, startActivity throws ActivityNotFoundException.
                    studyAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                }
                return;
            }
            case 4: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.host;
                String answer = (String) this.extra;
                Boolean[] answered = (Boolean[]) this.payload;
                ((TextView) livePlayer2Activity.warningBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) livePlayer2Activity.warningBinding.optionTwo).setBackgroundColor(-1);
                // The result of the comparison is not used; the option is marked as answered either way
                answer.equals(((TextView) livePlayer2Activity.warningBinding.optionOne).getText().toString());
                // The array is shared by reference with the code that built this listener, so
                // setting its first slot is visible there after the click.
                answered[0] = Boolean.TRUE;
                return;
            }
            case 3: {
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                CustomOrderModel orderModel = (CustomOrderModel) this.extra;
                int defaultFlag = LinkedCourseActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // The Kotlin check throws UninitializedPropertyAccessException if the activity
                // never built its payment dialog; the throw null after it is never reached.
                BottomSheetDialog paymentDialog = linkedCourseActivity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = linkedCourseActivity.bharatXViewModel;
                PaymentViewModel paymentViewModel = linkedCourseActivity.paymentViewModel;
                String price = courseModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                // An "EMI - " prefix is stripped before conversion, so "EMI - 4999" is passed as
                // "4999". The converted string must hold a whole number, because Long.parseLong
                // throws NumberFormatException on a value such as "4999.00".
                String transactionPrice = paymentViewModel.getTransactionPrice(StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026  )\n                    )");
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                DialogPaymentsBinding paymentsBinding = linkedCourseActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Item type and id come from the order model, and the coupon text is read from the
                // payment dialog's input field at the moment of the click.
                bharatXViewModel.initiatePayment(linkedCourseActivity, parseLong, itemType, itemId, paymentsBinding.couponInput.getText().toString());
                return;
            }
            case 2: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                int noFlag = FolderLevelCoursesActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // The dialog is closed and the compulsory study material flag is set to 0 before
                // startPaymentFlow is called, so that flow starts with the flag at 0.
                bookSelectionDialog.dismiss();
                folderLevelCoursesActivity.studyMaterialCompulsorySelected = 0;
                folderLevelCoursesActivity.startPaymentFlow(courseModel);
                return;
            }
            case 1: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.host;
                BottomSheetDialog paymentDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.payload;
                // Set to 1 before the bundle is built, so the "isBookSelected" argument below
                // carries 1.
                fitAppSliderCourseActivity.bookSelected = 1;
                paymentDialog.dismiss();
                Bundle bundle = new Bundle();
                // The course id is a string on the model; a non-numeric id makes Integer.parseInt
                // throw NumberFormatException, and no fragment is shown.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.formatAmount(courseModel));
                // Item type 1 and the tag "CourseActivity" are fixed for this branch, and the
                // whole model is also passed as a Serializable.
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                bundle.putInt("isBookSelected", fitAppSliderCourseActivity.bookSelected);
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                fitAppSliderCourseActivity.showFragment(fragment);
                return;
            }
            case 0: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.host;
                BottomSheetDialog paymentDialog = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.payload;
                // Reset to 0 first, so startPurchaseFlow receives 0 as its book-selection
                // argument.
                exampurStyleCourseActivity.bookSelected = 0;
                paymentDialog.dismiss();
                // The activity is both the receiver and an argument; the price kicker, price
                // without GST and thumbnail travel together in a PaymentDetailsModel.
                exampurStyleCourseActivity.startPurchaseFlow(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), exampurStyleCourseActivity, 0, exampurStyleCourseActivity.bookSelected,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
        }
    }

    /**
     * Arguments come in host, extra, payload order, which differs from the field order payload,
     * extra; the mode is whatever the caller passes.
     */
    public ActionClickListener8(Object host, Object extra, Object payload, int n) {
        this.mode = n;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Fixes mode 3; the course is stored as payload and the order model as extra.
     */
    public ActionClickListener8(LinkedCourseActivity activity, CourseModel courseModel, CustomOrderModel orderModel) {
        this.mode = 3;
        this.host = activity;
        this.payload = courseModel;
        this.extra = orderModel;
    }

    /**
     * Fixes mode 2; the dialog comes first and is stored as extra, while the activity becomes the
     * host.
     */
    public ActionClickListener8(BottomSheetDialog bookSelectionDialog, FolderLevelCoursesActivity activity, CourseModel courseModel) {
        this.mode = 2;
        this.extra = bookSelectionDialog;
        this.host = activity;
        this.payload = courseModel;
    }
}
