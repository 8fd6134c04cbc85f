/*
 * Routes taps from many list rows through one listener class. `kind` picks a branch, and `first`
 * and `second` carry the objects that branch casts and uses, usually an adapter or view holder
 * plus the row's model, in an order that differs between branches. Each branch reads state held on
 * those objects, such as their activity, context, listener or fragment. It then passes the click
 * on by starting a purchase, opening a screen, calling a listener or sharing text. If the pair
 * does not match its branch's casts, a ClassCastException is thrown when the row is tapped, not
 * when the listener is built.
 */
package app.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.mahesh_guruji.R;

import com.facebook.appevents.AppEventsLogger;
import config.AppConfig;
import app.ui.binding.TestimonialHolder;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.TopicsFragment;
import utils.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import java.util.Objects;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Both fields are untyped, and what they must hold depends on kind. For example, kind 0
     * expects (CourseAdapter3, CourseModel), while kind 1 expects the model first and the adapter
     * second: (DoubtCommentDataModel, DoubtCommentAdapter).
     */
    public final Object first, second;
    /**
     * Any value without its own case below runs the testimonial branch at the end. Kind 3 has no
     * case, so it also lands there.
     */
    public final int kind;

    public ClickActionListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

        // Used by the buy button of CourseAdapter3 rows. In demo mode, isPaid is not checked:
        // every tap logs the event and starts the purchase. Otherwise an owned course ("1") opens
        // through whichever host activity holds the adapter, and any other course logs the event
        // and starts the purchase.
        case 0:
        {
            CourseAdapter3 ca = (CourseAdapter3) this.first;
            CourseModel course = (CourseModel) this.second;
            // A null adapter throws NullPointerException here, before any event is logged or
            // purchase started.
            Objects.requireNonNull(ca);
            AppEventsLogger analyticsLogger2 = null;
            if (AppConfig.isDemoEnabled()) {
                // The Facebook logger is created only when all three Facebook string resources are
                // non-blank. Without them the event is skipped, but the purchase still starts.
                if (!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger2 = AppEventsLogger.newLogger(Appx.appInstance);
                }
                // The event parameters are the course id, the fixed type "Course" and the course
                // name as title.
                Bundle params = new Bundle();
                params.putString("id", course.getId());
                params.putString("type", "Course");
                params.putString("title", course.getCourseName());
                if (analyticsLogger2 != null) {
                    analyticsLogger2.logEvent("BUY_NOW_CLICKED_COURSE", params);
                }
                ca.startPurchase(course);
            } else if ("1".equals(course.getIsPaid())) {
                // The three activity checks run in order. An owned course shown in any other
                // activity type does nothing on tap.
                if (ca.activity instanceof CourseActivity) {
                    ((CourseActivity) ca.activity).openMyCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else if (ca.activity instanceof MainActivity) {
                    ((MainActivity) ca.activity).openCourseDetail(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else if (ca.activity instanceof UpTeacherDetailsActivity) {
                    ((UpTeacherDetailsActivity) ca.activity).openMyCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                }
            } else {
                if (!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger2 = AppEventsLogger.newLogger(Appx.appInstance);
                }
                Bundle params = new Bundle();
                params.putString("id", course.getId());
                params.putString("type", "Course");
                params.putString("title", course.getCourseName());
                if (analyticsLogger2 != null) {
                    analyticsLogger2.logEvent("BUY_NOW_CLICKED_COURSE", params);
                }
                ca.startPurchase(course);
            }
        }
        return;
        case 1:
        {
            DoubtCommentDataModel item = (DoubtCommentDataModel) this.first;
            DoubtCommentAdapter ca = (DoubtCommentAdapter) this.second;
            // Rebuilds the comment as an AllRecordModel from its id, comment text and audio,
            // because onRecordSelected takes that record type.
            AllRecordModel model = new AllRecordModel(item.getId(), item.getComment(), item.getAudio());
            ca.listener.onRecordSelected(model);
        }
        return;
        case 2:
        {
            CourseContentAdapter ca = (CourseContentAdapter) this.first;
            AllRecordModel model = (AllRecordModel) this.second;
            // A locked item shows a toast and returns before the test is fetched, so it never opens for
            // an unpurchased course.
            if (ca.isLocked(model)) {
                Toast.makeText(ca.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                return;
            }
            // An unlocked item passes its quiz title id and the flag false to the adapter's
            // listener.
            ca.listener.onRecordStatusChanged(model.getQuizTitleId(), false);
        }
        return;
        // Follows the same logging pattern as kind 0, with type "Test-Series" and the event
        // BUY_NOW_CLICKED_TEST_SERIES. The series reaches the adapter's listener whether or not
        // the logger was created.
        case 11:
        {
            TestSeriesAdapter2 adapter = (TestSeriesAdapter2) this.first;
            TestSeriesModel model = (TestSeriesModel) this.second;
            Objects.requireNonNull(adapter);
            AppEventsLogger analyticsLogger = null;
            if (!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                analyticsLogger = AppEventsLogger.newLogger(Appx.appInstance);
            }
            Bundle params = new Bundle();
            params.putString("id", model.getId());
            params.putString("type", "Test-Series");
            params.putString("title", model.getTitle());
            if (analyticsLogger != null) {
                analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", params);
            }
            adapter.listener.onSeriesClick(model);
        }
        return;
        case 4:
        {
            MediaRecordAdapter.VideoViewHolder ca = (MediaRecordAdapter.VideoViewHolder) this.first;
            AllRecordYoutubeClassModel video = (AllRecordYoutubeClassModel) this.second;
            // Hands the work to a static MediaRecordAdapter helper, passing the holder's adapter
            // and the tapped video.
            MediaRecordAdapter.openPdfLink2(ca.adapter, video);
        }
        return;
        case 6:
        {
            // The adapter's listener is cast to CertificateViewer, so this kind works only when
            // that fragment is the listener.
            MyPurchaseAdapter adapter = (MyPurchaseAdapter) this.first;
            MyPurchaseModel model = (MyPurchaseModel) this.second;
            ((CertificateViewer) adapter.listener).openInvoice(model.getInvoiceURL());
        }
        return;
        case 8:
        {
            SubjectListAdapter adapter = (SubjectListAdapter) this.first;
            MyCourseStudyModel model = (MyCourseStudyModel) this.second;
            // The adapter's clickListener must be a TopicsFragment. The subject id is stored on
            // the fragment before the topics request, so the fragment already holds the subject
            // the request is for. The request pairs it with the fragment's own courseId and passes
            // the fragment itself.
            TopicsFragment fragment = (TopicsFragment) adapter.clickListener;
            String subjectId = model.getSubjectid();
            fragment.subjectId = subjectId;
            fragment.viewModel.getAllTopics(fragment.courseId, subjectId, fragment);
        }
        return;
        case 7:
        {
            DownloadListAdapter adapter = (DownloadListAdapter) this.first;
            DownloadListAdapter.DownloadItem item = (DownloadListAdapter.DownloadItem) this.second;
            // Pauses by the download's own id, not by its list position.
            adapter.listener.pauseDownload(item.download.getId());
        }
        return;
        case 9:
        {
            LiveVideoAdapter2.LiveViewHolder ca = (LiveVideoAdapter2.LiveViewHolder) this.first;
            LiveVideoModel model = (LiveVideoModel) this.second;
            int offsetSeconds = LiveVideoAdapter2.LiveViewHolder.DEFAULT_OFFSET;
            Objects.requireNonNull(ca);
            // Opens the row's second PDF link in PdfViewerActivity with the url, title and
            // save_flag extras. The adapter's context starts the activity.
            Intent pdfView = new Intent(ca.adapter.context, PdfViewerActivity.class);
            pdfView.putExtra("url", model.getPdfLink2());
            pdfView.putExtra("title", model.getTitle());
            pdfView.putExtra("save_flag", model.getSaveFlag());
            ca.adapter.context.startActivity(pdfView);
        }
        return;
        case 5:
        {
            JobNotificationAdapter ca = (JobNotificationAdapter) this.first;
            JobNotification notification = (JobNotification) this.second;
            // Below API 33, sharing goes ahead only when write-storage permission is already granted.
            if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(ca.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The text is built from string resources chosen by ca.type: 1 is a vacancy, 2 is
                // results, 3 is an admit card. Each quotes the title, then adds the link and the
                // download line on their own lines. Any other type leaves text empty, and that
                // empty text is what gets shared.
                String text = "", jobType = notification.getTitle();
                switch (ca.type) {
                case 1:
                    text = ca.context.getResources().getString(R.string.job_vacancy, "Demo Academy") + " " + "\"" + jobType + " " + "\"" + "\n" + notification.getLink() + "\n" + ca.context.getResources().getString(R.string.download_the);
                    break;
                case 2:
                    text = ca.context.getResources().getString(R.string.job_results) + " " + "\"" + jobType + " " + "\"" + " " + ca.context.getResources().getString(R.string.job_results_more, "Demo Academy") + "\n" + notification.getLink() + "\n" + ca.context.getResources().getString(R.string.download_the);
                    break;
                case 3:
                    text = ca.context.getResources().getString(R.string.job_admit_card) + " " + "\"" + jobType + " " + "\"" + " " + ca.context.getResources().getString(R.string.job_admit_card_more, "Demo Academy") + "\n" + notification.getLink() + "\n" + ca.context.getResources().getString(R.string.download_the);
                    break;
                }
                AppUtils.shareText(ca.context, text);
            } else {
                // Without the permission, this tap only requests it, with request code 9, and
                // shares nothing.
                String[] neededPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(ca.context, neededPermissions, 9);
            }
        }
        return;
        case 10:
        {
            StudyMaterialCategoryAdapter ca = (StudyMaterialCategoryAdapter) this.first;
            StudyMaterialUniqueCategoryData single = (StudyMaterialUniqueCategoryData) this.second;
            // Opening the category is left entirely to the adapter.
            ca.openCategory(single);
        }
        return;
        default:
            // `first` must hold a TestimonialHolder whose root is a CardView. Its context
            // starts the activity.
            TestimonialHolder ca = (TestimonialHolder) this.first;
            TestimonialsDataModel testimonialData = (TestimonialsDataModel) this.second;
            Intent intent = new Intent(((CardView) ca.root).getContext(), ApprovedTestimonialsActivity.class);
            // The whole testimonial model travels in the extra under the key "testimonial", so its
            // class must be storable in an Intent.
            intent.putExtra("testimonial", testimonialData);
            ((CardView) ca.root).getContext().startActivity(intent);
            return;
        }
    }
}
