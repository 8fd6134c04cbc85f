/*
 * Routes clicks from many screens and adapters through one listener: actionId, fixed at
 * construction, picks a branch in onClick that casts host and payload to the types that branch
 * expects and then acts on them. Most branches either start an activity with extras built from the
 * payload, or pass the payload to a callback, view model or helper reached through the host. The
 * host and payload must match the actionId, because each branch casts them without checking and a
 * mismatch throws ClassCastException. Any actionId outside 0 to 15 falls through to the
 * audio-picker branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.adapter.CourseAdapter4;
import app.adapter.CourseListAdapter3;
import app.adapter.CourseListAdapter4;
import app.adapter.DownloadsAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.FreeClassAdapter;
import app.adapter.HomeStudyMaterialAdapter;
import app.adapter.HomeTileAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StockTrackerAdapter;
import com.facebook.appevents.AppEventsLogger;
import app.ui.binding.LazyResultHolder;
import config.AppConfig;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.CustomDoubtsFragment;
import com.google.gson.Gson;
import logging.Logger;
import utils.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.mahesh_guruji.R;

// Shared click listener; actionId selects the handler, which works on host and payload.
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Object that owns the UI or callbacks the chosen branch works with, such as an activity,
     * adapter, view holder, dialog or slider model; its real type depends on actionId.
     */
    public final Object host;
    /**
     * Data the chosen branch acts on, for example the clicked CourseModel or a fragment; like
     * host, its type is set by actionId.
     */
    public final Object payload;
    /**
     * Branch selector read in onClick: values 0 to 15 each map to one case, and every other value
     * runs the default audio-picker case.
     */
    public final int actionId;

    /**
     * General constructor; the caller is responsible for passing a host and payload whose types
     * fit actionId.
     */
    public MultiActionClickListener(Object host, Object payload, int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Runs exactly one branch per click and returns from it, so no branch falls into the next.
     */
    @Override
    public void onClick(View view) {
        // Each case begins by casting host and payload, so the casts double as the type contract
        // for that actionId.
        switch (actionId) {
            case 0: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                // The upsell sheet is closed only if it is still showing, so a click after it has
                // already been dismissed does not dismiss it again.
                if (activity.upSellSheet.isShowing()) {
                    activity.upSellSheet.dismiss();
                }
                // The upsell prices are stored as JSON under "COURSE_UPSELL_ITEMS" before checkout
                // starts, so the stored list is in place by the time the purchase flow runs.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellPrices)).apply();
                // The course id is parsed to int here, so a non-numeric id throws
                // NumberFormatException; the price comes from AppUtils.getUpsellPrice using the
                // same upsellPrices list that was just saved.
                activity.startPurchaseFlow(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.getUpsellPrice(courseModel, activity.upSellPrices), activity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            }
            case 1: {
                final FolderCourseDetailActivity activity = (FolderCourseDetailActivity) this.host;
                final CustomOrderModel orderModel = (CustomOrderModel) this.payload;
                // No coupon code entered
                if (utils.FieldLengthPrefUtils.trimmedLength(activity.paymentsBinding.couponInput) == 0) {
                    // With an empty or whitespace-only coupon the user gets a toast and no
                    // discount request is sent.
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The discount request carries the coupon text, an empty second field, and the
                // order's item type and item id converted to strings.
                activity.paymentViewModel.discount(activity, new DiscountRequestModel(activity.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                return;
            }
            case 2: {
                SliderCourseActivity activity = (SliderCourseActivity) this.host;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.payload;
                // The bottom sheet is dismissed before checkout, and studyMaterialSelected is set
                // to 1 so the checkout call, which reads that field, receives the study-material
                // option.
                bottomSheet.dismiss();
                activity.studyMaterialSelected = 1;
                activity.proceedWithCheckout(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(), activity.studyMaterialSelected, 0, new PaymentDetailsModel(activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(), activity.courseModel.getCourseThumbnail()));
                return;
            }
            case 3: {
                final SliderModel sliderModel = (SliderModel) this.host;
                final LazyResultHolder binding = (LazyResultHolder) this.payload;
                // A null or empty typeflag skips every branch, so the click does nothing;
                // otherwise typeflag must be numeric, because each check below parses it and a
                // non-numeric value throws NumberFormatException.
                if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    // Each typeflag value opens a different screen from the card's context; flags
                    // 1 to 7 return at once, while 8, 10, 11 and 20 sit in one else-if chain; for
                    // example, flag 2 opens the test-series slider screen with the item id, and a
                    // flag such as 9 matches nothing and does nothing.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        Intent intent = new Intent(((CardView) binding.source).getContext(), SliderCourseActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        ((CardView) binding.source).getContext().startActivity(intent);
                        return;
                    }
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                        Intent intent = new Intent(((CardView) binding.source).getContext(), SliderTestSeriesActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("is_notification", false);
                        ((CardView) binding.source).getContext().startActivity(intent);
                        return;
                    }
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                        Intent intent = new Intent(((CardView) binding.source).getContext(), YoutubePlayer2Activity.class);
                        intent.putExtra("title", sliderModel.getTitle());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        ((CardView) binding.source).getContext().startActivity(intent);
                        return;
                    }
                    // Flag 4 opens the course list without any extras from the slider.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                        Intent intent = new Intent(((CardView) binding.source).getContext(), CourseActivity.class);
                        ((CardView) binding.source).getContext().startActivity(intent);
                        return;
                    }
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                        Intent intent = new Intent(((CardView) binding.source).getContext(), WebViewActivity.class);
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        ((CardView) binding.source).getContext().startActivity(intent);
                        return;
                    }
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                        // Every extra for the live player is taken from the slider's special
                        // class, so flag 6 needs getSpecialClass() to be non-null or this branch
                        // throws NullPointerException; seeking, quality selection and quiz come
                        // from its fields, with quality selection always off.
                        Intent intent = new Intent(((CardView) binding.source).getContext(), ExoLiveActivity.class);
                        intent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                        intent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                        intent.putExtra("mainModel", sliderModel.getSpecialClass());
                        ((CardView) binding.source).getContext().startActivity(intent);
                        return;
                    }
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                        Intent intent;
                        // A config switch picks which folder-course screen receives the item id:
                        // the explore screen when enabled, the new detail screen otherwise.
                        if (AppConfig.isFolderCourseExploreEnabled()) {
                            intent = new Intent(((CardView) binding.source).getContext(), FolderCourseExploreActivity.class);
                        } else {
                            intent = new Intent(((CardView) binding.source).getContext(), FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", sliderModel.getItemid());
                        ((CardView) binding.source).getContext().startActivity(intent);
                        return;
                    }
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        Intent intent = new Intent(((CardView) binding.source).getContext(), StudyMaterialActivity.class);
                        ((CardView) binding.source).getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 8) {
                        // For flag 8, TileType builds the target intent from the slider's tile
                        // type, so the screen that opens depends on that mapping rather than on
                        // this class.
                        Intent intent = TileType.INSTANCE.getTileActivity(((CardView) binding.source).getContext(), sliderModel.getTileType());
                        ((CardView) binding.source).getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        // Flag 11 only writes a log entry and opens nothing.
                        Logger.log("moveToSpecialClass");
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        Intent intent;
                        // An item id of exactly "0" opens the study-material screen in book-only
                        // mode; any other id opens the store screen for that item.
                        if ("0".equals(sliderModel.getItemid())) {
                            intent = new Intent(((CardView) binding.source).getContext(), StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            intent = new Intent(((CardView) binding.source).getContext(), StoreActivity.class);
                            intent.putExtra("id", sliderModel.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        ((CardView) binding.source).getContext().startActivity(intent);
                    }
                }
                return;
            }
            case 4: {
                final CourseAdapter4 courseAdapter = (CourseAdapter4) this.host;
                final CourseModel courseModel = (CourseModel) this.payload;
                // For a course whose paid flag is "0", a "View Demo" referral lead is submitted
                // before the course opens; paid courses skip that step.
                if (courseModel.getIsPaid().equals("0")) {
                    courseAdapter.activity.submitReferralLeads("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                }
                courseAdapter.activity.openMyCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                return;
            }
            case 5: {
                final CourseListAdapter3 courseListAdapter = (CourseListAdapter3) this.host;
                final CourseModel courseModel = (CourseModel) this.payload;
                // With dynamic links enabled the listener is asked for a link built from the
                // course id, name, "courses" type and thumbnail; otherwise only the course name is
                // shared.
                if (AppConfig.isDynamicLinkEnabled()) {
                    courseListAdapter.listener.requestDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), "courses", courseModel.getCourseThumbnail()));
                } else {
                    courseListAdapter.listener.shareCourse(courseModel.getCourseName());
                }
                return;
            }
            case 6: {
                final CourseListAdapter4 courseListAdapter = (CourseListAdapter4) this.host;
                final CourseModel courseModel = (CourseModel) this.payload;
                courseListAdapter.courseListener.onCourseOpened(courseModel);
                return;
            }
            case 7: {
                final FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.host;
                final CourseModel course = (CourseModel) this.payload;
                // The analytics logger is created only when all three app-id, scheme and
                // client-token string resources are non-empty; if any is missing the event is
                // skipped but the purchase callback still runs.
                AppEventsLogger analyticsLogger = null;
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = AppEventsLogger.newLogger(Appx.appInstance);
                }
                Bundle params = new Bundle();
                params.putString("id", course.getId());
                params.putString("type", "Course");
                params.putString("title", course.getCourseName());
                // The event records the course id, name and a fixed "Course" type.
                if (analyticsLogger != null) analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", params);
                // onCourseBought runs whether or not the event was logged.
                folderCourseAdapter.listener.onCourseBought(course);
                return;
            }
            case 8: {
                final HomeStudyMaterialAdapter studyMaterialAdapter = (HomeStudyMaterialAdapter) this.host;
                final PDFNotesDynamicDataModel subCategory = (PDFNotesDynamicDataModel) this.payload;
                studyMaterialAdapter.openCategory(subCategory);
                return;
            }
            case 9: {
                final MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) this.host;
                final MyPurchaseModel item = (MyPurchaseModel) this.payload;
                ((CertificateViewer) myPurchaseAdapter.listener).openCertificate(item.getCertificateUrl());
                return;
            }
            case 10: {
                final DownloadsAdapter downloadsAdapter = (DownloadsAdapter) this.host;
                final DownloadsAdapter.DownloadItem di = (DownloadsAdapter.DownloadItem) this.payload;
                // Only the wrapped download object is handed to the download manager, not the
                // whole adapter item.
                downloadsAdapter.downloadManager.onDownloadSelected(di.download);
                return;
            }
            case 11: {
                final HomeTileAdapter tileAdapter = (HomeTileAdapter) this.host;
                final Tile item = (Tile) this.payload;
                // The tile's type and title are passed to the click listener, which decides what
                // to open.
                tileAdapter.clickListener.onTileClicked(item.getType(), item.getTitle());
                return;
            }
            case 12: {
                RecordAdapter.RecordRowHolder rowHolder = (RecordAdapter.RecordRowHolder) this.host;
                AllRecordModel recordModel = (AllRecordModel) this.payload;
                // When isFreeForUser returns true for this record, a purchase toast is shown and
                // the PDF is not opened.
                if (rowHolder.adapter.isFreeForUser(recordModel)) {
                    Toast.makeText(rowHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                RecordAdapter.openPdf(rowHolder.adapter, recordModel);
                return;
            }
            case 13: {
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) this.host;
                StockTrackerDataModel item = (StockTrackerDataModel) this.payload;
                stockTrackerAdapter.listener.onCompanyClick(item);
                return;
            }
            case 14: {
                LiveScheduleAdapter.LiveViewHolder holder = (LiveScheduleAdapter.LiveViewHolder) this.host;
                LiveVideoModel model = (LiveVideoModel) this.payload;
                // The second PDF link of the live video is opened in the PDF viewer, with the save
                // flag taken from the model.
                Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink2());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 15: {
                final FreeClassAdapter freeClassAdapter = (FreeClassAdapter) this.host;
                final FreeClassModel freeClassModel = (FreeClassModel) this.payload;
                Intent intent = new Intent(freeClassAdapter.context, PdfViewerActivity.class);
                intent.putExtra("url", freeClassModel.getPdf_link());
                intent.putExtra("title", freeClassModel.getTitle());
                // Free-class PDFs always pass "1" as the save flag, unlike the live-schedule case,
                // which reads the flag from its model.
                intent.putExtra("save_flag", "1");
                freeClassAdapter.context.startActivity(intent);
                return;
            }
            // Handles every unmatched actionId: host must be a Dialog and payload a
            // CustomDoubtsFragment.
            default: {
                final Dialog dialog = (Dialog) this.host;
                final CustomDoubtsFragment fragment = (CustomDoubtsFragment) this.payload;
                dialog.dismiss();
                // Without storage permission only the permission request runs; the picker is not
                // launched on this click, so the user has to tap again once permission is granted.
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    AppUtils.requestStoragePermission(fragment.storagePermission);
                } else {
                    // A pick intent for any audio type, wrapped in a chooser, is launched through
                    // the fragment's activity-result launcher, which receives the selected file.
                    Intent pickAudioIntent = new Intent();
                    pickAudioIntent.setType("audio/*");
                    pickAudioIntent.setAction("android.intent.action.PICK");
                    fragment.audioLauncher.launch(Intent.createChooser(pickAudioIntent, AppUtils.getString(R.string.select_audio)));
                }
                return;
            }
        }
    }

    /**
     * Shortcut for the folder-course buy action: it fixes actionId to 7, so the host and payload
     * are always the adapter and course that case 7 expects.
     */
    public MultiActionClickListener(CourseModel courseModel, FolderCourseAdapter folderCourseAdapter) {
        this.actionId = 7;
        this.payload = courseModel;
        this.host = folderCourseAdapter;
    }
}
