/*
 * One click handler shared by many screens and adapters, in which caseId selects one of twenty-one
 * branches. Each branch casts target and payload to the types it expects before acting. Most
 * branches do one of three things: launch another activity with intent extras (video player, PDF
 * viewer, EMI screen), start a purchase through a payment view model, or delegate to a callback
 * held by an adapter. Because both fields are plain Objects, whoever creates the listener must
 * pair them with the right caseId, since a wrong pairing fails with ClassCastException only when
 * the click happens.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.ComboAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseListAdapter3;
import app.adapter.CourseListAdapter4;
import app.adapter.DoubtListAdapter;
import app.adapter.HorizontalTestSeriesAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.MediaRecordAdapter;
import app.adapter.OfflineCenterCourseAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.TestPdfAdapter;
import app.adapter.TestPdfAdapter2;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.DialogPaymentsBinding;
import config.AppConfig;
import app.ui.fragments.CourseDetailFragment2;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.HorizontalHomeFragment;
import utils.AppUtils;
import app.ui.binding.DialogBinding;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.gson.Gson;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Cast differently in each branch: a CourseModel in cases 0, 2, 4, 6, 7 and 8, a DialogBinding
     * in 15, and a CourseDetailFragment2 in the default branch.
     */
    public final Object payload;
    /**
     * The object the action runs against, usually the activity, fragment, adapter or view holder
     * that created the listener. In case 15 it is the SocialLinksModel instead, and in the default
     * branch it is the BottomSheetDialog.
     */
    public final Object target;
    // Selects which of the bundled click actions runs.
    public final int caseId;

    public MultiActionClickListener2(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Whole-card click constructor that fixes caseId at 8. Its argument order differs from the
     * general constructor: the course goes into payload and the binding into target, which is how
     * case 8 casts them back.
     */
    public MultiActionClickListener2(CourseModel courseModel, CourseCardBinding courseCardBinding) {
        this.caseId = 8;
        this.payload = courseModel;
        this.target = courseCardBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Pay action after upsell choices: it closes the upsell dialog if open, stores the
                // chosen upsell items, then opens the payment sheet for the clicked course.
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                CourseModel courseModel = (CourseModel) this.payload;
                int initialValue = FolderCourseDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog = folderCourseDetailActivity.upSellDialog;
                // A null upSellDialog means the property was never initialised, so the Kotlin
                // helper throws instead of dismissing anything.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (paymentDialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog paymentDialog2 = folderCourseDetailActivity.upSellDialog;
                    if (paymentDialog2 != null) {
                        paymentDialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                // The selected upsell map is serialised to JSON with Gson and stored under
                // COURSE_UPSELL_ITEMS. apply() updates the in-memory preferences at once and
                // writes to disk in the background, so the value is already readable when
                // showPaymentSheet runs.
                SharedPreferences.Editor editor = folderCourseDetailActivity.sharedPreferences.edit();
                Gson jsonConverter = new Gson();
                ArrayMap upSellSelectedItems = folderCourseDetailActivity.upSellSelectedItems;
                if (upSellSelectedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                editor.putString("COURSE_UPSELL_ITEMS", jsonConverter.toJson(upSellSelectedItems)).apply();
                folderCourseDetailActivity.showPaymentSheet(courseModel);
                return;
            case 1:
                // Coupon submit: it checks the coupon box first, then asks the payment view model
                // for a discount on this order's item.
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.payload;
                int noFlag = FolderLevelCoursesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                DialogPaymentsBinding dialogPaymentsBinding = folderLevelCoursesActivity.paymentsBinding;
                if (dialogPaymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                } else if (utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding.couponInput) == 0) {
                    Toast.makeText(folderLevelCoursesActivity, folderLevelCoursesActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    PaymentViewModel paymentViewModel = folderLevelCoursesActivity.paymentViewModel;
                    DialogPaymentsBinding dialogPaymentsBinding2 = folderLevelCoursesActivity.paymentsBinding;
                    if (dialogPaymentsBinding2 != null) {
                        // The request carries the typed coupon text together with the order's item
                        // type and item id, each turned into a string with String.valueOf.
                        paymentViewModel.discount(folderLevelCoursesActivity, new DiscountRequestModel(dialogPaymentsBinding2.couponInput.getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 2:
                // Slider-screen checkout: it saves the upsells as case 0 does, but goes straight
                // to proceedWithCheckout instead of a payment sheet.
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.payload;
                if (sliderCourseActivity.upSellDialog.isShowing()) {
                    sliderCourseActivity.upSellDialog.dismiss();
                }
                // selectedUpSells is stored as JSON under the same COURSE_UPSELL_ITEMS key that
                // case 0 writes.
                sliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity.selectedUpSells)).apply();
                // The purchased id comes from the clicked course and must parse as an int, or
                // NumberFormatException is thrown. The price kicker, pre-GST price and thumbnail,
                // however, come from the activity's own courseModel.
                sliderCourseActivity.proceedWithCheckout(Integer.parseInt(courseModel2.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(sliderCourseActivity.courseModel.getPriceKicker(), sliderCourseActivity.courseModel.getPriceWithoutGst(), sliderCourseActivity.courseModel.getCourseThumbnail()));
                return;
            case 3:
                // Combo purchase, where the result depends on the adapter's host activity: a
                // CourseActivity calls the payment API directly, a MainActivity builds a payment
                // bottom sheet, and any other host does nothing.
                ComboAdapter comboAdapter = (ComboAdapter) this.target;
                ComboModel comboModel = (ComboModel) this.payload;
                Activity activity = comboAdapter.activity;
                if (activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) activity;
                    // getTransactionPrice converts the combo's price string before the API call,
                    // and the combo id must be numeric for parseInt.
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity, Integer.parseInt(comboModel.getId()), courseActivity.paymentViewModel.getTransactionPrice(comboModel.getPrice()), comboAdapter.activity, 0, 0, 0);
                    return;
                } else if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // A non-numeric combo id throws NumberFormatException here, before any sheet
                    // is built.
                    int parseInt = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    Activity activity2 = comboAdapter.activity;
                    // The discount model is reset and itemType is set to 4 before a new sheet and
                    // binding replace any earlier ones stored on the activity.
                    mainActivity.paymentViewModel.resetDiscountModel();
                    mainActivity.itemType = 4;
                    mainActivity.paymentsDialog = new BottomSheetDialog(mainActivity);
                    DialogPaymentsBinding dialogPaymentsBinding3 = mainActivity.paymentsBinding = DialogPaymentsBinding.inflate(mainActivity.getLayoutInflater());
                    mainActivity.paymentsDialog.setContentView(dialogPaymentsBinding3.rootScroll);
                    // Tapping outside closes the sheet. The razorpay_layout row found inside it
                    // gets a PaymentDialogClickListener carrying the combo id, the raw price
                    // string and the adapter's activity.
                    mainActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                    ((LinearLayout) mainActivity.paymentsDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new PaymentDialogClickListener(mainActivity, parseInt, price, activity2));
                    // The discount row is visible only when the view model reports discounts
                    // enabled. Its click and the coupon submit button are wired to the activity's
                    // own listeners with type 1.
                    if (mainActivity.paymentViewModel.isDiscountEnabled()) {
                        mainActivity.paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity.paymentsBinding.discountLayout.setVisibility(View.GONE);
                    }
                    mainActivity.paymentsBinding.discountLayout.setOnClickListener(new MainActivityClickListener2(mainActivity, 1));
                    mainActivity.paymentsBinding.submitCouponLayout.setOnClickListener(new MainActivityClickListener3(mainActivity, 1));
                    // show() is skipped if the sheet is already visible.
                    if (!mainActivity.paymentsDialog.isShowing()) {
                        mainActivity.paymentsDialog.show();
                    }
                    return;
                } else {
                    return;
                }
            case 4:
                // Share action: when dynamic links are enabled, it requests a link built from the
                // course id, name, the "courses" section and thumbnail. Otherwise it shares by
                // course name only.
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) this.target;
                CourseModel courseModel3 = (CourseModel) this.payload;
                Objects.requireNonNull(courseAdapter4);
                if (AppConfig.isDynamicLinkEnabled()) {
                    courseAdapter4.dynamicLinkListener.requestDynamicLink(new DynamicLinkModel(courseModel3.getId(), courseModel3.getCourseName(), "courses", courseModel3.getCourseThumbnail()));
                    return;
                } else {
                    courseAdapter4.dynamicLinkListener.shareCourse(courseModel3.getCourseName());
                    return;
                }
            case 5:
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) this.target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.payload;
                Intrinsics.checkNotNullParameter(doubtListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                // Only the doubt item's id reaches the listener, not the whole item.
                doubtListAdapter.listener.onImageClicked(doubtListDataModel.getId());
                return;
            case 6:
                CourseListAdapter3 courseListAdapter3 = (CourseListAdapter3) this.target;
                CourseModel courseModel4 = (CourseModel) this.payload;
                // The purchase notification is saved before the buy callback fires. It uses the
                // course's name, id, thumbnail, price, MRP and test series id, with type Course.
                AppUtils.savePurchaseNotification(courseListAdapter3.activity, new PurchaseNotificationModel(courseModel4.getCourseName(), courseModel4.getId(), courseModel4.getCourseThumbnail(), courseModel4.getPrice(), courseModel4.getMrp(), courseModel4.getTest_series_id(), PurchaseType.Course));
                courseListAdapter3.callback.onBuyNowClicked(courseModel4);
                return;
            case 7:
                CourseListAdapter4 courseListAdapter4 = (CourseListAdapter4) this.target;
                CourseModel courseModel5 = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(courseListAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(courseModel5, "$course");
                // View details opens the course's detail screen, as each listener's onCourseOpened does; Buy is onCourseSelected.
                courseListAdapter4.courseListener.onCourseOpened(courseModel5);
                return;
            case 8:
                CourseModel courseModel6 = (CourseModel) this.payload;
                CourseCardBinding courseCardBinding = (CourseCardBinding) this.target;
                Intrinsics.checkNotNullParameter(courseModel6, "$course");
                Intrinsics.checkNotNullParameter(courseCardBinding, "$this_apply");
                // A whole-card click reuses the card's own buttons. isPaid equal to "0" triggers
                // viewCourse, and any other value triggers buy.
                if (Intrinsics.areEqual(courseModel6.getIsPaid(), "0")) {
                    courseCardBinding.viewCourse.callOnClick();
                    return;
                } else {
                    courseCardBinding.buy.callOnClick();
                    return;
                }
            case 9:
                MediaRecordAdapter mediaRecordAdapter = (MediaRecordAdapter) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.payload;
                Objects.requireNonNull(mediaRecordAdapter);
                // Opens the recorded class in YoutubePlayer2Activity with file_link sent as
                // videoId and is_notification set to false, then dismisses the adapter's dialog
                // after the launch.
                Intent intent = new Intent(mediaRecordAdapter.activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                mediaRecordAdapter.activity.startActivity(intent);
                mediaRecordAdapter.dialog.dismiss();
                return;
            case 10:
                ((HorizontalHomeFragment) ((HorizontalTestSeriesAdapter) this.target).listener).openTestSeries((TestSeriesModel) this.payload);
                return;
            case 11:
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = (OfflineCenterCourseAdapter) this.target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.payload;
                Objects.requireNonNull(offlineCenterCourseAdapter);
                // Opens EmiActivity for the offline centre course, passing only its id as itemId.
                Intent intent2 = new Intent(offlineCenterCourseAdapter.activity, EmiActivity.class);
                intent2.putExtra("itemId", offlineCenterCourseModel.getId());
                offlineCenterCourseAdapter.activity.startActivity(intent2);
                return;
            case 12:
                RecordAdapter.RecordRowHolder recordRowHolder = (RecordAdapter.RecordRowHolder) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.payload;
                if (recordRowHolder.adapter.isFreeForUser(allRecordModel)) {
                    Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    RecordAdapter.openSecondPdf(recordRowHolder.adapter, allRecordModel);
                    return;
                }
            case 13:
                StudyMaterialAdapter.StudyMaterialViewHolder studyHolder = (StudyMaterialAdapter.StudyMaterialViewHolder) this.target;
                StudyModel studyModel = (StudyModel) this.payload;
                Objects.requireNonNull(studyHolder);
                // Cases 13, 14, 16 and 17 all launch PdfViewerActivity with the same three extras:
                // title, url and save_flag. Here the url is the study item's demo PDF.
                Intent intent3 = new Intent(studyHolder.adapter.context, PdfViewerActivity.class);
                intent3.putExtra("title", studyModel.getTitle());
                intent3.putExtra("url", studyModel.getDemoPdf());
                intent3.putExtra("save_flag", studyModel.getSaveFlag());
                studyHolder.adapter.context.startActivity(intent3);
                return;
            case 14:
                TestPdfAdapter2 testPdfAdapter2 = (TestPdfAdapter2) this.target;
                TestPdfModel testPdfModel = (TestPdfModel) this.payload;
                Objects.requireNonNull(testPdfAdapter2);
                // Same viewer launch with the test item's PDF url, and without the freeFlag and
                // purchaseStatus gate that case 16 applies.
                Intent intent4 = new Intent(testPdfAdapter2.context, PdfViewerActivity.class);
                intent4.putExtra("title", testPdfModel.getTitle());
                intent4.putExtra("save_flag", testPdfModel.getSaveFlag());
                intent4.putExtra("url", testPdfModel.getPdfUrl());
                testPdfAdapter2.context.startActivity(intent4);
                return;
            case 15:
                // Contact-link handler: the link's type decides how its url is opened, and every
                // launch uses the context of the dialog's root view.
                SocialLinksModel socialLinksModel = (SocialLinksModel) this.target;
                DialogBinding dialogBinding = (DialogBinding) this.payload;
                Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
                String type = socialLinksModel.getType();
                if (Intrinsics.areEqual(type, SocialLinksType.EMAIL.getType())) {
                    try {
                        // Email links become a mailto: URI. If no app can handle it, startActivity
                        // throws ActivityNotFoundException and the catch shows a "No App Found"
                        // toast instead.
                        Uri mailUri = Uri.parse("mailto:" + socialLinksModel.getUrl());
                        Intent intent5 = new Intent("android.intent.action.VIEW", mailUri);
                        dialogBinding.getRoot().getContext().startActivity(intent5);
                    } catch (Exception unused) {
                        Toast.makeText(dialogBinding.getRoot().getContext(), "No App Found", 0).show();
                    }
                } else if (Intrinsics.areEqual(type, SocialLinksType.PHONE.getType())) {
                    StringBuilder telBuilder = new StringBuilder("tel:");
                    telBuilder.append(socialLinksModel.getUrl());
                    // ACTION_DIAL opens the dialer with the number filled in from a tel: URI and
                    // does not place the call.
                    Intent intent6 = new Intent("android.intent.action.DIAL");
                    intent6.setData(Uri.parse(telBuilder.toString()));
                    dialogBinding.getRoot().getContext().startActivity(intent6);
                } else if (Intrinsics.areEqual(type, SocialLinksType.WHATSAPP.getType())) {
                    Context context = dialogBinding.getRoot().getContext();
                    String url = socialLinksModel.getUrl();
                    // A value that already contains "https" is treated as a complete link and
                    // opened with a plain VIEW intent.
                    if (url.contains("https")) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } else {
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            Intent intent7 = new Intent("android.intent.action.VIEW");
                            StringBuilder whatsappBuilder = new StringBuilder("https://api.whatsapp.com/send?phone=");
                            // Numbers lacking "+91" get it prepended, for example 12345 becomes
                            // +9112345, before being appended to the WhatsApp send link.
                            if (!url.contains("+91")) {
                                url = "+91" + url;
                            }
                            whatsappBuilder.append(url);
                            String whatsappUrl = whatsappBuilder.toString();
                            // The intent is pinned to the com.whatsapp package. When
                            // resolveActivity finds no app for it, the no_whatsapp toast shows,
                            // and any exception while building or launching leads to the same
                            // toast after logging.
                            intent7.setPackage("com.whatsapp");
                            intent7.setData(Uri.parse(whatsappUrl));
                            if (intent7.resolveActivity(packageManager) != null) {
                                context.startActivity(intent7);
                            } else {
                                Toast.makeText(context, context.getResources().getString(R.string.no_whatsapp), 0).show();
                            }
                        } catch (Exception exception) {
                            Timber.d(exception.toString());
                            Toast.makeText(context, context.getResources().getString(R.string.no_whatsapp), 0).show();
                        }
                    }
                } else if (Intrinsics.areEqual(type, SocialLinksType.TELEGRAM.getType())) {
                    // Telegram links go to AppUtils.openTelegram, and any unmatched type falls
                    // through to a plain VIEW intent on the url.
                    AppUtils.openTelegram(socialLinksModel.getUrl(), dialogBinding.getRoot().getContext());
                } else {
                    dialogBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialLinksModel.getUrl())));
                }
                return;
            case 16:
                TestPdfAdapter testPdfAdapter = (TestPdfAdapter) this.target;
                TestPdfModel testPdfModel2 = (TestPdfModel) this.payload;
                Objects.requireNonNull(testPdfAdapter);
                // Gate for locked PDFs: a freeFlag of "0" blocks the viewer only when
                // purchaseStatus is null or "0". For example, freeFlag "0" with status "1" opens,
                // and freeFlag "1" opens whatever the status.
                if ("0".equals(testPdfModel2.getFreeFlag())) {
                    String purchaseStatus = testPdfAdapter.purchaseStatus;
                    if (purchaseStatus == null || "0".equals(purchaseStatus)) {
                        Toast.makeText(testPdfAdapter.context, "You have to purchase the course to view this PDF", 0).show();
                        return;
                    }
                }
                Intent intent8 = new Intent(testPdfAdapter.context, PdfViewerActivity.class);
                intent8.putExtra("title", testPdfModel2.getTitle());
                intent8.putExtra("save_flag", testPdfModel2.getSaveFlag());
                intent8.putExtra("url", testPdfModel2.getPdfUrl());
                testPdfAdapter.context.startActivity(intent8);
                return;
            case 17:
                LiveScheduleAdapter.LiveViewHolder liveViewHolder = (LiveScheduleAdapter.LiveViewHolder) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.payload;
                int defaultZero = LiveScheduleAdapter.LiveViewHolder.DEFAULT_STATE;
                Objects.requireNonNull(liveViewHolder);
                // The live class's PDF comes from getPdfLink2, alongside its title and save flag.
                Intent intent9 = new Intent(liveViewHolder.adapter.activity, PdfViewerActivity.class);
                intent9.putExtra("url", liveVideoModel.getPdfLink2());
                intent9.putExtra("title", liveVideoModel.getTitle());
                intent9.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.activity.startActivity(intent9);
                return;
            case 18:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.target;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.payload;
                int initialPage = FolderAllCoursesFragment.initialPage;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                // Cases 18 and 19 close the fragment's payment dialog, then start payment for the
                // order through the fragment's view model. Here a null dialog throws the Kotlin
                // uninitialised-property exception.
                androidx.appcompat.app.AppCompatDialog paymentDialog3 = folderAllCoursesFragment.paymentDialog;
                if (paymentDialog3 != null) {
                    paymentDialog3.dismiss();
                    folderAllCoursesFragment.paymentViewModel.initiatePayment(folderAllCoursesFragment, customOrderModel2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            case 19:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                CustomOrderModel customOrderModel3 = (CustomOrderModel) this.payload;
                int defaultValue = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel3, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog4 = folderCourseDetailFragment.paymentDialog;
                // checkNotNull throws if the payment dialog is null, so dismiss and
                // initiatePayment never run in that case.
                Intrinsics.checkNotNull(paymentDialog4);
                paymentDialog4.dismiss();
                folderCourseDetailFragment.paymentViewModel.initiatePayment(folderCourseDetailFragment, customOrderModel3);
                return;
            // Every caseId outside 0 to 19 lands here, so target must be a BottomSheetDialog and
            // payload a CourseDetailFragment2.
            default:
                // Closing the book selection dialog resets paymentMode to 0 before the payment
                // sheet is shown.
                androidx.appcompat.app.AppCompatDialog paymentDialog5 = (BottomSheetDialog) this.target;
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.payload;
                int courseDefaultValue = CourseDetailFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(paymentDialog5, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                paymentDialog5.dismiss();
                courseDetailFragment2.paymentMode = 0;
                courseDetailFragment2.showPaymentSheet();
                return;
        }
    }
}
