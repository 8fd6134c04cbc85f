/*
 * Routes clicks from many lists and screens through one listener: onClick switches on caseId and
 * casts receiver and argument to the types that branch expects, so a listener built with a
 * mismatched pair fails with ClassCastException only when clicked. Branches start an activity,
 * hand an id or model to a listener, fragment or view model, or show a toast. Four branches share
 * one shape: when an AppConfig share flag is on they request a dynamic link from id, title and
 * image, otherwise they open an external link by title alone.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.DoubtCommentBinding;
import config.AppConfig;
import app.ui.fragments.CertificateViewer;
import app.ui.fragments.FolderAllCoursesFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.QuizTestSeriesFragment;
import app.ui.fragments.TopicsFragment;
import utils.AppUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

/**
 * Shared click listener; the case id selects which click site it serves and
 * how the receiver and argument are interpreted.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 to 18 each have their own case, and every other value,
     * negative or larger, runs the default chat-message branch.
     */
    public final int caseId;
    /**
     * Usually the object the branch acts through (adapter, view holder, binding or fragment),
     * while argument is the item acted on; the default branch swaps the roles, taking the message
     * from receiver and the view holder from argument.
     */
    public final Object receiver;
    public final Object argument;

    public ItemClickListener2(Object receiver, Object argument, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CourseAdapter3 courseAdapter3 = (CourseAdapter3) this.receiver;
                CourseModel courseModel = (CourseModel) this.argument;
                // The course is serialized to JSON under COURSE_INSTALLMENT_MODEL before the
                // activity starts; apply updates the in-memory preferences at once and writes to
                // disk later, so the new activity can already read the value.
                AppUtils.getSharedPreferences(courseAdapter3.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                courseAdapter3.activity.startActivity(new Intent(courseAdapter3.activity, CourseInstallmentActivity.class));
                return;
            case 1:
                CourseTestSeriesAdapter courseTestSeriesAdapter = (CourseTestSeriesAdapter) this.receiver;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) this.argument;
                // These checks stop with an exception before any work if either captured value is
                // null.
                Intrinsics.checkNotNullParameter(courseTestSeriesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
                // With test-series sharing on, requests a dynamic link of type test-series from
                // the series id, title and logo; with it off, openExternalLink gets only the
                // title.
                if (AppConfig.isTestSeriesShareEnabled()) {
                    courseTestSeriesAdapter.dynamicLinkListener.requestDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), "test-series", courseTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    courseTestSeriesAdapter.dynamicLinkListener.openExternalLink(courseTestSeriesDataModel.getTitle());
                    return;
                }
            case 2:
                DoubtCommentBinding doubtCommentBinding = (DoubtCommentBinding) this.receiver;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.argument;
                Intrinsics.checkNotNullParameter(doubtCommentBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                // The card's context both builds and starts the intent, and the comment's image
                // value is passed under the image extra for FullImageViewActivity to show.
                Intent intent = new Intent(((CardView) doubtCommentBinding.cardView).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", doubtCommentDataModel.getImage());
                ((CardView) doubtCommentBinding.cardView).getContext().startActivity(intent);
                return;
            case 3:
                CourseListAdapter3 courseListAdapter3 = (CourseListAdapter3) this.receiver;
                CourseModel courseModel2 = (CourseModel) this.argument;
                Objects.requireNonNull(courseListAdapter3);
                // Same share choice as case 1, but gated by the general share flag, typed courses,
                // and built from the course name and thumbnail.
                if (AppConfig.isShareEnabled()) {
                    courseListAdapter3.listener.requestDynamicLink(new DynamicLinkModel(courseModel2.getId(), courseModel2.getCourseName(), "courses", courseModel2.getCourseThumbnail()));
                    return;
                } else {
                    courseListAdapter3.listener.openExternalLink(courseModel2.getCourseName());
                    return;
                }
            case 4:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.receiver;
                AllRecordModel allRecordModel = (AllRecordModel) this.argument;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$quizModel");
                // A locked quiz shows a short toast and never reaches onQuizStarted.
                if (courseContentAdapter.isLocked(allRecordModel)) {
                    // A Toast duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to attempt this quiz", 0).show();
                    return;
                } else {
                    // Only the quiz title id reaches the listener, not the whole record.
                    courseContentAdapter.listener.onQuizStarted(allRecordModel.getQuizTitleId());
                    return;
                }
            case 5:
                MediaRecordAdapter.VideoViewHolder videoViewHolder = (MediaRecordAdapter.VideoViewHolder) this.receiver;
                // openPdfLink is static, so the holder supplies the adapter it belongs to along
                // with the tapped record.
                MediaRecordAdapter.openPdfLink(videoViewHolder.adapter, (AllRecordYoutubeClassModel) this.argument);
                return;
            case 6:
                ((CourseAdapter6) this.receiver).openCourse((CourseModel) this.argument);
                return;
            case 7:
                MyPurchaseAdapter.PurchasedItemViewHolder purchasedItemViewHolder = (MyPurchaseAdapter.PurchasedItemViewHolder) this.receiver;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.argument;
                // The context comes from the purchased row's root view.
                Context context = purchasedItemViewHolder.binding.root.getContext();
                // The download link goes to an ACTION_VIEW intent, so whichever installed app
                // handles that URI opens it; when none can, startActivity throws
                // ActivityNotFoundException.
                Uri parse = Uri.parse(myPurchaseModel.getDownloadLink());
                context.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            case 8:
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) this.receiver;
                MyPurchaseModel myPurchaseModel2 = (MyPurchaseModel) this.argument;
                ((CertificateViewer) myPurchaseAdapter.listener).openCertificate(myPurchaseModel2.getCertificateUrl());
                return;
            case 9:
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) this.receiver;
                DownloadListAdapter.DownloadItem downloadItem = (DownloadListAdapter.DownloadItem) this.argument;
                // The id comes from the download wrapped in the tapped DownloadItem.
                downloadListAdapter.listener.resumeDownload(downloadItem.download.getId());
                return;
            case 10:
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = (OfflineCenterCourseAdapter) this.receiver;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.argument;
                Objects.requireNonNull(offlineCenterCourseAdapter);
                // Same share choice as case 3, with the callbacks taken from actionCallbacks and
                // the data from an offline-centre course.
                if (AppConfig.isShareEnabled()) {
                    offlineCenterCourseAdapter.actionCallbacks.requestDynamicLink(new DynamicLinkModel(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getCourseName(), "courses", offlineCenterCourseModel.getCourseThumbnail()));
                    return;
                } else {
                    offlineCenterCourseAdapter.actionCallbacks.openExternalLink(offlineCenterCourseModel.getCourseName());
                    return;
                }
            case 11:
                SubjectListAdapter subjectListAdapter = (SubjectListAdapter) this.receiver;
                MyCourseStudyModel myCourseStudyModel = (MyCourseStudyModel) this.argument;
                // The adapter's click listener is cast to TopicsFragment; the fragment's subjectId
                // is set before getAllTopics is called with the fragment's own courseId and the
                // fragment as callback, so subjectId already names the chosen subject while the
                // topics request runs.
                SubjectListAdapter.SubjectClickListener subjectClickListener = subjectListAdapter.clickListener;
                String subjectid = myCourseStudyModel.getSubjectid();
                TopicsFragment topicsFragment = (TopicsFragment) subjectClickListener;
                topicsFragment.subjectId = subjectid;
                topicsFragment.viewModel.getAllTopics(topicsFragment.courseId, subjectid, topicsFragment);
                return;
            case 12:
                TestSeriesAdapter3 testSeriesAdapter3 = (TestSeriesAdapter3) this.receiver;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.argument;
                ((QuizTestSeriesFragment) testSeriesAdapter3.listener).showPurchaseSheet(quizTestSeriesDataModel);
                return;
            case 13:
                StudyMaterialCategoryAdapter studyMaterialCategoryAdapter = (StudyMaterialCategoryAdapter) this.receiver;
                StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = (StudyMaterialUniqueCategoryData) this.argument;
                Intrinsics.checkNotNullParameter(studyMaterialCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(studyMaterialUniqueCategoryData, "$single");
                // Both captured values are null-checked first, then the adapter decides how the
                // category opens.
                studyMaterialCategoryAdapter.openCategory(studyMaterialUniqueCategoryData);
                return;
            case 14:
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2) this.receiver;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.argument;
                Objects.requireNonNull(testSeriesAdapter2);
                // Same share choice as case 1 for a TestSeriesModel, routed through
                // resultsListener.
                if (AppConfig.isTestSeriesShareEnabled()) {
                    testSeriesAdapter2.resultsListener.requestDynamicLink(new DynamicLinkModel(testSeriesModel.getId(), testSeriesModel.getTitle(), "test-series", testSeriesModel.getLogo()));
                    return;
                } else {
                    testSeriesAdapter2.resultsListener.openExternalLink(testSeriesModel.getTitle());
                    return;
                }
            case 15:
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.receiver;
                TestTitleModel testTitleModel = (TestTitleModel) this.argument;
                Objects.requireNonNull(testSeriesAdapter);
                // Plays the test's solutions video in CustomExoPlayerActivity, passing video and
                // title together as one CustomExoPlayerBundle under the model extra.
                Intent intent2 = new Intent(testSeriesAdapter.context, CustomExoPlayerActivity.class);
                intent2.putExtra("model", new CustomExoPlayerBundle(testTitleModel.getTestSolutionsVideo(), testTitleModel.getTitle()));
                testSeriesAdapter.context.startActivity(intent2);
                return;
            case 16:
                TeacherCourseAdapter teacherFreeCourseAdapter = (TeacherCourseAdapter) this.receiver;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.argument;
                Objects.requireNonNull(teacherFreeCourseAdapter);
                // getIsPaid is compared as text, so only a value whose string form is exactly 1
                // counts as paid. A paid course opens directly through openMyCourse with its id,
                // test-series id and that flag; anything else, for example 0, first notifies the
                // listener of the selection and then shows the course detail screen.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    teacherFreeCourseAdapter.activity.openMyCourse(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                    return;
                } else {
                    teacherFreeCourseAdapter.listener.onCourseSelected(teacherPaidCourseModel);
                    teacherFreeCourseAdapter.activity.showCourseDetail();
                    return;
                }
            case 17:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.receiver;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.argument;
                int i2 = FolderAllCoursesFragment.initialPage;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // A null paymentsBinding means the lateinit field was never set, and it throws
                // UninitializedPropertyAccessException instead of returning.
                DialogPaymentsBinding dialogPaymentsBinding = folderAllCoursesFragment.paymentsBinding;
                if (dialogPaymentsBinding != null) {
                    // When trimmedLength returns 0 the ternary yields 1 and the coupon_alert toast
                    // is shown without any request; any other length, for example 5, yields 0 and
                    // the discount request below is sent.
                    if ((utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding.couponInput) != 0 ? 0 : 1) != 0) {
                        Toast.makeText(folderAllCoursesFragment.requireContext(), folderAllCoursesFragment.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = folderAllCoursesFragment.paymentViewModel;
                    // paymentsBinding is read and checked again before the request; the
                    // DiscountRequestModel carries the coupon text, an empty second value, and the
                    // order's item type and item id converted to strings.
                    DialogPaymentsBinding dialogPaymentsBinding2 = folderAllCoursesFragment.paymentsBinding;
                    if (dialogPaymentsBinding2 != null) {
                        paymentViewModel.discount(folderAllCoursesFragment, new DiscountRequestModel(dialogPaymentsBinding2.couponInput.getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                        return;
                    } else {
                        // Failure path for the re-read binding, with the same exception as the
                        // first check.
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 18:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.receiver;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.argument;
                int i3 = FolderCourseDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                // Same coupon check and discount request as case 17, using the folder course
                // detail fragment's binding, view model and order.
                DialogPaymentsBinding dialogPaymentsBinding3 = folderCourseDetailFragment.paymentsBinding;
                if (dialogPaymentsBinding3 != null) {
                    if ((utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding3.couponInput) != 0 ? 0 : 1) != 0) {
                        Toast.makeText(folderCourseDetailFragment.requireContext(), folderCourseDetailFragment.getResources().getString(R.string.coupon_alert), 0).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel2 = folderCourseDetailFragment.paymentViewModel;
                    DialogPaymentsBinding dialogPaymentsBinding4 = folderCourseDetailFragment.paymentsBinding;
                    if (dialogPaymentsBinding4 != null) {
                        paymentViewModel2.discount(folderCourseDetailFragment, new DiscountRequestModel(dialogPaymentsBinding4.couponInput.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            default:
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) this.receiver;
                CustomIncomingMessageViewHolder customIncomingMessageViewHolder = (CustomIncomingMessageViewHolder) this.argument;
                int i4 = CustomIncomingMessageViewHolder.viewTypeDefault;
                Intrinsics.checkNotNullParameter(adapterFolderCourseChatModel, "$message");
                Intrinsics.checkNotNullParameter(customIncomingMessageViewHolder, "this$0");
                // A message with an empty or missing type or url does nothing when clicked.
                if (!(AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getType()) || AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getUrl()))) {
                    // Types compare ignoring case, so VIDEO or Audio also open the player, with
                    // the url as media and the user comment as title.
                    if (kotlin.text.StringsKt.equals(adapterFolderCourseChatModel.getType(), "video", true) || kotlin.text.StringsKt.equals(adapterFolderCourseChatModel.getType(), "audio", true)) {
                        Intent intent3 = new Intent(customIncomingMessageViewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                        String url = adapterFolderCourseChatModel.getUrl();
                        // url was found non-empty above, so this check expects getUrl to return
                        // that same value again.
                        Intrinsics.checkNotNull(url);
                        intent3.putExtra("model", new CustomExoPlayerBundle(url, adapterFolderCourseChatModel.getUserComment()));
                        customIncomingMessageViewHolder.itemView.getContext().startActivity(intent3);
                        return;
                    } else if (kotlin.text.StringsKt.equals(adapterFolderCourseChatModel.getType(), "pdf", true)) {
                        // A pdf message opens PdfViewerActivity with url and title extras; any
                        // other type falls through and the click is ignored.
                        Intent intent4 = new Intent(customIncomingMessageViewHolder.itemView.getContext(), PdfViewerActivity.class);
                        String url2 = adapterFolderCourseChatModel.getUrl();
                        Intrinsics.checkNotNull(url2);
                        intent4.putExtra("url", url2);
                        intent4.putExtra("title", adapterFolderCourseChatModel.getUserComment());
                        customIncomingMessageViewHolder.itemView.getContext().startActivity(intent4);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
