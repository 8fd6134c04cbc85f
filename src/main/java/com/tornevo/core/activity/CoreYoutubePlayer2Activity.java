/*
 * Plays one recorded video, the record that VideoRecordViewModel currently holds as selected.
 * Users who are not logged in get the chromeless YouTube player driven by the activity's own
 * buttons and seek bar. Logged-in users get ExoPlayer streaming the record's download link.
 * onCreate wires views, view models and listeners, picks the player and may start background
 * downloads or a view-permission check whose callback starts the YouTube player. The YouTube
 * callbacks update the control buttons and seek bar, lifecycle methods add and remove the user as
 * a live viewer under videoKey, and onDestroy reports watch time and releases ExoPlayer.
 */
package com.tornevo.core.activity;

import app.adapter.CommentAdapter;
import app.ui.binding.ActivityCoreYoutubePlayer2Binding;
import callbacks.CommentsCallback;
import callbacks.TestCallback;
import callbacks.TimeLeftCallback;
import config.AppConfig;
import app.listeners.ClickDispatcher4;
import app.listeners.CloseClickListener;
import app.listeners.ClickDispatchListener;
import listeners.FullscreenClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ProgressUpdater;
import app.listeners.PurchaseActivity;
import app.listeners.ClickActionHandler;
import app.listeners.DispatchingClickListener;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDelegate;
import app.listeners.VideoSizeFetcher;
import utils.ActivityUtils;
import utils.AppUtils;
import utils.LoginManager;
import utils.YouTubeConfig;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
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
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import com.google.gson.Gson;

/**
 * Acts as its own YouTube state and playback listener, seek-bar listener and view-model callback
 * target; the YouTube listeners are attached only in onInitializationSuccess, so none of them fire
 * in the ExoPlayer branch.
 */
public class CoreYoutubePlayer2Activity extends PurchaseActivity implements CommentsCallback, com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener, com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener, SeekBar.OnSeekBarChangeListener, TimeLeftCallback, TestCallback, CommentAdapter.CommentActionListener {
    public static final int MAX_VIEW_LIMIT = 0;

    /**
     * Read by onRequestPermissionsResult for request 10011: "1" downloads downloadLink, "2"
     * downloads downloadLink2, and the empty default or any other value starts nothing.
     */
    public String downloadChoice = "";

    /**
     * Assigned only in onInitializationSuccess and stays null in the ExoPlayer branch;
     * onBackPressed relies on that null to tell which player is active.
     */
    public com.google.android.youtube.player.YouTubePlayer youTubePlayer;

    public boolean autoPlay = true;
    public LinearLayout playerLayout;

    public FirebaseViewModel firebaseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public com.google.android.youtube.player.YouTubePlayer.OnInitializedListener playerListener;
    public CommentAdapter commentsAdapter;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;

    /**
     * The record id, with "_f" appended for folder courses (id "42" becomes "42_f"); the comments
     * query, the live-user register/remove calls and AllCommentsActivity all use this same key, so
     * they must stay in step.
     */
    public String videoKey;
    /**
     * Only the file-name part of the record's file link; passed to loadVideo as the YouTube video
     * id and stored in every download model.
     */
    public String fileLink;
    public String downloadLink;
    public String downloadLink2;
    public AllRecordModel selectedRecordVideo;
    /**
     * Starts empty and is replaced as a whole by each onRecordedComments call, never appended to.
     */
    public List<Map<String, RecordedCommentModel> > recordedComments;
    /**
     * onDestroy subtracts this from the current time, so the reported watch time covers the
     * activity's whole life, pauses and buffering included, not just playback.
     */
    public long startTimeMillis;
    public LinearLayout mainLayout;
    public ImageView backToPortraitButton;
    public ImageView watchFullscreenButton;
    public ActivityCoreYoutubePlayer2Binding binding;
    public NewDownloadViewModel downloadViewModel;
    public CourseViewModel courseViewModel3;
    public FolderCourseViewModel folderCourseViewModel;
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the window show blank in screenshots, screen recordings and the
        // recent-apps preview.
        if(AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = ActivityCoreYoutubePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Taken before any view or player setup so the watch-time window opens as early as
        // possible.
        startTimeMillis = System.currentTimeMillis();

        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel3 = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        Toolbar mainToolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(mainToolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Controls start in the playing state (pause shown, play hidden) because both branches
        // begin playback on their own: loadVideo autoplays and ExoPlayer is set to play when
        // ready.
        playButton = findViewById(R.id.play);
        playButton.setVisibility(View.GONE);
        pauseButton = findViewById(R.id.pause);
        pauseButton.setVisibility(View.VISIBLE);

        seekForwardButton = findViewById(R.id.seek_fwd);
        seekBackButton = findViewById(R.id.seek_back);
        elapsedTextView = findViewById(R.id.elapsed);
        durationTextView = findViewById(R.id.duration);
        seekBar = findViewById(R.id.seek_bar);
        controllerLayout = findViewById(R.id.controller);
        titleTextView = findViewById(R.id.title_tv);
        playerView = findViewById(R.id.playerView);

        findViewById(R.id.watch_on_360p).setVisibility(View.GONE);

        watchFullscreenButton = findViewById(R.id.watch_fullscreen);
        backToPortraitButton = findViewById(R.id.backToPortrait);
        backToNormalButton = findViewById(R.id.backToNormal);

        Map<String, String> youtubePlayerOptions = new HashMap<>();

        recordedComments = new ArrayList<>();

        backToNormalButton = findViewById(R.id.backToNormal);
        userSession = new LoginManager(this);

        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

        // The fragment comes from the layout; it does nothing until initialize is called with
        // playerListener.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_player_view);

        playerLayout = findViewById(R.id.player_layout);
        mainLayout = findViewById(R.id.main_layout);

        // The links, key, title, quiz button and every server call in this activity derive from
        // this one record.
        selectedRecordVideo = videoRecordViewModel.getSelectedRecordVideo();

        Timber.d("Hi : %s", selectedRecordVideo.getDownloadLink());

        downloadLink = selectedRecordVideo.getDownloadLink();
        downloadLink2 = selectedRecordVideo.getDownloadLink2();

        fileLink = AppUtils.getFileName(selectedRecordVideo.getFileLink());
        // The folder-course test reads the shared secure store, and onDestroy repeats the same
        // test when posting watch time.
        videoKey = AppUtils.isFolderCourse(secureStore) ? selectedRecordVideo.getId() + "_f" : selectedRecordVideo.getId();

        titleTextView.setText(selectedRecordVideo.getTitle());

        // Built here but only run when initialize is called, either directly in the not-logged-in
        // branch below or later from onVideoPermissionResult after a positive permission result.
        playerListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
            @Override
            public final void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult errorReason) {
                if (errorReason != null) {
                    Timber.d(errorReason.toString());
                }
                Timber.d("onInitializationFailure");
            }

            @Override
            public final void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player) {
                // CHROMELESS hides YouTube's own controls, which is why the activity's play,
                // pause, seek and seek-bar views exist and must be wired to the player.
                com.google.android.youtube.player.YouTubePlayer.PlayerStyle style = com.google.android.youtube.player.YouTubePlayer.PlayerStyle.CHROMELESS;
                YouTubePlayer internalPlayer = (YouTubePlayer) player;
                internalPlayer.setPlayerStyle(style);
                // loadVideo starts playback as soon as the video loads, so the buttons are set to
                // the playing state right after.
                internalPlayer.loadVideo(fileLink);
                youTubePlayer = internalPlayer;

                playButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);

                ((YouTubePlayer) youTubePlayer).setPlaybackEventListener(CoreYoutubePlayer2Activity.this);
                ((YouTubePlayer) youTubePlayer).setPlayerStateChangeListener(CoreYoutubePlayer2Activity.this);
                // The seek bar gets its listener only here, so in the ExoPlayer branch dragging
                // the custom seek bar calls nothing in this class.
                seekBar.setOnSeekBarChangeListener(CoreYoutubePlayer2Activity.this);
            }
        };

        // The null test comes first so equalsIgnoreCase never runs on null. The button is hidden
        // for a null, empty or "0" link, in landscape, or when downloads are disabled; a
        // background download then starts only if enabled and the link is a real value, so "0"
        // hides the button without downloading, while a real link in landscape hides it and may
        // still download in HIGH_QUALITY.
        if(downloadLink == null || downloadLink.equalsIgnoreCase("0") || downloadLink.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setVisibility(View.GONE);
            if(AppConfig.isBackgroundDownloadEnabled() && !AppUtils.isNullOrEmpty(downloadLink) && !downloadLink.equalsIgnoreCase("0")) {
                startBackgroundDownload(downloadLink, VideoDownloadQuality.HIGH_QUALITY);
            }
        }

        // Same rule as for the first link, applied to downloadLink2 with LOW_QUALITY; here the
        // background download is started before the button is hidden.
        if(downloadLink2 == null || downloadLink2.equalsIgnoreCase("0") || downloadLink2.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || AppConfig.isDownloadDisabled()) {
            if(AppConfig.isBackgroundDownloadEnabled() && !AppUtils.isNullOrEmpty(downloadLink2) && !downloadLink2.equalsIgnoreCase("0")) {
                startBackgroundDownload(downloadLink2, VideoDownloadQuality.LOW_QUALITY);
            }
            binding.downloadButton2.setVisibility(View.GONE);
        }

        watchFullscreenButton.setOnClickListener(new FullscreenClickListener(this, 1));

        backToNormalButton.setOnClickListener(new CloseClickListener(this, 1));

        backToPortraitButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 1));

        // A null or empty getQuizTitleId hides the quiz button; parseInt throws on other text. Only
        // a value above zero shows the quiz button.
        if(!AppUtils.isNullOrEmpty(selectedRecordVideo.getQuizTitleId()) && Integer.parseInt(selectedRecordVideo.getQuizTitleId()) > 0) {
            binding.attemptQuizButton.setVisibility(View.VISIBLE);
        } else {
            binding.attemptQuizButton.setVisibility(View.GONE);
        }

        binding.attemptQuizButton.setOnClickListener(new ClickDispatcher4(this, 0));

        binding.downloadButton.setOnClickListener(new ClickDispatchListener(this, 3));

        binding.downloadButton2.setOnClickListener(new ClickActionHandler(this, 2));

        // Users who are not logged in get the YouTube player, possibly after a permission check.
        // Logged-in users get ExoPlayer on downloadLink (downloadLink2 when it is blank), with the YouTube layout hidden.
        if(!userSession.isLoggedIn()) {
            // The two branches toggle relativeLayout and playerLayout in opposite ways, so only
            // one player area is ever visible.
            binding.relativeLayout.setVisibility(View.GONE);

            // When permission is required, player initialisation is deferred to onVideoPermissionResult,
            // which starts it only on a positive result.
            if(AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
                // Passes this activity as callback; the answer arrives in onVideoPermissionResult,
                // which either starts the YouTube player or closes the activity.
                videoRecordViewModel.getVideoPermission(selectedRecordVideo.getCourseId(), selectedRecordVideo.getId(), selectedRecordVideo.getYtFlag(), this);
            } else {
                youTubePlayerFragment.initialize(YouTubeConfig.API_KEY, playerListener);
            }
        } else {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            playerLayout.setVisibility(View.GONE);

            // playerView holds the only reference to this player once set below; onDestroy
            // releases it through playerView.getPlayer().
            com.google.android.exoplayer2.ExoPlayer player = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();
            com.google.android.exoplayer2.SimpleExoPlayer playerImpl = (com.google.android.exoplayer2.SimpleExoPlayer) player;
            playerImpl.setPlayWhenReady(true);
            playerView.setPlayer(player);

            String userAgent = com.tornevo.core.utils.PlayerUserAgent.getUserAgent(this);
            com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, userAgent);

            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorFactory = extractorsFactory;
            com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmSessionManagerProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
            com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
            // Example: downloadLink "" and downloadLink2 set to a URL gives a media item for
            // downloadLink2; any non-blank downloadLink wins, even "0".
            com.google.android.exoplayer2.MediaItem mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(Uri.parse(AppUtils.isBlank(downloadLink) ? downloadLink2 : downloadLink));
            // Items built with fromUri carry a local configuration; the check makes that
            // assumption explicit before the DRM provider reads the item.
            Objects.requireNonNull(mediaItem.localConfiguration);
            Object tag = mediaItem.localConfiguration.tag;
            com.google.android.exoplayer2.drm.DrmSessionManager drmSessionManager = drmSessionManagerProvider.get(mediaItem);

            // Progressive source with a 1 MiB continue-loading check interval
            playerImpl.setMediaSource(new com.google.android.exoplayer2.source.ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576));
            // prepare starts loading; with playWhenReady already true, playback begins as soon as
            // enough data is buffered, with no further call.
            playerImpl.prepare();
        }

        seekForwardButton.setOnClickListener(new ClickDispatcher6(this, 2));

        seekBackButton.setOnClickListener(new DispatchingClickListener(this, 3));

        playButton.setOnClickListener(new ClickDispatcher2(this, 4));

        pauseButton.setOnClickListener(new SwitchClickListener(this, 3));

        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 0));

        exitFullscreenButton = findViewById(R.id.exit_fullscreen);
        exitFullscreenButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 1));
        fullScreenOverlay = findViewById(R.id.overlay);
        contentLayout = findViewById(R.id.content_layout);

        // This key-plus-feature test gates every comments and live-user call in the class; with an
        // empty key or the feature off, the comments panel and bottom bar stay hidden and no
        // live-user entry is written.
        if (!AppUtils.isNullOrEmpty(videoKey) && AppConfig.isLiveUserEnabled()) {
            setupCommentsList();
        }
        else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
        binding.sendButton.setOnClickListener(new ClickDelegate(this, 1));
        ((TextView) binding.commentsLayout.postText).setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 1));

        // Reported once per creation, whichever player was chosen and even before any permission
        // result arrives.
        videoRecordViewModel.postWatchVideo(selectedRecordVideo.getCourseId(), selectedRecordVideo.getId(), selectedRecordVideo.getYtFlag(), this);
    }
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView seekForwardButton;
    public ImageView seekBackButton;
    public TextView elapsedTextView;
    public TextView durationTextView;
    public SeekBar seekBar;
    public LinearLayout controllerLayout;
    public TextView titleTextView;
    /**
     * onBackPressed reads it to turn a back press into leaving full screen instead of closing the
     * activity.
     */
    public boolean isFullscreen;
    public ImageView fullscreenButton;
    public ImageView exitFullscreenButton;
    // Shown over the player while in full screen, with the page content hidden meanwhile.
    public View fullScreenOverlay;
    public View contentLayout;

    /** The YouTube player, null until it is initialised or when ExoPlayer plays instead. */
    public final com.google.android.youtube.player.YouTubePlayer getPlayer() {
        return youTubePlayer;
    }

    public ImageView backToNormalButton;
    public PlayerView playerView;

    /**
     * Example: a 754000 ms video gives 754 s, so the seek bar runs 0 to 754 in whole seconds and
     * formatElapsedTime yields "0", "12", "34", shown as "12:34"; a 3725000 ms video shows
     * "01:02:05". A fresh Handler and ProgressUpdater are made each time, and runOnUiThread runs
     * the updater once right away.
     */
    @Override
    public final void onVideoStarted() {
        YouTubePlayer player = (YouTubePlayer) youTubePlayer;
        int durationMillis = player.getDurationMillis();
        // Integer division truncates, so 754999 ms still gives 754 s.
        int duration = durationMillis / 1000;
        seekBar.setMax(duration);
        formatElapsedTime(duration);
        durationTextView.setText(!hoursText.equals("0") ? String.format("%s:%s:%s", hoursText, minutesText, secondsText) : String.format("%s:%s", minutesText, secondsText));

        progressHandler = new Handler();
        runOnUiThread(progressRunnable = new ProgressUpdater(this));
    }

    @Override
    public final void onError(com.google.android.youtube.player.YouTubePlayer.ErrorReason errorReason) {

    }
    /**
     * Removed in onBackPressed and onDestroy so the progress updater stops touching views after
     * leaving.
     */
    public Handler progressHandler;

    public ProgressUpdater progressRunnable;
    public String hoursText;
    public String minutesText;
    public String secondsText;
    /**
     * Splits a count of seconds into the three text fields instead of returning a value, so
     * callers read hoursText, minutesText and secondsText right after. Hours stay "0" when zero,
     * which is how onVideoStarted knows to drop the hour part. Minutes stay "0" only when both
     * minutes and hours are zero, and seconds default to "00". Examples: 45 gives "0" and "45"
     * (0:45), 307 gives "05" and "07", 3600 gives "01", "00", "00", and 43200 gives "12" for
     * hours.
     */
    public final void formatElapsedTime(int totalTime) {
        hoursText = "0";
        minutesText = "0";
        secondsText = "00";

        int hours = (int) totalTime / 3600;
        int remainderMinutes = totalTime - (hours * 3600);
        int minutes = remainderMinutes / 60;
        int seconds = remainderMinutes - (minutes * 60);

        if (minutes == 0 && hours > 0) {
            minutesText = "00";
        }

        if (hours > 0) {
            if (hours < 10) {
                hoursText = "0" + hours;
            } else {
                hoursText = String.valueOf(hours);
            }
        }

        if (minutes > 0) {
            if (minutes < 10) {
                minutesText = "0" + minutes;
            } else {
                minutesText = String.valueOf(minutes);
            }
        }

        if (seconds > 0) {
            if (seconds < 10) {
                secondsText = "0" + seconds;
            } else {
                secondsText = String.valueOf(seconds);
            }
        }
    }

    /**
     * Creates a fresh adapter each call, and this runs from onCreate and from both layout methods,
     * including every onPause. The adapter is attached before the query so onRecordedComments
     * always has a commentsAdapter to fill. At most 20 comments are requested for videoKey.
     */
    public final void setupCommentsList() {
        binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new CommentAdapter(this);
        ((RecyclerView) binding.commentsLayout.commentsRecyclerView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.commentsLayout.commentsRecyclerView).setAdapter(commentsAdapter);

        firebaseViewModel.getRecordedComments(CoreYoutubePlayer2Activity.this, videoKey, 20, false, false);
    }
    /**
     * Runs VideoSizeFetcher for the given link and quality on a new thread so onCreate does not
     * wait on it. The blocked check runs right after start, not when the thread ends, so finish
     * may happen while that thread is still running.
     */
    public final void startBackgroundDownload(String videoLink, VideoDownloadQuality quality) {
        Thread sizeCheckThread = new Thread(new VideoSizeFetcher(this, videoLink, quality));
        sizeCheckThread.start();
        if (ActivityUtils.isBlocked(this)) {
            finish();
        }
    }

    @Override
    public final void onStartTrackingTouch(@NonNull SeekBar seekBar) {

    }

    @Override
    public final void onProgressChanged(@NonNull SeekBar seekBar, int i, boolean b) {

    }

    /**
     * Seeks only when the finger lifts, since onProgressChanged is empty. The bar counts whole
     * seconds, so progress 90 seeks to 90000 ms.
     */
    @Override
    public final void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        com.google.android.youtube.player.YouTubePlayer player = youTubePlayer;
        int positionMillis = seekBar.getProgress() * 1000;
        ((YouTubePlayer) player).seekToMillis(positionMillis);
    }

    /**
     * Returns the ExoPlayer area to its normal portrait form: rebuilds or hides comments like
     * onCreate, shows the action bar, locks portrait, sets relativeLayout to the fixed tempsize
     * height and full width, and shows only the watch-fullscreen button of the three.
     */
    public final void setFullscreenLayout() {
        if (!AppUtils.isNullOrEmpty(videoKey) && AppConfig.isLiveUserEnabled()) {
            setupCommentsList();
        }
        else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }

        getSupportActionBar().show();

        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);

        // LayoutParams are edited in place, which does not re-lay out the view by itself, so
        // requestLayout follows.
        binding.relativeLayout.getLayoutParams().height = this.getResources().getDimensionPixelSize(R.dimen.tempsize);
        binding.relativeLayout.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        binding.relativeLayout.requestLayout();

        backToNormalButton.setVisibility(View.GONE);
        watchFullscreenButton.setVisibility(View.VISIBLE);
        backToPortraitButton.setVisibility(View.GONE);

        titleTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart for the YouTube area: clears immersive system-UI flags, switches controls to
     * white backgrounds, black text and dark icons, sets playerLayout to the potrairtsize height,
     * and shows fullscreen instead of exit-fullscreen. onPause calls it, so leaving the activity
     * always drops full screen.
     */
    public final void setPortraitLayout() {
        if (!AppUtils.isNullOrEmpty(videoKey) && AppConfig.isLiveUserEnabled()) {
            setupCommentsList();
        }
        else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }

        getSupportActionBar().show();

        setRequestedOrientation(1);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        controllerLayout.setBackground(getResources().getDrawable(R.color.white));
        mainLayout.setBackground(getResources().getDrawable(R.color.white));
        elapsedTextView.setTextColor(getResources().getColor(R.color.black));
        durationTextView.setTextColor(getResources().getColor(R.color.black));
        playButton.setImageDrawable(getResources().getDrawable(R.drawable.play_player));
        pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.pause_player));
        seekForwardButton.setImageDrawable(getResources().getDrawable(R.drawable.seek_fwd_5));
        seekBackButton.setImageDrawable(getResources().getDrawable(R.drawable.seek_back_5));

        playerLayout.getLayoutParams().height = this.getResources().getDimensionPixelSize(R.dimen.potrairtsize);
        playerLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;

        exitFullscreenButton.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.VISIBLE);

        binding.buttonsChatScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Prefers the regular course when courseViewModel3 has one and falls back to the folder
     * course, tagged "Video-1" instead of "Video". Any exception, including a null folder course
     * making getId throw, lands in the catch, which stores a model with a null-course validity and
     * empty course id and opens DownloadsActivity on tab 0. Every path finishes this activity
     * after starting DownloadsActivity, so back does not return to the player.
     */
    public final void downloadVideoWithLink() {
        try {
            CourseModel selectedCourse = courseViewModel3.getSelectedCourseModel();
            if(selectedCourse != null) {
                NewDownloadModel nd = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), fileLink, downloadLink, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video", "0", "0", AppUtils.getCourseValidity(selectedCourse), selectedCourse.getId(), String.valueOf(selectedRecordVideo.getYtFlag()));
                utils.FormAndDownloadUtils.copyVideoKey(nd, selectedRecordVideo);
                // DownloadsActivity is started right after, so the model has to be set in the view
                // model before that start.
                downloadViewModel.setLatestVideoDownloadModel(nd);
            } else {
                CourseModel folderCourse = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel nd = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), fileLink, downloadLink, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video-1", "0", "0", AppUtils.getCourseValidity(folderCourse), folderCourse.getId(), String.valueOf(selectedRecordVideo.getYtFlag()));
                utils.FormAndDownloadUtils.copyVideoKey(nd, selectedRecordVideo);
                downloadViewModel.setLatestVideoDownloadModel(nd);
            }

            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            NewDownloadModel nd = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), fileLink, downloadLink, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video", "0", "0", AppUtils.getCourseValidity(null), "", String.valueOf(selectedRecordVideo.getYtFlag()));
            utils.FormAndDownloadUtils.copyVideoKey(nd, selectedRecordVideo);
            downloadViewModel.setLatestVideoDownloadModel(nd);

            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same flow as downloadVideoWithLink, except every model carries downloadLink2 instead of
     * downloadLink.
     */
    public final void downloadVideoWithLinkTwo() {
        try {
            CourseModel selectedCourse = courseViewModel3.getSelectedCourseModel();
            if(selectedCourse != null) {
                NewDownloadModel nd = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), fileLink, downloadLink2, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video", "0", "0", AppUtils.getCourseValidity(selectedCourse), selectedCourse.getId(), String.valueOf(selectedRecordVideo.getYtFlag()));
                utils.FormAndDownloadUtils.copyVideoKey(nd, selectedRecordVideo);
                downloadViewModel.setLatestVideoDownloadModel(nd);
            } else {
                CourseModel folderCourse = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel nd = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), fileLink, downloadLink2, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video-1", "0", "0", AppUtils.getCourseValidity(folderCourse), folderCourse.getId(), String.valueOf(selectedRecordVideo.getYtFlag()));
                utils.FormAndDownloadUtils.copyVideoKey(nd, selectedRecordVideo);
                downloadViewModel.setLatestVideoDownloadModel(nd);
            }

            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            NewDownloadModel nd = new NewDownloadModel(selectedRecordVideo.getId(), selectedRecordVideo.getTitle(), fileLink, downloadLink2, AppUtils.getDownloadPath(userSession.isLoggedIn(), this), "Video", "0", "0", AppUtils.getCourseValidity(null), "", String.valueOf(selectedRecordVideo.getYtFlag()));
            utils.FormAndDownloadUtils.copyVideoKey(nd, selectedRecordVideo);
            downloadViewModel.setLatestVideoDownloadModel(nd);

            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    /**
     * A positive result starts the YouTube player; minTime "12" shows "Time Left : 12", and an
     * empty or null minTime hides the banner. A negative result shows a toast and closes the
     * activity without initialising the player.
     */
    @Override
    public final void onVideoPermissionResult(boolean result, String minTime) {
        if (result) {
            youTubePlayerFragment.initialize(YouTubeConfig.API_KEY, playerListener);
            if(!AppUtils.isNullOrEmpty(minTime)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeftText.setText(String.format("Time Left : %s", minTime));
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * putExtra with a model object compiles only if QuizTitleModel is Parcelable or Serializable;
     * the attempt screen opens on top, so this activity stays in the back stack.
     */
    @Override
    public final void onQuizLoaded(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Shares the same loading dialog as onBuffering, so either can dismiss a dialog the other
     * opened.
     */
    @Override
    public final void showLoading(boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void onPlaying() {
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
    }

    @Override
    public final void onPaused() {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
        if(isBuffering) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Switches to the play button only when the position is past zero, so a stop before playback
     * has begun, or with no player yet, leaves the pause button showing.
     */
    @Override
    public final void onStopped() {
        com.google.android.youtube.player.YouTubePlayer player = youTubePlayer;
        if (player != null && ((YouTubePlayer) player).getCurrentTimeMillis() > 0) {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * The wildcard list goes through a raw cast; the field and the adapter end up holding the same
     * list object.
     */
    @Override
    public final void onRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedCommentModels) {
        this.recordedComments = (List<Map<String, RecordedCommentModel>>) (List) recordedCommentModels;
        commentsAdapter.setComments((List) recordedCommentModels);
    }

    @Override
    public final void onItemClick(Map<String, ? extends RecordedCommentModel> recordedCommentModelMap) {
        // The tapped comment is handed to AllCommentsActivity as JSON under REPLY_COMMENT rather
        // than as an extra; only title and key travel in the intent.
        preferences.edit().putString("REPLY_COMMENT", new Gson().toJson(recordedCommentModelMap)).apply();
        startActivity(new Intent(this, AllCommentsActivity.class)
                .putExtra("title", selectedRecordVideo.getTitle())
                .putExtra("key", videoKey));
    }






    @Override
    public final void onTestLoaded(TestTitleModel testTitleModel, boolean b) {
        
    }

    public final void onAttemptQuiz() {
        
    }

    @Override
    public final void openTest(TestTitleModel testTitleModel) {
        
    }

    @Override
    public final void onAttemptsCountFailed(TestTitleModel testTitleModel, boolean b) {
        
    }

    /**
     * Progress updates stop on every back press, even when the press only leaves full screen and
     * the video keeps playing. In full screen the press is turned into a click on the exit button
     * of whichever player is active: YouTube when youTubePlayer is set, otherwise ExoPlayer. If
     * neither player exists, the press does nothing.
     */
    @Override
    public final void onBackPressed() {
        if (progressRunnable != null) {
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.removeCallbacksAndMessages(null);
        }
        if(isFullscreen) {
            if(youTubePlayer != null) {
                exitFullscreenButton.callOnClick();
            } else if(playerView.getPlayer() != null) {
                backToNormalButton.callOnClick();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // finish is called for the toolbar's up arrow, and the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Shows the play button on every pause, whatever the player's real state, and returns the
        // YouTube layout to portrait.
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        setPortraitLayout();
        if (!AppUtils.isNullOrEmpty(videoKey) && AppConfig.isLiveUserEnabled()) {
            // Pairs with setLiveUser in onStart and onResume, so the user is listed as live only
            // while the activity is in the foreground; a fresh start calls setLiveUser twice, once
            // from each.
            firebaseViewModel.removeLiveUser(videoKey, userSession.getCurrentUserId());
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10011 is the request code this activity answers; results for other codes only reach
        // super.
        if (requestCode == 10011) {
            // An empty grantResults array, which happens when the request is cancelled, is treated
            // as a denial and shows the toast.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("button: %s", downloadChoice);
                if (!downloadChoice.isEmpty() && "1".equals(downloadChoice)) {
                    downloadVideoWithLink();
                } else if(!downloadChoice.isEmpty() && "2".equals(downloadChoice)) {
                    downloadVideoWithLinkTwo();
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isNullOrEmpty(videoKey) && AppConfig.isLiveUserEnabled()) {
            firebaseViewModel.setLiveUser(videoKey, userSession.getCurrentUserId());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!AppUtils.isNullOrEmpty(videoKey) && AppConfig.isLiveUserEnabled()) {
            firebaseViewModel.setLiveUser(videoKey, userSession.getCurrentUserId());
        }
    }

    @Override
    public final void onDestroy() {
        // toSeconds truncates, so 95500 ms is posted as "95"; the post runs before any cleanup,
        // using the selected record and the same folder-course test as videoKey.
        long endTimeMillis = System.currentTimeMillis();
        long durationMillis = endTimeMillis - startTimeMillis;
        Timber.d("Watch Time - %s | in sec - %s", durationMillis, TimeUnit.MILLISECONDS.toSeconds(durationMillis));
        dashboardViewModel.postVideoWatchTime(selectedRecordVideo.getCourseId(), selectedRecordVideo.getId(), String.valueOf(selectedRecordVideo.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMillis)), "", AppUtils.isFolderCourse(secureStore), false);
        // Only the ExoPlayer branch sets a player on playerView, so in the YouTube branch this is
        // skipped.
        if(playerView.getPlayer() != null) {
            playerView.getPlayer().release();
        }

        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.removeCallbacksAndMessages(null);
        }

        // Removes the live-user entry again even though onPause already did, covering a destroy
        // that was not preceded by that pause removal.
        if (!AppUtils.isNullOrEmpty(videoKey) && AppConfig.isLiveUserEnabled()) {
            firebaseViewModel.removeLiveUser(videoKey, userSession.getCurrentUserId());
        }
        // super.onDestroy runs last so the view models and views used above are still usable
        // during cleanup.
        super.onDestroy();
    }
}
