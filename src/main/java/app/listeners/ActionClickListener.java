/*
 * Routes a click to one of twenty actions, chosen by the integer kind fixed at construction, so
 * that one View.OnClickListener type can serve many screens and adapters. Each branch casts target
 * to the screen, adapter, holder, fragment or binding that owns the state it needs, and casts
 * payload to the clicked item. It then opens a screen through an Intent, hands the item to a
 * listener or view model, or starts a checkout or coupon request. The kind and the runtime types
 * of target and payload must match the case, or the first cast throws ClassCastException. Every
 * branch returns after its work, so no case falls through.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedOrderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.FolderCourseSubscriptionFragment;
import app.auth.PaymentHelper2;
import app.adapter.CourseAdapter4;
import app.adapter.CourseListAdapter4;
import app.adapter.LiveClassAdapter2;
import app.adapter.HomeStudyMaterialAdapter;
import app.adapter.QualityAdapter3;
import app.adapter.LiveVideoAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.DownloadsAdapter;
import app.adapter.CourseAdapter;
import app.adapter.HomeTileAdapter;
import app.adapter.ConceptAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.ZoomRecordAdapter;
import app.adapter.TestSeriesSubjectAdapter;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.ui.dialogs.PricingPlansDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 18 pick the numbered cases, and any other
     * value, negative ones included, runs the default pricing-plan purchase branch.
     */
    public final int kind;
    /**
     * The object whose state the chosen branch works on. onClick casts it according to kind.
     */
    public final Object target;
    /**
     * The item the click refers to, such as a course, order or row model. For the default branch
     * it is the bottom sheet to dismiss.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, kind, which differs from the course-adapter
     * constructor below.
     */
    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The clicked view is ignored; only kind, target and payload decide what happens.
     */
    @Override
    public final void onClick(View view) {
        int i = kind;
        // Stays null unless case 2 or case 10 builds the analytics logger, so event logging is
        // skipped when the configuration strings are incomplete.
        com.facebook.appevents.AppEventsLogger analyticsLogger = null;
        switch (i) {
            case 0:
                MainActivity activity = (MainActivity) target;
                CourseModel course = (CourseModel) payload;
                // Closes the upsell dialog if it is open before checkout starts.
                if (activity.upSellDialog.isShowing()) activity.upSellDialog.dismiss();
                // Saves the chosen upsells as JSON under COURSE_UPSELL_ITEMS. apply updates the
                // in-memory preferences at once and writes to disk in the background.
                activity.sharedpreferences.edit().putString(
                        "COURSE_UPSELL_ITEMS",
                        (new Gson()).toJson(activity.selectedUpSells)
                ).apply();
                // The course id must be a decimal integer string. Anything else makes
                // Integer.parseInt throw NumberFormatException after the upsells are already
                // saved, and no checkout starts.
                int id = Integer.parseInt(course.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = course.getCourseName();
                PaymentDetailsModel paymentDetails = new PaymentDetailsModel(
                        course.getPriceKicker(),
                        course.getPriceWithoutGst(),
                        course.getCourseThumbnail()
                );
                // The item type comes from PurchaseType.Course, and the amount is the course plus
                // the selected upsells as computed by getUpsellPrice. The two zeros are fixed
                // arguments for this entry point.
                activity.proceedToCheckout(id, key, courseName, utils.AppUtils.getUpsellPrice(course,
                        activity.selectedUpSells), activity, 0, 0,
                        paymentDetails);
                return;
            case 1:
                NewCartActivity activity1 = (NewCartActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                int i2 = NewCartActivity.DEFAULT_INDEX;
                // Fails fast with a Kotlin null-check exception if either the activity or the
                // order is null.
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // paymentsBinding is assigned late. Reading it before assignment raises an
                // uninitialized-property exception that names the field; the following throw is
                // never reached.
                DialogPaymentsBinding dialogPaymentsBinding = activity1.paymentsBinding;
                if (dialogPaymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // When the coupon field's trimmed length is zero, only the coupon_alert toast
                // appears. Otherwise the code is sent with the order's item type and id as
                // strings, so type 2 and id 57 become "2" and "57".
                if (utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding.couponInput) == 0)
                    Toast.makeText(activity1,
                            activity1.getResources().getString(R.string.coupon_alert),
                            Toast.LENGTH_SHORT).show();
                else activity1.paymentViewModel.discount(
                    activity1,
                    new DiscountRequestModel(
                        dialogPaymentsBinding.couponInput.getText().toString(),
                        "",
                        String.valueOf(orderModel.getItemType()),
                        String.valueOf(orderModel.getItemId())));
                return;
            case 2:
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) target;
                CourseModel courseModel = (CourseModel) payload;
                Objects.requireNonNull(courseAdapter4);
                // Logs the whole course through toString before any other work.
                Logger.log(courseModel.toString());
                String facebookAppId = utils.AppUtils.getString(R.string.facebook_app_id);
                String fbLoginProtocolScheme = utils.AppUtils.getString(R.string.fb_login_protocol_scheme);
                String facebookClientToken = utils.AppUtils.getString(R.string.facebook_client_token);
                // The analytics logger is created only when the app id, the login protocol scheme
                // and the client token are all non-empty. If any is missing, the event is skipped
                // but navigation still happens.
                if (!(utils.AppUtils.isNullOrEmpty(facebookAppId) || utils.AppUtils.isNullOrEmpty(fbLoginProtocolScheme))
                        && !utils.AppUtils.isNullOrEmpty(facebookClientToken))
                    analyticsLogger = com.facebook.appevents.AppEventsLogger.newLogger(Appx.appInstance);
                // Event parameters are the course id, the fixed type "Course" and the course name.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // Sets the selected course on the adapter's view model first, then asks the
                // activity to open the course detail screen.
                courseAdapter4.viewModel.setSelectedCourse(courseModel);
                courseAdapter4.activity.openCourseDetail();
                return;
            case 3:
                CourseListAdapter4 courseListAdapter4 = (CourseListAdapter4) target;
                CourseModel course2 = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(courseListAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(course2, "$course");
                // Delegates the choice to the adapter's course listener, with no other side
                // effects here.
                courseListAdapter4.courseListener.onCourseSelected(course2);
                return;
            case 4:
                LiveClassAdapter2 liveClassAdapter2 = (LiveClassAdapter2) target;
                FreeClassModel freeClass = (FreeClassModel) payload;
                Objects.requireNonNull(liveClassAdapter2);
                // Opens the free class's PDF with save_flag fixed to "1". The live video cases
                // pass the model's own flag instead.
                Activity activity2 = liveClassAdapter2.activity;
                Intent intent = new Intent(activity2, PdfViewerActivity.class);
                intent.putExtra("url", freeClass.getPdf_link());
                intent.putExtra("title", freeClass.getTitle());
                intent.putExtra("save_flag", "1");
                liveClassAdapter2.activity.startActivity(intent);
                return;
            case 5:
                QualityAdapter3 qualityAdapter3 = (QualityAdapter3) target;
                HlsQualityModel item = (HlsQualityModel) payload;
                Intrinsics.checkNotNullParameter(qualityAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                qualityAdapter3.qualityListener.onQualitySelected(item);
                return;
            case 6:
                ((HomeStudyMaterialAdapter) target).openCategory((PDFNotesDynamicDataModel) payload);
                return;
            case 7:
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) target;
                LiveVideoModel item2 = (LiveVideoModel) payload;
                Objects.requireNonNull(liveVideoAdapter);
                Context context = liveVideoAdapter.context;
                Intent intent2 = new Intent(context, PdfViewerActivity.class);
                intent2.putExtra("url", item2.getPdfLink());
                intent2.putExtra("title", item2.getTitle());
                intent2.putExtra("save_flag", item2.getSaveFlag());
                liveVideoAdapter.context.startActivity(intent2);
                return;
            case 8:
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) payload;
                // Views the tracking link of the first order only, so later orders in the purchase
                // are ignored. The call fails when there is no first order.
                myPurchaseAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((PurchasedOrderModel) myPurchaseModel.getOrders().get(0)).getTracking_link())));
                return;
            case 9:
                DownloadsAdapter downloadsAdapter = (DownloadsAdapter) target;
                DownloadsAdapter.DownloadItem downloadItem = (DownloadsAdapter.DownloadItem) payload;
                // Removes the download by the id of the wrapped download object, through the
                // adapter's download manager.
                downloadsAdapter.downloadManager.removeDownload(
                        downloadItem.download.getId()
                );
                return;
            case 10:
                CourseModel course3 = (CourseModel) payload;
                CourseAdapter courseAdapter = (CourseAdapter) target;
                Intrinsics.checkNotNullParameter(course3, "$course");
                Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                // A course whose isPaid equals the string "0" takes the share path with an
                // analytics event. Any other value, null included, goes to onCourseBought.
                if (Intrinsics.areEqual(course3.getIsPaid(), "0")) {
                    String g04 = utils.AppUtils.getString(R.string.facebook_app_id);
                    String g05 = utils.AppUtils.getString(R.string.fb_login_protocol_scheme);
                    String g06 = utils.AppUtils.getString(R.string.facebook_client_token);
                    // Uses the same all-three-non-empty rule as case 2 to decide whether the event
                    // is logged.
                    if (!(utils.AppUtils.isNullOrEmpty(g04) || utils.AppUtils.isNullOrEmpty(g05))
                            && !utils.AppUtils.isNullOrEmpty(g06))
                        analyticsLogger = com.facebook.appevents.AppEventsLogger.newLogger(Appx.appInstance);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", course3.getId());
                    bundle2.putString("type", "Course");
                    bundle2.putString("title", course3.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle2);
                    }
                    // On this branch the click is reported to the listener as a share, not a
                    // purchase.
                    courseAdapter.listener.onCourseShared(course3);
                } else courseAdapter.listener.onCourseBought(course3);
                return;
            case 11:
                HomeTileAdapter homeTileAdapter = (HomeTileAdapter) target;
                Tile item3 = (Tile) payload;
                Intrinsics.checkNotNullParameter(homeTileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                // Only the tile's type and title reach the click listener, not the tile itself.
                homeTileAdapter.clickListener.onTileClicked(item3.getType(), item3.getTitle());
                return;
            case 12:
                ConceptAdapter conceptAdapter = (ConceptAdapter) target;
                AllConceptModel concept = (AllConceptModel) payload;
                Objects.requireNonNull(conceptAdapter);
                Context context2 = conceptAdapter.context;
                // Passes the adapter's firstText through fourthText under the courseid, subjectid,
                // topicid and isPurchased keys in that order, plus the clicked concept's id.
                Intent intent3 = new Intent(context2, PaidCourseRecordActivity.class);
                intent3.putExtra("courseid", conceptAdapter.firstText);
                intent3.putExtra("subjectid", conceptAdapter.secondText);
                intent3.putExtra("topicid", conceptAdapter.thirdText);
                intent3.putExtra("isPurchased", conceptAdapter.fourthText);
                intent3.putExtra("conceptid", concept.getConceptid());
                conceptAdapter.context.startActivity(intent3);
                return;
            case 13:
                RecordAdapter.RecordRowHolder recordRowHolder = (RecordAdapter.RecordRowHolder) target;
                AllRecordModel recordModel = (AllRecordModel) payload;
                // When isFreeForUser returns true for the record, a purchase toast is shown and no
                // PDF opens. Only a false result calls openSecondPdf.
                if (recordRowHolder.adapter.isFreeForUser(
                        recordModel)) Toast.makeText(recordRowHolder.adapter.activity,
                        "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                else RecordAdapter.openSecondPdf(recordRowHolder.adapter, recordModel);
                return;
            case 14:
                StudyMaterialAdapter.StudyMaterialViewHolder studyHolder = (StudyMaterialAdapter.StudyMaterialViewHolder) target;
                StudyModel item4 = (StudyModel) payload;
                Objects.requireNonNull(studyHolder);
                Context context3 = studyHolder.adapter.context;
                // Uses the same url, title and save_flag extras as the other PDF cases, all taken
                // from the study item.
                Intent intent4 = new Intent(context3, PdfViewerActivity.class);
                intent4.putExtra("title", item4.getTitle());
                intent4.putExtra("url", item4.getPdfLink());
                intent4.putExtra("save_flag", item4.getSaveFlag());
                studyHolder.adapter.context.startActivity(intent4);
                return;
            case 15:
                TestSeriesSubjectAdapter testSeriesSubjectAdapter = (TestSeriesSubjectAdapter) target;
                TestSeriesSubjectDataModel item5 = (TestSeriesSubjectDataModel) payload;
                Intrinsics.checkNotNullParameter(testSeriesSubjectAdapter, "this$0");
                // Only the adapter is null-checked here; the item goes to onSubjectSelected as it
                // is.
                testSeriesSubjectAdapter.listener.onSubjectSelected(item5);
                return;
            case 16:
                LiveScheduleAdapter.LiveViewHolder liveViewHolder = (LiveScheduleAdapter.LiveViewHolder) target;
                LiveVideoModel item6 = (LiveVideoModel) payload;
                int i4 = LiveScheduleAdapter.LiveViewHolder.DEFAULT_STATE;
                Objects.requireNonNull(liveViewHolder);
                Activity activity3 = liveViewHolder.adapter.activity;
                // Opens the scheduled video's PDF using the model's own save flag, like case 7,
                // but from the holder's adapter activity.
                Intent intent5 = new Intent(activity3, PdfViewerActivity.class);
                intent5.putExtra("url", item6.getPdfLink());
                intent5.putExtra("title", item6.getTitle());
                intent5.putExtra("save_flag", item6.getSaveFlag());
                liveViewHolder.adapter.activity.startActivity(intent5);
                return;
            case 17:
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) target;
                ZoomRecordModel model2 = (ZoomRecordModel) payload;
                Objects.requireNonNull(zoomRecordAdapter);
                // Opens the recording's link with ACTION_VIEW, so whichever installed app handles
                // that URI shows it.
                Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse(model2.getZoomlink()));
                zoomRecordAdapter.activity.startActivity(intent6);
                return;
            case 18:
                FolderCourseSubscriptionFragment folderCourseSubscriptionFragment = (FolderCourseSubscriptionFragment) target;
                CustomOrderModel orderModel2 = (CustomOrderModel) payload;
                int i5 = FolderCourseSubscriptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseSubscriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(orderModel2, "$orderModel");
                // An unset paymentDialog raises the uninitialized-property exception, and no
                // payment starts. Otherwise the sheet is closed before the view model starts the
                // payment for the order.
                BottomSheetDialog paymentDialog = folderCourseSubscriptionFragment.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                folderCourseSubscriptionFragment.customPaymentViewModel.initiatePayment(folderCourseSubscriptionFragment, orderModel2);
                return;
            default:
                // Reached for every kind outside 0 to 18. The binding's helper must be a
                // PaymentHelper2, or the cast throws.
                PricingPlansDialogBinding pricingPlansDialogBinding = (PricingPlansDialogBinding) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                Intrinsics.checkNotNullParameter(pricingPlansDialogBinding, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                PaymentHelper2 paymentHelper2 = (PaymentHelper2) pricingPlansDialogBinding.helper;
                paymentHelper2.startPurchase();
                // Dismissal comes after startPurchase returns, so if startPurchase throws, the
                // sheet stays open.
                bottomSheetDialog.dismiss();
                return;
        }
    }

    /**
     * Shorthand for the course-adapter click, with kind fixed to 10. Note the argument order is
     * course, then adapter.
     */
    public ActionClickListener(CourseModel course, CourseAdapter courseAdapter) {
        this.kind = 10;
        this.payload = course;
        this.target = courseAdapter;
    }
}
