/*
 * Routes a view click to one of many screen-specific handlers, chosen by the integer action fixed
 * at construction. Each case casts first and second to the pair its handler expects, usually an
 * owning activity, adapter or fragment plus a model or dialog. The handler then dismisses a
 * dialog, starts a payment or checkout, records an analytics event, calls back into its owner, or
 * starts another screen. Any action outside 0 to 23 falls to the default branch, which treats the
 * pair as a quiz fragment and a dialog. The caller must pass objects whose types match the action,
 * since a mismatch only surfaces as a ClassCastException when the view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import com.facebook.appevents.AppEventsLogger;
import app.adapter.CourseAdapter4;
import app.adapter.CourseListAdapter3;
import app.adapter.CourseAdapter;
import app.adapter.DownloadsAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.FreeClassAdapter;
import app.adapter.GoogleDriveCourseAdapter;
import app.adapter.LiveClassAdapter2;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MyPurchaseAdapter;
import app.adapter.NoteCategoryAdapter2;
import app.adapter.PdfNotesAdapter;
import app.adapter.RecordAdapter;
import callbacks.CertificateNavigator;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.DialogPaymentsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.LiveUpcomingFragment;
import app.ui.fragments.QuizFragment;
import com.google.gson.Gson;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.AppUtils;

// Shared click listener: the action id selects the handler and how the two captured objects are used.
public final class ActionClickListener9 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 23 each have their own case, and any other
     * value runs the quiz-submit default.
     */
    public final int action;
    /**
     * Its expected type depends on action. It is usually the owner, such as an activity for 1 or
     * an adapter for 7, but it is a CourseModel for 10 and a Dialog for 22.
     */
    public final Object first;
    /**
     * Its expected type also depends on action. It is a model or dialog in most cases, but it is
     * the FolderCourseAdapter for 10 and the CustomDoubtsFragment for 22.
     */
    public final Object second;

    /**
     * Note that action comes last here but first among the fields. The references are stored
     * unchecked, so a wrong type for the chosen action is only found at click time.
     */
    public ActionClickListener9(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Only cases 8 and 10 assign this, and only when all three Facebook config strings are
        // non-empty. While it stays null, those cases skip logEvent but still run their callbacks.
        AppEventsLogger analyticsLogger = null;
        switch (this.action) {
            case 0: {
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.first;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                int companion = BookOrderDetailActivity.DEFAULT_TYPE;
                // checkNotNullParameter throws if either captured object is null, naming the
                // parameter in the message.
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // Always fails: the billing helper is reported as uninitialized
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }
            case 1: {
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.first;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.second;
                int companion2 = FolderLevelCoursesActivity.classMarker;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // A null paymentDialog means the sheet was never created, so the branch throws
                // instead of paying. Otherwise the sheet is closed first and the order is handed
                // to the payment view model.
                BottomSheetDialog paymentDialog = folderLevelCoursesActivity.paymentDialog;
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                    folderLevelCoursesActivity.paymentViewModel.initiatePayment(folderLevelCoursesActivity, customOrderModel);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            }
            case 2: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.first;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.second;
                int companion3 = FolderNewCourseDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                DialogPaymentsBinding dialogPaymentsBinding = folderNewCourseDetailActivity.paymentsBinding;
                if (dialogPaymentsBinding != null) {
                    // True when FieldLengthPrefUtils.trimmedLength reports 0 for the coupon field.
                    // In that case a coupon alert toast is shown and no discount request is made.
                    boolean couponEmpty = !(utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding.couponInput) != 0);
                    Activity root = folderNewCourseDetailActivity;
                    if (couponEmpty) {
                        Toast.makeText(root, root.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = folderNewCourseDetailActivity.paymentViewModel;
                    // The binding is read again from the activity and null-checked a second time
                    // before its coupon text is used.
                    DialogPaymentsBinding dialogPaymentsBinding2 = folderNewCourseDetailActivity.paymentsBinding;
                    if (dialogPaymentsBinding2 != null) {
                        // The request carries the coupon text, an empty second field, and the item
                        // type and id as decimal strings. For example, type 1 and id 42 are sent
                        // as "1" and "42".
                        paymentViewModel.discount(folderNewCourseDetailActivity, new DiscountRequestModel(dialogPaymentsBinding2.couponInput.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            case 3: {
                LinkedCourseActivity linkedCourseActivity2 = (LinkedCourseActivity) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                int companion4 = LinkedCourseActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(linkedCourseActivity2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // The upsell dialog must exist, since null throws here, but it is dismissed only
                // if it is currently showing. A hidden dialog is left alone and the flow
                // continues.
                Dialog dialog = linkedCourseActivity2.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    BottomSheetDialog upSellDialog = linkedCourseActivity2.upSellDialog;
                    if (upSellDialog != null) {
                        upSellDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor edit = linkedCourseActivity2.preferences.edit();
                Gson jsonParser = new Gson();
                ArrayMap arrayMap = linkedCourseActivity2.upSellSelectedItems;
                if (arrayMap != null) {
                    // The selected upsell items are serialized as JSON under COURSE_UPSELL_ITEMS
                    // with apply(), before showPaymentSheet is called. A null map throws instead,
                    // so the payment sheet is never shown without the saved selection.
                    edit.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                    linkedCourseActivity2.showPaymentSheet(courseModel);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                throw null;
            }
            case 4: {
                NewCartActivity newCartActivity = (NewCartActivity) this.first;
                CustomOrderModel customOrderModel3 = (CustomOrderModel) this.second;
                int companion5 = NewCartActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel3, "$orderModel");
                BottomSheetDialog cartPaymentDialog = newCartActivity.bottomSheetDialog;
                if (cartPaymentDialog != null) {
                    cartPaymentDialog.dismiss();
                    // The cart pays through this second view model rather than paymentViewModel.
                    // The order price is only converted here, through
                    // paymentViewModel.getTransactionPrice.
                    BharatXViewModel bharatXViewModel = newCartActivity.bharatXViewModel;
                    // A leading "EMI - " label is stripped before conversion, so "EMI - 4999" is
                    // passed as "4999". The returned string must be a plain integer, or
                    // Long.parseLong throws NumberFormatException.
                    String transactionPrice = newCartActivity.paymentViewModel.getTransactionPrice(StringsKt.replace(customOrderModel3.getPrice(), "EMI - ", "", false));
                    Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026      )\n                )");
                    long parseLong = Long.parseLong(transactionPrice);
                    int itemType = customOrderModel3.getItemType();
                    int itemId = customOrderModel3.getItemId();
                    DialogPaymentsBinding dialogPaymentsBinding3 = newCartActivity.paymentsBinding;
                    if (dialogPaymentsBinding3 != null) {
                        // The coupon text is passed as typed, including an empty string, together
                        // with the parsed price and the item type and id.
                        bharatXViewModel.initiatePayment(newCartActivity, parseLong, itemType, itemId, dialogPaymentsBinding3.couponInput.getText().toString());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
            }
            case 5: {
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.first;
                BottomSheetDialog sliderBottomSheetDialog = (BottomSheetDialog) this.second;
                int companion6 = SliderCourseActivity.defaultState;
                // requireNonNull only guards the cast owner. The dialog is dismissed before
                // checkout begins.
                Objects.requireNonNull(sliderCourseActivity);
                sliderBottomSheetDialog.dismiss();
                // The selection is reset to 0 and then read back, so proceedWithCheckout always
                // receives 0 for it regardless of any earlier choice.
                sliderCourseActivity.studyMaterialSelected = 0;
                // The course id must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException before checkout starts.
                int parseInt = Integer.parseInt(sliderCourseActivity.courseModel.getId());
                int key = PurchaseType.Course.getKey();
                int studyMaterialSelected = sliderCourseActivity.studyMaterialSelected;
                String priceKicker = sliderCourseActivity.courseModel.getPriceKicker();
                String priceWithoutGst = sliderCourseActivity.courseModel.getPriceWithoutGst();
                String courseThumbnail = sliderCourseActivity.courseModel.getCourseThumbnail();
                // Checkout gets the course id, the Course purchase key, the reset selection, a
                // literal 0, and a PaymentDetailsModel built from the kicker price, the pre-GST
                // price and the thumbnail.
                sliderCourseActivity.proceedWithCheckout(parseInt, key, studyMaterialSelected, 0, new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
                break;
            }
            case 6: {
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) this.first;
                CourseModel courseModel2 = (CourseModel) this.second;
                CategorizedCourseActivity categorizedCourseActivity = courseAdapter4.activity;
                // The course's name, id, thumbnail, price, MRP and test series id are saved as a
                // Course purchase notification. This happens before the adapter's payment fragment
                // is asked to buy the course by id.
                AppUtils.savePurchaseNotification(categorizedCourseActivity, new PurchaseNotificationModel(courseModel2.getCourseName(), courseModel2.getId(), courseModel2.getCourseThumbnail(), courseModel2.getPrice(), courseModel2.getMrp(), courseModel2.getTest_series_id(), PurchaseType.Course));
                courseAdapter4.paymentFragment.buyFreeCourse(courseModel2.getId());
                break;
            }
            case 7: {
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.first;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.second;
                // The adapter handles the rest; this branch only forwards the clicked live video.
                liveVideoAdapter3.openLivePlayer(liveVideoModel);
                break;
            }
            case 8: {
                CourseListAdapter3 courseListAdapter3 = (CourseListAdapter3) this.first;
                CourseModel courseModel3 = (CourseModel) this.second;
                Objects.requireNonNull(courseListAdapter3);
                Logger.log(courseModel3.toString());
                // The Facebook event logger is created only when the app id, login protocol scheme
                // and client token strings are all non-empty. Builds without that configuration
                // skip the event and still open the course.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx application = Appx.appInstance;
                    analyticsLogger = AppEventsLogger.newLogger(application);
                }
                // The event payload holds the course id, the fixed type "Course" and the course
                // name as title.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel3.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel3.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The course is handed to the selection callback before openCourseScreen is called
                // on the adapter's activity.
                courseListAdapter3.callback.onItemSelected(courseModel3);
                courseListAdapter3.activity.openCourseScreen();
                return;
            }
            case 9: {
                CourseCardBinding courseCardBinding = (CourseCardBinding) this.first;
                CourseModel courseModel4 = (CourseModel) this.second;
                Intrinsics.checkNotNullParameter(courseCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(courseModel4, "$course");
                Context context = courseCardBinding.card.getContext();
                // The whole course is stored as JSON under COURSE_INSTALLMENT_MODEL.
                // CourseInstallmentActivity is then started with a bare Intent, so the course
                // travels only through this preference and not as an extra.
                AppUtils.getSharedPreferences(context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel4)).apply();
                Context context2 = courseCardBinding.card.getContext();
                Context context3 = courseCardBinding.card.getContext();
                context2.startActivity(new Intent(context3, CourseInstallmentActivity.class));
                return;
            }
            case 10: {
                // The pair is reversed here: first is the course and second is the adapter.
                CourseModel courseModel5 = (CourseModel) this.first;
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.second;
                Intrinsics.checkNotNullParameter(courseModel5, "$course");
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                // The analytics logic matches case 8, including the three config checks and the
                // payload keys. The click then reaches listener.onCourseShared instead of opening
                // a screen.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx application2 = Appx.appInstance;
                    analyticsLogger = AppEventsLogger.newLogger(application2);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", courseModel5.getId());
                bundle2.putString("type", "Course");
                bundle2.putString("title", courseModel5.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle2);
                }
                folderCourseAdapter.listener.onCourseShared(courseModel5);
                break;
            }
            case 11: {
                LiveClassAdapter2 liveClassAdapter2 = (LiveClassAdapter2) this.first;
                FreeClassModel freeClassModel = (FreeClassModel) this.second;
                Objects.requireNonNull(liveClassAdapter2);
                // Links containing "vimeo.com" and "event" open in WebViewActivity with rotation
                // allowed. Other vimeo links ask the live fragment's view model to fetch video
                // links. Every other link goes to the YouTube player as a videoId.
                if (freeClassModel.getFile_link().contains("vimeo.com")) {
                    if (freeClassModel.getFile_link().contains("event")) {
                        Intent intent = new Intent(liveClassAdapter2.activity, WebViewActivity.class);
                        intent.putExtra("url", freeClassModel.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        liveClassAdapter2.activity.startActivity(intent);
                        return;
                    }
                    // The adapter's listener is cast to LiveUpcomingFragment, so this path throws
                    // ClassCastException if the adapter was given a different listener.
                    LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment) liveClassAdapter2.listener;
                    liveUpcomingFragment.viewModel.fetchVideoLinks(liveUpcomingFragment, freeClassModel);
                    return;
                }
                Intent intent2 = new Intent(liveClassAdapter2.activity, YoutubePlayer2Activity.class);
                intent2.putExtra("videoId", freeClassModel.getFile_link());
                intent2.putExtra("title", freeClassModel.getTitle());
                liveClassAdapter2.activity.startActivity(intent2);
                return;
            }
            case 12: {
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) this.first;
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.second;
                Objects.requireNonNull(googleDriveCourseAdapter);
                Logger.log(googleDriveCourseModel.toString());
                // The listener is told about the course first. showAll then decides whether the
                // teacher activity or the drive activity displays the detail.
                googleDriveCourseAdapter.listener.onCourseSelected(googleDriveCourseModel);
                if (!googleDriveCourseAdapter.showAll) {
                    googleDriveCourseAdapter.driveActivity.openCourseDetail();
                    break;
                } else {
                    googleDriveCourseAdapter.teacherActivity.showCourseDetail();
                    return;
                }
            }
            case 13: {
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) this.first;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.second;
                CertificateNavigator certificateNavigator = myPurchaseAdapter.listener;
                String invoiceURL = myPurchaseModel.getInvoiceURL();
                ((CertificateViewer) certificateNavigator).openInvoice(invoiceURL);
                return;
            }
            case 14: {
                DownloadsAdapter downloadsAdapter = (DownloadsAdapter) this.first;
                DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) this.second;
                // The download is removed by the id of the download held in the clicked row item.
                downloadsAdapter.downloadManager.removeDownload(downloadItem.download.getId());
                return;
            }
            case 15: {
                CourseAdapter courseAdapter = (CourseAdapter) this.first;
                CourseModel courseModel6 = (CourseModel) this.second;
                Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel6, "$course");
                // The click is forwarded to the adapter's listener as a buy request for this
                // course.
                courseAdapter.listener.onCourseBought(courseModel6);
                return;
            }
            case 16: {
                NoteCategoryAdapter2 noteCategoryAdapter2 = (NoteCategoryAdapter2) this.first;
                NoteCategoryModel noteCategoryModel = (NoteCategoryModel) this.second;
                noteCategoryAdapter2.callback.onCategorySelected(noteCategoryModel);
                return;
            }
            case 17: {
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.first;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.second;
                Objects.requireNonNull(pdfNotesAdapter);
                // The PDF viewer receives the title and the demo PDF link as "title" and "url"
                // extras.
                Intent intent3 = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent3.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent3.putExtra("url", pDFNotesDynamicListDataModel.getDemoPdf());
                pdfNotesAdapter.context.startActivity(intent3);
                return;
            }
            case 18: {
                RecordAdapter.RecordRowHolder recordRowHolder = (RecordAdapter.RecordRowHolder) this.first;
                AllRecordModel allRecordModel = (AllRecordModel) this.second;
                if (!recordRowHolder.adapter.isFreeForUser(allRecordModel)) {
                    // The quiz title id of the row's record is passed to the quiz callbacks.
                    recordRowHolder.adapter.quizCallbacks.markQuizStarted(allRecordModel.getQuizTitleId());
                    return;
                }
                Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) this.first;
                FreeClassModel freeClassModel2 = (FreeClassModel) this.second;
                Objects.requireNonNull(freeClassAdapter);
                // This player receives the link under "url" and the extra is_notification=false,
                // whereas case 11 passes it as "videoId".
                Intent intent4 = new Intent(freeClassAdapter.context, YoutubePlayer2Activity.class);
                intent4.putExtra("url", freeClassModel2.getFile_link());
                intent4.putExtra("title", freeClassModel2.getTitle());
                intent4.putExtra("is_notification", false);
                freeClassAdapter.context.startActivity(intent4);
                return;
            }
            case 20: {
                CourseDetailFragment3 courseDetailFragment3 = (CourseDetailFragment3) this.first;
                CourseModel courseModel7 = (CourseModel) this.second;
                int companion18 = CourseDetailFragment3.DEFAULT_VALUE;
                Context context4 = courseDetailFragment3.context;
                String courseName3 = courseModel7.getCourseName();
                String id3 = courseModel7.getId();
                String courseThumbnail4 = courseModel7.getCourseThumbnail();
                String price3 = courseModel7.getPrice();
                String mrp3 = courseModel7.getMrp();
                String test_series_id3 = courseModel7.getTest_series_id();
                PurchaseType purchaseType9 = PurchaseType.Course;
                // This follows case 6, but the fragment's context saves the notification and the
                // fragment itself buys the course by id.
                AppUtils.savePurchaseNotification(context4, new PurchaseNotificationModel(courseName3, id3, courseThumbnail4, price3, mrp3, test_series_id3, purchaseType9));
                courseDetailFragment3.buyFreeCourse(courseModel7.getId());
                return;
            }
            case 21: {
                CourseDetailFragment3 courseDetailFragment32 = (CourseDetailFragment3) this.first;
                BottomSheetDialog bookBottomSheetDialog = (BottomSheetDialog) this.second;
                // bookSelected is set to 1 before the sheet closes and the order details are shown, so
                // redirectToDetailFragment sees the book choice.
                courseDetailFragment32.bookSelected = 1;
                // The sheet is closed before redirectToDetailFragment runs.
                bookBottomSheetDialog.dismiss();
                courseDetailFragment32.redirectToDetailFragment();
                return;
            }
            case 22: {
                Dialog pickerDialog = (Dialog) this.first;
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.second;
                int PICK_IMAGE = CustomDoubtsFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(pickerDialog, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                // The picker dialog is closed first, whichever path follows.
                pickerDialog.dismiss();
                // Without storage permission, the click only requests it and then ends. The
                // gallery is opened only on a later click once permission is held.
                if (!AppUtils.hasStoragePermission(customDoubtsFragment.requireActivity())) {
                    ActivityResultLauncher<String> storagePermissionLauncher = customDoubtsFragment.permissionLauncher;
                    if (storagePermissionLauncher != null) {
                        AppUtils.requestStoragePermission(storagePermissionLauncher);
                        return;
                    } else {
                        // The message names "storagePermission" although the field read is
                        // permissionLauncher, so search for that name when tracing this exception.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent5 = new Intent();
                    intent5.setType("image/*");
                    intent5.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = customDoubtsFragment.cropImageLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent5, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
            }
            case 23: {
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.first;
                CourseModel courseModel9 = (CourseModel) this.second;
                int companion20 = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel9, "$courseModel");
                // This mirrors case 3 on a fragment. The upsell dialog is dismissed only if
                // showing, the selected items are saved as JSON under COURSE_UPSELL_ITEMS, and
                // then the payment sheet opens.
                Dialog dialog2 = folderCourseDetailFragment.upSellDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (dialog2.isShowing()) {
                    BottomSheetDialog folderUpSellDialog = folderCourseDetailFragment.upSellDialog;
                    if (folderUpSellDialog != null) {
                        folderUpSellDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor edit2 = folderCourseDetailFragment.preferences.edit();
                Gson jsonParser2 = new Gson();
                ArrayMap arrayMap2 = folderCourseDetailFragment.upSellSelectedItems;
                if (arrayMap2 != null) {
                    edit2.putString("COURSE_UPSELL_ITEMS", jsonParser2.toJson(arrayMap2)).apply();
                    folderCourseDetailFragment.showPaymentSheet(courseModel9);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                throw null;
            }
            default: {
                // This branch is reached for action 24 and above as well as for negative values,
                // so any such id must come with a QuizFragment and a Dialog.
                QuizFragment quizFragment = (QuizFragment) this.first;
                Dialog dialog3 = (Dialog) this.second;
                int companion21 = QuizFragment.DEFAULT_INDEX;
                Objects.requireNonNull(quizFragment);
                // The dialog is dismissed before submitQuiz is called on the fragment's live view
                // model.
                dialog3.dismiss();
                quizFragment.liveViewModel.submitQuiz();
                return;
            }
        }
    }
}
