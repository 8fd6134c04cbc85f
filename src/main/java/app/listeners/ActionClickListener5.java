/*
 * Handles clicks for many screens through one listener class: the constructor stores two objects
 * and an integer type, and onClick uses the type to pick a branch. Each branch casts first and
 * second to the exact classes it expects, then calls into that activity, adapter, view holder or
 * fragment. Branches 0 to 19 each have their own pairing. Any other type value falls to the
 * default branch, which expects a BottomSheetDialog and a CourseDetailFragment2. A pairing that
 * does not match the chosen branch fails with a ClassCastException when the view is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.adapter.CourseAdapter4;
import app.adapter.CourseAdapter6;
import app.adapter.CourseListAdapter3;
import app.adapter.CourseListAdapter4;
import app.adapter.CoursePricingAdapter;
import app.adapter.DoubtListAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.InstantDoubtsAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.OfflineCenterCourseAdapter;
import app.adapter.RecordAdapter;
import app.adapter.SettingsOptionAdapter;
import app.adapter.TestSectionAdapter2;
import app.ui.fragments.CourseDetailFragment2;
import app.ui.fragments.CustomDoubtExpandedFragment;
import app.ui.fragments.TestSubjectiveFragment;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import callbacks.DynamicLinkListener;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Owner object for the chosen branch, for example the activity, adapter, view holder, Dialog
     * or fragment that the branch casts it to.
     */
    public final Object first;
    /**
     * Item the branch acts on, usually a model or an EditText. In case 18 it holds the fragment
     * and first holds the dialog.
     */
    public final Object second;
    /**
     * Selects the branch in onClick. It is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final int type;

    public ActionClickListener5(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) this.first;
                EditText editText = (EditText) this.second;
                int i = ExampurStyleCourseActivity.classMarker;
                Objects.requireNonNull(activity);
                // Checks run in order. Empty text shows the enter-phone-number message. If the
                // length reported by trimmedLength is exactly 10, a success message shows and
                // requestDemoDialog is closed. Any other length, such as 9 or 11, shows the
                // enter-10-digits message and leaves the dialog open.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                } else if (utils.FieldLengthPrefUtils.trimmedLength(editText) == 10) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    activity.requestDemoDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                }
                return;
            case 1:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                int i2 = FolderLevelCoursesActivity.classMarker;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // upSellDialog must already be set. If it is null, throwUninitializedProperty
                // throws and no payment starts. A dialog that is showing is dismissed before the
                // selection is stored.
                if (folderLevelCoursesActivity.upSellDialog == null) {
                    Intrinsics.throwUninitializedProperty("upSellDialog");
                    throw null;
                } else if (folderLevelCoursesActivity.upSellDialog.isShowing()) {
                    if (folderLevelCoursesActivity.upSellDialog != null) {
                        folderLevelCoursesActivity.upSellDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedProperty("upSellDialog");
                        throw null;
                    }
                }
                // The selected upsell items are written as JSON under COURSE_UPSELL_ITEMS before
                // startPaymentFlow runs. SharedPreferences.apply updates the in-memory values at
                // once, so code that reads the preferences afterwards sees them. A null
                // upSellSelectedItems map throws instead, and no payment starts.
                SharedPreferences.Editor edit = folderLevelCoursesActivity.sharedpreferences.edit();
                Gson jsonParser = new Gson();
                ArrayMap arrayMap = folderLevelCoursesActivity.upSellSelectedItems;
                if (arrayMap != null) {
                    edit.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                    folderLevelCoursesActivity.startPaymentFlow(courseModel);
                    return;
                }
                Intrinsics.throwUninitializedProperty("upSellSelectedItems");
                throw null;
            case 2:
                // Mirrors case 1 for FolderNewCourseDetailActivity. It dismisses a showing upsell
                // dialog, stores the upsell items under the same COURSE_UPSELL_ITEMS key, and then
                // calls startPayment.
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.first;
                CourseModel courseModel2 = (CourseModel) this.second;
                int i3 = FolderNewCourseDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                if (folderNewCourseDetailActivity.upSellDialog == null) {
                    Intrinsics.throwUninitializedProperty("upSellDialog");
                    throw null;
                } else if (folderNewCourseDetailActivity.upSellDialog.isShowing()) {
                    if (folderNewCourseDetailActivity.upSellDialog != null) {
                        folderNewCourseDetailActivity.upSellDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedProperty("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor edit2 = folderNewCourseDetailActivity.sharedpreferences.edit();
                Gson jsonParser2 = new Gson();
                ArrayMap arrayMap2 = folderNewCourseDetailActivity.upSellSelectedItems;
                if (arrayMap2 != null) {
                    edit2.putString("COURSE_UPSELL_ITEMS", jsonParser2.toJson(arrayMap2)).apply();
                    folderNewCourseDetailActivity.startPayment(courseModel2);
                    return;
                }
                Intrinsics.throwUninitializedProperty("upSellSelectedItems");
                throw null;
            case 3:
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) this.first;
                CourseModel courseModel3 = (CourseModel) this.second;
                Objects.requireNonNull(courseAdapter4);
                // Only an isPaid string equal to "1" opens the course directly. Any other value,
                // including null, goes to the detail path. On that path the course is handed to
                // courseListener first, because openCourseDetail takes no course argument.
                if ("1".equals(courseModel3.getIsPaid())) {
                    courseAdapter4.activity.openMyCourse(courseModel3, courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                } else {
                    Logger.log(courseModel3.toString());
                    courseAdapter4.courseListener.setSelectedCourse(courseModel3);
                    courseAdapter4.activity.openCourseDetail();
                }
                return;
            case 4:
                // Passes the clicked plan to the listener together with the course held by the
                // adapter. The adapter keeps no selection state of its own.
                CoursePricingAdapter coursePricingAdapter = (CoursePricingAdapter) this.first;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.second;
                Intrinsics.checkNotNullParameter(coursePricingAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(coursePricingPlansModel, "item");
                coursePricingAdapter.listener.onPlanClicked(coursePricingAdapter.course, coursePricingPlansModel);
                return;
            case 5:
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) this.first;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.second;
                Intrinsics.checkNotNullParameter(doubtListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                doubtListAdapter.listener.onDoubtSelected(doubtListDataModel);
                return;
            case 6:
                CourseListAdapter3 courseListAdapter3 = (CourseListAdapter3) this.first;
                CourseModel courseModel4 = (CourseModel) this.second;
                Objects.requireNonNull(courseListAdapter3);
                // With demo enabled, a "View Demo" referral lead is submitted before the course
                // details open. Integer.parseInt throws NumberFormatException if the course id is
                // not numeric, for example "12a". Without demo, EmiActivity receives the id as a
                // String extra named itemId.
                if (AppConfig.isDemoEnabled()) {
                    courseListAdapter3.activity.submitReferralLeads("View Demo", 1, Integer.parseInt(courseModel4.getId()), false);
                    courseListAdapter3.activity.openCourseDetails(courseModel4, courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                } else {
                    ExampurStyleCourseActivity exampurStyleCourseActivity = courseListAdapter3.activity;
                    Intent intent = new Intent(exampurStyleCourseActivity, EmiActivity.class);
                    intent.putExtra("itemId", courseModel4.getId());
                    courseListAdapter3.activity.startActivity(intent);
                }
                return;
            case 7:
                CourseListAdapter4 courseListAdapter4 = (CourseListAdapter4) this.first;
                CourseModel courseModel5 = (CourseModel) this.second;
                Intrinsics.checkNotNullParameter(courseListAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(courseModel5, "$course");
                // With dynamic links enabled, a DynamicLinkModel is built from id, name, the fixed
                // "folder-courses" value and thumbnail. A null field among these throws at its
                // checkNotNullExpressionValue before any request is made. Otherwise only the
                // course name is passed to shareCourse.
                if (AppConfig.isDynamicLinkEnabled()) {
                    DynamicLinkListener dynamicLinkListener = courseListAdapter4.courseListener;
                    String id2 = courseModel5.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "course.id");
                    String courseName = courseModel5.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "course.courseName");
                    String courseThumbnail = courseModel5.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "course.courseThumbnail");
                    dynamicLinkListener.requestDynamicLink(new DynamicLinkModel(id2, courseName, "folder-courses", courseThumbnail));
                    return;
                }
                courseListAdapter4.courseListener.shareCourse(courseModel5.getCourseName());
                return;
            case 8:
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.first;
                CourseModel courseModel6 = (CourseModel) this.second;
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel6, "$folder");
                folderCourseAdapter.listener.onCourseOpened(courseModel6);
                return;
            case 9:
                CourseAdapter6 courseAdapter6 = (CourseAdapter6) this.first;
                CourseModel courseModel7 = (CourseModel) this.second;
                Objects.requireNonNull(courseAdapter6);
                // Checks run in order. isPaid "1" opens the purchased course. An empty or missing
                // pricing plan list shows purchase options with "-1" as the plan argument. Any
                // course with plans shows the course bottom sheet instead.
                if ("1".equals(courseModel7.getIsPaid())) {
                    courseAdapter6.activity.openMyCourseActivity(courseModel7.getId(), courseModel7.getTest_series_id(), courseModel7.getIsPaid());
                } else if (AppUtils.isNullOrEmpty(courseModel7.getPricingPlans())) {
                    courseAdapter6.activity.showPurchaseOptions(courseModel7, "-1");
                } else {
                    courseAdapter6.activity.showCourseBottomSheet(courseModel7);
                }
                return;
            case 10:
                InstantDoubtsAdapter instantDoubtsAdapter = (InstantDoubtsAdapter) this.first;
                MatchedQuestion matchedQuestion = (MatchedQuestion) this.second;
                Intrinsics.checkNotNullParameter(instantDoubtsAdapter, "this$0");
                InstantDoubtsAdapter.DoubtClickListener doubtClickListener = instantDoubtsAdapter.listener;
                Intrinsics.checkNotNullExpressionValue(matchedQuestion, "item");
                doubtClickListener.onDoubtSelected(matchedQuestion);
                return;
            case 11:
                MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) this.first;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) this.second;
                // The purchased course is written as JSON under COURSE_INSTALLMENT_MODEL before
                // CourseInstallmentActivity starts. It is passed through preferences, not as an
                // Intent extra.
                AppUtils.getSharedPreferences(myPurchaseAdapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(purchasedCourseModel)).apply();
                Context context = myPurchaseAdapter.context;
                context.startActivity(new Intent(myPurchaseAdapter.context, CourseInstallmentActivity.class));
                return;
            case 12:
                MyPurchaseAdapter.PurchasedTestSeriesViewHolder purchasedTestSeriesViewHolder = (MyPurchaseAdapter.PurchasedTestSeriesViewHolder) this.first;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.second;
                Context context2 = purchasedTestSeriesViewHolder.binding.downloadView.getContext();
                // Opens the download link with an ACTION_VIEW intent, using the download view's
                // context. If no installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
                return;
            case 13:
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = (OfflineCenterCourseAdapter) this.first;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.second;
                Objects.requireNonNull(offlineCenterCourseAdapter);
                Logger.log(offlineCenterCourseModel.toString());
                // clickCallbacks is notified for every click, before the isPaid check picks what
                // to show.
                offlineCenterCourseAdapter.clickCallbacks.onCourseClicked(offlineCenterCourseModel);
                // For isPaid 1, the branch depends on whether the course id is in
                // purchasedCourseIds: if it is, payment options show; if not, openMyCourse runs.
                // Both the payment-options call and the combo dialog pass 0 as the last argument.
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    if (offlineCenterCourseAdapter.purchasedCourseIds.contains(offlineCenterCourseModel.getId())) {
                        offlineCenterCourseAdapter.activity.showPaymentOptions(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                    } else {
                        offlineCenterCourseAdapter.activity.openMyCourse(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                    }
                } else if (offlineCenterCourseModel.getBookId() == null || Integer.parseInt(offlineCenterCourseModel.getBookId()) <= 0 || offlineCenterCourseModel.getBook() == null) {
                    offlineCenterCourseAdapter.activity.showPaymentOptions(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                } else {
                    offlineCenterCourseAdapter.activity.showComboBookDialog(offlineCenterCourseModel);
                }
                return;
            case 14:
                RecordAdapter.TestRowHolder testRowHolder = (RecordAdapter.TestRowHolder) this.first;
                AllRecordModel allRecordModel = (AllRecordModel) this.second;
                // When isFreeForUser returns true, only the purchase message appears. Otherwise
                // the quiz title is reported to quizCallbacks with completed set to false.
                if (testRowHolder.adapter.isFreeForUser(allRecordModel)) {
                    Toast.makeText(testRowHolder.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    testRowHolder.adapter.quizCallbacks.setQuizCompleted(allRecordModel.getQuizTitleId(), false);
                }
                return;
            case 15:
                SettingsOptionAdapter settingsOptionAdapter = (SettingsOptionAdapter) this.first;
                String item = (String) this.second;
                Intrinsics.checkNotNullParameter(settingsOptionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The adapter's listener must be a StreamingActivity, or this cast throws. The
                // clicked item string is passed unchanged as the playback speed.
                StreamingActivity streamingActivity = (StreamingActivity) settingsOptionAdapter.listener;
                streamingActivity.setPlaybackSpeed(item);
                return;
            case 16:
                TestSectionAdapter2 testSectionAdapter2 = (TestSectionAdapter2) this.first;
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) this.second;
                Objects.requireNonNull(testSectionAdapter2);
                // Only a section whose isOptional is "1" can be toggled. Any other value,
                // including null, is treated as mandatory and only shows a message.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    testSectionAdapter2.listener.toggleSection(testSectionServerModel);
                    return;
                } else {
                    Toast.makeText(testSectionAdapter2.activity, testSectionAdapter2.activity.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 17:
                LiveScheduleAdapter.LiveViewHolder liveViewHolder = (LiveScheduleAdapter.LiveViewHolder) this.first;
                // Hands the clicked LiveVideoModel to the adapter that owns this view holder.
                liveViewHolder.adapter.startLivePlayer((LiveVideoModel) this.second);
                return;
            case 18:
                Dialog dialog = (Dialog) this.first;
                CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) this.second;
                int i4 = CustomDoubtExpandedFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                // The chooser dialog is dismissed first, whichever path follows.
                dialog.dismiss();
                // Without camera permission, this click only launches the permission request and
                // takes no photo. A null cameraPermission launcher throws instead.
                if (!AppUtils.hasCameraPermission(customDoubtExpandedFragment.requireActivity())) {
                    ActivityResultLauncher<String> cameraLauncher = customDoubtExpandedFragment.cameraPermission;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("cameraPermission");
                        throw null;
                    }
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(customDoubtExpandedFragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // An IOException leaves file null, so the click ends with a message and no
                        // capture.
                        file = AppUtils.createImageFile(customDoubtExpandedFragment.context);
                    } catch (IOException e) {
                        Toast.makeText(customDoubtExpandedFragment.context, "Could not create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                        // The file path is recorded on the fragment before the camera launches.
                        // The FileProvider authority is the application package name plus
                        // ".provider". A null takePicture launcher throws after the path has been
                        // stored.
                        customDoubtExpandedFragment.takePhotoPath = absolutePath;
                        Uri uri = FileProvider.getUriForFile(customDoubtExpandedFragment.context, customDoubtExpandedFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …                        )");
                        ActivityResultLauncher<Uri> pictureLauncher = customDoubtExpandedFragment.takePicture;
                        if (pictureLauncher != null) {
                            pictureLauncher.launch(uri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedProperty("takePicture");
                            throw null;
                        }
                    }
                    return;
                } else {
                    return;
                }
            case 19:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.first;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.second;
                int i5 = TestSubjectiveFragment.classMarker;
                Objects.requireNonNull(testSubjectiveFragment);
                // Opens the subjective test's PDF in PdfViewerActivity, passing the URL and title.
                // save_flag is sent as the String "1", not as a boolean.
                Intent intent2 = new Intent(testSubjectiveFragment.activity, PdfViewerActivity.class);
                intent2.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent2.putExtra("title", testSubjectiveModel.getTitle());
                intent2.putExtra("save_flag", "1");
                testSubjectiveFragment.activity.startActivity(intent2);
                return;
            default:
                BottomSheetDialog paymentDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.first;
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.second;
                int i6 = CourseDetailFragment2.classMarker;
                Intrinsics.checkNotNullParameter(paymentDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                // Closes the book selection sheet. paymentMode is set to 1 before showPaymentSheet
                // runs, so the mode is already in place when the sheet is shown.
                paymentDialog.dismiss();
                courseDetailFragment2.paymentMode = 1;
                courseDetailFragment2.showPaymentSheet();
                return;
        }
    }
}
