/*
 * Plays a recorded lecture in an embedded web view and surrounds it with download, quiz, comment
 * and watch-limit controls. onCreate binds the layout by hand, reads the selected AllRecordModel
 * from VideoRecordViewModel, derives url, thumbnail and firebaseNode from it, and wires the
 * buttons to listener classes that receive this activity. Server answers come back through the
 * CommentsCallback, TimeLeftCallback and TestCallback methods, which fill the comment list, show
 * the time left or close the screen, and open the quiz screen. onStart and onResume mark the user
 * live on the comment node, and onPause and onDestroy remove them; onDestroy also reports the
 * seconds watched since onCreate. A download request, possibly after a permission prompt, builds a
 * NewDownloadModel, stores it on NewDownloadViewModel and hands over to DownloadsActivity.
 */
package com.tornevo.core.activity;

import app.ui.binding.CommentsLayoutBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.WebViewPlayerBinding;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import utils.FormAndDownloadUtils;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommentAdapter;
import app.callbacks.QualityFetchRunnable;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher6;
import app.listeners.DispatchingClickListener;
import app.listeners.PurchaseActivity;
import app.listeners.SwitchClickListener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.core.content.ContextCompat;
import config.AppConfig;

import callbacks.CommentsCallback;
import callbacks.TestCallback;
import callbacks.TimeLeftCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import logging.Logger;

import kotlin.collections.CollectionsKt;


import kotlin.text.StringsKt;

import utils.ActivityUtils;
import utils.AppUtils;
import com.bumptech.glide.RequestBuilder;

public final class WebViewPlayerActivity extends PurchaseActivity implements CommentsCallback, TimeLeftCallback, TestCallback, CommentAdapter.CommentActionListener {
    /**
     * View binding built by hand in onCreate; every method that touches views assumes onCreate got
     * past the view lookups without throwing.
     */
    public WebViewPlayerBinding binding;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel newDownloadViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    /**
     * Video source chosen in onCreate: the path of the first encrypted link if there is one, else
     * the record's download link. It becomes the video url of every NewDownloadModel and the input
     * of the quality fetch.
     */
    public String url;
    /**
     * Comment node key: the record id, with "_f" appended for folder courses. A null or empty
     * value turns off the comment section and the live-user calls in every lifecycle method.
     */
    public String firebaseNode;
    public String thumbnail;
    /**
     * Replaced as a whole on each onRecordedComments call, not appended to.
     */
    public ArrayList comments;
    /**
     * Wall-clock time taken in onCreate right after setContentView; onDestroy subtracts it from
     * the current time to get the watch time.
     */
    public long startTimeMillis;
    /**
     * The record being played, read once in onCreate; the download, comment, quiz and watch-time
     * calls all read its id, course id or yt flag.
     */
    public AllRecordModel allRecordModel;
    /**
     * Backs the comments RecyclerView; onRecordedComments pushes each new list into it.
     */
    public CommentAdapter commentsAdapter;
    /**
     * Sent as the "tab" extra with every DownloadsActivity start, so the downloads screen always
     * receives 0.
     */
    public static final int initialTab = 0;
    /**
     * Set by onConfigurationChanged: true after a switch to landscape, false after portrait; any
     * other orientation value leaves it unchanged.
     */
    public boolean isFullscreen;
    /**
     * Chooses the download path once permission request 10001 is granted: "1" runs
     * startDownloadWithFallbackCourse, "2" runs startDownloadFromCourse, and any other value,
     * including this empty default, runs neither.
     */
    public String pendingAction = "";
    public boolean autoPlay = true;

    /**
     * Builds a download entry for the current record and leaves for DownloadsActivity. The course
     * comes from CourseViewModel if one is selected, otherwise from FolderCourseViewModel; if
     * anything in those branches throws, the catch prints it and the code after it builds an entry
     * with no course. Each path ends with finish(), so the player screen closes.
     */
    public final void startDownloadFromCourse() {
        try {
            Object[] args = new Object[1];
            args[0] = url;
            Logger.debug("Url :%s", args);
            // A non-null course here wins over any folder course; its id becomes the entry's
            // course id and its validity comes from AppUtils.getCourseValidity.
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                String recordId = allRecordModel.getId();
                String title = allRecordModel.getTitle();
                String thumbnailUrl = thumbnail;
                String videoUrl = url;
                String downloadUser = AppUtils.getDownloadPath(loginManager.getUserName(), this);
                String courseValidity = AppUtils.getCourseValidity(selectedCourseModel);
                String courseId = selectedCourseModel.getId();
                // Argument order: record id, title, thumbnail, url, the download path for the
                // logged-in user, the label "Video", two "0" strings, validity, course id, and the
                // yt flag as text.
                NewDownloadModel newDownloadModel = new NewDownloadModel(recordId, title, thumbnailUrl, videoUrl, downloadUser, "Video", "0", "0", courseValidity, courseId, String.valueOf(allRecordModel.getYtFlag()));
                FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
                Logger.debug(newDownloadModel.toString());
                // The model is stored on the view model before the new screen starts; finish()
                // then closes the player and the return skips the fallback below.
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
                Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", initialTab);
                startActivity(intent);
                finish();
                return;
            }
            // Reached only when CourseViewModel has no selected course. If getSelectedCourse
            // returns null, selectedCourse.getId() throws and control moves to the catch, ending
            // in the entry with no course.
            CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
            String recordId = allRecordModel.getId();
            String title = allRecordModel.getTitle();
            String thumbnailUrl = thumbnail;
            String videoUrl = url;
            String downloadUser = AppUtils.getDownloadPath(loginManager.getUserName(), this);
            String courseValidity = AppUtils.getCourseValidity(selectedCourse);
            String courseId = selectedCourse.getId();
            // This branch labels its entry "Video-1", where the other two branches use "Video".
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(recordId, title, thumbnailUrl, videoUrl, downloadUser, "Video-1", "0", "0", courseValidity, courseId, String.valueOf(allRecordModel.getYtFlag()));
            FormAndDownloadUtils.copyVideoKey(newDownloadModel2, allRecordModel);
            Logger.debug(newDownloadModel2.toString());
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, DownloadsActivity.class);
            intent2.putExtra("tab", initialTab);
            startActivity(intent2);
            finish();
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback entry: validity is computed from a null course and the course id is the empty
        // string; the other fields are filled as in the branches above.
        String recordId = allRecordModel.getId();
        String title = allRecordModel.getTitle();
        String thumbnailUrl = thumbnail;
        String videoUrl = url;
        String downloadUser = AppUtils.getDownloadPath(loginManager.getUserName(), this);
        String courseValidity = AppUtils.getCourseValidity(null);
        NewDownloadModel newDownloadModel3 = new NewDownloadModel(recordId, title, thumbnailUrl, videoUrl, downloadUser, "Video", "0", "0", courseValidity, "", String.valueOf(allRecordModel.getYtFlag()));
        FormAndDownloadUtils.copyVideoKey(newDownloadModel3, allRecordModel);
        Logger.debug(newDownloadModel3.toString());
        newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel3);
        Intent intent3 = new Intent(this, DownloadsActivity.class);
        intent3.putExtra("tab", initialTab);
        startActivity(intent3);
        finish();
    }

    /**
     * Builds a download entry and opens DownloadsActivity by the same three steps as
     * startDownloadFromCourse: selected course, then folder course, then an entry with no course
     * after any exception. onRequestPermissionsResult calls it when pendingAction is "1".
     */
    public final void startDownloadWithFallbackCourse() {
        try {
            Object[] args = new Object[1];
            args[0] = url;
            Logger.debug("Url :%s", args);
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                String recordId = allRecordModel.getId();
                String title = allRecordModel.getTitle();
                String thumbnailUrl = thumbnail;
                String videoUrl = url;
                String downloadUser = AppUtils.getDownloadPath(loginManager.getUserName(), this);
                String courseValidity = AppUtils.getCourseValidity(selectedCourseModel);
                String courseId = selectedCourseModel.getId();
                NewDownloadModel newDownloadModel = new NewDownloadModel(recordId, title, thumbnailUrl, videoUrl, downloadUser, "Video", "0", "0", courseValidity, courseId, String.valueOf(allRecordModel.getYtFlag()));
                FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
                Logger.debug(newDownloadModel.toString());
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
                Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", initialTab);
                startActivity(intent);
                finish();
                return;
            }
            CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
            String recordId = allRecordModel.getId();
            String title = allRecordModel.getTitle();
            String thumbnailUrl = thumbnail;
            String videoUrl = url;
            String downloadUser = AppUtils.getDownloadPath(loginManager.getUserName(), this);
            String courseValidity = AppUtils.getCourseValidity(selectedCourse);
            String courseId = selectedCourse.getId();
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(recordId, title, thumbnailUrl, videoUrl, downloadUser, "Video-1", "0", "0", courseValidity, courseId, String.valueOf(allRecordModel.getYtFlag()));
            FormAndDownloadUtils.copyVideoKey(newDownloadModel2, allRecordModel);
            Logger.debug(newDownloadModel2.toString());
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, DownloadsActivity.class);
            intent2.putExtra("tab", initialTab);
            startActivity(intent2);
            finish();
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String recordId = allRecordModel.getId();
        String title = allRecordModel.getTitle();
        String thumbnailUrl = thumbnail;
        String videoUrl = url;
        String downloadUser = AppUtils.getDownloadPath(loginManager.getUserName(), this);
        String courseValidity = AppUtils.getCourseValidity(null);
        NewDownloadModel newDownloadModel3 = new NewDownloadModel(recordId, title, thumbnailUrl, videoUrl, downloadUser, "Video", "0", "0", courseValidity, "", String.valueOf(allRecordModel.getYtFlag()));
        FormAndDownloadUtils.copyVideoKey(newDownloadModel3, allRecordModel);
        Logger.debug(newDownloadModel3.toString());
        newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel3);
        Intent intent3 = new Intent(this, DownloadsActivity.class);
        intent3.putExtra("tab", initialTab);
        startActivity(intent3);
        finish();
    }

    /**
     * Comment list callback from FirebaseViewModel.getRecordedComments. The incoming list is
     * copied into a mutable list, and that one copy both replaces comments and becomes the
     * adapter's data, so the field and the adapter share the same list object.
     */
    @Override
    public final void onRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments2) {
        List commentList = CollectionsKt.toMutableList(comments2);
        this.comments = (ArrayList) commentList;
        commentsAdapter.setComments(commentList);
    }

    /**
     * Answer to getVideoPermission in onCreate. Allowed with timeLeft "05:00" shows the strip
     * reading "Time Left : 05:00"; allowed with a null or empty timeLeft hides the strip; refused
     * shows a short toast (duration 0) and closes the screen.
     */
    @Override
    public final void onVideoPermissionResult(boolean canWatch, String timeLeft) {
        if (canWatch) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText("Time Left : " + timeLeft);
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", 0).show();
            finish();
        }
    }

    /**
     * Required by TestCallback; this screen does nothing when a test loads, when one is opened, or
     * when the attempt count fails.
     */
    @Override
    public final void onTestLoaded(TestTitleModel testTitleModel, boolean flag) {

    }

    @Override
    public final void openTest(TestTitleModel testTitleModel) {

    }

    /**
     * Opens VideoQuizAttemptActivity with the loaded quiz under "quizTitleModel"; no finish()
     * follows, so the player stays underneath.
     */
    @Override
    public final void onQuizLoaded(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public final void onAttemptsCountFailed(TestTitleModel testTitleModel, boolean flag) {

    }

    /**
     * Tapping a comment stores it as JSON under "REPLY_COMMENT" in shared preferences, then opens
     * AllCommentsActivity with the record title and firebaseNode as "key", so that screen works on
     * the same node.
     */
    @Override
    public final void onItemClick(Map<String, ? extends RecordedCommentModel> parentComment) {
        sharedPreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(parentComment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    /**
     * Called for configuration changes this activity handles itself, so the existing views are
     * restyled in place. Orientation 2 (landscape) hides the title, toolbar and buttons, stretches
     * the player to fill its parent and turns the background black; orientation 1 (portrait)
     * restores them with a player height of R.dimen.dp250 and a white background.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == 2) {
            binding.titleTv.setVisibility(View.GONE);
            // Glide loads the fullscreen exit icon into the fullscreen button, which is then
            // tinted white; the portrait branch loads its icon the same way.
            RequestBuilder<Drawable> exitIcon = com.bumptech.glide.Glide.with(this).load(R.drawable.ayp_ic_fullscreen_exit_24dp);
            exitIcon.into(binding.fullscreen);
            binding.fullscreen.setColorFilter(ContextCompat.getColor(this, R.color.white));
            ((Toolbar) binding.toolbar.root).setVisibility(View.GONE);
            // -1 by -1 is MATCH_PARENT in both directions, so the player takes the whole screen
            // once the toolbar and buttons are gone.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            binding.playerLayout.setLayoutParams(layoutParams);
            binding.playerLayout.requestLayout();
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.black));
            binding.buttonRelativeView.setVisibility(View.GONE);
            this.isFullscreen = true;
        } else if (getResources().getConfiguration().orientation == 1) {
            binding.titleTv.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> enterIcon = com.bumptech.glide.Glide.with(this).load(2131231977);
            enterIcon.into(binding.fullscreen);
            binding.fullscreen.setColorFilter(ContextCompat.getColor(this, R.color.white));
            ((Toolbar) binding.toolbar.root).setVisibility(View.VISIBLE);
            // Width stays MATCH_PARENT while the height drops to the dp250 dimension, converted to
            // pixels.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.dp250));
            binding.playerLayout.setLayoutParams(layoutParams2);
            binding.playerLayout.requestLayout();
            binding.buttonRelativeView.setVisibility(View.VISIBLE);
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.white));
            this.isFullscreen = false;
        }
    }

    /**
     * Builds the screen and starts every request for the selected record. A required view missing
     * from the inflated layout ends in a NullPointerException that names it; otherwise the
     * binding, toolbar, view models, record fields, buttons and comment section are set up in that
     * order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When screenshots are disabled in AppConfig, the window gets flag 8192 (the secure flag)
        // before any content is set.
        if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(4102);
        // Inflated with no parent; setContentView attaches it only after every lookup below has
        // succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_web_view_player, null, false);
        int missingId;
        // Every required view is looked up in turn; the first one missing ends the block with its id
        bindViews:
        {
            Button attemptQuiz = (Button) ViewBindings.findChildViewById(view, R.id.attempt_quiz);
            if (attemptQuiz == null) {
                missingId = R.id.attempt_quiz;
                break bindViews;
            }
            // Some views are only checked for presence and are not kept; the binding is built from
            // the ones held in locals.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.backToNormal) == null) {
                missingId = R.id.backToNormal;
                break bindViews;
            }
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.backToPortrait) == null) {
                missingId = R.id.backToPortrait;
                break bindViews;
            }
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
            if (bottomLayout == null) {
                missingId = R.id.bottom_layout;
                break bindViews;
            }
            RelativeLayout buttonRelativeView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.button_relative_view);
            if (buttonRelativeView == null) {
                missingId = R.id.button_relative_view;
                break bindViews;
            }
            if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.buttons_chat) == null) {
                missingId = R.id.buttons_chat;
                break bindViews;
            }
            EditText commentBox = (EditText) ViewBindings.findChildViewById(view, R.id.comment_box);
            if (commentBox == null) {
                missingId = R.id.comment_box;
                break bindViews;
            }
            View commentsView = ViewBindings.findChildViewById(view, R.id.comments_layout);
            if (commentsView == null) {
                missingId = R.id.comments_layout;
                break bindViews;
            }
            // The comments include is bound as its own CommentsLayoutBinding as soon as its root
            // is found; the toolbar include is handled the same way further down.
            CommentsLayoutBinding commentsLayout = CommentsLayoutBinding.bind(commentsView);
            ImageView download = (ImageView) ViewBindings.findChildViewById(view, R.id.download);
            if (download == null) {
                missingId = R.id.download;
                break bindViews;
            }
            Button downloadButton = (Button) ViewBindings.findChildViewById(view, R.id.download_button);
            if (downloadButton == null) {
                missingId = R.id.download_button;
                break bindViews;
            }
            Button downloadButton2 = (Button) ViewBindings.findChildViewById(view, R.id.download_button2);
            if (downloadButton2 == null) {
                missingId = R.id.download_button2;
                break bindViews;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.downloadLayout) == null) {
                missingId = R.id.downloadLayout;
                break bindViews;
            }
            ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(view, R.id.fullscreen);
            if (fullscreen == null) {
                missingId = R.id.fullscreen;
                break bindViews;
            }
            LinearLayout rootLayout = (LinearLayout) view;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout) == null) {
                missingId = R.id.main_layout;
                break bindViews;
            }
            RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.player_layout);
            if (playerLayout == null) {
                missingId = R.id.player_layout;
                break bindViews;
            }
            if ((PlayerView) ViewBindings.findChildViewById(view, R.id.playerView) == null) {
                missingId = R.id.playerView;
                break bindViews;
            }
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeLayout) == null) {
                missingId = R.id.relativeLayout;
                break bindViews;
            }
            Button send = (Button) ViewBindings.findChildViewById(view, R.id.send);
            if (send == null) {
                missingId = R.id.send;
                break bindViews;
            }
            TextView timeLeft = (TextView) ViewBindings.findChildViewById(view, R.id.time_left);
            if (timeLeft == null) {
                missingId = R.id.time_left;
                break bindViews;
            }
            LinearLayout timeLeftLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_left_layout);
            if (timeLeftLayout == null) {
                missingId = R.id.time_left_layout;
                break bindViews;
            }
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
            if (titleTv == null) {
                missingId = R.id.title_tv;
                break bindViews;
            }
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView == null) {
                missingId = R.id.toolbar;
                break bindViews;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.watch_fullscreen) == null) {
                missingId = R.id.watch_fullscreen;
                break bindViews;
            }
            WebViewPlayerView webviewPlayerView = (WebViewPlayerView) ViewBindings.findChildViewById(view, R.id.webview_player_view);
            if (webviewPlayerView == null) {
                missingId = R.id.webview_player_view;
                break bindViews;
            }
            // Reached only if no lookup broke out of the block, so every view passed in is
            // non-null.
            this.binding = new WebViewPlayerBinding(rootLayout, attemptQuiz, bottomLayout, buttonRelativeView, commentBox, commentsLayout, download, downloadButton, downloadButton2, fullscreen, rootLayout, playerLayout, send, timeLeft, timeLeftLayout, titleTv, toolbar, webviewPlayerView);
            setContentView(rootLayout);
            // Start of the watch-time measurement that onDestroy reads.
            this.startTimeMillis = System.currentTimeMillis();
            // The toolbar include's inner toolbar becomes the action bar, with no title and an up
            // indicator using the back icon.
            setSupportActionBar((Toolbar) binding.toolbar.toolbar);
            if (getSupportActionBar() != null) {
                ActionBar actionBar = getSupportActionBar();
                actionBar.setTitle("");
                ActionBar actionBar2 = getSupportActionBar();
                actionBar2.setDisplayHomeAsUpEnabled(true);
                ActionBar actionBar3 = getSupportActionBar();
                actionBar3.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                ActionBar actionBar4 = getSupportActionBar();
                actionBar4.setDisplayShowHomeEnabled(true);
            } else {
                Logger.debug("TOOLBAR NULL");
            }
            // Each view model comes from this activity's own ViewModelProvider, so it is scoped to
            // this activity and kept across its configuration changes.
            this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
            this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
            this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
            this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
            // The record must be non-null: the log two lines down and every read below call
            // methods on it directly.
            this.allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
            this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
            Logger.debug(allRecordModel.toString());
            this.thumbnail = allRecordModel.getImageUrl();
            // Example: record id "42" gives the node "42_f" for a folder course and "42"
            // otherwise, so folder and regular courses use separate comment nodes.
            if (AppUtils.isFolderCourse(preferences)) {
                this.firebaseNode = new StringBuilder().append(allRecordModel.getId()).append("_f").toString();
            } else {
                this.firebaseNode = allRecordModel.getId();
            }
            // The first encrypted link's path is preferred; with no encrypted links the plain
            // download link is used.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getEncryptedLinks()) && allRecordModel.getEncryptedLinks().size() != 0) {
                this.url = allRecordModel.getEncryptedLinks().get(0).getPath();
            } else {
                this.url = allRecordModel.getDownloadLink();
            }
            this.comments = new ArrayList();
            binding.titleTv.setText(allRecordModel.getTitle());
            Logger.debug(allRecordModel.getEmbedUrl());
            // The embed url is what plays on screen; url is kept only for downloads and the
            // quality fetch.
            WebView webView = binding.webviewPlayerView;
            webView.loadUrl(allRecordModel.getEmbedUrl());
            // Hides the download button for "0", an empty url, landscape, or downloads disabled;
            // the block below makes it visible only when none of these apply.
            // Keep these two blocks in this order.
            boolean hideDownload = StringsKt.equals(url, "0", false) || url.length() == 0 || getResources().getConfiguration().orientation == 2 || AppConfig.isDownloadDisabled();
            if (hideDownload) {
                binding.downloadButton.setVisibility(View.GONE);
            }
            if (!AppUtils.isNullOrEmpty(url)) {
                if (!hideDownload) {
                    binding.downloadButton.setVisibility(View.VISIBLE);
                }
                // The quality fetch runs on a new thread with url, this activity and HIGH_QUALITY;
                // it depends only on url being non-empty, so it can run even when the download
                // button stays hidden.
                if (AppConfig.isQualityFetchEnabled()) {
                    new Thread(new QualityFetchRunnable(url, this, VideoDownloadQuality.HIGH_QUALITY, 1)).start();
                }
            }
            // Each click listener gets this activity plus an int code; what a click does is
            // decided inside that listener class.
            binding.fullscreen.setOnClickListener(new ClickDispatcher6(this, 19));
            String quizTitleId = allRecordModel.getQuizTitleId();
            // A null or empty quiz id hides the quiz button; Integer.parseInt throws
            // NumberFormatException on a non-numeric one. Only ids above zero show the quiz button.
            if (!AppUtils.isNullOrEmpty(quizTitleId) && Integer.parseInt(quizTitleId) > 0) {
                binding.attemptQuiz.setVisibility(View.VISIBLE);
            } else {
                binding.attemptQuiz.setVisibility(View.GONE);
            }
            binding.attemptQuiz.setOnClickListener(new DispatchingClickListener(this, 17));
            binding.downloadButton.setOnClickListener(new ClickDispatcher2(this, 22));
            binding.downloadButton2.setOnClickListener(new SwitchClickListener(this, 21));
            // The answer arrives through onVideoPermissionResult, which may close the screen.
            if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
                videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
            }
            binding.download.setOnClickListener(new ClickDispatcher3(this, 15));
            // A blocked user leaves here, before postWatchVideo and the listener setup.
            if (ActivityUtils.isBlocked(this)) {
                finish();
                return;
            }
            // Records that this user opened the video, with this activity as callback; unlike the
            // watch-time post in onDestroy, it is reached only when the user is not blocked.
            videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
            // commentsAdapter is created only on this branch, and onRecordedComments uses it. The 20
            // passed here goes to getRecordedComments as given.
            if (!AppUtils.isNullOrEmpty(firebaseNode) && AppConfig.isCommentsEnabled()) {
                // Showing the comment section also shows bottom_layout; with comments off or no
                // node, both are hidden.
                binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                this.commentsAdapter = new CommentAdapter(this);
                ((RecyclerView) binding.commentsLayout.commentsRecycler).setLayoutManager(new LinearLayoutManager(this));
                RecyclerView recyclerView = (RecyclerView) binding.commentsLayout.commentsRecycler;
                recyclerView.setAdapter(commentsAdapter);
                firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
            } else {
                binding.commentsLayout.getRoot().setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
            }
            // The send button and the all-comments text get listeners even when the comment
            // section is hidden.
            binding.send.setOnClickListener(new ButtonClickListener(this, 19));
            ((TextView) binding.commentsLayout.allComments).setOnClickListener(new ClickDispatcher5(this, 17));
            return;
        }
        // Reached only through a break: the missing view's resource name goes into the exception,
        // which ends onCreate.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Example: 95,400 ms after onCreate logs 95400 and 95 and posts "95", since toSeconds drops
     * the fraction. The post carries the record's course id, id and yt flag, an empty string and
     * the folder-course flag. The user is then removed from the comment node's live users under
     * the same check as onPause, and super.onDestroy runs last.
     */
    @Override
    public final void onDestroy() {
        long watchedMillis = System.currentTimeMillis() - this.startTimeMillis;
        Object[] args = new Object[2];
        args[0] = Long.valueOf(watchedMillis);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        args[1] = Long.valueOf(timeUnit.toSeconds(watchedMillis));
        Logger.debug("Watch Time - %s | in sec - %s", args);
        DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(timeUnit.toSeconds(watchedMillis)), "", AppUtils.isFolderCourse(preferences), false);
        if (!AppUtils.isNullOrEmpty(firebaseNode) && AppConfig.isCommentsEnabled()) {
            String userId = loginManager.getUserId();
            firebaseViewModel.removeLiveUser(firebaseNode, userId);
        }
        super.onDestroy();
    }

    /**
     * Pairs with onResume: whenever the screen leaves the foreground, the user is removed from the
     * node's live users under the same comments check used when adding.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (!AppUtils.isNullOrEmpty(firebaseNode) && AppConfig.isCommentsEnabled()) {
            String userId = loginManager.getUserId();
            firebaseViewModel.removeLiveUser(firebaseNode, userId);
        }
    }

    /**
     * Only request code 10001 is handled. A grant (first result 0) runs the download that matches
     * pendingAction; an empty result array or a denial shows a toast asking for the permission and
     * starts nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            if (grantResults.length != 0 && grantResults[0] == 0) {
                Logger.debug("button: %s", this.pendingAction);
                if (pendingAction.length() > 0 && "1".equals(pendingAction)) {
                    startDownloadWithFallbackCourse();
                } else if (pendingAction.length() > 0 && "2".equals(pendingAction)) {
                    startDownloadFromCourse();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), 0).show();
            }
        }
    }

    /**
     * Adds the user back to the node's live users after each onPause removal, under the same node
     * and comments check.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isNullOrEmpty(firebaseNode) && AppConfig.isCommentsEnabled()) {
            String userId = loginManager.getUserId();
            firebaseViewModel.setLiveUser(firebaseNode, userId);
        }
    }

    /**
     * Marks the user live when the screen becomes visible, with the same node and comments check
     * as the other lifecycle methods.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!AppUtils.isNullOrEmpty(firebaseNode) && AppConfig.isCommentsEnabled()) {
            String userId = loginManager.getUserId();
            firebaseViewModel.setLiveUser(firebaseNode, userId);
        }
    }

    /**
     * Loading callback: true shows the inherited progress dialog and false dismisses it.
     */
    @Override
    public final void showLoading(boolean loading) {
        if (loading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

}
