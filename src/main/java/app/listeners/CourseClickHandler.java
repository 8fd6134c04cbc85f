/*
 * Routes a single tap to one of nineteen course, test, media and purchase actions, chosen by the
 * integer passed at construction. Each instance pairs a receiver (an adapter, view holder,
 * fragment, activity or model) with a payload object; onClick casts both to the types that action
 * expects and then calls into the receiver's fields and methods, or starts an activity. The
 * handler keeps no state of its own beyond those three final fields, so one instance is built per
 * bound view and action.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseListAdapter3;
import app.adapter.CourseListAdapter4;
import app.adapter.CoursePricingAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.HorizontalTestSeriesAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.MediaRecordAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.OfflineCenterAdapter;
import app.adapter.QuizSolutionAdapter;
import app.adapter.RecordAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.SubjectiveTestAdapter;
import com.facebook.appevents.AppEventsLogger;
import config.AppConfig;
import app.ui.binding.PricingPlansDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.CourseCategoryFragment;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.OverviewFragment;
import app.ui.fragments.QuizTestTitleFragment;
import app.ui.fragments.SubCategoryFragment2;
import callbacks.DynamicLinkListener;
import com.google.gson.Gson;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Numbers 0 to 18 have their own branch, and any other actionId value, negative ones included,
 * falls into the default branch that opens the OverviewFragment telegram link.
 */
public final class CourseClickHandler implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick, and with it the runtime types that receiver and payload must
     * have; a mismatched pair makes the casts throw ClassCastException on click.
     */
    public final int actionId;
    /**
     * Usually the adapter, holder or fragment that owns the clicked view, but in action 18 it is
     * the TestTitleModel and the fragment is in payload.
     */
    public final Object receiver;
    public final Object payload;

    /**
     * The parameter order (receiver, payload, actionId) differs from the field order, so callers
     * must pass the id last.
     */
    public CourseClickHandler(Object receiver, Object payload, int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        AppEventsLogger analyticsLogger;
        // Each branch returns right after its action, so no case falls through into the next.
        switch (this.actionId) {
            case 0:
                com.tornevo.core.activity.UpTeacherDetailsActivity teacherDetailsActivity = (com.tornevo.core.activity.UpTeacherDetailsActivity) this.receiver;
                EditText editText = (EditText) this.payload;
                int initFlag = TeacherDetailsActivity.initFlag;
                teacherDetailsActivity.getClass();
                // An empty phone field stops here with a long toast (duration 1 is
                // Toast.LENGTH_LONG) and the demo dialog stays open.
                if (editText.getText().toString().isEmpty()) {
                    android.widget.Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", 1).show();
                    return;
                } else if (utils.FieldLengthPrefUtils.trimmedLength(editText) == 10) {
                    android.widget.Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", 1).show();
                    teacherDetailsActivity.demoDialog.dismiss();
                    return;
                } else {
                    android.widget.Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", 1).show();
                    return;
                }
            // Pushes the sub-category screen for the tapped exam category into the R.id.layout
            // container and records it on the back stack under the same tag, so Back returns to
            // the category list.
            case 1:
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) this.receiver;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.payload;
                CourseCategoryAdapter.OnCategoryClickListener categoryClickListener = courseCategoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                // The adapter's listener is assumed to be a CourseCategoryFragment; any other
                // implementation throws ClassCastException here.
                Fragment fragment = (CourseCategoryFragment) categoryClickListener;
                SubCategoryFragment2 subCategoryFragment2 = new SubCategoryFragment2(examCategory);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, subCategoryFragment2, "COURSE_CATEGORY2");
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved, at the cost of losing it if the activity is then restored.
                transaction.commitAllowingStateLoss();
                return;
            case 2:
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) this.receiver;
                CourseModel courseModel = (CourseModel) this.payload;
                courseAdapter4.getClass();
                // "1".equals puts the literal first, so a null isPaid counts as not paid instead
                // of throwing; a paid course opens straight away and skips logging and pricing.
                if ("1".equals(courseModel.getIsPaid())) {
                    courseAdapter4.activity.openMyCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                }
                Appx appx = Appx.appInstance;
                // The event logger is created only when all three Facebook string resources are
                // non-empty; otherwise it stays null and the event below is skipped.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = AppEventsLogger.newLogger(appx);
                } else {
                    analyticsLogger = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // The purchase notification is saved before either purchase path runs, so it is
                // recorded whether or not pricing plans exist.
                AppUtils.savePurchaseNotification(courseAdapter4.activity, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
                // With no pricing plans the activity's own purchase options are shown with plan id
                // "-1"; otherwise a bottom sheet lists the plans.
                if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
                    courseAdapter4.activity.showPurchaseOptions(courseModel, "-1");
                    return;
                }
                CategorizedCourseActivity categorizedCourseActivity = courseAdapter4.activity;
                categorizedCourseActivity.getClass();
                CoursePricingAdapter coursePricingAdapter = new CoursePricingAdapter(courseModel, categorizedCourseActivity);
                // A new sheet replaces whatever was held in pricingPlanSheet on every click.
                categorizedCourseActivity.pricingPlanSheet = new BottomSheetDialog(categorizedCourseActivity, R.style.SheetDialog);
                PricingPlansDialogBinding binding = PricingPlansDialogBinding.inflate(categorizedCourseActivity.getLayoutInflater());
                categorizedCourseActivity.pricingPlanSheet.setContentView(binding.getRoot());
                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(categorizedCourseActivity));
                ((RecyclerView) binding.recyclerView).setAdapter(coursePricingAdapter);
                if (!categorizedCourseActivity.pricingPlanSheet.isShowing()) {
                    categorizedCourseActivity.pricingPlanSheet.show();
                    return;
                }
                return;
            case 3:
                CourseListAdapter3 courseListAdapter3 = (CourseListAdapter3) this.receiver;
                CourseModel courseModel2 = (CourseModel) this.payload;
                // The course travels to CourseInstallmentActivity as JSON in shared preferences,
                // not as an intent extra. apply() updates the in-memory preferences at once, so
                // the write is visible in this process before the activity starts.
                AppUtils.getSharedPreferences(courseListAdapter3.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel2)).apply();
                courseListAdapter3.activity.startActivity(new Intent(courseListAdapter3.activity, CourseInstallmentActivity.class));
                return;
            case 4:
                CourseListAdapter4 courseListAdapter4 = (CourseListAdapter4) this.receiver;
                CourseModel courseModel3 = (CourseModel) this.payload;
                // These Kotlin runtime checks throw a NullPointerException naming the parameter
                // when the adapter or course is null.
                Intrinsics.checkNotNullParameter(courseListAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$course");
                courseListAdapter4.courseListener.onCoursePurchase(courseModel3);
                return;
            case 5:
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.receiver;
                CourseModel courseModel4 = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel4, "$course");
                // When dynamic links are on, a link is requested with the course id, name,
                // thumbnail and the "folder-courses" tag; otherwise only the course name is
                // shared. The expression checks throw if any of the three getters returns null.
                if (AppConfig.isDynamicLinkEnabled()) {
                    DynamicLinkListener dynamicLinkListener = folderCourseAdapter.dynamicLinkListener;
                    String id = courseModel4.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "course.id");
                    String courseName = courseModel4.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "course.courseName");
                    String courseThumbnail = courseModel4.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "course.courseThumbnail");
                    dynamicLinkListener.requestDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                    return;
                }
                folderCourseAdapter.dynamicLinkListener.shareCourse(courseModel4.getCourseName());
                return;
            case 6:
                MediaRecordAdapter mediaRecordAdapter = (MediaRecordAdapter) this.receiver;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.payload;
                mediaRecordAdapter.getClass();
                Activity activity = mediaRecordAdapter.activity;
                // The record's file link is passed as "videoId", and is_notification is fixed to
                // false for playback started from this list.
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                mediaRecordAdapter.activity.startActivity(intent);
                // The dialog is dismissed after startActivity has been called, so the list dialog
                // does not stay over the player when the user returns.
                mediaRecordAdapter.dialog.dismiss();
                return;
            case 7:
                HorizontalTestSeriesAdapter horizontalTestSeriesAdapter = (HorizontalTestSeriesAdapter) this.receiver;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.payload;
                ((HorizontalHomeFragment) horizontalTestSeriesAdapter.listener).openTestSeries(testSeriesModel);
                return;
            case 8:
                MyPurchaseAdapter.PurchasedCourseViewHolder purchasedCourseViewHolder = (MyPurchaseAdapter.PurchasedCourseViewHolder) this.receiver;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.payload;
                // The card view's context is used because the holder has no activity field of its
                // own; the download link opens through an ACTION_VIEW intent in whatever app
                // handles that URI.
                Context context = purchasedCourseViewHolder.binding.cardView.getContext();
                Uri uri = Uri.parse(myPurchaseModel.getDownloadLink());
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            case 9:
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) this.receiver;
                MyPurchaseModel myPurchaseModel2 = (MyPurchaseModel) this.payload;
                ((CertificateViewer) myPurchaseAdapter.listener).openInvoice(myPurchaseModel2.getInvoiceURL());
                return;
            case 10:
                CourseAdapter courseAdapter = (CourseAdapter) this.receiver;
                CourseModel courseModel5 = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel5, "$course");
                // Same sharing rule as action 5, including the "folder-courses" tag, applied to
                // CourseAdapter's listener.
                if (AppConfig.isDynamicLinkEnabled()) {
                    DynamicLinkListener dynamicLinkListener2 = courseAdapter.dynamicLinkListener;
                    String id2 = courseModel5.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "course.id");
                    String courseName2 = courseModel5.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName2, "course.courseName");
                    String courseThumbnail2 = courseModel5.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail2, "course.courseThumbnail");
                    dynamicLinkListener2.requestDynamicLink(new DynamicLinkModel(id2, courseName2, "folder-courses", courseThumbnail2));
                    return;
                }
                courseAdapter.dynamicLinkListener.shareCourse(courseModel5.getCourseName());
                return;
            case 11:
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) this.receiver;
                OfflineCenterModel offlineCenterModel = (OfflineCenterModel) this.payload;
                offlineCenterAdapter.getClass();
                Activity activity2 = offlineCenterAdapter.activity;
                Intent intent2 = new Intent(activity2, OfflineCenterCoursesActivity.class);
                // Only the center name is passed, so the courses screen has to find the center's
                // courses from that name alone.
                intent2.putExtra("centerName", offlineCenterModel.getOfflineCenter());
                offlineCenterAdapter.activity.startActivity(intent2);
                return;
            case 12:
                RecordAdapter.RecordRowHolder recordRowHolder = (RecordAdapter.RecordRowHolder) this.receiver;
                AllRecordModel allRecordModel = (AllRecordModel) this.payload;
                // When isFreeForUser returns true the PDF is blocked with a short toast; any other
                // result opens it through RecordAdapter.openPdf.
                if (recordRowHolder.adapter.isFreeForUser(allRecordModel)) {
                    android.widget.Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    RecordAdapter.openPdf(recordRowHolder.adapter, allRecordModel);
                    return;
                }
            case 13:
                StudyMaterialAdapter.StudyMaterialViewHolder studyHolder = (StudyMaterialAdapter.StudyMaterialViewHolder) this.receiver;
                StudyModel studyModel = (StudyModel) this.payload;
                studyHolder.getClass();
                // freeStatus must be a numeric string or parseInt throws NumberFormatException. A
                // value of 1 does nothing here; any other number starts the purchase, and only
                // when the adapter's context is a StudyMaterialActivity.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    Context context2 = studyHolder.adapter.context;
                    if (context2 instanceof StudyMaterialActivity) {
                        StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) context2;
                        // The id is parsed to an int as well, so a non-numeric id throws before
                        // buyStudyMaterial runs.
                        studyMaterialActivity.buyStudyMaterial(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                QuizSolutionAdapter quizSolutionAdapter = (QuizSolutionAdapter) this.receiver;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) this.payload;
                quizSolutionAdapter.getClass();
                Intent intent3 = new Intent(quizSolutionAdapter.context, CustomExoPlayerActivity.class);
                String solutionVideo = quizQuestionsModel.getSolutionVideo();
                // The solution video is wrapped in a CustomExoPlayerBundle with an empty second
                // argument and sent under the "model" extra.
                intent3.putExtra("model", new CustomExoPlayerBundle(solutionVideo, ""));
                quizSolutionAdapter.context.startActivity(intent3);
                return;
            case 15:
                SubjectiveTestAdapter subjectiveTestAdapter = (SubjectiveTestAdapter) this.receiver;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.payload;
                subjectiveTestAdapter.getClass();
                // Only a test whose freeFlag is exactly "0" is gated. For such a test,
                // subscriptionFlag "0" shows the purchase toast, while null or any other value
                // opens the test; for example freeFlag "0" with subscriptionFlag null still opens
                // it.
                if ("0".equals(testSubjectiveModel.getFreeFlag())) {
                    String subscriptionFlag = subjectiveTestAdapter.subscriptionFlag;
                    if (subscriptionFlag == null || !subscriptionFlag.equals("0")) {
                        subjectiveTestAdapter.listener.openSubjectiveTest(testSubjectiveModel);
                        return;
                    } else {
                        android.widget.Toast.makeText(subjectiveTestAdapter.context, "You have to purchase the course to attempt this test", 0).show();
                        return;
                    }
                } else {
                    subjectiveTestAdapter.listener.openSubjectiveTest(testSubjectiveModel);
                    return;
                }
            case 16:
                LiveScheduleAdapter.LiveViewHolder liveViewHolder = (LiveScheduleAdapter.LiveViewHolder) this.receiver;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.payload;
                // The free path (any freeFlag other than "0", null included) opens the test with
                // no subscription check.
                int defaultZero = LiveScheduleAdapter.LiveViewHolder.DEFAULT_STATE;
                liveViewHolder.getClass();
                Activity activity3 = liveViewHolder.adapter.activity;
                // The live entry's PDF link, title and save_flag go to PdfViewerActivity under the
                // keys "url", "title" and "save_flag".
                Intent intent4 = new Intent(activity3, PdfViewerActivity.class);
                intent4.putExtra("url", liveVideoModel.getPdfLink());
                intent4.putExtra("title", liveVideoModel.getTitle());
                intent4.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.activity.startActivity(intent4);
                return;
            case 17:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.receiver;
                CourseModel courseModel6 = (CourseModel) this.payload;
                int initialPage = FolderAllCoursesFragment.initialPage;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel6, "$courseModel");
                // upSellDialog and upSellSelectedItems must have been set before this click; if
                // either is null this path throws UninitializedPropertyAccessException.
                Dialog dialog = folderAllCoursesFragment.upSellDialog;
                if (dialog != null) {
                    // The up-sell dialog is closed only if it is showing, and the selected items
                    // are saved whether it was showing or not.
                    if (dialog.isShowing()) {
                        BottomSheetDialog paymentDialog = folderAllCoursesFragment.upSellDialog;
                        if (paymentDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                            throw null;
                        }
                        paymentDialog.dismiss();
                    }
                    android.content.SharedPreferences.Editor editor = folderAllCoursesFragment.preferences.edit();
                    Gson jsonParser = new Gson();
                    ArrayMap arrayMap = folderAllCoursesFragment.upSellSelectedItems;
                    if (arrayMap != null) {
                        // The chosen up-sell items are saved as JSON under "COURSE_UPSELL_ITEMS"
                        // before showPaymentSheet is called for the course.
                        editor.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                        folderAllCoursesFragment.showPaymentSheet(courseModel6);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                throw null;
            case 18:
                // This action swaps the usual roles: the test title is the receiver and the
                // fragment is the payload.
                TestTitleModel testTitleModel = (TestTitleModel) this.receiver;
                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) this.payload;
                int defaultMode = QuizTestTitleFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(quizTestTitleFragment, "this$0");
                // Results can be fetched only when showResult is exactly "1"; any other value,
                // null included, shows the show_result_error string as a short toast.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizTestTitleFragment.testSeriesViewModel;
                    // A testSeriesViewModel that was never set throws
                    // UninitializedPropertyAccessException instead of fetching the attempt.
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.getTestAttempt(quizTestTitleFragment, testTitleModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    android.widget.Toast.makeText(quizTestTitleFragment.context, quizTestTitleFragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                    return;
                }
            default:
                OverviewFragment overviewFragment = (OverviewFragment) this.receiver;
                TestTitleModel testTitleModel2 = (TestTitleModel) this.payload;
                int[] chartColors = OverviewFragment.chartColors;
                overviewFragment.getClass();
                // The telegram link is opened through AppUtils.openUrl with the fragment context.
                AppUtils.openUrl(testTitleModel2.getTelegramLink(), overviewFragment.context);
                return;
        }
    }
}
