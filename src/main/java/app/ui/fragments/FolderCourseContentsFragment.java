/*
 * Shows one course's contents: either its folder tree of recorded items or, for free combo
 * courses, its sub-courses. onViewCreated reads the selected course from FolderCourseViewModel and
 * requests data with this fragment as listener; results return through setFolderContents,
 * setParentContents and setSubFolderCourses, which switch between the list and the empty state.
 * currentFolderId and pendingParentId carry navigation state between those callbacks. Video, quiz
 * and test callbacks are forwarded to their view models, whose results start the matching
 * activities. onCreateView must run first, since the callbacks write into the binding it builds.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseContentAdapter;
import app.adapter.SubCourseAdapter;
import app.ui.binding.CourseUpsellDialogBinding;
import app.ui.binding.DialogBinding;
import callbacks.CommentsCallback;
import listeners.FolderContentsListener;
import app.callbacks.HlsLinksCallback;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import utils.AppUtils;
import utils.LoginManager;
import app.ui.binding.EmptyStateBinding;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
public final class FolderCourseContentsFragment extends BaseFragment implements FolderContentsListener, CourseContentAdapter.FolderListener, ProgressTracker, CommentsCallback, SubCourseAdapter.CourseClickListener {

    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public CourseContentAdapter contentsAdapter;
    public SubCourseAdapter subCourseAdapter;
    public CourseUpsellDialogBinding binding;
    public static final int noOffset = 0;

    /**
     * Read from folderCourseViewModel in onViewCreated; its isPaid must parse as an integer, or
     * onTestLoaded and the adapter setup throw NumberFormatException.
     */
    public CourseModel currentCourse;
    /**
     * Starts as "-1", the folder id sent by the first request in onViewCreated, and is replaced by
     * the id of the first item of a response before loadFolderContents runs.
     */
    public String currentFolderId = "-1";
    /**
     * Null means the next non-empty setFolderContents descends into its first item instead of
     * showing the list; non-null means that response is displayed.
     */
    public String pendingParentId;

    /**
     * Raw map that is emptied in onDestroyView, so its entries do not outlive the view.
     */
    public LinkedHashMap itemCache = new LinkedHashMap();

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void setNewCoursesContents(List<FolderCourseContentsModel> contents, String parentId) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
    }

    @Override
    public void setFolderContents(
            List<AllRecordModel> contents,
            String parentId
    ) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        if (!AppUtils.isNullOrEmpty(contents)) {
            if (pendingParentId == null) {
                final String firstId = contents.get(0).getId();
                Intrinsics.checkNotNullExpressionValue(firstId, "contents[0].id");
                currentFolderId = firstId;
                loadFolderContents();
            } else {
                ((RecyclerView) binding.header).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) binding.finalPrice).getRoot().setVisibility(View.GONE);
                // The adapter's items are replaced by a mutable copy of the response before the
                // full refresh.
                contentsAdapter.items = (ArrayList) CollectionsKt.toMutableList(contents);
                contentsAdapter.notifyDataSetChanged();
            }
            pendingParentId = contents.get(0).getParentId();
        } else {
            // An empty response still records the parent id, so a later non-empty response is
            // displayed rather than descended into.
            pendingParentId = parentId;
            ((EmptyStateBinding) binding.finalPrice).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.finalPrice).messageText).setText("No Contents");
            ((RecyclerView) binding.header).setVisibility(View.GONE);
        }
    }

    @Override
    public void setParentContents(
            List<FolderCourseContentsModel> parentContents
    ) {
        Intrinsics.checkNotNullParameter(parentContents, "parentContents");
        // A non-empty parent list moves to its first entry and reloads; an empty one clears
        // pendingParentId so the next folder response descends again.
        if (!AppUtils.isNullOrEmpty(parentContents)) {
            final String firstId = parentContents.get(0).getId();
            currentFolderId = firstId;
            loadFolderContents();
        } else if (pendingParentId != null) {
            pendingParentId = null;
        }
    }

    public void loadFolderContents() {
        // Reports back to this fragment; the second argument is -1 here, while the first request
        // in onViewCreated passes 0.
        folderCourseViewModel.getFolderCoursesContentsV2(
                this, -1,
                currentCourse.getId(), currentFolderId
        );
    }

    @Override
    public void setSubFolderCourses(List<? extends CourseModel> subCourses) {
        if (!AppUtils.isNullOrEmpty(subCourses)) {
            ((RecyclerView) binding.proceedButton).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.finalPrice).getRoot().setVisibility(View.GONE);
            // The unchecked cast lets the wildcard list go to the differ, which compares it
            // against the previous list before updating rows.
            subCourseAdapter.differ.submitList((List<CourseModel>) subCourses);
        } else {
            ((RecyclerView) binding.proceedButton).setVisibility(View.GONE);
            ((EmptyStateBinding) binding.finalPrice).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.finalPrice).messageText).setText("No Sub Courses");
        }
    }

    @Override
    public void onCourseClicked(
            CourseModel course
    ) {
        // The course is stored in the view model before the activity starts, and the folder the
        // user is currently in travels as an extra.
        folderCourseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", currentFolderId);
        startActivity(intent);
    }

    @Override
    public void playMedia(String contentId, HlsLinksCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        videoRecordViewModel.getHlsLinks(contentId, listener, this);
    }

    @Override
    public void fetchVideoLinks(
            QualitySelectionListener listener,
            String courseId,
            String ytFlag,
            String videoId
    ) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(ytFlag, "ytFlag");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        videoRecordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, true);
    }

    @Override
    public void onQuizLoaded(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void onRecordOpened(AllRecordModel record) {
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        // The record's id is sent both as the folder to open and as goBackId, with "-1" as the
        // parent folder.
        intent.putExtra("currentFolderId", record.getId());
        intent.putExtra("goBackId", record.getId());
        intent.putExtra("parentFolderId", "-1");
        startActivity(intent);
    }

    @Override
    public void onRecordClicked(AllRecordModel allRecordModel) {
        Intrinsics.checkNotNullParameter(allRecordModel, "allRecordModel");
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void updateVideoViews(String title, int videoId) {
        videoRecordViewModel.updateVideoViews(this, title, videoId);
    }

    @Override
    public boolean hasQuizAttempt(String videoId) {
        return videoQuizViewModel.isTestPaperPresent(videoId);
    }

    @Override
    public void onQuizStarted(String linkedId) {
        videoQuizViewModel.fetchQuizByTitleId(this, linkedId);
    }

    @Override
    public TestPaperModel getTestPaper(String testId) {
        return videoQuizViewModel.getTestPaperPresent(testId);
    }

    @Override
    public void onRecordStatusChanged(String testSeriesId, boolean isLive) {
        videoQuizViewModel.fetchTestByTitleId(this, testSeriesId, isLive);
    }

    @Override
    public void onTestLoaded(TestTitleModel test, boolean isLive) {
        // isPaid is reduced to "1" when it parses to 1 (so "01" gives "1") and to "0" for any
        // other integer.
        videoQuizViewModel.setTestTitleClick(this, test, Integer.parseInt(currentCourse.getIsPaid()) == 1 ? "1" : "0", isLive);
    }

    @Override
    public boolean isScreenshotBlocked() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        // Returns false when the ACTIVATE_SCREENSHOT preference is true or the window already has
        // FLAG_SECURE set; otherwise it shows the please_disable_screenshot toast and returns
        // true.
        if (preferences.getBoolean("ACTIVATE_SCREENSHOT", false) || (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            return false;
        }
        Toast.makeText(getActivity(), AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void openTest(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        // The progress dialog is closed before any branch, so it is gone even when the early
        // return to TestSectionActivity is taken.
        dismissProgressDialog();
        Intent intent;
        Intrinsics.checkNotNull(testTitleModel);
        // Any uiType other than "DEFAULT" opens the web view, with the test series id, test id,
        // uiType, user id, token and base URL in the query string.
        if (!Intrinsics.areEqual("DEFAULT", testTitleModel.getUiType())) {
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url",
                    "https://testseries.example/test-attempt?testSeriesId=" +
                            testTitleModel.getTestSeriesId() + "&testId=" + testTitleModel.getId() + "&uiType=" + testTitleModel.getUiType() + "&userId=" + LoginManager.getInstance().getUserId() + "&token=" + LoginManager.getInstance().getToken() + "&baseUrl=" + "https://coachingapi.example/"
            );
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else {
            // The section screen is used only when showSectionSelector is "1" and the test mode is
            // 1; it is started without extras and the method returns before the shared
            // startActivity.
            if (Intrinsics.areEqual("1", testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
                intent = new Intent(getActivity(), TestSectionActivity.class);
                startActivity(intent);
                return;
            }
            intent = new Intent(getActivity(), TestActivity.class);
            // Mode 0 is MODE_PRIVATE; the extra is set only when the stored string is exactly
            // "true", and the default "false" leaves it out.
            String isDeepLink = requireActivity().getSharedPreferences("IS_DEEP_LINK", 0).getString("isdeeplink", "false");
            if ("true".equals(isDeepLink)) {
                intent.putExtra("isdeeplink", true);
            }
        }
        startActivity(intent);
    }

    @Override
    public void onAttemptsCountFailed(final TestTitleModel test, final boolean isLive) {
        final Dialog dialog = new Dialog(requireActivity());
        // Feature 1 is FEATURE_NO_TITLE, and a ColorDrawable of 0 is fully transparent, so only
        // the inflated layout is visible.
        dialog.requestWindowFeature(1);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        ((TextView) dialogBinding.showResultText).setOnClickListener(new ShowResultClickListener(test, this, isLive, dialog));
        dialog.show();
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and without attaching; the fragment framework attaches the
        // returned root.
        View root = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);

        // id is updated before each lookup, so when a required view is absent, the exception at
        // the end names the first one missing.
        int id = R.id.no_data;
        View emptyView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.no_data);
        if (emptyView != null) {
            EmptyStateBinding emptyBinding = EmptyStateBinding.bind(emptyView);

            id = R.id.recorded_recycler;
            RecyclerView recordedRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recorded_recycler);
            if (recordedRecycler != null) {

                id = R.id.sub_courses_recycler;
                RecyclerView subCoursesRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.sub_courses_recycler);
                if (subCoursesRecycler != null) {

                    // The title view id comes from the com.razorpay R class, not the app's own R.
                    id = com.razorpay.R.id.title;
                    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.razorpay.R.id.title);
                    if (titleText != null) {

                        binding = new CourseUpsellDialogBinding(
                                (LinearLayout) root,
                                emptyBinding,
                                recordedRecycler,
                                subCoursesRecycler,
                                titleText,
                                2
                        );

                        ViewGroup rootLayout = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                        return rootLayout;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null; getResourceName turns the saved
        // id into its full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All four view models are scoped to this fragment, so they are created on the first view
        // and kept across view recreation.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        currentCourse = folderCourseViewModel.getSelectedCourse();
        ((TextView) binding.upSellRecycler).setText(currentCourse.getCourseName());

        // Created here and handed to the content adapter, which receives it along with the paid
        // flag and this fragment in both listener roles.
        final Dialog progressDialog = new Dialog(context);

        contentsAdapter = new CourseContentAdapter(this, progressDialog, context, Integer.parseInt(currentCourse.getIsPaid()) == 1, this, requireActivity());
        ((RecyclerView) binding.header).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.header).setAdapter(contentsAdapter);
        subCourseAdapter = new SubCourseAdapter(this);
        ((RecyclerView) binding.proceedButton).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.proceedButton).setAdapter(subCourseAdapter);

        // Only a free course ("0") with isCombo 1 shows sub-courses; every other course shows the
        // folder list, starting at currentFolderId "-1".
        if (currentCourse.getIsPaid().equals("0") && currentCourse.getIsCombo() == 1) {
            ((RecyclerView) binding.header).setVisibility(View.GONE);
            ((RecyclerView) binding.proceedButton).setVisibility(View.VISIBLE);
            folderCourseViewModel.getSubFolderCourses(currentCourse.getId(), this);
        } else {
            ((RecyclerView) binding.header).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.proceedButton).setVisibility(View.GONE);
            folderCourseViewModel.getFolderCoursesContentsV2(
                    this, 0, currentCourse.getId(),
                    currentFolderId
            );
        }
        // Demo leads are posted only for free courses, independent of the combo branch above.
        if (Intrinsics.areEqual(currentCourse.getIsPaid(), "0")) {
            dashboardViewModel.postDemoLeads(currentCourse.getId(), "10", "2");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        itemCache.clear();
    }


}
