/*
 * Routes a View click to one of twenty-one handlers, chosen by the integer action fixed when the
 * listener is built. Each handler casts the stored target and model to the types it expects, then
 * dismisses dialogs, starts activities with intent extras, logs analytics or purchase
 * notifications, or forwards to a listener held by an adapter, activity or fragment. The
 * dispatcher keeps no state beyond its three final fields, so whoever creates it must pair each
 * action with a matching target and model.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.facebook.appevents.AppEventsLogger;
import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter2;
import app.adapter.CourseListAdapter3;
import app.adapter.FeaturedVideoAdapter;
import app.adapter.FeedAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MediaRecordAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.NewBlogsAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.QualityAdapter;
import app.adapter.QuickLinkAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyMaterialAdapter;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.CourseDetailFragment3;
import callbacks.CertificateNavigator;
import listeners.FeedListener;
import config.AppConfig;
import com.google.gson.Gson;
import logging.Logger;
import utils.AppUtils;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; target and model are stored as Object and only cast there, so a
     * mismatched pair builds fine but throws ClassCastException on the first click.
     */
    public final int action;
    public final Object target;
    public final Object model;

    public ClickDispatcher(Object target, Object model, int action) {
        this.action = action;
        this.target = target;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The action value selects how the target/model pair handles the click.
        switch (action) {
        case 0:
        {
            // Before opening the EMI payment sheet, the upsell sheet is closed only if it is
            // showing, and the chosen upsell prices are saved as JSON under "COURSE_UPSELL_ITEMS".
            CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
            CourseModel course = (CourseModel) model;
            if (activity.upSellSheet.isShowing())
                activity.upSellSheet.dismiss();
            activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellPrices)).apply();
            // The course id must parse as an int, or this click throws NumberFormatException; the
            // price passed on is the course price combined with the selected upsells.
            activity.showEmiPaymentSheet(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                    AppUtils.getPriceWithUpsell(course, activity.upSellPrices),
                    activity, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            return;
        }
        case 1:
        {
            FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
            CustomOrderModel orderModel = (CustomOrderModel) model;
            int initialValue = FolderCourseDetailActivity.initialValue;
            AppCompatDialog paymentDialog = activity.paymentDialog;
            // The payment dialog is closed before the view model starts the payment for the order
            // model.
            paymentDialog.dismiss();
            activity.paymentViewModel.initiatePayment(activity, orderModel);
            return;
        }
        case 2:
        {
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) target;
            EditText phoneNo = (EditText) model;
            int defaultValue = GoogleDriveCourseActivity.defaultValue;
            Objects.requireNonNull(activity);
            // Three outcomes: empty text shows a prompt, exactly 10 trimmed characters confirms
            // and closes the demo dialog, and anything else (9 digits, say) asks for 10 digits;
            // spaces-only text is not empty here, so it reaches the length check.
            if (phoneNo.getText().toString().isEmpty()) {
                Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
            }
            else if (utils.FieldLengthPrefUtils.trimmedLength(phoneNo) == 10) {
                Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                activity.requestDemoDialog.dismiss();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
            }
            return;
        }
        case 3:
        {
            // The popup is always dismissed first; the type flag is then parsed per branch, so a
            // non-numeric flag throws NumberFormatException.
            MainActivity activity = (MainActivity) target;
            PopUpModel popUpModel = (PopUpModel) model;
            activity.popUpDialog.dismiss();
            Logger.log(popUpModel.toString());
            // Flag 1 opens the slider course and flag 2 the slider test series, both by item id;
            // flag 3 plays the url with is_slider true, and flag 4 opens the course list with no
            // extras.
            if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("type", popUpModel.getTypeFlag());
                intent.putExtra("id", popUpModel.getItemId());
                intent.putExtra("url", popUpModel.getUrl());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
                Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                intent.putExtra("type", popUpModel.getTypeFlag());
                intent.putExtra("id", popUpModel.getItemId());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                intent.putExtra("title", popUpModel.getTitle());
                intent.putExtra("url", popUpModel.getUrl());
                intent.putExtra("is_notification", false);
                intent.putExtra("is_slider", true);
                activity.startActivity(intent);
            } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
                activity.startActivity(new Intent(activity, CourseActivity.class));
            } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
                // Flag 5 loads the url in a WebView, 7 opens a folder course by id and 8 opens the
                // store; flag 6, or any value above 8, launches nothing beyond the dismissal.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", popUpModel.getUrl());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
                Intent intent = new Intent(activity, FolderNewCourseDetailActivity.class);
                intent.putExtra("id", popUpModel.getItemId());
                activity.startActivity(intent);
            } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
                Intent intent = new Intent(activity, StoreActivity.class);
                intent.putExtra("id", popUpModel.getItemId());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            }
            return;
        }
        case 4:
        {
            CourseAdapter3 adapter = (CourseAdapter3) target;
            CourseModel item = (CourseModel) model;
            Objects.requireNonNull(adapter);
            AppEventsLogger analyticsLogger = null;
            // The app events logger is created only when all three string resources are non-empty;
            // otherwise the event is skipped but navigation below still runs.
            if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id))
                    && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                    && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                analyticsLogger = AppEventsLogger.newLogger(Appx.appInstance);
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            bundle.putString("type", "Course");
            bundle.putString("title", item.getCourseName());
            if (analyticsLogger != null) {
                analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
            }
            // When the adapter hides the buy button the course opens as a slider course, otherwise
            // as a normal course.
            if (adapter.hideBuyButton) {
                adapter.openSliderCourse(item);
            } else {
                adapter.openCourse(item);
            }
            return;
        }
        case 5:
        {
            LiveVideoAdapter3 adapter = (LiveVideoAdapter3) target;
            LiveVideoModel item = (LiveVideoModel) model;
            Objects.requireNonNull(adapter);
            // With the purchase check on, a free-course item only gets a toast and returns before
            // openPdf; with the check off, every item opens.
            if (AppConfig.isPdfPurchaseCheckEnabled()) {
                if (adapter.isFreeCourse(item)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                adapter.openPdf(item);
            }
            else {
                adapter.openPdf(item);
            }
            return;
        }
        case 6:
        {
            CourseListAdapter3 adapter = (CourseListAdapter3) target;
            CourseModel item = (CourseModel) model;
            // A purchase notification built from the course is saved before the callback opens the
            // detail screen by course id.
            AppUtils.savePurchaseNotification(adapter.activity, new PurchaseNotificationModel(item.getCourseName(), item.getId(), item.getCourseThumbnail(), item.getPrice(), item.getMrp(), item.getTest_series_id(), PurchaseType.Course));
            adapter.callback.openCourseDetail(item.getId());
            return;
        }
        case 7:
        {
            FeedListener listener = (FeedListener) target;
            FeedDataModel feed = (FeedDataModel) model;
            listener.onFeedClicked(feed);
            return;
        }
        case 8:
        {
            CourseModel course = (CourseModel) model;
            CourseListAdapter2 adapter = (CourseListAdapter2) target;
            // All three branches currently hand the course to the same listener call.
            if (Objects.equals(course.getIsPaid(), "0")) {
                adapter.listener.onCourseOpened(course);
            } else if (course.getShowEmiPay() == 1) {
                adapter.listener.onCourseOpened(course);
            } else {
                adapter.listener.onCourseOpened(course);
            }
            return;
        }
        case 9:
        {
            MediaRecordAdapter.PdfViewHolder holder = (MediaRecordAdapter.PdfViewHolder) target;
            // Opens the record's file link in the PDF viewer, passing its save flag, from the
            // adapter's activity.
            AllRecordYoutubeClassModel root = (AllRecordYoutubeClassModel) model;
            int defaultValue = MediaRecordAdapter.PdfViewHolder.DEFAULT_VALUE;
            Objects.requireNonNull(holder);
            Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
            intent.putExtra("url", root.getFile_link());
            intent.putExtra("title", root.getTitle());
            intent.putExtra("save_flag", root.getSave_flag());
            holder.adapter.activity.startActivity(intent);
            return;
        }
        case 10:
        {
            FeaturedVideoAdapter adapter = (FeaturedVideoAdapter) target;
            NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) model;
            adapter.openVideo(item);
            return;
        }
        case 11:
        {
            CourseAdapter2 adapter = (CourseAdapter2) target;
            CourseModel course = (CourseModel) model;
            adapter.listener.onCourseSelected(course);
            return;
        }
        case 12:
        {
            MyPurchaseAdapter adapter = (MyPurchaseAdapter) target;
            MyPurchaseModel item = (MyPurchaseModel) model;
            // The listener is cast to CertificateViewer, so a different CertificateNavigator here
            // throws ClassCastException.
            CertificateNavigator certificateNavigator = adapter.listener;
            String invoiceURL = item.getInvoiceURL();
            ((CertificateViewer) certificateNavigator).openInvoice(invoiceURL);
            return;
        }
        case 13:
        {
            NewBlogsAdapter adapter = (NewBlogsAdapter) target;
            NewBlogsDataModel model1 = (NewBlogsDataModel) model;
            NewBlogsAdapter.BlogClickListener blogClickListener = adapter.listener;
            blogClickListener.onBlogClick(model1);
            return;
        }
        case 14:
        {
            PdfNotesAdapter adapter = (PdfNotesAdapter) target;
            PDFNotesDynamicListDataModel item = (PDFNotesDynamicListDataModel) model;
            Objects.requireNonNull(adapter);
            // Opens the item's demo PDF (not a full file) with its title from the adapter context.
            Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", item.getDemoPdf());
            adapter.context.startActivity(intent);
            return;
        }
        case 15:
        {
            RecordAdapter.QuizRowHolder holder = (RecordAdapter.QuizRowHolder) target;
            AllRecordModel allRecordModel = (AllRecordModel) model;
            // A record that is free for this user only gets a purchase toast; otherwise the quiz
            // is marked started using its quiz title id.
            if (holder.adapter.isFreeForUser(allRecordModel)) {
                Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
            } else {
                holder.adapter.quizCallbacks.markQuizStarted(allRecordModel.getQuizTitleId());
            }
            return;
        }
        case 16:
        {
            StudyMaterialAdapter.StudyMaterialViewHolder holder = (StudyMaterialAdapter.StudyMaterialViewHolder) target;
            StudyModel root = (StudyModel) model;
            // The PDF button is disabled before launch, and a runnable built with this holder and
            // code 6 is posted to the current thread's handler to run 2500 ms later.
            holder.binding.pdfButton.setEnabled(false);
            new Handler().postDelayed(new app.runnables.DelayedDialogOrButtonRunnable(holder, 6), 2500L);
            Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
            intent.putExtra("title", root.getTitle());
            intent.putExtra("url", root.getPdfLink());
            intent.putExtra("save_flag", root.getSaveFlag());
            holder.adapter.context.startActivity(intent);
            return;
        }
        case 17:
        {
            // The adapter's listener must be a QuickLinksActivity for this cast to succeed.
            QuickLinkAdapter adapter = (QuickLinkAdapter) target;
            QuickLinkDataModel item = (QuickLinkDataModel) model;
            ((QuickLinksActivity) adapter.listener).openLink(item);
            return;
        }
        case 18:
        {
            LiveVideoAdapter2.LiveViewHolder holder = (LiveVideoAdapter2.LiveViewHolder) target;
            LiveVideoModel root = (LiveVideoModel) model;
            int defaultOffset = LiveVideoAdapter2.LiveViewHolder.DEFAULT_OFFSET;
            Objects.requireNonNull(holder);
            // Opens the live video's second PDF link, with its title and save flag.
            Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
            intent.putExtra("url", root.getPdfLink2());
            intent.putExtra("title", root.getTitle());
            intent.putExtra("save_flag", root.getSaveFlag());
            holder.adapter.context.startActivity(intent);
            return;
        }
        case 19:
        {
            QualityAdapter adapter = (QualityAdapter) target;
            EncryptedRecordModel item = (EncryptedRecordModel) model;
            QualityAdapter.QualityClickListener qualityClickListener = adapter.listener;
            // The quality listener must be the StreamingActivity; its close button is clicked in
            // code to shut the link picker before the item's path is queued for download.
            StreamingActivity streamingActivity = (StreamingActivity) qualityClickListener;
            streamingActivity.encryptedLinksBinding.closeButton.callOnClick();
            Logger.log("Downloading Path");
            streamingActivity.queueDownload(item.getPath());
            return;
        }
        // Any action outside 0 to 19 also lands in this branch, so it expects a
        // CourseDetailFragment3 target and a BottomSheetDialog model.
        case 20:
        default:
        {
            CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
            BottomSheetDialog dialog = (BottomSheetDialog) model;
            int defaultValue = CourseDetailFragment3.DEFAULT_VALUE;
            Objects.requireNonNull(fragment);
            dialog.dismiss();
            // The selection is reset to 0 before checkout, so the course is bought without the
            // study material.
            fragment.studyMaterialSelected = 0;
            fragment.checkoutCourse();
            return;
        }
        }
    }

    /**
     * Shorthand for the course-list case: it always sets action 8 with the course as model and the
     * adapter as target.
     */
    public ClickDispatcher(CourseModel course, CourseListAdapter2 adapter) {
        this.action = 8;
        this.model = course;
        this.target = adapter;
    }
}
