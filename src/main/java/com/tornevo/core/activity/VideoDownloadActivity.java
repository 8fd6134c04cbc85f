/*
 * Plays one recorded lesson video and offers its downloads, quiz, comments and teacher rating.
 * onCreate reads the selected record, derives the embed id and chat key, and starts a background
 * download task. It then streams a download link in ExoPlayer for logged-in users, or shows the
 * embed player for everyone else, and wires the buttons and the comment list. A Stopwatch started
 * in onCreate is paused and resumed by the player's playing state, and onDestroy posts its elapsed
 * seconds. The lifecycle methods pause and resume the player across stop and start, and register
 * or remove the user as live under chatKey while comments are active.
 */
package com.tornevo.core.activity;

import app.ui.binding.RatingDialogBinding;
import app.ui.binding.VideoDownloadBinding;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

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
import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;


import com.google.gson.Gson;

import com.google.android.exoplayer2.video.VideoSize;

import app.auth.Stopwatch;

import callbacks.CommentsCallback;
import listeners.DoubtSubmitListener;
import callbacks.TestCallback;
import callbacks.TimeLeftCallback;

import utils.ActivityUtils;
import utils.AppUtils;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.callbacks.UiEventDispatcher;

import logging.Logger;

import config.AppConfig;


import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.PurchaseActivity;
import app.listeners.SwitchClickListener;
import listeners.VideoDownloadTask;

import app.adapter.CommentAdapter;

/**
 * The view models are handed this activity as their callback, so quiz, permission, comment and
 * doubt results come back through the interface methods below.
 */
public class VideoDownloadActivity extends PurchaseActivity implements CommentsCallback, TimeLeftCallback, Player.Listener, TestCallback, CommentAdapter.CommentActionListener, DoubtSubmitListener {

    /**
     * Assigned 0 once, in the static initializer below.
     */
    public static final int INITIAL_INDEX;

    public boolean shouldPlay = true;
    /**
     * Links from the selected record, read once in onCreate; the first is paired with HIGH_QUALITY
     * and the second with LOW_QUALITY when the download task is launched.
     */
    public String downloadLink, downloadLink2;
    public Bundle bundle;
    public Dialog dialog;
    /**
     * Read in onRequestPermissionsResult: "1" downloads downloadLink, "2" downloads downloadLink2,
     * and any other value, including the empty default, starts nothing.
     */
    public String pendingDownloadType = "";
    /**
     * Set in onStop from the player's play-when-ready flag and consumed once in onStart, so only a
     * video that was playing resumes on return.
     */
    private boolean resumePlayback;
    public int pendingTab = 0;

    public NewDownloadViewModel newDownloadViewModel;
    public RatingDialogBinding dialogBinding;
    public CourseViewModel courseViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public PlayerView playerView;
    public YTubePlayerView youtubePlayer;

    public VideoDownloadBinding binding;
    public CommentAdapter commentsAdapter;
    public Stopwatch stopwatch;
    public AllRecordModel selectedRecordVideo;
    /**
     * Video id taken from the record's file link by AppUtils.getYoutubeVideoId; it feeds the embed
     * URL and the download model.
     */
    public String embedId;
    /**
     * Record id, with "_f" appended for folder courses, so record "42" becomes "42_f". When blank,
     * the comment list and live-user tracking are skipped everywhere.
     */
    public String chatKey;
    public List<Map<String, RecordedCommentModel>> recordedComments;
    public VideoQuizViewModel videoQuizViewModel;
    public FirebaseViewModel firebaseViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Does nothing when downloads are disabled in AppConfig; otherwise each call runs a new
     * VideoDownloadTask on its own thread, off the main thread.
     */
    public final void downloadVideo(String url, VideoDownloadQuality quality) {
        if (AppConfig.isDownloadEnabled()) {
            new Thread(new VideoDownloadTask(this, url, quality, 0)).start();
        }
    }

    /**
     * The id is appended to the embed path as is, so an empty id loads the bare embed page. The
     * callers use that to stop the embed player.
     */
    public final void loadEmbedVideo(String embedId) {
        youtubePlayer.loadUrl("https://www.youtube.com/embed/" + embedId);
    }

    /**
     * Builds the NewDownloadModel for the selected record and hands it to the download view model
     * before opening DownloadsActivity. The course comes from courseViewModel, or from the folder
     * course with type "Video-1" when that is null. Any exception in either branch falls to the
     * catch, which rebuilds the model with a null validity input and an empty course id. A null
     * folder course, for example, throws on getId and lands there.
     */
    public final void startDownload(String str) {
        NewDownloadModel newDownloadModel;
        try {
            CourseModel model = courseViewModel.getSelectedCourseModel();
            if (model != null) {
                newDownloadModel = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), embedId, str, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video", "0", "0", AppUtils.getCourseValidity(model), model.getId(), String.valueOf(selectedRecordVideo.getYtFlag()));
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, selectedRecordVideo);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
                newDownloadModel = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), embedId, str, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video-1", "0", "0", AppUtils.getCourseValidity(selectedCourse), selectedCourse.getId(), String.valueOf(selectedRecordVideo.getYtFlag()));
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, selectedRecordVideo);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }
            // finish() removes this screen, so going back from the downloads screen does not
            // return to the player.
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e10) {
            e10.printStackTrace();
            // Any exception thrown after setLatestVideoDownloadModel in the try block means the
            // model is built and set a second time here.
            newDownloadModel = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), embedId, str, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video", "0", "0", AppUtils.getCourseValidity(null), "", String.valueOf(selectedRecordVideo.getYtFlag()));
            utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, selectedRecordVideo);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            Intent intent = new Intent(this, DownloadsActivity.class);
            // Only this fallback path forwards the original intent extras and a tab of 0 to
            // DownloadsActivity.
            intent.putExtras(bundle);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Maps the view model's loading flag onto the shared progress dialog.
     */
    @Override
    public final void showLoading(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Opens the quiz screen with the loaded quiz passed as the "quizTitleModel" extra.
     */
    @Override
    public final void onQuizLoaded(QuizTitleModel quiz) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quiz);
        startActivity(intent);
    }

    /**
     * Answer to the view-limit check requested in onCreate. If granted, the embed loads; if
     * denied, the embed is blanked, a toast is shown and the activity closes.
     */
    @Override
    public final void onVideoPermissionResult(boolean granted, String message) {
        if (granted) {
            loadEmbedVideo(embedId);
            return;
        }
        loadEmbedVideo("");
        Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Blanking the embed after super stops the embed player's playback as the screen goes away.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        youtubePlayer.loadUrl("");
    }

    /**
     * Stores the list and hands it to the adapter. The comments request in onCreate is only made
     * after commentsAdapter has been created.
     */
    @Override
    public final void onRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        recordedComments = (List) list;
        commentsAdapter.setComments((List) list);
    }

    /**
     * Configuration orientation 2 is landscape and 1 is portrait. Landscape requests sensor
     * landscape, mode 6, so the device can turn to either landscape side, and hides the toolbar,
     * chat buttons, title and download row. Portrait restores them, shows comments only when
     * enabled, and sets resize mode 0.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (getResources().getConfiguration().orientation == 2) {
            setRequestedOrientation(6);
            try {
                // Only the landscape hide is guarded; the portrait branch calls show() without a
                // null check.
                getSupportActionBar().hide();
            } catch (Exception unused) {
            }
            binding.buttonsChat.setVisibility(View.GONE);
            binding.name.setVisibility(View.INVISIBLE);
            playerView.setResizeMode(AppUtils.getResizeMode());
            binding.downloadLayout.setVisibility(View.GONE);
            return;
        }
        if (getResources().getConfiguration().orientation == 1) {
            Logger.log("setPortrait");
            setRequestedOrientation(1);
            getSupportActionBar().show();
            binding.buttonsChat.setVisibility(View.VISIBLE);
            binding.downloadLayout.setVisibility(View.VISIBLE);
            if (AppConfig.isCommentsEnabled()) {
                binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.commentsLayout.getRoot().setVisibility(View.GONE);
            }
            binding.name.setVisibility(View.VISIBLE);
            playerView.setResizeMode(0);
            Logger.log("setPortrait: %s", downloadLink);
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording
        if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(128);
        // Starts locked to portrait; the landscape layout is applied only through
        // onConfigurationChanged.
        setRequestedOrientation(1);
        binding = VideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Watch time is counted from here. onIsPlayingChanged pauses and resumes it, and onDestroy
        // reads and resets it.
        Stopwatch stopwatch2 = new Stopwatch();
        this.stopwatch = stopwatch2;
        stopwatch2.start();
        // Each view model is scoped to this activity through ViewModelProvider(this).
        this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        } else {
            Logger.log("NULL");
        }
        this.playerView = (PlayerView) findViewById(R.id.playerView);
        // This constructs a separate YTubePlayerView, not the one in the layout, and gives it the
        // activity; the layout's view gets the same call near the end of onCreate.
        new YTubePlayerView(this).setInstanseOfActivity(this);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        this.youtubePlayer = (YTubePlayerView) findViewById(R.id.youtube_player_view);
        this.recordedComments = new ArrayList<>();
        // Everything below dereferences the record without a null check, so a null record throws
        // here and the activity cannot start.
        this.selectedRecordVideo = this.videoRecordViewModel.getSelectedRecordVideo();
        Intent intent = getIntent();
        this.embedId = AppUtils.getYoutubeVideoId(this.selectedRecordVideo.getFileLink());
        this.chatKey = AppUtils.isFolderCourse(this.secureStore) ? this.selectedRecordVideo.getId() + "_f" : this.selectedRecordVideo.getId();
        this.bundle = intent.getExtras();
        this.downloadLink = this.selectedRecordVideo.getDownloadLink();
        Logger.log("Hi : " + this.selectedRecordVideo.getDownloadLink());
        this.downloadLink2 = this.selectedRecordVideo.getDownloadLink2();
        // Example: a blank first link with a set second link launches the LOW_QUALITY download of
        // the second one. When both are blank, the second is still passed, and the launch stays
        // gated only by isDownloadEnabled.
        if (!AppUtils.isBlank(this.downloadLink)) {
            downloadVideo(this.downloadLink, VideoDownloadQuality.HIGH_QUALITY);
        } else {
            downloadVideo(this.downloadLink2, VideoDownloadQuality.LOW_QUALITY);
        }
        binding.name.setText(this.selectedRecordVideo.getTitle());
        // The rating dialog is built and filled here but not shown.
        this.dialogBinding = RatingDialogBinding.inflate(getLayoutInflater());
        Dialog dialog2 = new Dialog(this);
        this.dialog = dialog2;
        dialog2.setContentView(this.dialogBinding.getRoot());
        // Only logged-in users get the ExoPlayer, which streams downloadLink (the first link, or the
        // second when the first is blank) and
        // hides the embed view. Everyone else gets the embed player and the player view is hidden.
        if (userSession.isLoggedIn()) {
            this.youtubePlayer.setVisibility(View.GONE);
            com.google.android.exoplayer2.ExoPlayer player = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();
            this.playerView.setPlayer(player);
            this.playerView.setResizeMode(0);
            // The data source sends the app's user agent on each stream request.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, com.tornevo.core.utils.PlayerUserAgent.getUserAgent(this));
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            UiEventDispatcher uiEventDispatcher = new UiEventDispatcher(extractorsFactory, 14);
            com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
            com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
            // Same link choice as the download launch: the first link unless it is blank,
            // otherwise the second.
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(AppUtils.isBlank(downloadLink) ? downloadLink2 : downloadLink));
            Objects.requireNonNull(mediaItem.localConfiguration);
            Object tag = mediaItem.localConfiguration.tag;
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, uiEventDispatcher, drmProvider.get(mediaItem), loadPolicy, 1048576);
            SimpleExoPlayer exoPlayer = (SimpleExoPlayer) player;
            // Registering as listener is what lets onIsPlayingChanged drive the stopwatch. Users
            // who are not logged in get no player listener, so their stopwatch runs from onCreate
            // to onDestroy without pauses.
            exoPlayer.addListener(this);
            exoPlayer.setMediaSource(mediaSource);
            // prepare() starts buffering; playback begins only when play-when-ready is set, either
            // by the user's controls or by onStart after a stop.
            exoPlayer.prepare();
        } else {
            this.playerView.setVisibility(View.GONE);
        }
        // With the view limit on, the embed waits for onVideoPermissionResult; otherwise it loads
        // at once. Either way the embed is loaded, even for logged-in users whose embed view is
        // hidden.
        if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
            this.videoRecordViewModel.getVideoPermission(this.selectedRecordVideo.getCourseId(), this.selectedRecordVideo.getId(), this.selectedRecordVideo.getYtFlag(), this);
        } else {
            loadEmbedVideo(this.embedId);
        }
        // The first button is hidden when its link is null, "0", empty, the screen is landscape,
        // or downloads are disabled, and the second button then takes the generic label. Example:
        // downloadLink "0" with a valid downloadLink2 leaves one button, downloadButton2, labelled
        // "download video". If both links fail the test, both buttons are hidden.
        if (this.downloadLink == null || this.downloadLink.equalsIgnoreCase("0") || this.downloadLink.isEmpty() || getResources().getConfiguration().orientation == 2 || AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.downloadButton2.setText(getResources().getString(R.string.download_video));
        }
        if (this.downloadLink2 == null || this.downloadLink2.equalsIgnoreCase("0") || this.downloadLink2.isEmpty() || getResources().getConfiguration().orientation == 2 || AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setText(getResources().getString(R.string.download_video));
            binding.downloadButton2.setVisibility(View.GONE);
        }
        // A null or empty quiz title id hides the quiz button. parseInt throws on non-numeric text,
        // which would abort onCreate. Any value above zero shows the quiz button.
        if (!AppUtils.isNullOrEmpty(this.selectedRecordVideo.getQuizTitleId()) && Integer.parseInt(this.selectedRecordVideo.getQuizTitleId()) > 0) {
            binding.attemptQuiz.setVisibility(View.VISIBLE);
        } else {
            binding.attemptQuiz.setVisibility(View.GONE);
        }
        binding.attemptQuiz.setOnClickListener(new SwitchClickListener(this, 20));
        binding.downloadButton.setOnClickListener(new ClickDispatcher3(this, 14));
        binding.downloadButton2.setOnClickListener(new ClickDispatcher5(this, 18));
        // Comments need both a non-blank chatKey and the comments flag; the same test gates
        // live-user updates in onStart, onResume, onPause and onDestroy.
        if (AppUtils.isBlank(this.chatKey) || !AppConfig.isCommentsEnabled()) {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            this.commentsAdapter = new CommentAdapter(this);
            ((RecyclerView) binding.commentsLayout.recyclerView).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.commentsLayout.recyclerView).setAdapter(this.commentsAdapter);
            // Results arrive in onRecordedComments, which fills the adapter created just above.
            this.firebaseViewModel.getRecordedComments(this, this.chatKey, 20, false, false);
        }
        binding.send.setOnClickListener(new ButtonClickListener(this, 16));
        ((TextView) binding.commentsLayout.clickableText).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 14));
        this.youtubePlayer.setInstanseOfActivity(this);
        // A restricted activity leaves here, before the watch report and the rating setup.
        if (ActivityUtils.isBlocked(this)) {
            finish();
            return;
        }
        // The watch is reported only after the block check passes, but onDestroy still posts watch
        // time for a blocked activity, since the stopwatch was started earlier.
        this.videoRecordViewModel.postWatchVideo(this.selectedRecordVideo.getCourseId(), this.selectedRecordVideo.getId(), this.selectedRecordVideo.getYtFlag(), this);
        // 0 and 8 are View.VISIBLE and View.GONE.
        binding.rateTeacher.setVisibility(AppConfig.isRateTeacherEnabled() ? 0 : 8);
        binding.rateTeacher.setOnClickListener(new ClickDispatcher2(this, 21));
    }

    /**
     * The stopwatch is read before it is reset. toSeconds truncates, so 95,400 ms is posted as
     * "95".
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        long elapsedTime = this.stopwatch.getElapsedTime();
        this.stopwatch.reset();
        Logger.log("Watch Time - %s | in sec - %s", Long.valueOf(elapsedTime), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedTime)));
        this.dashboardViewModel.postVideoWatchTime(this.selectedRecordVideo.getCourseId(), this.selectedRecordVideo.getId(), String.valueOf(this.selectedRecordVideo.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedTime)), "", AppUtils.isFolderCourse(this.secureStore), false);
        this.youtubePlayer.loadUrl("");
        // The player is detached from the view before release, so the view holds no released
        // player.
        Player exoPlayer = this.playerView.getPlayer();
        if (exoPlayer != null) {
            this.playerView.setPlayer(null);
            exoPlayer.release();
        }
        if (AppUtils.isBlank(this.chatKey) || !AppConfig.isCommentsEnabled()) {
            return;
        }
        // Removing the live user here pairs with the registration made in onStart and onResume.
        this.firebaseViewModel.removeLiveUser(this.chatKey, this.userSession.getUserName());
    }

    /**
     * Home blanks the embed and finishes, then still returns the superclass result, so the event
     * is not marked as consumed here.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Logger.log("onOptionsItemSelected");
            this.youtubePlayer.loadUrl("");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving the foreground removes the live user; the next onResume registers it again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (AppUtils.isBlank(this.chatKey) || !AppConfig.isCommentsEnabled()) {
            return;
        }
        this.firebaseViewModel.removeLiveUser(this.chatKey, this.userSession.getUserName());
    }

    /**
     * Only request code 10011 is handled. A first result of 0 is PERMISSION_GRANTED, and it starts
     * the download chosen by pendingDownloadType; a refusal or an empty result shows a toast and
     * nothing is downloaded.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 10011) return;
        if (grantResults.length > 0 && grantResults[0] == 0) {
            if (!pendingDownloadType.isEmpty() && "1".equals(pendingDownloadType)) {
                startDownload(downloadLink);
            } else if (!pendingDownloadType.isEmpty() && "2".equals(pendingDownloadType)) {
                startDownload(downloadLink2);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both onStart and onResume register the live user, so a fresh start calls setLiveUser from
     * each.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isBlank(this.chatKey) || !AppConfig.isCommentsEnabled()) {
            return;
        }
        this.firebaseViewModel.setLiveUser(this.chatKey, this.userSession.getUserName());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The player is null for users who are not logged in, so only the live-user step applies
        // to them.
        Player exoPlayer = this.playerView.getPlayer();
        if (exoPlayer != null && resumePlayback) {
            resumePlayback = false;
            exoPlayer.play();
        }
        if (AppUtils.isBlank(this.chatKey) || !AppConfig.isCommentsEnabled()) {
            return;
        }
        this.firebaseViewModel.setLiveUser(this.chatKey, this.userSession.getUserName());
    }

    /**
     * Example: the video is playing when the app is backgrounded, so resumePlayback becomes true
     * and onStart plays again; a video the user had paused stays paused.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Player exoPlayer = this.playerView.getPlayer();
        if (exoPlayer != null) {
            resumePlayback = exoPlayer.getPlayWhenReady();
            exoPlayer.pause();
        }
    }

    /**
     * Watch time counts only while ExoPlayer reports that it is actually playing; buffering and
     * user pauses stop the count.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            stopwatch.resume();
        } else {
            stopwatch.pause();
        }
    }

    /**
     * These player callbacks are intentionally empty. Playback state is only tracked through
     * onIsPlayingChanged.
     */
    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onEvents(Player.Events events) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTracksChanged(com.google.android.exoplayer2.Tracks tracks) {
    }

    @Override
    public final void onPositionReset() {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    /**
     * The test callbacks have no effect on this screen.
     */
    @Override
    public final void onTestLoaded(TestTitleModel model, boolean isRandom) {}

    @Override
    public final void onRepeatModeChanged(int timeLeftMs) {
    }

    @Override
    public final void onAttemptsCountFailed(TestTitleModel model, boolean isRandom) {
    }

    @Override
    public final void onAudioSessionIdChanged(int result) {
    }

    @Override
    public final void openTest(TestTitleModel model) {
    }

    /**
     * The chosen comment goes to shared preferences as JSON under "REPLY_COMMENT", not as an
     * intent extra. The comments screen gets the video title and chatKey as its extras.
     */
    @Override
    public final void onItemClick(Map<String, ? extends RecordedCommentModel> comment) {
        preferences.edit().putString("REPLY_COMMENT", new Gson().toJson(comment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", selectedRecordVideo.getTitle());
        intent.putExtra("key", chatKey);
        startActivity(intent);
    }

    /**
     * Only confirms to the user with a toast; no other state changes here.
     */
    @Override
    public final void onDoubtSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }
}
