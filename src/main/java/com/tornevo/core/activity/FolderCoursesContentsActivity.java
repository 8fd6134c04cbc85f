/*
 * Browses one course's folder tree and opens the items inside it. onCreate binds the views, gets
 * four view models and reads the selected course. It takes the starting, parent and go-back folder
 * IDs from the intent, sets up the list adapter and requests the first folder's contents.
 * setFolderContents and setParentContents move currentFolderId and parentFolderId and may request
 * another level through loadFolderContents. onBackPressed climbs by requesting parent contents
 * until it reaches the go-back folder or the top. The remaining callbacks forward the adapter's
 * video, quiz and test actions to the matching view model, and start the test, quiz or web
 * screens.
 */
package com.tornevo.core.activity;

import app.ui.binding.ProviderFactory;
import app.ui.binding.ToolbarBinding;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import callbacks.CommentsCallback;
import listeners.FolderContentsListener;
import app.callbacks.HlsLinksCallback;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;

import utils.AppUtils;
import utils.LoginManager;

import app.ui.binding.DialogBinding;
import app.ui.binding.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PurchaseActivity;
import app.listeners.ShowResultClickListener;

import app.adapter.CourseContentAdapter;

import kotlin.collections.CollectionsKt;

/**
 * One instance fills the roles of folder listener, adapter listener, progress tracker and comments
 * callback, so the adapter and view models call back into this object. Every view model field is
 * set in onCreate and read through checks that throw if it is still unset.
 */
public final class FolderCoursesContentsActivity extends PurchaseActivity implements FolderContentsListener, CourseContentAdapter.FolderListener, ProgressTracker, CommentsCallback {
    /**
     * Set once in onCreate. The code casts its fields by role: providerB is the empty-state
     * binding, providerC the toolbar binding, providerD the RecyclerView and providerE the title
     * TextView.
     */
    public ProviderFactory binding;
    public CourseModel course;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseContentAdapter contentsAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Null means the current level has no known parent, so back leaves the screen; otherwise back
     * requests this folder's parent contents. It is set from the intent, from the first item of
     * each non-empty list, or from the parentId passed with an empty list.
     */
    public String parentFolderId;
    /**
     * Optional folder ID from the intent; back exits instead of climbing once parentFolderId
     * equals it.
     */
    public String goBackId;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Folder whose contents the next request loads. It is "-1" when the intent supplies none or
     * has no extras.
     */
    public String currentFolderId = "-1";

    /**
     * Returns binding, or throws an uninitialized-property exception naming it if onCreate has not
     * bound the views yet.
     */
    private ProviderFactory requireBinding() {
        ProviderFactory providerFactory = this.binding;
        if (providerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return providerFactory;
    }

    @Override
    public final void openTest(TestTitleModel testTitleModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        dismissProgressDialog();
        Intrinsics.checkNotNull(testTitleModel);
        Intent intent;
        if (!Intrinsics.areEqual("DEFAULT", testTitleModel.getUiType())) {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "https://tests.exam.example/test-attempt?testSeriesId=" + testTitleModel.getTestSeriesId() + "&testId=" + testTitleModel.getId() + "&uiType=" + testTitleModel.getUiType() + "&userId=" + LoginManager.getInstance().getUserId() + "&token=" + LoginManager.getInstance().getToken() + "&baseUrl=https://api.academy.example/");
            // These extras tell the web screen that this is not a notification launch, that
            // rotation is off, that its toolbar is hidden, and set goBack.
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
            startActivity(intent);
            return;
        }
        if (Intrinsics.areEqual("1", testTitleModel.getShowSectionSelector())) {
            TestSeriesViewModel testSeriesViewModel2 = this.testSeriesViewModel;
            if (testSeriesViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
            // Test mode 1 is required here; a section-selector test in any other mode falls
            // through to TestActivity.
            if (testSeriesViewModel2.getTestMode() == 1) {
                intent = new Intent(this, TestSectionActivity.class);
                startActivity(intent);
                return;
            }
        }
        intent = new Intent(this, TestActivity.class);
        // The deep-link state is read as the string "true" from the private IS_DEEP_LINK
        // preferences and forwarded to TestActivity as a boolean extra.
        if ("true".equals(getSharedPreferences("IS_DEEP_LINK", 0).getString("isdeeplink", "false"))) {
            intent.putExtra("isdeeplink", true);
        }
        startActivity(intent);
    }

    @Override
    public final TestPaperModel getTestPaper(String quizTitleId) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        return videoQuizViewModel.getTestPaperPresent(quizTitleId);
    }

    @Override
    public final void updateVideoViews(String videoId, int ytFlag) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        videoRecordViewModel.updateVideoViews(this, videoId, ytFlag);
    }

    @Override
    public final void setSubFolderCourses(List<? extends CourseModel> list) {
    }

    @Override
    public final boolean hasQuizAttempt(String quizTitleId) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        return videoQuizViewModel.isTestPaperPresent(quizTitleId);
    }

    @Override
    public final void onQuizStarted(String quizTitleId) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    @Override
    public final void showLoading(boolean isProgress) {
        if (isProgress) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void showLoading() {
        showLoadingDialog();
    }

    @Override
    public final void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public final void onRecordStatusChanged(String quizTitleId, boolean statusFlag) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        videoQuizViewModel.fetchTestByTitleId(this, quizTitleId, statusFlag);
    }

    @Override
    public final void setNewCoursesContents(List<FolderCourseContentsModel> contents, String parentId) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
    }

    @Override
    public final void onRecordClicked(AllRecordModel allRecordModel) {
        Intrinsics.checkNotNullParameter(allRecordModel, "allRecordModel");
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void onRecordOpened(AllRecordModel allRecordModel) {
        String id = allRecordModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "content.id");
        this.currentFolderId = id;
        loadFolderContents();
    }

    @Override
    public final boolean isScreenshotBlocked() {
        int flags = getWindow().getAttributes().flags;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        if (!this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0) {
            Toast.makeText(this, AppUtils.getString(com.tornevo.mahesh_guruji.R.string.please_disable_screenshot), 0).show();
            return true;
        }
        return false;
    }

    @Override
    public final void playMedia(String mediaId, HlsLinksCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        videoRecordViewModel.getHlsLinks(mediaId, listener, this);
    }

    @Override
    public final void fetchVideoLinks(QualitySelectionListener qualitySelectionListener, String courseId, String ytFlag, String videoId) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        videoRecordViewModel.getVideoDetailsById(qualitySelectionListener, courseId, ytFlag, videoId, true);
    }

    @Override
    public final void setFolderContents(List<AllRecordModel> list, String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        if (!AppUtils.isNullOrEmpty(list)) {
            if (this.parentFolderId == null) {
                String id = list.get(0).getId();
                Intrinsics.checkNotNullExpressionValue(id, "contents[0].id");
                this.currentFolderId = id;
                loadFolderContents();
            } else {
                ((RecyclerView) requireBinding().providerD).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) requireBinding().providerB).getRoot().setVisibility(View.GONE);
                CourseContentAdapter courseContentAdapter = this.contentsAdapter;
                if (courseContentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentsAdapter");
                    throw null;
                }
                // toMutableList makes a new list for the adapter, so later changes to the caller's
                // list do not reach it; refresh then redraws.
                courseContentAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
                courseContentAdapter.refresh();
            }
            // Runs in both non-empty branches, so the parent always follows the level just
            // received.
            this.parentFolderId = list.get(0).getParentId();
        } else {
            // An empty or null list keeps the caller's parentId so back can still climb from an
            // empty folder, then shows "No Contents" in place of the list.
            this.parentFolderId = parentId;
            ((EmptyStateBinding) requireBinding().providerB).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) requireBinding().providerB).messageText).setText("No Contents");
            ((RecyclerView) requireBinding().providerD).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setParentContents(List<FolderCourseContentsModel> list) {
        Intrinsics.checkNotNullParameter(list, "parentContents");
        if (!AppUtils.isNullOrEmpty(list)) {
            this.currentFolderId = list.get(0).getId();
            loadFolderContents();
        } else {
            if (this.parentFolderId != null) {
                this.parentFolderId = null;
            }
            super.onBackPressed();
        }
    }

    /**
     * Needs folderCourseViewModel and course from onCreate, or it throws. It requests
     * currentFolderId's contents for the course with -1 as the second argument, whereas onCreate's
     * first request passes 0.
     */
    public final void loadFolderContents() {
        FolderCoursesContentsActivity folderCoursesContentsActivity = this;
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        CourseModel courseModel = this.course;
        if (courseModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("course");
            throw null;
        }
        String id = courseModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "course.id");
        folderCourseViewModel.getFolderCoursesContentsV2(folderCoursesContentsActivity, -1, id, this.currentFolderId);
    }

    @Override
    public final void onQuizLoaded(QuizTitleModel quizTitleModel) {
        FolderCoursesContentsActivity folderCoursesContentsActivity = this;
        Intent intent = new Intent(folderCoursesContentsActivity, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public final void onTestLoaded(TestTitleModel testTitleModel, boolean z) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        FolderCoursesContentsActivity folderCoursesContentsActivity = this;
        CourseModel courseModel = this.course;
        if (courseModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("course");
            throw null;
        }
        videoQuizViewModel.setTestTitleClick(folderCoursesContentsActivity, testTitleModel, Intrinsics.areEqual(courseModel.getIsPaid(), "1") ? "1" : "0", z);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater()
                .inflate(com.tornevo.mahesh_guruji.R.layout.activity_folder_courses_recorded, null, false);
        // bind the layout's views; a missing one is reported by its resource name
        int missingId = com.tornevo.mahesh_guruji.R.id.no_data;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.no_data);
        if (noDataView != null) {
            EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
            missingId = com.tornevo.mahesh_guruji.R.id.recorded_recycler;
            RecyclerView recordedRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    com.tornevo.mahesh_guruji.R.id.recorded_recycler);
            if (recordedRecycler != null) {
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    missingId = com.tornevo.mahesh_guruji.R.id.toolbar;
                    View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        LinearLayout layout = (LinearLayout) view;
                        // The trailing 0 is passed through to ProviderFactory as is.
                        this.binding = new ProviderFactory(layout, noData, recordedRecycler, titleView, toolbarBinding, 0);
                        setContentView(this.binding.getLayout());
                        setSupportActionBar((Toolbar) ((ToolbarBinding) requireBinding().providerC).titleView);
                        if (getSupportActionBar() != null) {
                            ActionBar actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            actionBar.setTitle("");
                            actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            actionBar.setDisplayHomeAsUpEnabled(true);
                            actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            actionBar.setHomeAsUpIndicator(com.tornevo.mahesh_guruji.R.drawable.ic_icons8_go_back);
                            actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            actionBar.setDisplayShowHomeEnabled(true);
                        }
                        // ViewModelProvider(this) scopes each view model to this activity, so the
                        // same instances serve every callback until the activity finishes.
                        this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);
                        this.videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
                        this.videoQuizViewModel = (VideoQuizViewModel) new ViewModelProvider(this).get(VideoQuizViewModel.class);
                        this.testSeriesViewModel = (TestSeriesViewModel) new ViewModelProvider(this).get(TestSeriesViewModel.class);
                        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                        if (folderCourseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        // The course comes from the view model, not the intent; if
                        // getSelectedCourse returns null, the course checks below throw.
                        this.course = folderCourseViewModel.getSelectedCourse();
                        // A missing extras bundle makes checkNotNull throw inside the try, and the
                        // empty catch leaves currentFolderId at "-1" and both parent and go-back
                        // IDs null. Individual missing extras fall back to those same defaults.
                        try {
                            Bundle extras = getIntent().getExtras();
                            Intrinsics.checkNotNull(extras);
                            String string = extras.getString("currentFolderId", "-1");
                            Intrinsics.checkNotNullExpressionValue(string, "intent.extras!!.getString(\"currentFolderId\", \"-1\")");
                            this.currentFolderId = string;
                            Bundle extras2 = getIntent().getExtras();
                            Intrinsics.checkNotNull(extras2);
                            this.parentFolderId = extras2.getString("parentFolderId", null);
                            Bundle extras3 = getIntent().getExtras();
                            Intrinsics.checkNotNull(extras3);
                            this.goBackId = extras3.getString("goBackId", null);
                        }
                        catch (Exception e) {
                        }
                        CourseModel titleCourse = this.course;
                        if (titleCourse == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("course");
                            throw null;
                        }
                        ((TextView) requireBinding().providerE).setText(titleCourse.getCourseName());
                        // This dialog is created here and handed to the adapter; the same activity
                        // fills the adapter's other listener parameters.
                        Dialog dialog = new Dialog(this);
                        CourseModel courseModel = this.course;
                        if (courseModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("course");
                            throw null;
                        }
                        FolderCoursesContentsActivity folderCoursesContentsActivity = this;
                        // A course counts as paid only when isPaid equals "1".
                        boolean b = Intrinsics.areEqual(courseModel.getIsPaid(), "1");
                        this.contentsAdapter = new CourseContentAdapter(this, dialog, this, b, this, this);
                        ((RecyclerView) requireBinding().providerD).setLayoutManager(new LinearLayoutManager(folderCoursesContentsActivity));
                        RecyclerView recyclerView = (RecyclerView) requireBinding().providerD;
                        CourseContentAdapter courseContentAdapter = this.contentsAdapter;
                        if (courseContentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contentsAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(courseContentAdapter);
                        FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
                        if (folderCourseViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        CourseModel courseModel2 = this.course;
                        if (courseModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("course");
                            throw null;
                        }
                        String id = courseModel2.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "course.id");
                        // First request for the starting folder, with 0 as the second argument;
                        // later levels go through loadFolderContents.
                        folderCourseViewModel2.getFolderCoursesContentsV2(folderCoursesContentsActivity, 0, id, this.currentFolderId);
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId holds the resource ID of the first view
        // not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        FolderCourseViewModel folderCourseViewModel;
        CourseModel courseModel;
        String id;
        String folderId;
        if (this.goBackId == null) {
            if (this.parentFolderId == null) {
                super.onBackPressed();
            } else {
                folderCourseViewModel = this.folderCourseViewModel;
                if (folderCourseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                courseModel = this.course;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("course");
                    throw null;
                }
                id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "course.id");
                folderId = this.parentFolderId;
                Intrinsics.checkNotNull(folderId);
                folderCourseViewModel.getParentContents(this, 0, id, folderId);
            }
        } else if (Intrinsics.areEqual(this.parentFolderId, this.goBackId)) {
            super.onBackPressed();
        } else {
            folderCourseViewModel = this.folderCourseViewModel;
            if (folderCourseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            courseModel = this.course;
            if (courseModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("course");
                throw null;
            }
            id = courseModel.getId();
            Intrinsics.checkNotNullExpressionValue(id, "course.id");
            folderId = this.parentFolderId;
            // When goBackId is set but parentFolderId is null, the equality test fails and this
            // checkNotNull throws.
            Intrinsics.checkNotNull(folderId);
            folderCourseViewModel.getParentContents(this, 0, id, folderId);
        }
    }

    @Override
    public final void onAttemptsCountFailed(TestTitleModel testTitleModel, boolean showAnswers) {
        FolderCoursesContentsActivity folderCoursesContentsActivity = this;
        Dialog dialog = new Dialog(folderCoursesContentsActivity);
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        ((TextView) dialogBinding.actionButton).setOnClickListener(new ShowResultClickListener(testTitleModel, folderCoursesContentsActivity, showAnswers, dialog));
        dialog.show();
    }
}
