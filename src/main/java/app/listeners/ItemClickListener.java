/*
 * Serves as the click listener for many list rows and screens, each picking a branch by the action
 * code and casting source and payload to the types that branch needs. In case 8 and the default
 * branch, source holds the model and payload holds the adapter or fragment. Most branches either
 * start an activity with extras from the payload model, or pass an id or model to a listener held
 * by the source. Cases 1 and 5 save a purchase notification before calling that listener. A
 * mismatch between the code and the object types throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.CourseContentAdapter;
import app.adapter.CourseListAdapter2;
import app.adapter.DownloadListAdapter;
import app.adapter.HomeCourseCategoryAdapter;
import app.adapter.HomeTileAdapter;
import app.adapter.LiveClassAdapter4;
import app.adapter.LiveVideoAdapter2;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MediaRecordAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyPassGridAdapter;
import app.adapter.TopicAdapter;
import callbacks.CertificateNavigator;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import app.ui.binding.CardLayoutViews;
import app.ui.binding.WebSocketHandshake;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.TestSeriesPdfFragment;
import app.ui.fragments.TopicsFragment;
import logging.Logger;
import utils.AppUtils;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int action;
    public final Object source;
    /**
     * Usually the model of the clicked item, read inside each branch through the local obj.
     */
    public final Object payload;

    public ItemClickListener(Object source, Object payload, int action) {
        this.action = action;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object obj = payload;

        switch (action) {
            case 0: {
                LinkedCourseActivity activity = (LinkedCourseActivity) source;
                CustomOrderModel orderModel = (CustomOrderModel) obj;

                int ignored = LinkedCourseActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // The dialog is dismissed before payment starts. If it was never set, an
                // UninitializedPropertyAccessException is thrown and initiatePayment is never
                // reached.
                BottomSheetDialog paymentDialog = activity.paymentDialog;
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                activity.paymentViewModel.initiatePayment(activity, orderModel);
                break;
            }
            case 1: {
                CourseAdapter3 courseAdapter = (CourseAdapter3) source;
                CourseModel item = (CourseModel) obj;
                Activity mContext = courseAdapter.activity;
                String courseName = item.getCourseName();
                String addonCourse = item.getId();
                String strUrlImg = item.getCourseThumbnail();
                String price = item.getPrice();
                String mrp = item.getMrp();
                String testSeriesId = item.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;

                // The notification is saved with PurchaseType.Course before openCourse is called,
                // so it exists by the time the course opens.
                AppUtils.savePurchaseNotification(mContext, new PurchaseNotificationModel(courseName, addonCourse, strUrlImg, price, mrp, testSeriesId, purchaseType));

                courseAdapter.listener.openCourse(item.getId());
                break;
            }
            case 2: {
                LiveVideoAdapter3 liveVideoAdapter = (LiveVideoAdapter3) source;
                LiveVideoModel liveVideoModel = (LiveVideoModel) obj;
                // The checks run in order. When isScreenshotAllowed is true, only a toast shows.
                // When restrictPaidVideos is false, the video always plays. Otherwise a true
                // isFreeCourse shows the purchase toast, and a false one plays the video.
                if (liveVideoAdapter.actionHandler.isScreenshotAllowed()) {
                    Toast.makeText(liveVideoAdapter.activity, AppUtils.getString(R.string.please_disable_screenshot), 0).show();
                } else if (!AppConfig.restrictPaidVideos()) {
                    liveVideoAdapter.handleVideoClick(liveVideoModel);
                } else if (liveVideoAdapter.isFreeCourse(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter.activity, "You have to purchase the course to view this video", 0).show();
                } else {
                    liveVideoAdapter.handleVideoClick(liveVideoModel);
                }
                break;
            }
            case 3: {
                WebSocketHandshake binding = (WebSocketHandshake) source;
                FacultyDataModel facultyModel = (FacultyDataModel) obj;

                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(facultyModel, "$model");
                // The binding's uri field holds the CardView; its context both builds the intent
                // and starts FacultyActivity with the whole model as the "faculty" extra.
                Context context = ((CardView) binding.uri).getContext();
                Intent facultyIntent = new Intent(context, FacultyActivity.class);
                facultyIntent.putExtra("faculty", facultyModel);
                ((CardView) binding.uri).getContext().startActivity(facultyIntent);
                break;
            }
            case 4: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) source;
                AllRecordModel item = (AllRecordModel) obj;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$model");
                // Reports the record's quiz title id with status true; no activity is started
                // here.
                courseContentAdapter.listener.onRecordStatusChanged(item.getQuizTitleId(), true);
                break;
            }
            case 5: {
                CourseListAdapter2 courseListAdapter = (CourseListAdapter2) source;
                CourseModel course = (CourseModel) obj;
                Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                Activity mContext = courseListAdapter.activity;
                String courseName = course.getCourseName();
                // Name, id, thumbnail and test series id are checked and throw
                // NullPointerException when null; price and mrp are passed through unchecked.
                Intrinsics.checkNotNullExpressionValue(courseName, "course.courseName");
                String addonCourse = course.getId();
                Intrinsics.checkNotNullExpressionValue(addonCourse, "course.id");
                String strUrlImg = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(strUrlImg, "course.courseThumbnail");
                String price = course.getPrice();
                String mrp = course.getMrp();
                String testSeriesId = course.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(testSeriesId, "course.test_series_id");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // Same as case 1 but with PurchaseType.FolderCourse, and the listener call is
                // buyFreeCourse instead of openCourse.
                AppUtils.savePurchaseNotification(mContext, new PurchaseNotificationModel(courseName, addonCourse, strUrlImg, price, mrp, testSeriesId, purchaseType));

                courseListAdapter.listener.buyFreeCourse(course.getId());
                break;
            }
            case 6: {
                MediaRecordAdapter.VideoViewHolder videoViewHolder = (MediaRecordAdapter.VideoViewHolder) source;
                AllRecordYoutubeClassModel youtubeClassModel = (AllRecordYoutubeClassModel) obj;
                // Delegates to the static helper using the adapter that owns this view holder.
                MediaRecordAdapter.openPdfLink(videoViewHolder.adapter, youtubeClassModel);
                break;
            }
            case 7: {
                HomeCourseCategoryAdapter homeCourseCategoryAdapter = (HomeCourseCategoryAdapter) source;
                CourseCategoryItem item = (CourseCategoryItem) obj;

                Intrinsics.checkNotNullParameter(homeCourseCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$model");
                Activity mContext = homeCourseCategoryAdapter.activity;
                Intent intent = new Intent(mContext, CategorizedCourseActivity.class);
                // Only the exam category travels to CategorizedCourseActivity.
                intent.putExtra("category", item.getExamCategory());
                homeCourseCategoryAdapter.activity.startActivity(intent);
                break;
            }
            case 8: {
                CourseModel selectedCourse = (CourseModel) source;
                CourseAdapter2 courseAdapter = (CourseAdapter2) obj;

                Intrinsics.checkNotNullParameter(selectedCourse, "$course");
                Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                // areEqual accepts null, so only an exact "1" asks for course info; any other
                // value, null included, selects the course.
                if (Intrinsics.areEqual("1", selectedCourse.getIsPaid())) {
                    courseAdapter.listener.onCourseInfoRequested(selectedCourse);
                } else {
                    courseAdapter.listener.onCourseSelected(selectedCourse);
                }
                break;
            }
            case 9: {
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) source;
                MyPurchaseModel model = (MyPurchaseModel) obj;
                CertificateNavigator certificateNavigator = myPurchaseAdapter.listener;
                String certificateUrl = model.getCertificateUrl();
                // The listener is cast to CertificateViewer, so any other CertificateNavigator
                // implementation throws ClassCastException here.
                CertificateViewer certificateViewer = (CertificateViewer) certificateNavigator;
                certificateViewer.openCertificate(certificateUrl);
                break;
            }
            case 10: {
                LiveClassAdapter4 liveClassAdapter = (LiveClassAdapter4) source;
                NavigationLiveClassDataModel liveClassModel = (NavigationLiveClassDataModel) obj;

                Objects.requireNonNull(liveClassAdapter);
                // The adapter's single intent is reused. Each click overwrites videoId and title,
                // while any other extras set on it earlier stay in place.
                Intent intent = liveClassAdapter.intent;
                Logger.log(liveClassModel.toString());
                intent.putExtra("videoId", liveClassModel.getVideoId());
                intent.putExtra("title", liveClassModel.getTitle());
                liveClassAdapter.activity.startActivity(liveClassAdapter.intent);
                break;
            }
            case 11: {
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) source;
                DownloadListAdapter.DownloadItem downloadItem = (DownloadListAdapter.DownloadItem) obj;
                // Only the download's id is passed on; resuming is left to the listener.
                downloadListAdapter.listener.resumeDownload(downloadItem.download.getId());
                break;
            }
            case 12: {
                HomeTileAdapter homeTileAdapter = (HomeTileAdapter) source;
                Tile tile = (Tile) obj;
                Intrinsics.checkNotNullParameter(homeTileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                // The tile's type and title are passed so the listener can decide what to open.
                homeTileAdapter.clickListener.onTileClicked(tile.getType(), tile.getTitle());
                break;
            }
            case 13: {
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) source;
                PDFNotesDynamicListDataModel notesModel = (PDFNotesDynamicListDataModel) obj;
                Objects.requireNonNull(pdfNotesAdapter);
                // freeStatus is parsed as an int; a value of 1 does nothing, and a non-numeric
                // value throws NumberFormatException.
                if (Integer.parseInt(notesModel.getFreeStatus()) != 1) {
                    // Only these two host activity types show payment options; any other context
                    // does nothing. The price label uses the installment amount when it is
                    // non-empty and not "-1" or "0". For example, "499" becomes "EMI - 499";
                    // otherwise the plain price is shown.
                    if (pdfNotesAdapter.context instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) pdfNotesAdapter.context).showPaymentOptions(Integer.parseInt(notesModel.getId()),
                                PurchaseType.DynamicNotes.getKey(),
                                notesModel.getTitle(),
                                (!AppUtils.isNullOrEmpty(notesModel.getInstallmentAmount()) && !"-1".equals(notesModel.getInstallmentAmount()) && !"0".equals(notesModel.getInstallmentAmount())) ? "EMI - " + notesModel.getInstallmentAmount() : notesModel.getPrice());
                    } else if (pdfNotesAdapter.context instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) pdfNotesAdapter.context).showPaymentOptions(Integer.parseInt(notesModel.getId()),
                                PurchaseType.DynamicNotes.getKey(),
                                notesModel.getTitle(),
                                (!AppUtils.isNullOrEmpty(notesModel.getInstallmentAmount()) && !"-1".equals(notesModel.getInstallmentAmount()) && !"0".equals(notesModel.getInstallmentAmount())) ? "EMI - " + notesModel.getInstallmentAmount() : notesModel.getPrice());
                    }
                }
                break;
            }
            case 14: {
                RecordAdapter.PdfRowHolder pdfRowHolder = (RecordAdapter.PdfRowHolder) source;
                AllRecordModel allRecordModel = (AllRecordModel) obj;
                RecordAdapter recordAdapter = pdfRowHolder.adapter;
                // A true result shows the purchase toast; only a false one opens the PDF.
                if (recordAdapter.isFreeForUser(allRecordModel)) {
                    Toast.makeText(recordAdapter.activity, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    RecordAdapter.openPdf(recordAdapter, allRecordModel);
                }
                break;
            }
            case 15: {
                TopicAdapter topicAdapter = (TopicAdapter) source;
                AllTopicModel allTopicModel = (AllTopicModel) obj;
                TopicAdapter.TopicClickListener topicClickListener = topicAdapter.clickListener;
                String topicId = allTopicModel.getTopicid();

                // A course's recorded tab (TopicsFragment) opens the topic's concepts itself.
                if (topicClickListener instanceof TopicsFragment) {
                    ((TopicsFragment) topicClickListener).openTopic(topicId);
                    break;
                }
                // Any listener other than TopicsFragment is cast to PaidCourseTopicActivity, which
                // throws if it is neither. The topic id is stored on the activity before concepts
                // are requested with its course and subject ids.
                PaidCourseTopicActivity activity = (PaidCourseTopicActivity) topicClickListener;
                activity.topicId = topicId;
                activity.recordedViewModel.getAllConcepts(activity.courseId, activity.subjectId, topicId, activity);
                break;
            }
            case 16: {
                LiveVideoAdapter2.LiveViewHolder liveViewHolder = (LiveVideoAdapter2.LiveViewHolder) source;
                LiveVideoModel liveVideoModel = (LiveVideoModel) obj;
                int ignored = LiveVideoAdapter2.LiveViewHolder.DEFAULT_OFFSET;
                Objects.requireNonNull(liveViewHolder);
                Context mContext = liveViewHolder.adapter.context;
                // Opens the row's PDF link with its title and save flag as extras.
                Intent intent = new Intent(mContext, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.context.startActivity(intent);
                break;
            }
            case 17: {
                StudyPassGridAdapter studyPassGridAdapter = (StudyPassGridAdapter) source;
                GridModel gridModel = (GridModel) obj;
                Intrinsics.checkNotNullParameter(studyPassGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gridModel, "$item");
                // Only the grid item's id reaches the listener.
                studyPassGridAdapter.listener.onItemClick(gridModel.getItemID());
                break;
            }
            case 18: {
                CardLayoutViews binding = (CardLayoutViews) source;
                VideoDoubtUserDataModel doubtModel = (VideoDoubtUserDataModel) obj;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The binding's root CardView supplies the context that starts
                // FullImageViewActivity with the doubt photo as the "image" extra.
                Context context = ((CardView) binding.root).getContext();
                Intent imageIntent = new Intent(context, FullImageViewActivity.class);
                imageIntent.putExtra("image", doubtModel.getPhoto());
                ((CardView) binding.root).getContext().startActivity(imageIntent);
                break;
            }
            // Used for every code above 18, with the test model in source and the fragment in
            // payload.
            default: {
                TestTitleModel testTitleModel = (TestTitleModel) source;
                TestSeriesPdfFragment testPdfFragment = (TestSeriesPdfFragment) obj;
                int ignored = TestSeriesPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testPdfFragment, "this$0");
                String showResultFlag = testTitleModel.getShowResult();
                // Only a showResult of exactly "1" loads the attempt; anything else shows the
                // result error toast.
                if (Intrinsics.areEqual("1", showResultFlag)) {
                    TestSeriesViewModel testSeriesViewModel = testPdfFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.getTestAttempt(testPdfFragment, testTitleModel);
                    } else {
                        // Reached when the fragment's view model was never set; the throw stops
                        // the click before any request.
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(testPdfFragment.getContext(), testPdfFragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                }
            }
        }
    }
}
