/*
 * Plays a recorded lesson video in an embedded YouTube player with a custom control layer, and
 * surrounds it with download, quiz, comment, rating and playback-speed controls. onCreate reads
 * the selected record from VideoRecordViewModel and derives the video id, both download links and
 * the Firebase comment node from it. It then either builds the player at once or waits for the
 * server's answer in onVideoPermissionResult before calling setupYoutubePlayer. Because
 * youTubePlayer is assigned only in onReady, it stays null until the player has loaded. The
 * download methods turn the record and the selected course into a NewDownloadModel, hand it to
 * NewDownloadViewModel and move to DownloadsActivity, and onDestroy reports the time elapsed since
 * startTimeMillis.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActivityPlayerRecordBinding;
import app.ui.binding.RatingDialogBinding;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import app.callbacks.FileSizeFetchRunnable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.youtube.YouTubeCustomPlayerUi;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import callbacks.CommentsCallback;
import callbacks.TimeLeftCallback;
import listeners.DoubtSubmitListener;
import callbacks.TestCallback;

import utils.ActivityUtils;
import utils.AppUtils;

import kotlin.jvm.internal.TypeIntrinsics;

import config.AppConfig;
import kotlin.text.StringsKt;
import logging.Logger;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.adapter.CommentAdapter;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import app.listeners.PurchaseActivity;
import app.listeners.ClickDelegate;
import app.listeners.ClickDispatchListener;
import app.listeners.CloseClickListener;
import ui.SendClickListener;
import app.listeners.SpeedSpinnerListener;

/**
 * Implements the comment, permission, test and doubt callback interfaces so that the view models
 * it calls with this can report their results back through the methods below.
 */
public final class PlayerRecordYoutube2Activity extends PurchaseActivity implements CommentsCallback, TimeLeftCallback, TestCallback, CommentAdapter.CommentActionListener, DoubtSubmitListener{
    /**
     * Used in onCreate as the initial capacity of localChat, so the list starts with no reserved
     * slots.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * All of these are filled in onCreate from the selected record. firebaseNode gets a "_f"
     * suffix for folder courses, and videoId holds the id taken from the record's file link.
     */
    public AllRecordModel allRecordModel;
    public String downloadLink, downloadLink2, firebaseNode, videoId;
    /**
     * Replaced wholesale by the list that arrives in onRecordedComments, which is then handed to
     * the adapter.
     */
    public List<Map<String, RecordedCommentModel>> localChat;
    /**
     * Read by the back handler to choose between leaving fullscreen and closing the screen. It
     * starts false.
     */
    public boolean isFullScreen = false;
    /**
     * Set once in onCreate. onDestroy subtracts it from the current time to get the watch time it
     * reports.
     */
    public long startTimeMillis;
    public int retryCount;
    public Dialog ratingDialog;
    public ActivityPlayerRecordBinding binding;
    public RatingDialogBinding ratingDialogBinding;
    public NewDownloadViewModel newDownloadViewModel;
    public CourseViewModel courseViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public CommentAdapter commentsAdapter;
    public YouTubePlayer youTubePlayer;

    public final int requestCode = 10011;
    public boolean showControls = true;
    /**
     * Enabled from construction and registered in onCreate. In fullscreen, back toggles the player
     * out of fullscreen instead of closing the screen.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            if (isFullScreen) {
                youTubePlayer.toggleFullscreen();
            } else {
                finish();
            }
        }
    };

    /**
     * Configures the IFrame player and starts it, and the video loads only once onReady fires.
     * controls 0 hides YouTube's own controls because a custom UI replaces them. rel 0 limits
     * related videos, autoplay 1 starts playback on load, ivLoadPolicy 1 shows annotations,
     * ccLoadPolicy 1 shows captions by default, and fullscreen 1 allows the fullscreen button.
     */
    public final void setupYoutubePlayer() {
        IFramePlayerOptions.Builder youTubePlayerOptionsBuilder = new IFramePlayerOptions.Builder();

        youTubePlayerOptionsBuilder.controls(0);
        youTubePlayerOptionsBuilder.rel(0);
        youTubePlayerOptionsBuilder.autoplay(1);
        youTubePlayerOptionsBuilder.ivLoadPolicy(1);
        youTubePlayerOptionsBuilder.ccLoadPolicy(1);
        youTubePlayerOptionsBuilder.fullscreen(1);

        IFramePlayerOptions youTubePlayerOptions = youTubePlayerOptionsBuilder.build();

        // Registering the view as a lifecycle observer lets the player library follow the
        // activity's lifecycle events.
        getLifecycle().addObserver((YouTubePlayerView) binding.youTubePlayerView);

        ((YouTubePlayerView) binding.youTubePlayerView).initialize(new AbstractYouTubePlayerListener() {
            @Override
            public final void onReady(YouTubePlayer youTubePlayer) {
                // Stores the ready player in the activity field, where the back handler and the
                // custom UI listener can reach it.
                PlayerRecordYoutube2Activity.this.youTubePlayer = youTubePlayer;

                // The custom UI wraps the same view and player. Adding it as a player listener
                // lets it react to playback events.
                YouTubeCustomPlayerUi youTubeCustomPlayerUi = new YouTubeCustomPlayerUi(binding.youTubePlayerView, youTubePlayer);
                youTubeCustomPlayerUi.fullScreenListener = new ClickDispatcher3(PlayerRecordYoutube2Activity.this, 8);
                ((YouTubePlayerView) binding.youTubePlayerView).setCustomPlayerUi(youTubeCustomPlayerUi.playerUi);
                youTubePlayer.addListener(youTubeCustomPlayerUi);

                // A blank id closes the screen with a toast instead of loading anything. Otherwise
                // the id is passed through getYoutubeVideoId again and loaded from 0 seconds.
                if (AppUtils.isBlank(videoId)) {
                    Toast.makeText(PlayerRecordYoutube2Activity.this, "Invalid Url", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    String vid = AppUtils.getYoutubeVideoId(videoId);
                    videoId = vid;
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        }, true, youTubePlayerOptions);
    }

    /**
     * Fetches the file size on a new background thread so the network work stays off the main
     * thread. The blocked check runs afterwards and closes the screen, but it does not stop the
     * thread that has already started.
     */
    public final void startDownload(String url, VideoDownloadQuality videoDownloadQuality) {
        new Thread(new FileSizeFetchRunnable(url, this, videoDownloadQuality, 1)).start();
        if(ActivityUtils.isBlocked(this)) finish();
    }

    /**
     * Queues the first download link and opens the downloads screen. A course selected in
     * CourseViewModel gives an entry typed "Video". Without one, the folder course gives
     * "Video-1". If anything throws, the catch builds a course-less entry with an empty course id
     * and opens the downloads screen with a tab extra of 0.
     */
    public final void downloadFirstLink() {
        try {
            CourseModel model = courseViewModel.getSelectedCourseModel();
            if (model != null) {
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        allRecordModel.getId(),
                        allRecordModel.getTitle(),
                        videoId,
                        downloadLink,
                        AppUtils.getDownloadPath(loginManager.getStorageLocation(), this),
                        "Video",
                        "0",
                        "0",
                        AppUtils.getCourseValidity(model),
                        model.getId(),
                        String.valueOf(allRecordModel.getYtFlag())
                );
                // The video key is copied onto the entry before it is published to the view model,
                // so the entry already carries it when it is read.
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                // A null folder course makes this branch throw at the latest on
                // courseModel.getId(), and control passes to the fallback in the catch block.
                CourseModel courseModel = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        allRecordModel.getId(),
                        allRecordModel.getTitle(),
                        videoId,
                        downloadLink,
                        AppUtils.getDownloadPath(loginManager.getStorageLocation(), this),
                        "Video-1",
                        "0",
                        "0",
                        AppUtils.getCourseValidity(courseModel),
                        courseModel.getId(),
                        String.valueOf(allRecordModel.getYtFlag())
                );
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }

            Intent intent = new Intent(this, DownloadsActivity.class);

            startActivity(intent);
            // Finishing the player after opening the downloads screen also triggers onDestroy,
            // which reports the watch time.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to a download entry without course information
            NewDownloadModel newDownloadModel = new NewDownloadModel(
                    allRecordModel.getId(),
                    allRecordModel.getTitle(),
                    videoId,
                    downloadLink,
                    AppUtils.getDownloadPath(loginManager.getStorageLocation(), this),
                    "Video",
                    "0",
                    "0",
                    AppUtils.getCourseValidity(null),
                    "",
                    String.valueOf(allRecordModel.getYtFlag())
            );

            // The fallback still copies the video key and publishes the entry, so a download is
            // queued even without course data.
            utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);

            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);

            startActivity(intent);
            finish();
        }
    }

    /**
     * Does the same as downloadFirstLink for the second link, including the "Video" and "Video-1"
     * types and the course-less fallback with tab 0.
     */
    public final void downloadSecondLink() {
        try {
            CourseModel model = courseViewModel.getSelectedCourseModel();
            if (model != null) {
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        allRecordModel.getId(),
                        allRecordModel.getTitle(),
                        videoId,
                        downloadLink2,
                        AppUtils.getDownloadPath(loginManager.getStorageLocation(), this),
                        "Video",
                        "0",
                        "0",
                        AppUtils.getCourseValidity(model),
                        model.getId(),
                        String.valueOf(allRecordModel.getYtFlag())
                );
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                CourseModel courseModel = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        allRecordModel.getId(),
                        allRecordModel.getTitle(),
                        videoId,
                        downloadLink2,
                        AppUtils.getDownloadPath(loginManager.getStorageLocation(), this),
                        "Video-1",
                        "0",
                        "0",
                        AppUtils.getCourseValidity(courseModel),
                        courseModel.getId(),
                        String.valueOf(allRecordModel.getYtFlag())
                );
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }

            Intent intent = new Intent(this, DownloadsActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to a download entry without course information
            NewDownloadModel newDownloadModel = new NewDownloadModel(
                    allRecordModel.getId(),
                    allRecordModel.getTitle(),
                    videoId,
                    downloadLink2,
                    AppUtils.getDownloadPath(loginManager.getStorageLocation(), this),
                    "Video",
                    "0",
                    "0",
                    AppUtils.getCourseValidity(null),
                    "",
                    String.valueOf(allRecordModel.getYtFlag())
            );
            utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);

            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);

            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedComments) {
        // Casts the received list with its wildcard types to the field's mutable list type through
        // the Kotlin intrinsic. The adapter then gets that same reference. The adapter exists only
        // when comments were enabled in onCreate, and only then are comments requested.
        localChat = TypeIntrinsics.asMutableList(recordedComments);
        commentsAdapter.setComments(localChat);
    }

    @Override
    public final void onVideoPermissionResult(boolean canWatch, String timeLeft) {
        if (canWatch) {
            setupYoutubePlayer();
            if (!AppUtils.isBlank(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText(String.format("Time Left : %s", timeLeft));
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public final void openTest(TestTitleModel testTitleModel) {

    }

    @Override
    public final void onQuizLoaded(QuizTitleModel quizTitleModel) {
        // Opens the quiz screen with the loaded quiz model as an extra. This screen stays open
        // underneath.
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public final void onItemClick(Map<String, ? extends RecordedCommentModel> parentComment) {
        // The parent comment goes to shared preferences as JSON under REPLY_COMMENT instead of
        // into the intent. Only the title and the comment node travel as extras.
        preferences.edit().putString("REPLY_COMMENT", new Gson().toJson(parentComment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((YouTubePlayerView) binding.youTubePlayerView).matchParent();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((YouTubePlayerView) binding.youTubePlayerView).wrapContent();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // FLAG_SECURE is set before the content view so that screenshots and screen recording show
        // no content from this window.
        if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = ActivityPlayerRecordBinding.inflate(getLayoutInflater());
        ratingDialogBinding = RatingDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Timing starts at creation, so the reported watch time also covers the time spent waiting
        // for permission and for the player to load.
        startTimeMillis = System.currentTimeMillis();
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        // The layout's toolbar becomes the action bar, with an empty title and a custom back
        // arrow.
        setSupportActionBar((Toolbar) binding.toolbar.titleView);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.setTitle("");
            ActionBar supportActionBar3 = getSupportActionBar();
            supportActionBar3.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar4 = getSupportActionBar();
            supportActionBar4.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);

            ActionBar supportActionBar6 = getSupportActionBar();
            supportActionBar6.setDisplayShowHomeEnabled(true);
        }

        // Every view model is scoped to this activity. The selected record must be non-null,
        // because its getters are called right away.
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        // A null first link becomes "" so that the isEmpty checks below can run. The second link
        // is used as returned, and the isEmpty check on it requires it to be non-null.
        downloadLink = allRecordModel.getDownloadLink() == null ? "" : allRecordModel.getDownloadLink();
        downloadLink2 = allRecordModel.getDownloadLink2();

        String youtubeUrl = allRecordModel.getFileLink();
        videoId = AppUtils.getYoutubeVideoId(youtubeUrl);

        // For example, record id "123" uses node "123_f" in a folder course and "123" otherwise.
        // This node keys the comments and the live-user entry.
        if (AppUtils.isFolderCourse(secureStore)) {
            firebaseNode = allRecordModel.getId() + "_f";
        } else {
            firebaseNode = allRecordModel.getId();
        }

        binding.title.setText(allRecordModel.getTitle());
        localChat = new ArrayList<>(DEFAULT_INDEX);
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogBinding.getRoot());
        // Without a usable link, in landscape or with downloads hidden, the button goes away and an automatic download of a usable link may start instead
        if (StringsKt.equals(downloadLink, "0", false) || downloadLink.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setVisibility(View.GONE);
            if (AppConfig.isBackgroundDownloadEnabled() && !downloadLink.isEmpty() && !StringsKt.equals(downloadLink, "0", false)) {
                startDownload(downloadLink, VideoDownloadQuality.HIGH_QUALITY);
            }
        }
        // The second button is tested the same way, but the automatic download in this branch asks
        // for the second link in low quality.
        if (StringsKt.equals(downloadLink2, "0", false) || downloadLink2.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || AppConfig.isDownloadDisabled()) {
            if (AppConfig.isBackgroundDownloadEnabled() && !downloadLink2.isEmpty() && !StringsKt.equals(downloadLink2, "0", false)) {
                startDownload(downloadLink2, VideoDownloadQuality.LOW_QUALITY);
            }
            binding.downloadButton2.setVisibility(View.GONE);
        }

        // indexOf gives -1 when the speed list has no "1.0x" entry. Otherwise the spinner starts
        // at normal speed.
        List<String> speedList = AppUtils.getPlaybackSpeeds();

        binding.spinner.setItems(speedList);
        binding.spinner.setSelectedIndex(speedList.indexOf("1.0x"));
        binding.spinner.setOnItemSelectedListener(new SpeedSpinnerListener(this, speedList));

        // A null or empty quiz id hides the button; parseInt throws on a non-numeric one. Only values
        // above zero show the button, so "0" hides it and "7" shows it.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) && Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
            binding.attemptQuizButton.setVisibility(View.VISIBLE);
        } else {
            binding.attemptQuizButton.setVisibility(View.GONE);
        }

        binding.attemptQuizButton.setOnClickListener(new ClickDelegate(this, 12));
        binding.downloadButton.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 11));
        binding.downloadButton2.setOnClickListener(new CloseClickListener(this, 11));

        // Uses the same condition as the cleanup in onDestroy, so a live-user entry is removed
        // only where comments were set up. Fetched comments arrive in onRecordedComments.
        if (!AppUtils.isBlank(firebaseNode) && AppConfig.isCommentsEnabled()) {
            binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            commentsAdapter = new CommentAdapter(this);
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setAdapter(commentsAdapter);
            firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
        } else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }

        binding.sendButton.setOnClickListener(new SendClickListener(this, 9));
        binding.commentsLayout.postView.setOnClickListener(new ClickDispatcher4(this, 15));

        // When permission is required, player setup is deferred to onVideoPermissionResult. This keeps
        // the video from loading before the server allows it.
        if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
        } else {
            setupYoutubePlayer();
        }

        // The watch is reported on every creation, whichever branch was taken above, and even
        // before any permission answer arrives.
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);

        // The rate button's visibility comes only from the config flag. Its click listener is
        // attached either way.
        binding.rateTeacherButton.setVisibility(AppConfig.isRateTeacherEnabled() ? View.VISIBLE : View.GONE);
        binding.rateTeacherButton.setOnClickListener(new ClickDispatchListener(this, 14));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((YouTubePlayerView) binding.youTubePlayerView).release();

        // Elapsed milliseconds since onCreate. toSeconds truncates, so 95,400 ms is reported as
        // "95".
        long timeForWatching = System.currentTimeMillis() - startTimeMillis;

        Logger.log("Watch Time - %s | in sec - %s", timeForWatching, TimeUnit.MILLISECONDS.toSeconds(timeForWatching));

        // The watch time is sent as a string of whole seconds, together with the folder-course
        // flag that also chose the comment node.
        dashboardViewModel.postVideoWatchTime(
                allRecordModel.getCourseId(),
                allRecordModel.getId(),
                String.valueOf(allRecordModel.getYtFlag()),
                String.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeForWatching)),
                "",
                AppUtils.isFolderCourse(secureStore),
                false
        );

        if (!AppUtils.isBlank(firebaseNode) && AppConfig.isCommentsEnabled()) {
            firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
        }
    }

    @Override
    public final void showLoading(boolean isLoading) {
        // Loading shows the loading dialog, and its end dismisses that dialog.
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void onTestLoaded(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public final void onAttemptsCountFailed(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public final void onDoubtSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

}
