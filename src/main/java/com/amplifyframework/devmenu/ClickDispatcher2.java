/*
 * Routes a view click to one of many screen actions, chosen by an integer set at construction.
 * This lets one listener type serve course lists, sliders, PDF rows, live schedules, payment
 * sheets, camera capture and test results. Each instance pairs an owner object with a data item.
 * onClick casts both to the types its kind expects, then calls into the owner, starts an activity
 * with intent extras, or builds a payment bottom sheet. If the stored objects do not match the
 * kind, the click throws a ClassCastException.
 */
package com.amplifyframework.devmenu;

import app.ui.binding.BindingHolder;
import app.ui.binding.DialogPaymentsBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedPDFDynamicNotesModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.PdfDownloadFragment;
import app.ui.fragments.QuizTestSeriesFragment2;

import androidx.appcompat.app.AppCompatDialog;

import utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import com.facebook.appevents.AppEventsLogger;

import config.AppConfig;

import app.listeners.ButtonClickListener;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickHandler;
import app.listeners.CourseOptionClickListener;
import app.listeners.CouponApplyListener;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.DialogClickListener;
import app.listeners.TeacherCoursePaymentClickListener;

import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter3;
import app.adapter.DownloadsAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.GoogleDriveCourseAdapter;
import app.adapter.HomeTileAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MyPurchaseAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.QualityAdapter2;
import app.adapter.QuizAdapter;
import app.adapter.RecordAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.StudyMaterialAdapter;
import app.adapter.SubCourseAdapter;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
/**
 * Kind, target and payload are fixed in the constructor, so one instance performs the same action
 * on the same objects each time its view is clicked. Kinds 0 to 23 have their own branches, and
 * every other value, negatives included, falls to the default branch.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    // Selects which click action runs in onClick.
    public final int kind;
    /**
     * Owning object of the action, such as an activity, adapter, view holder, fragment or dialog.
     * In the default branch it is the test title model instead.
     */
    public final Object target;
    /**
     * Item the action works on, such as a course, live video or slider model. In kinds 0, 21, 22
     * and 23 it is a context, dialog, fragment or view, and in the default branch it is the
     * fragment.
     */
    public final Object payload;

    /**
     * Stores the arguments without checks, so a null or wrongly typed value only fails when
     * onClick casts or uses it.
     */
    public ClickDispatcher2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Only kinds 0 and 23 use the clicked view; every other branch acts on target and payload
     * alone.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Hands the fragment, the context and the clicked view to the fragment's static e0
                // method.
                DevMenuFileIssueFragment.e0((DevMenuFileIssueFragment) target, (Context) payload, view);
                break;

            // Applies a coupon on the linked-course payment sheet. An empty coupon field shows an
            // alert; otherwise a discount request goes through the activity's payment view model.
            case 1: {
                LinkedCourseActivity activity = (LinkedCourseActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                int defaultFlag = LinkedCourseActivity.DEFAULT_FLAG;
                // Both Kotlin checks throw when the captured activity or order is null, before any
                // field is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                DialogPaymentsBinding paymentsBinding = activity.paymentsBinding;
                // paymentsBinding is a late-initialised property, so reading it before assignment
                // throws with the property name instead of continuing with null.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // When trimmedLength reports 0, the alert is shown and no request is made. The
                // toast duration 0 is Toast.LENGTH_SHORT.
                if (utils.FieldLengthPrefUtils.trimmedLength(paymentsBinding.couponInput) == 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), 0).show();
                    break;
                }
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                // The binding is read and checked a second time here rather than reusing the
                // earlier local.
                DialogPaymentsBinding paymentsBinding1 = activity.paymentsBinding;
                if (paymentsBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The raw text is sent, not a trimmed copy, so spaces typed around the code stay
                // in the coupon string.
                String couponCode = paymentsBinding1.couponInput.getText().toString();
                // Type and id become strings through String.valueOf; for example, item type 2 and
                // item id 15 become "2" and "15". The request's second argument is left empty.
                String itemTypeText = String.valueOf(orderModel.getItemType());
                String itemIdText = String.valueOf(orderModel.getItemId());
                paymentViewModel.discount(activity, new DiscountRequestModel(couponCode, "", itemTypeText, itemIdText));
                break;
            }

            // Course card tap. A course whose paid flag is "1" opens through the hosting activity;
            // any other course opens the slider view or the normal course view, depending on
            // hideBuyButton.
            case 2: {
                CourseAdapter3 adapter = (CourseAdapter3) target;
                CourseModel model = (CourseModel) payload;
                Objects.requireNonNull(adapter);
                if ("1".equals(model.getIsPaid())) {
                    // Only three host activity types are handled, so with any other host a
                    // paid-course click does nothing.
                    Activity activity = adapter.activity;
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openMyCourse(model, model.getId(), model.getTest_series_id(), model.getIsPaid());
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openMyCourseActivity(model.getId(), model.getTest_series_id(), model.getIsPaid());
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).openMyCourse(model.getId(), model.getTest_series_id(), model.getIsPaid());
                    }
                } else if (adapter.hideBuyButton) {
                    // Chosen when this adapter hides the buy button, so unpaid courses go through
                    // openSliderCourse instead of openCourse.
                    adapter.openSliderCourse(model);
                } else {
                    adapter.openCourse(model);
                }
                break;
            }

            // PDF tap on a live video row, gated on purchase only when the app config turns the
            // check on.
            case 3: {
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) target;
                LiveVideoModel model = (LiveVideoModel) payload;
                Objects.requireNonNull(adapter);
                // With the check off, every row opens its second PDF, whether the course is free
                // or not.
                if (!AppConfig.isPdfPurchaseCheckEnabled()) {
                    adapter.openSecondPdf(model);
                } else if (adapter.isFreeCourse(model)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openSecondPdf(model);
                }
                break;
            }

            // Buy or open tap on a course list row. Every click first records a purchase
            // notification and calls the buy-now callback. Only then does it choose between
            // starting a purchase, opening course details, or showing the buy options.
            case 4: {
                CourseListAdapter3 adapter = (CourseListAdapter3) target;
                CourseModel model = (CourseModel) payload;
                ExampurStyleCourseActivity activity = adapter.activity;
                String courseName = model.getCourseName();
                String id = model.getId();
                String courseThumbnail = model.getCourseThumbnail();
                String price = model.getPrice();
                String mrp = model.getMrp();
                String test_series_id = model.getTest_series_id();
                PurchaseType purchaseType;
                // Both locals hold PurchaseType.Course; purchaseType1 later supplies the numeric
                // key passed to startPurchaseFlow.
                PurchaseType purchaseType1 = purchaseType = PurchaseType.Course;
                // Saved before the paid check, so the notification is stored whatever happens
                // next.
                AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, purchaseType));
                adapter.callback.onBuyNowClicked(model);
                // The paid flag is compared with the string "1"; null or any other value takes the
                // unpaid branch.
                if ("1".equals(model.getIsPaid())) {
                    // For a paid course, finding its id in purchasedCourseIds picks
                    // startPurchaseFlow. Otherwise the course details screen opens with the same
                    // id, test series id and paid flag.
                    if (adapter.purchasedCourseIds.contains(model.getId())) {
                        ExampurStyleCourseActivity activity2 = adapter.activity;
                        // Integer.parseInt throws NumberFormatException if the course id is not a
                        // plain integer, so this branch works only for numeric ids.
                        int parseInt = Integer.parseInt(model.getId());
                        int key = purchaseType1.getKey();
                        String courseName1 = model.getCourseName();
                        String price1 = model.getPrice();
                        ExampurStyleCourseActivity activity3 = adapter.activity;
                        String priceKicker = model.getPriceKicker();
                        String priceWithoutGst = model.getPriceWithoutGst();
                        String courseThumbnail1 = model.getCourseThumbnail();
                        // The two zero arguments, and payment details built from the kicker price,
                        // the price without GST and the thumbnail, go straight to the activity's
                        // purchase flow.
                        activity2.startPurchaseFlow(parseInt, key, courseName1, price1, activity3, 0, 0,
                                new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail1));
                    } else {
                        adapter.activity.openCourseDetails(model, model.getId(), model.getTest_series_id(), model.getIsPaid());
                    }
                } else {
                    // The Facebook app events logger is created only when the app id, login scheme
                    // and client token resources are all non-empty. If any is missing, the event
                    // is skipped but the buy options still appear.
                    AppEventsLogger analyticsLogger = null;
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id))
                            && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                            && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx appx = Appx.appInstance;
                        analyticsLogger = AppEventsLogger.newLogger(appx);
                    }
                    // Event parameters are the course id, the fixed type "Course" and the course
                    // name as title.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", model.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", model.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // Runs whether or not the event was logged.
                    adapter.showBuyOptions(model);
                }
                break;
            }

            // Forwards the course to the adapter's listener through onCourseViewed; the Kotlin
            // checks throw on a null adapter or course.
            case 5: {
                FolderCourseAdapter adapter = (FolderCourseAdapter) target;
                CourseModel model = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$course");
                adapter.listener.onCourseViewed(model);
                break;
            }

            // Forwards the sub course to the adapter's listener, which is read from the adapter at
            // click time.
            case 6: {
                SubCourseAdapter adapter = (SubCourseAdapter) target;
                CourseModel model = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SubCourseAdapter.CourseClickListener listener = adapter.listener;
                Intrinsics.checkNotNullExpressionValue(model, "subCourse");
                listener.onCourseClicked(model);
                break;
            }

            // Drive-course tap. Outside show-all mode, a paid course opens directly. An unpaid
            // course builds and shows a payment bottom sheet: on the drive activity outside
            // show-all mode, and on the teacher activity in show-all mode.
            case 7: {
                GoogleDriveCourseAdapter adapter = (GoogleDriveCourseAdapter) target;
                GoogleDriveCourseModel model = (GoogleDriveCourseModel) payload;
                Objects.requireNonNull(adapter);
                // String.valueOf lets the paid flag compare as "1" whatever its stored type; an
                // Integer 1 and a String "1" both match.
                if ("1".equals(String.valueOf(model.getIsPaid()))) {
                    // Outside show-all mode, a paid course opens through openMyCourse with a fixed
                    // second argument "0"; in show-all mode the click does nothing.
                    if (!adapter.showAll) {
                        adapter.driveActivity.openMyCourse(model.getId(), "0");
                    }
                } else if (!adapter.showAll) {
                    GoogleDriveCourseActivity driveActivity = adapter.driveActivity;
                    // Throws NumberFormatException before any sheet is built if the id is not an
                    // integer.
                    int courseId = Integer.parseInt(model.getId());
                    String title = model.getTitle();
                    GoogleDriveCourseActivity driveActivity2 = adapter.driveActivity;
                    // Clears any discount left from an earlier sheet before the new one is built.
                    driveActivity.paymentViewModel.resetDiscountModel();
                    // Each click stores a new bottom sheet on the activity. Its content view must
                    // be set before the findViewById calls below can find anything.
                    driveActivity.bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(driveActivity);
                    driveActivity.bottomSheet.setContentView(R.layout.dialog_payments);
                    driveActivity.bottomSheet.setCanceledOnTouchOutside(true);
                    Timber.d("ItemType: %s", 6);
                    // The item type 6 is logged and stored in testId before the payment listener
                    // is attached.
                    driveActivity.testId = 6;
                    ((LinearLayout) driveActivity.bottomSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(
                            new CoursePurchaseClickListener(driveActivity, courseId, title, model, driveActivity2));
                    // The sheet's views are kept in activity fields, and the activity itself is
                    // handed to the coupon listeners attached below.
                    driveActivity.titleText = driveActivity.bottomSheet.findViewById(R.id.apply_coupon);
                    driveActivity.couponInputLayout = driveActivity.bottomSheet.findViewById(R.id.coupon_layout);
                    driveActivity.couponEditText = driveActivity.bottomSheet.findViewById(R.id.coupon_text);
                    driveActivity.checkoutLayout = driveActivity.bottomSheet.findViewById(R.id.submit_coupon);
                    driveActivity.couponResultLayout = driveActivity.bottomSheet.findViewById(R.id.coupon_message_layout);
                    driveActivity.couponStatusIcon = driveActivity.bottomSheet.findViewById(R.id.coupon_icon);
                    driveActivity.couponStatusText = driveActivity.bottomSheet.findViewById(R.id.coupon_message);
                    // The apply-coupon text is shown only when the payment view model reports
                    // discounts enabled.
                    if (driveActivity.paymentViewModel.isDiscountEnabled()) {
                        driveActivity.titleText.setVisibility(View.VISIBLE);
                    } else {
                        driveActivity.titleText.setVisibility(View.GONE);
                    }
                    // ClickDispatcher7 with kind 8 handles the coupon title, and
                    // CouponApplyListener with the course id handles the submit button.
                    driveActivity.titleText.setOnClickListener(new ClickDispatcher7(driveActivity, 8));
                    driveActivity.checkoutLayout.setOnClickListener(new CouponApplyListener(driveActivity, courseId));
                    // Shows the sheet only if it is not already visible.
                    if (!driveActivity.bottomSheet.isShowing()) {
                        driveActivity.bottomSheet.show();
                    }
                } else {
                    // Show-all branch: adapter.teacherActivity is cast to
                    // UpTeacherDetailsActivity, which throws ClassCastException for any other
                    // type. The same sheet-building steps then run against that activity's fields.
                    UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) adapter.teacherActivity;
                    int courseId = Integer.parseInt(model.getId());
                    String title = model.getTitle();
                    GoogleDriveCourseActivity driveActivity = adapter.driveActivity;
                    teacherActivity.paymentViewModel.resetDiscountModel();
                    // The dialog is created with the teacher activity's activityContext, not with
                    // teacherActivity itself.
                    TeacherDetailsActivity activity = teacherActivity.activityContext;
                    teacherActivity.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
                    teacherActivity.bottomSheetDialog.setContentView(R.layout.dialog_payments);
                    teacherActivity.bottomSheetDialog.setCanceledOnTouchOutside(true);
                    Timber.d("ItemType: %s", 6);
                    // The teacher side stores the item type in itemType, where the drive side uses
                    // testId.
                    teacherActivity.itemType = 6;
                    ((LinearLayout) teacherActivity.bottomSheetDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(
                            new TeacherCoursePaymentClickListener(teacherActivity, courseId, title, model, driveActivity));
                    teacherActivity.applyCouponText = teacherActivity.bottomSheetDialog.findViewById(R.id.apply_coupon);
                    teacherActivity.couponInputLayout = teacherActivity.bottomSheetDialog.findViewById(R.id.coupon_layout);
                    teacherActivity.couponEditText = teacherActivity.bottomSheetDialog.findViewById(R.id.coupon_text);
                    teacherActivity.submitCoupon = teacherActivity.bottomSheetDialog.findViewById(R.id.submit_coupon);
                    teacherActivity.couponStatusLayout = teacherActivity.bottomSheetDialog.findViewById(R.id.coupon_message_layout);
                    teacherActivity.couponStatusIcon = teacherActivity.bottomSheetDialog.findViewById(R.id.coupon_icon);
                    teacherActivity.couponMessageText = teacherActivity.bottomSheetDialog.findViewById(R.id.coupon_message);
                    if (teacherActivity.paymentViewModel.isDiscountEnabled()) {
                        teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        teacherActivity.applyCouponText.setVisibility(View.GONE);
                    }
                    // ClickActionHandler kind 15 and DialogClickListener with item type 6, the
                    // course id and 1 are the teacher-side counterparts of the drive-side coupon
                    // listeners.
                    teacherActivity.applyCouponText.setOnClickListener(new ClickActionHandler(teacherActivity, 15));
                    teacherActivity.submitCoupon.setOnClickListener(new DialogClickListener(teacherActivity, 6, courseId, 1));
                    if (!teacherActivity.bottomSheetDialog.isShowing()) {
                        teacherActivity.bottomSheetDialog.show();
                    }
                }
                break;
            }

            // Opens the free course screen for an exam, using the binding root's context, with the
            // exam id and name as extras "examid" and "examName".
            case 8: {
                BindingHolder holder = (BindingHolder) target;
                YoutubeClassExamListModel model = (YoutubeClassExamListModel) payload;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                Intrinsics.checkNotNullParameter(model, "$single");
                Context context = holder.getRoot().getContext();
                Intent intent = new Intent(context, FreeCourseActivity.class);
                intent.putExtra("examid", model.getId());
                intent.putExtra("examName", model.getExam_name());
                holder.getRoot().getContext().startActivity(intent);
                break;
            }

            case 9: {
                // Passes the course to the adapter listener's onCourseSelected; the Kotlin checks
                // throw on a null adapter or course.
                CourseAdapter2 adapter = (CourseAdapter2) target;
                CourseModel model = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$course");
                adapter.listener.onCourseSelected(model);
                break;
            }

            // Opens a purchase's first note in the PDF viewer.
            case 10: {
                MyPurchaseAdapter adapter = (MyPurchaseAdapter) target;
                MyPurchaseModel model = (MyPurchaseModel) payload;
                Objects.requireNonNull(adapter);
                Context context = adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                // Only element 0 of getNotes is read, so the list needs at least one entry. The
                // url, title and save_flag extras all come from that same entry.
                intent.putExtra("url", ((PurchasedPDFDynamicNotesModel) model.getNotes().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedPDFDynamicNotesModel) model.getNotes().get(0)).getTitle());
                intent.putExtra("save_flag", ((PurchasedPDFDynamicNotesModel) model.getNotes().get(0)).getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }

            // Asks the adapter's download manager to retry the row's download by its id; nothing
            // else about the item is used.
            case 11: {
                DownloadsAdapter adapter = (DownloadsAdapter) target;
                DownloadsAdapter.DownloadItem item = (DownloadsAdapter.DownloadItem) payload;
                adapter.downloadManager.retryDownload(item.download.getId());
                break;
            }

            // Passes the course to the adapter listener's onCourseOpened after both Kotlin null
            // checks.
            case 12: {
                CourseAdapter adapter = (CourseAdapter) target;
                CourseModel model = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$folder");
                adapter.listener.onCourseOpened(model);
                break;
            }

            // Sends the tile's type and title to the click listener, not the tile itself.
            case 13: {
                HomeTileAdapter adapter = (HomeTileAdapter) target;
                Tile tile = (Tile) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                adapter.clickListener.onTileClicked(tile.getType(), tile.getTitle());
                break;
            }

            // Slider banner tap: the numeric typeflag picks the screen to open. A null or empty
            // flag does nothing beyond the log line.
            case 14: {
                SliderAdapter2 adapter = (SliderAdapter2) target;
                SliderModel model = (SliderModel) payload;
                Objects.requireNonNull(adapter);
                Timber.d("onClick: slider clicked \n" + model.getTypeflag());
                if (!AppUtils.isNullOrEmpty(model.getTypeflag())) {
                    Intent intent;
                    // Each branch parses the flag again, and a non-numeric flag throws
                    // NumberFormatException at the first parse. Handled values are 1 to 8, 10, 11
                    // and 20; any other number opens nothing.
                    if (Integer.parseInt(model.getTypeflag()) == 1) {
                        MainActivity mainActivity = adapter.activity;
                        intent = new Intent(mainActivity, SliderCourseActivity.class);
                        intent.putExtra("type", model.getTypeflag());
                        intent.putExtra("id", model.getItemid());
                        intent.putExtra("url", model.getUrl());
                        // is_notification is passed as false in every branch that sets it.
                        intent.putExtra("is_notification", false);
                        intent.putExtra("isStudyPass", adapter.isStudyPass);
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 2) {
                        MainActivity mainActivity = adapter.activity;
                        intent = new Intent(mainActivity, SliderTestSeriesActivity.class);
                        intent.putExtra("type", model.getTypeflag());
                        intent.putExtra("id", model.getItemid());
                        intent.putExtra("is_notification", false);
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 3) {
                        MainActivity mainActivity = adapter.activity;
                        intent = new Intent(mainActivity, YoutubePlayer2Activity.class);
                        intent.putExtra("title", model.getTitle());
                        intent.putExtra("url", model.getUrl());
                        intent.putExtra("is_notification", false);
                        // Only the video branch also marks the launch with is_slider set to true.
                        intent.putExtra("is_slider", true);
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 4) {
                        MainActivity mainActivity = adapter.activity;
                        intent = new Intent(mainActivity, CourseActivity.class);
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 5) {
                        MainActivity mainActivity = adapter.activity;
                        intent = new Intent(mainActivity, WebViewActivity.class);
                        intent.putExtra("url", model.getUrl());
                        intent.putExtra("is_notification", false);
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 6) {
                        MainActivity mainActivity = adapter.activity;
                        intent = new Intent(mainActivity, ExoLiveActivity.class);
                        // Every extra for the live screen comes from the slider's special class,
                        // so getSpecialClass must be non-null for flag 6. Quality selection is
                        // turned off.
                        intent.putExtra("url", model.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", model.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", model.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", model.getSpecialClass().getTitle());
                        intent.putExtra("image", model.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", model.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", model.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", model.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", model.getSpecialClass().getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", model.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", model.getSpecialClass().getSpecialCourse());
                        intent.putExtra("mainModel", model.getSpecialClass());
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 7) {
                        // Flag 7 opens the folder explore screen when the app config enables it,
                        // and the folder course detail screen otherwise; both receive the item id.
                        if (AppConfig.isFolderCourseExploreEnabled()) {
                            MainActivity mainActivity = adapter.activity;
                            intent = new Intent(mainActivity, FolderCourseExploreActivity.class);
                        } else {
                            MainActivity mainActivity = adapter.activity;
                            intent = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", model.getItemid());
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 10) {
                        MainActivity mainActivity = adapter.activity;
                        intent = new Intent(mainActivity, StudyMaterialActivity.class);
                        adapter.activity.startActivity(intent);
                    } else if (Integer.parseInt(model.getTypeflag()) == 11) {
                        // Flag 11 only checks that the activity is non-null and logs; no screen
                        // opens.
                        Objects.requireNonNull(adapter.activity);
                        Timber.d("moveToSpecialClass");
                    } else if (Integer.parseInt(model.getTypeflag()) == 8) {
                        // Flag 8 gets a ready-built intent from TileType for the slider's tile
                        // type.
                        Intent tileActivity = TileType.INSTANCE.getTileActivity(adapter.activity, model.getTileType());
                        adapter.activity.startActivity(tileActivity);
                    } else if (Integer.parseInt(model.getTypeflag()) == 20) {
                        // Flag 20 with item id "0" opens study material limited to books, set by
                        // the three boolean extras. Any other id opens the store for that id; for
                        // example, flag "20" with item id "12" opens the store for item 12.
                        if ("0".equals(model.getItemid())) {
                            MainActivity mainActivity = adapter.activity;
                            intent = new Intent(mainActivity, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            MainActivity mainActivity = adapter.activity;
                            intent = new Intent(mainActivity, StoreActivity.class);
                            intent.putExtra("id", model.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        adapter.activity.startActivity(intent);
                    }
                }
                break;
            }

            // Opens a PDF note in the viewer with its title, link and save flag.
            case 15: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) target;
                PDFNotesDynamicListDataModel model = (PDFNotesDynamicListDataModel) payload;
                Objects.requireNonNull(adapter);
                Context context = adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }

            // Recording tap, checked in order. A recording that isFreeForUser reports true for is
            // blocked with a toast. If app config ignores processing, the video links are
            // requested at once. Otherwise a live status of "0" shows the processing message, and
            // any other status requests the links.
            case 16: {
                RecordAdapter.RecordRowHolder holder = (RecordAdapter.RecordRowHolder) target;
                AllRecordModel model = (AllRecordModel) payload;
                if (holder.adapter.isFreeForUser(model)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else if (AppConfig.isRecordingProcessingIgnored()) {
                    RecordAdapter.requestVideoLinks(holder.adapter, model);
                } else if ("0".equals(model.getLiveStatus())) {
                    Context context = holder.adapter.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter.requestVideoLinks(holder.adapter, model);
                }
                break;
            }

            // Opens a study material's demo PDF; unlike kinds 10 and 15, no save_flag extra is
            // passed.
            case 17: {
                StudyMaterialAdapter.StudyMaterialViewHolder holder = (StudyMaterialAdapter.StudyMaterialViewHolder) target;
                StudyModel model = (StudyModel) payload;
                Objects.requireNonNull(holder);
                Context context = holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());
                holder.adapter.context.startActivity(intent);
                break;
            }

            case 18: {
                QuizAdapter.QuizViewHolder holder = (QuizAdapter.QuizViewHolder) target;
                QuizTitleModel model = (QuizTitleModel) payload;
                Context context = holder.binding.root.getContext();
                Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                String quizSolutionsVideo = model.getQuizSolutionsVideo();
                String title = model.getTitle();
                // The quiz's solutions video and title are wrapped in one CustomExoPlayerBundle
                // under the single extra "model".
                intent.putExtra("model", new CustomExoPlayerBundle(quizSolutionsVideo, title));
                holder.binding.root.getContext().startActivity(intent);
                break;
            }

            // Live schedule tap, blocked with a toast when screenshots are allowed. Otherwise the
            // video is reported to the repository, and its links decide between an external
            // meeting app, the interactive live screen, a player chooser, a quality chooser or a
            // direct player start.
            case 19: {
                LiveScheduleAdapter adapter = (LiveScheduleAdapter) target;
                LiveVideoModel model = (LiveVideoModel) payload;
                if (adapter.courseRepository.isScreenshotAllowed()) {
                    Toast.makeText(adapter.activity, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else {
                    // Reported before any branch below is chosen, so it happens even when the yt
                    // flag matches none of them.
                    adapter.courseRepository.onLiveVideoSelected(model);
                    Intent intent;
                    // The link is lower-cased before the search, so either meeting host matches in
                    // any letter case. The link is then opened with ACTION_VIEW by whichever app
                    // handles it.
                    if (!AppUtils.isNullOrEmpty(model.getFileLink())
                            && (model.getFileLink().toLowerCase().contains("meet.google.com")
                                    || model.getFileLink().toLowerCase().contains("zoom.us"))) {
                        Uri uri = Uri.parse(model.getFileLink());
                        intent = new Intent("android.intent.action.VIEW", uri);
                        adapter.activity.startActivity(intent);
                    } else if ("0".equals(model.getYtFlag()) && "2".equals(model.getLiveType())) {
                        Activity activity = adapter.activity;
                        Activity activity2 = adapter.activity;
                        activity.startActivity(new Intent(activity2, LiveInteractiveActivity.class));
                    } else if ("1".equals(model.getYtFlag())) {
                        // With a download link present, the adapter's shared dialog is refilled
                        // with the player chooser; without one, the live player starts directly.
                        if (!AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                            adapter.dialog.setContentView(R.layout.select_player_layout);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            Button player1Button = adapter.dialog.findViewById(R.id.player1);
                            Button player2Button = adapter.dialog.findViewById(R.id.player2);
                            Button player3Button = adapter.dialog.findViewById(R.id.player3);
                            ImageView closeButton = adapter.dialog.findViewById(R.id.close);
                            if (AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                                player2Button.setVisibility(View.GONE);
                            } else {
                                player2Button.setVisibility(View.VISIBLE);
                            }
                            // The first two buttons get kind 4 listeners that receive the close
                            // button and the model. The third player button is hidden, and the
                            // close button gets ButtonClickListener kind 22.
                            player1Button.setOnClickListener(new CourseOptionClickListener(adapter, closeButton, model, 4));
                            player2Button.setOnClickListener(new ClickHandler(adapter, model, closeButton, 4));
                            player3Button.setVisibility(View.GONE);
                            closeButton.setOnClickListener(new ButtonClickListener(adapter, 22));
                            adapter.dialog.show();
                        } else {
                            adapter.startLivePlayer(model);
                        }
                    } else if ("0".equals(model.getYtFlag())) {
                        // A non-empty stream link list gets a quality chooser whose adapter
                        // receives the list, the model and this adapter.
                        if (!AppUtils.isNullOrEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                            adapter.dialog.setContentView(R.layout.select_quality_layout);
                            RecyclerView qualityRecycler = adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                            // The close image is kept in adapter.playIcon and wired to
                            // ClickDispatcher kind 17.
                            adapter.playIcon = adapter.dialog.findViewById(R.id.close);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            ArrayList<LiveStreamModel> liveStreamLinks = model.getLiveStreamLinks();
                            QualityAdapter2 qualityAdapter = new QualityAdapter2(liveStreamLinks, model, adapter);
                            Activity activity = adapter.activity;
                            qualityRecycler.setLayoutManager(new LinearLayoutManager(activity));
                            qualityRecycler.setAdapter(qualityAdapter);
                            adapter.playIcon.setOnClickListener(new ClickDispatcher(adapter, 17));
                            adapter.dialog.show();
                        } else {
                            Objects.requireNonNull(adapter);
                            // Without streams, an empty download link starts the live player on
                            // the file link with an empty third argument and true. Otherwise the
                            // streaming activity opens.
                            if (AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                                adapter.startExoLivePlayer(model, model.getFileLink(), "", true);
                            } else {
                                adapter.openStreamingActivity(model);
                            }
                        }
                    }
                }
                break;
            }

            // Opens a course from the course detail fragment through whichever of three host
            // activities holds it, then finishes the host.
            case 20: {
                Fragment fragment = (CourseDetailFragment3) target;
                CourseModel model = (CourseModel) payload;
                int defaultValue = CourseDetailFragment3.DEFAULT_VALUE;
                Activity activity = fragment.getActivity();
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openMyCourseWithIds(model.getId(), model.getTest_series_id(), model.getIsPaid());
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourseDetail(model, model.getId(), model.getTest_series_id(), model.getIsPaid());
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourseDetails(model, model.getId(), model.getTest_series_id(), model.getIsPaid());
                }
                // Runs for any host type, so a host of another type is finished without opening
                // anything.
                activity.finish();
                break;
            }

            case 21: {
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                // The bottom sheet is held as its AppCompatDialog supertype, which is all dismiss
                // needs.
                AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                // Resetting the selection to 0 before checkout buys the course without the book.
                fragment.bookSelected = 0;
                // The sheet is dismissed before checkoutCourse runs, so checkout starts with it
                // closed.
                dialog.dismiss();
                fragment.checkoutCourse();
                break;
            }

            // Photo capture for a doubt: the chooser dialog closes first. Then either the camera
            // permission is requested, or a photo file is prepared and the capture launched.
            case 22: {
                Dialog dialog = (Dialog) target;
                CustomDoubtsFragment fragment = (CustomDoubtsFragment) payload;
                int noSelection = CustomDoubtsFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // Without camera permission, only the permission request runs; no photo is taken
                // in this click, and the user must tap again.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    ActivityResultLauncher<String> launcher = fragment.cameraPermission;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    launcher.launch("android.permission.CAMERA");
                } else {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // If no installed app handles IMAGE_CAPTURE, nothing happens after the dialog
                    // closes.
                    if (intent.resolveActivity(fragment.context.getPackageManager()) != null) {
                        File file = null;
                        // An IOException leaves the file null, so a message is shown, no camera is
                        // launched and no path is stored.
                        try {
                            file = AppUtils.createImageFile(fragment.context);
                        } catch (IOException e) {
                            Toast.makeText(fragment.context, "Could not create image file", 0).show();
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                            // The path is stored on the fragment before the capture launches, so
                            // it is already set when any result comes back.
                            fragment.takePhotoPath = absolutePath;
                            // The FileProvider authority is the package name plus ".provider". It
                            // must equal the authority the provider is declared with, or
                            // getUriForFile throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(fragment.context,
                                    fragment.context.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         \u2026                        )");
                            // takePicture is a late-initialised launcher; if it is unset, this
                            // throws with its name instead of launching.
                            ActivityResultLauncher<Uri> takePictureLauncher = fragment.takePicture;
                            if (takePictureLauncher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            takePictureLauncher.launch(uri);
                        }
                    }
                }
                break;
            }

            // Clears the PDF download search. With a non-empty query, the search is cleared and
            // the soft keyboard hidden using the payload view's window token; an empty query does
            // nothing.
            case 23: {
                PdfDownloadFragment fragment = (PdfDownloadFragment) target;
                View view1 = (View) payload;
                if (!fragment.searchQuery.isEmpty()) {
                    fragment.clearSearch();
                    ((InputMethodManager) fragment.activity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                break;
            }

            // Any kind not listed above lands here, where target is the test title and payload the
            // quiz fragment.
            default: {
                TestTitleModel model = (TestTitleModel) target;
                QuizTestSeriesFragment2 fragment = (QuizTestSeriesFragment2) payload;
                int defaultIndex = QuizTestSeriesFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(model, "$testTitleModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A show-result value of exactly "1" fetches the attempt through the test series
                // view model. Any other value, null included, shows the show_result_error toast.
                if (Intrinsics.areEqual("1", model.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    // testSeriesViewModel is late-initialised; if it is unset, this throws with
                    // its name before any request is made.
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    testSeriesViewModel.getTestAttempt(fragment, model);
                } else {
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                }
                break;
            }
        }
    }
}
