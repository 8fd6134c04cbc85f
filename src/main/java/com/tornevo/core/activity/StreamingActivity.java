/*
 * Plays one recorded course video in ExoPlayer and handles watch-time reporting, comments, quiz,
 * download and fullscreen around it. onCreate binds the views, reads the selected record from
 * VideoRecordViewModel, derives the URLs and the DRM flag, sets up the download buttons and
 * comments, and then reaches setupPlayerControls either directly or after the video-permission
 * check. setupPlayerControls calls startPlayer, which builds a new player for a URL. That player
 * uses either a Widevine DASH source with cached or freshly fetched licence data, or a source from
 * AppConfig.buildMediaSource. Player errors pass through onPlayerErrorChanged, which either asks
 * for DRM links or calls restartPlayer, and retryCount limits how often that happens. The
 * Stopwatch started in onCreate follows the isPlaying callback, and onDestroy posts its total
 * together with the playback position.
 */
package com.tornevo.core.activity;

import app.ui.binding.CommentsLayoutBinding;
import app.ui.binding.JsCallTask;
import app.ui.binding.PlayerSettingsBinding;
import app.ui.binding.QualityDialogBinding;
import app.ui.binding.RatingDialogBinding;
import app.ui.binding.ResponseHandler;
import app.ui.binding.StreamingActivityBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.WatermarkLayoutBinding;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.gson.Gson;

import com.google.android.exoplayer2.video.VideoSize;

import app.auth.AdLoader;
import app.auth.Stopwatch;

import callbacks.CommentsCallback;
import listeners.DoubtSubmitListener;
import app.callback.PlayerOwner;
import callbacks.TestCallback;
import callbacks.TimeLeftCallback;

import java.util.stream.Collectors;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

import app.ui.binding.LandscapeAdsBinding;
import app.ui.binding.AdsBinding;
import config.AppConfig;

import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher7;
import app.listeners.CompositeListener;
import app.listeners.CustomQualityListType;
import app.listeners.AdVisibilityListener;
import app.listeners.DownloadLabelUpdater3;
import app.listeners.DrmLicenseRunnable;
import app.listeners.DrmSessionAcquirer;
import app.listeners.MultiCallbackListener;
import app.listeners.PurchaseActivity;
import app.listeners.StorageClickListener;
import app.listeners.StreamingClickListener;
import app.listeners.StreamingClickListener2;
import app.listeners.StreamingClickListener3;
import app.listeners.StreamingClickListener4;
import app.listeners.SwitchClickListener;

import app.adapter.CommentAdapter;
import app.adapter.QualityAdapter;
import app.adapter.SettingsOptionAdapter;

import app.ui.ResultCallback;

import utils.ActivityUtils;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class StreamingActivity  extends PurchaseActivity
    implements CommentsCallback, TimeLeftCallback,
        Player.Listener, PlayerOwner,
        TestCallback, CommentAdapter.CommentActionListener,
        SettingsOptionAdapter.SettingsListener, QualityAdapter.QualityClickListener,
        DoubtSubmitListener {

    public static final int DEFAULT_FLAG6;

    static {
        DEFAULT_FLAG6 = 0;
    }

    public ImageView fullscreenIcon;

    public QualityDialogBinding encryptedLinksBinding;
    public Dialog encryptedLinksDialog;
    public AdLoader adLoader;
    public FirebaseViewModel firebaseViewModel;
    public String liveKey;
    /**
     * Labels for the Low/High spinner, built in onCreate: "Low Quality" if videoUrl is set, then
     * "High Quality" if secondaryVideoUrl is set. With both present, index 0 is the primary URL
     * and index 1 the secondary.
     */
    public ArrayList<String> qualityLabels;
    /**
     * Emptied and refilled with seven fixed numbers by startPlayer each time the watermark timer
     * is rescheduled; created empty in onCreate, which must happen before the first startPlayer
     * call.
     */
    public ArrayList<Integer> randomValues;
    /**
     * Kept in a field so startPlayer can cancel the previous schedule before creating a new one,
     * and so onDestroy can stop it.
     */
    private Timer watermarkTimer;
    public Random random;
    /**
     * isDrmStream selects the DASH and licence path in startPlayer. isMpdPlaying marks that a link
     * chosen by selectQualityAndPlay is playing, which stops onPlayerErrorChanged from requesting
     * DRM links again. isM3u8 makes download and size URLs drop ".m3u8".
     */
    public boolean showQualities = true, isMpdPlaying = false, isDrmStream = false, isM3u8;
    /**
     * preferredResolution is set by startPlayer on DRM URLs from a "480p", "360p" or "240p"
     * substring (empty otherwise) and is matched against link qualities in selectQualityAndPlay.
     */
    public String videoUrl, secondaryVideoUrl, imageUrl, preferredResolution = "";
    /**
     * Taken from the record's video key in onCreate and again in restartPlayer; startPlayer
     * compares it with the stored LICENSE_URL to decide whether cached licence data is still
     * valid.
     */
    public String licenseUrl;
    public SimpleExoPlayer player;
    public AllRecordModel recordModel;
    /**
     * Started in onCreate, paused and resumed by onIsPlayingChanged, and read and reset in
     * onDestroy to report watch time in seconds.
     */
    public Stopwatch watchTimer;
    public NewDownloadViewModel newDownloadViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public CourseViewModel courseViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public SpecialCourseModel specialCourseModel;
    public RatingDialogBinding settingsDialogBinding;
    public Dialog settingsDialog;
    /**
     * Read in onRequestPermissionsResult: the values "1" and "2" continue to startDownload once
     * permission is granted; any other value, including empty, does nothing.
     */
    public String pendingDownloadType = "";
    public com.google.android.material.bottomsheet.BottomSheetDialog speedBottomSheet;
    public com.google.android.material.bottomsheet.BottomSheetDialog settingsBottomSheet;
    public com.google.android.material.bottomsheet.BottomSheetDialog qualityBottomSheet;
    public CommentAdapter commentsAdapter;
    public List<Map<String, RecordedCommentModel>> commentsList;
    public ResponseHandler speedBinding;
    public JsCallTask qualityBinding;
    public PlayerSettingsBinding playerSettingsBinding;
    /**
     * Set to "Normal" at the end of onCreate and overwritten by setPlaybackSpeed with the chosen
     * spinner label, such as "1.5x".
     */
    public String playbackSpeed;
    public boolean isFullscreen = false, isPlayable = true;
    /**
     * Counts restartPlayer runs. onPlayerErrorChanged requests DRM links only while this is 0, and
     * restartPlayer finishes the screen once it has reached 30.
     */
    public int retryCount = 0;
    /**
     * Filled by fetchFileSize from the CURRENT_QUALITY preference; its quality name decides
     * whether a fixed extra amount is added to the size estimate.
     */
    public QualityModel selectedQuality;
    public int pendingCount = 0;
    /**
     * Parsed in onCreate from the VIDEO_QUALITIES preference (default "[]", giving an empty list);
     * it feeds the custom quality spinner. onDestroy removes that preference.
     */
    public List<CustomQualityModel> customQualities;
    /**
     * Set in onCreate only after every required view is found; nearly every other method reads
     * views through it.
     */
    public StreamingActivityBinding binding;

    @Override
    public final void onRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> records) {
        // The double cast through a raw List drops the wildcard types, so the field holds the same
        // list object that is passed to the adapter.
        commentsList = (List<Map<String, RecordedCommentModel>>) (List) records;
        commentsAdapter.setComments((List) records);
    }

    @Override
    public final void onEvents(Player.Events events) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    public final void fetchFileSizeInBackground(String str, VideoDownloadQuality videoDownloadQuality) {
        // Starts a new thread for each call so the size lookup runs off the UI thread; onCreate
        // makes at most one call, from one of its three branches.
        new Thread(new app.callbacks.FileSizeFetchRunnable(this, str, videoDownloadQuality, 2)).start();
    }

    @Override
    public final void onVideoPermissionResult(boolean isAllowed, String limitMessage) {
        // On refusal the screen toasts and closes without ever building a player. When allowed, a
        // non-empty limitMessage "X" shows as "Time Left : X", and playback then starts through
        // setupPlayerControls.
        if (!isAllowed) {
            Toast.makeText(this, "You have viewed the video too many times", 0).show();
            finish();
        } else {
            if (!AppUtils.isNullOrEmpty(limitMessage)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText(String.format("Time Left : %s", limitMessage));
            } else {
                binding.timeLeftLayout.setVisibility(View.GONE);
            }
            setupPlayerControls();
        }
    }

    @Override
    public final void onQuizLoaded(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public final void showLoading(boolean loading) {
        // Drives the same progress dialog as onLoadingChanged.
        if (loading) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void onCues(List list) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Player loading changes show and hide the same progress dialog used by showLoading, so
        // buffering also brings up the dialog.
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onTestLoaded(TestTitleModel model, boolean flag) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onIsPlayingChanged(final boolean isPlaying) {
        // The stopwatch starts in onCreate and from then on runs only while the player reports
        // playing, so paused or buffering time is not counted in the watch time posted by
        // onDestroy.
        if (isPlaying) {
            Timber.d("Timer - Resuming timer - %s", watchTimer.toString());
            watchTimer.resume();
        } else {
            Timber.d("Timer - Pausing timer - %s", watchTimer.toString());
            watchTimer.pause();
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onAttemptsCountFailed(TestTitleModel model, boolean flag) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onDoubtSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", 0).show();
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void openTest(TestTitleModel testTitleModel) {
    }

    /**
     * Runs once playback is allowed, either straight from onCreate or from
     * onVideoPermissionResult. It records the watch, registers the viewer for comments, plays
     * secondaryVideoUrl when present and otherwise videoUrl, then wires the quality, fullscreen
     * and speed controls. It runs after startPlayer has built the player, so the controls act on a
     * live instance.
     */
    public final void setupPlayerControls() {
        videoRecordViewModel.postWatchVideo(recordModel.getCourseId(), recordModel.getId(), recordModel.getYtFlag(), this);
        // The same liveKey and user name are removed again in onDestroy, so the registration lasts
        // as long as the screen.
        if (!AppUtils.isNullOrEmpty(liveKey) && AppConfig.isCommentsEnabled()) {
            firebaseViewModel.setLiveUser(liveKey, userSession.getUserName());
        }
        if (!AppUtils.isNullOrEmpty(secondaryVideoUrl)) {
            startPlayer(secondaryVideoUrl);
        } else {
            startPlayer(videoUrl);
        }
        // Needs both labels; with one label or fewer, onCreate has already hidden this spinner.
        if (showQualities && qualityLabels.size() > 1) {
            binding.qualitySelection.setItems(qualityLabels);
            // The secondary URL plays first, so its label ("High Quality", the last) shows selected.
            binding.qualitySelection.setSelectedIndex(qualityLabels.size() - 1);
            binding.qualitySelection.setOnItemSelectedListener(new ResultCallback(this, 3));
        }

        // The icon lives inside the player view's controller layout. enterFullscreen and
        // exitFullscreen dereference it; onConfigurationChanged looks it up if it comes first.
        fullscreenIcon = (ImageView) binding.videoView.findViewById(R.id.exo_fullscreen_icon);
        // The icon must be looked up before this listener is set; enterFullscreen and
        // exitFullscreen swap its drawable.
        fullscreenIcon.setOnClickListener(new SwitchClickListener(this, 16));
        binding.videoView.setControllerVisibilityListener(new AdVisibilityListener(this));
        List<String> list = AppUtils.getPlaybackSpeeds();
        binding.spinner.setItems(list);
        // The speed spinner starts on "1.0x"; if the list has no such entry, indexOf gives -1.
        binding.spinner.setSelectedIndex(list.indexOf("1.0x"));
        binding.spinner.setOnItemSelectedListener(new CompositeListener(this, list));
    }

    /**
     * Builds a fresh player for url each time it is called: from setupPlayerControls,
     * restartPlayer and selectQualityAndPlay. It tears down the old player, restarts the
     * watermark, configures buffering and then attaches either a Widevine DASH source or the
     * AppConfig source before preparing and optionally seeking to the saved resume point.
     */
    public final void startPlayer(String url) {
        // Releasing the previous instance first prevents two players from decoding at once when
        // this method is called again for a retry or a quality switch.
        if (player != null) {
            player.pause();
            player.release();
            player = null;
        }

        Timber.d("startPlayer : %s", url);

        // An empty URL closes the screen; the old player is already released by this point, so
        // nothing keeps playing.
        if (AppUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }

        binding.videoView.setResizeMode(0);

        // Runs only when the watermark is enabled. Any exception while setting up the timer is
        // printed and ignored, and the watermark text is still shown.
        if (AppConfig.isWatermarkEnabled()) {
            try {
                random = new Random();
                randomValues.clear();
                randomValues.add(9);
                randomValues.add(12);
                randomValues.add(11);
                randomValues.add(10);
                randomValues.add(15);
                randomValues.add(14);
                randomValues.add(13);
                // Cancelling before rescheduling keeps only one watermark timer alive across
                // repeated startPlayer calls.
                if (watermarkTimer != null) watermarkTimer.cancel();
                watermarkTimer = new Timer();
                // The first run is immediate (0 ms delay), then repeats every 10,000 ms, that is
                // every 10 s, on the Timer's own background thread.
                watermarkTimer.scheduleAtFixedRate(new StreamingAnimationTask(this), 0L, 10000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((TextView) binding.watermarkLayout.watermarkText).setVisibility(View.VISIBLE);
            ((TextView) binding.watermarkLayout.watermarkText).setText(userSession.getPhone());
        } else {
            ((TextView) binding.watermarkLayout.watermarkText).setVisibility(View.GONE);
        }
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);

        com.google.android.exoplayer2.DefaultLoadControl.Builder loadControlBuilder = new com.google.android.exoplayer2.DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new com.google.android.exoplayer2.upstream.DefaultAllocator());
        // The minimum is half the configured seconds in milliseconds, using integer division, and
        // the maximum is the full value: 45 s gives 22 × 1000 = 22,000 ms and 45,000 ms; 1 s gives
        // 0 ms and 1,000 ms.
        loadControlBuilder.setBufferDurationsMs(AppConfig.getBufferDurationSeconds() / 2 * 1000, AppConfig.getBufferDurationSeconds() * 1000);
        com.google.android.exoplayer2.DefaultLoadControl loadControl = loadControlBuilder.build();

        com.google.android.exoplayer2.ExoPlayer.Builder playerBuilding = new com.google.android.exoplayer2.ExoPlayer.Builder(this);
        playerBuilding.setBandwidthMeter(bandwidthMeter);
        playerBuilding.setLoadControl(loadControl);
        playerBuilding.setTrackSelector(trackSelector);
        player = (SimpleExoPlayer) playerBuilding.build();
        player.setPlayWhenReady(true);
        binding.videoView.setPlayer(player);
        // The activity listens to its own player, so the isPlaying, loading and error callbacks
        // above reach it; each new player built here is registered again.
        player.addListener(this);

        if (isDrmStream) {
            Timber.d("Url - %s", url);

            // The first matching substring wins, checked in order 480p, 360p, 240p: a URL
            // containing "video_360p" gives "360p", and a URL with none of them gives "".
            if (url.contains("480p")) {
                preferredResolution = "480p";
            } else if (url.contains("360p")) {
                preferredResolution = "360p";
            } else if (url.contains("240p")) {
                preferredResolution = "240p";
            } else {
                preferredResolution = "";
            }

            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
            dataSourceFactory.setUserAgent("Sample Academy");
            // The configured timeout is in seconds and is converted to milliseconds, for example
            // 30 → 30,000 ms for both connect and read.
            dataSourceFactory.setConnectTimeoutMs(AppConfig.getHttpTimeoutSeconds() * 1000);
            dataSourceFactory.setReadTimeoutMs(AppConfig.getHttpTimeoutSeconds() * 1000);
            DefaultBandwidthMeter.Builder build = new DefaultBandwidthMeter.Builder(this);
            // A bandwidth meter that resets on network-type changes is attached as the transfer
            // listener, so estimates restart after switching between mobile and Wi-Fi.
            build.setResetOnNetworkTypeChange(true);
            dataSourceFactory.setTransferListener(build.build());

            // A second factory without timeouts; the licence callback uses it, and it is also the
            // manifest data source given to DashMediaSource.Factory below.
            DefaultHttpDataSource.Factory licenseDSF = new DefaultHttpDataSource.Factory();
            licenseDSF.setUserAgent("Sample Academy");

            com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory chunkSourceFactory = new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(dataSourceFactory);

            // A changed licence invalidates the cached licence data
            String previousKey = preferences.getString("LICENSE_URL", "");

            // First run stores the URL and keeps any cached data; a different URL replaces it and
            // drops DRM_LICENSE_DATA; an equal URL leaves both untouched.
            if (AppUtils.isNullOrEmpty(previousKey)) {
                preferences.edit().putString("LICENSE_URL", licenseUrl).apply();
                Timber.d("No Existing License. Saving one");
            } else if (!Objects.equals(licenseUrl, previousKey)) {
                preferences.edit().putString("LICENSE_URL", licenseUrl).apply();
                utils.FieldLengthPrefUtils.removePref(preferences, "DRM_LICENSE_DATA");
                Timber.d("Replacing with new License");
            }

            // A non-empty value is Base64 licence data saved earlier and selects the
            // local-callback branch below.
            String savedData = preferences.getString("DRM_LICENSE_DATA", "");

            DefaultDrmSessionManager drmSessionManager;

            // Without cached data, this playback fetches the licence over HTTP from licenseUrl,
            // while DrmLicenseRunnable runs on the AsyncTask executor with videoUrl parsed as a
            // Uri.
            if (AppUtils.isNullOrEmpty(savedData)) {
                Timber.d("Downloading License Data");
                AsyncTask.execute(new DrmLicenseRunnable(this, licenseUrl, licenseDSF, Uri.parse(videoUrl)));
                com.google.android.exoplayer2.drm.HttpMediaDrmCallback drmCallback = new com.google.android.exoplayer2.drm.HttpMediaDrmCallback(licenseUrl, false, licenseDSF);
                drmSessionManager = new DefaultDrmSessionManager(com.google.android.exoplayer2.C.WIDEVINE_UUID, com.google.android.exoplayer2.drm.FrameworkMediaDrm.DEFAULT_PROVIDER, drmCallback, new HashMap<>(), false, new int[0], false, new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(), 300000L, null);
                drmSessionManager.setMode(2, null);
            } else {
                Timber.d("Using Stored License Data");
                // The cached Base64 data is decoded once for the local callback and again for
                // setMode, so playback does not contact the licence server.
                com.google.android.exoplayer2.drm.LocalMediaDrmCallback callback = new com.google.android.exoplayer2.drm.LocalMediaDrmCallback(Base64.decode(savedData, Base64.DEFAULT));
                drmSessionManager = new DefaultDrmSessionManager(com.google.android.exoplayer2.C.WIDEVINE_UUID, com.google.android.exoplayer2.drm.FrameworkMediaDrm.DEFAULT_PROVIDER, callback, new HashMap<>(), false, new int[0], false, new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(), 300000L, null);
                drmSessionManager.setMode(0, Base64.decode(savedData, Base64.DEFAULT));
            }

            DashMediaSource.Factory mediaSourceFactory = new DashMediaSource.Factory(chunkSourceFactory, licenseDSF);
            // DrmSessionAcquirer wraps the session manager chosen above so the DASH factory uses
            // it for every media item.
            mediaSourceFactory.setDrmSessionManagerProvider(new DrmSessionAcquirer(drmSessionManager));
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(Uri.parse(url));
            builder.setMimeType("application/dash+xml");
            builder.setTag(null);
            DashMediaSource mpdSource = mediaSourceFactory.createMediaSource(builder.build());
            // The true argument resets the position to the start; the saved resume point, if any,
            // is applied by the seek below after prepare.
            player.setMediaSource(mpdSource, true);
        } else {
            // Non-DRM URLs get their media source from AppConfig.buildMediaSource and keep the
            // default position.
            player.setMediaSource(AppConfig.buildMediaSource(this, url), false);
        }
        // prepare must follow setMediaSource; playWhenReady was set earlier, so playback begins as
        // soon as enough data is buffered.
        player.prepare();

        if (AppConfig.isResumePlaybackEnabled()) {
            // The stored value is in milliseconds, as written by onDestroy; 0 means nothing was
            // saved and the video starts from the beginning.
            long resumeTime = videoRecordViewModel.findVideoResumeTime(recordModel.getId());
            if (resumeTime != 0L) {
                player.seekTo(resumeTime);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removed even on the early-return path, so the quality list parsed in onCreate does not
        // outlive this screen.
        utils.FieldLengthPrefUtils.removePref(preferences, "VIDEO_QUALITIES");
        // A blocked user's screen closes before onCreate has set anything up.
        if (watchTimer == null) {
            return;
        }
        // Read before reset, because reset would clear the elapsed time.
        long watchTime = watchTimer.getElapsedTime();
        Timber.d("Timer - Stopping timer - %s", watchTimer.getElapsedTime());
        watchTimer.reset();
        if (watermarkTimer != null) watermarkTimer.cancel();
        if (player != null) {
            // Converted from milliseconds to whole seconds by integer division: a position of
            // 125,900 ms is reported as 125.
            long videoCurrentPos = player.getCurrentPosition() / 1000L;
            Timber.d("postVideoWatchTime - Watch Time - %s | Video Current Position - %s", TimeUnit.MILLISECONDS.toSeconds(watchTime), videoCurrentPos);
            if (AppConfig.isResumePlaybackEnabled()) {
                // Saved in milliseconds, the unit startPlayer passes to seekTo when the screen
                // opens again.
                videoRecordViewModel.setVideoResumeTime(recordModel.getId(), player.getCurrentPosition());
            }
            // Watch time goes from milliseconds to whole seconds (95,400 ms → "95"); the values
            // are read from the player before it is released below.
            dashboardViewModel.postVideoWatchTime(recordModel.getCourseId(), recordModel.getId(), String.valueOf(recordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(watchTime)), String.valueOf(videoCurrentPos), AppUtils.isFolderCourse(secureStore), false);
            if (player != null) {
                player.pause();
                player.release();
                player = null;
            }
        }
        // Mirrors the registration in setupPlayerControls; the same condition must hold in both
        // places for the entry to be removed.
        if (!AppUtils.isNullOrEmpty(liveKey) && AppConfig.isCommentsEnabled()) {
            firebaseViewModel.removeLiveUser(liveKey, userSession.getUserName());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unless background playback is allowed, leaving the screen finishes it, and onDestroy
        // then reports the watch time.
        if (!AppConfig.isBackgroundPlaybackAllowed()) {
            finish();
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onPositionReset() {
    }

    @Override
    public final void onTracksChanged(com.google.android.exoplayer2.Tracks tracks) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
    }

    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters) {
    }

    @Override
    public final void onBackPressed() {
        // In fullscreen, Back restores the download row and leaves fullscreen instead of closing
        // the screen.
        if (isFullscreen) {
            binding.downloadLayout.setVisibility(View.VISIBLE);
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps screenshots and screen recordings from capturing this window when the
        // config disables screenshots.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Lifts all StrictMode thread-policy checks for the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Blocked users leave before anything is set up, which is why onDestroy checks for a null
        // watchTimer.
        if (ActivityUtils.isBlocked(this)) {
            finish();
            return;
        }

        // Bind the activity layout; a missing view aborts with its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_streaming, null, false);
        StreamingActivityBinding activityBinding = null;
        int missingId;
        // missingId is set before each lookup, so when a break leaves the block it still holds the
        // ID that failed. activityBinding stays null unless every required view was found.
        findViews:
        {
            missingId = R.id.ads;
            View adsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (adsView == null) break findViews;
            AdView portraitAdView = (AdView) adsView;
            AdsBinding adsBinding = new AdsBinding(portraitAdView, portraitAdView);
            missingId = R.id.attempt_quiz;
            Button attemptQuiz = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (attemptQuiz == null) break findViews;
            missingId = R.id.bottom_layout;
            RelativeLayout bottomLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (bottomLayout == null) break findViews;
            missingId = R.id.buttons_chat;
            // buttons_chat only has to exist; no reference to it is kept in the binding.
            if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.comment_box;
            EditText commentBox = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (commentBox == null) break findViews;
            missingId = R.id.comments_bottom_layout;
            LinearLayout commentsBottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (commentsBottomLayout == null) break findViews;
            missingId = R.id.comments_layout;
            View commentsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (commentsView == null) break findViews;
            CommentsLayoutBinding commentsBinding = CommentsLayoutBinding.bind(commentsView);
            missingId = R.id.courseImage;
            CircleImageView courseImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (courseImage == null) break findViews;
            missingId = R.id.courseTitle;
            TextView courseTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (courseTitle == null) break findViews;
            missingId = R.id.custom_quality_selection;
            MaterialSpinner customQualitySelection = (MaterialSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (customQualitySelection == null) break findViews;
            missingId = R.id.download_button;
            Button downloadButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (downloadButton == null) break findViews;
            missingId = R.id.download_button2;
            Button downloadButton2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (downloadButton2 == null) break findViews;
            missingId = R.id.downloadLayout;
            LinearLayout downloadLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (downloadLayout == null) break findViews;
            missingId = R.id.landscape_ads;
            View landscapeAdsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (landscapeAdsView == null) break findViews;
            AdView landscapeAdView = (AdView) landscapeAdsView;
            LandscapeAdsBinding landscapeAdsBinding = new LandscapeAdsBinding(landscapeAdView, landscapeAdView);
            missingId = R.id.name;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (name == null) break findViews;
            // The root of the inflated layout must be a LinearLayout for this cast to succeed.
            LinearLayout rootLayout = (LinearLayout) rootView;
            missingId = R.id.quality_selection;
            MaterialSpinner qualitySelection = (MaterialSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (qualitySelection == null) break findViews;
            missingId = R.id.rate_teacher;
            Button rateTeacher = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (rateTeacher == null) break findViews;
            missingId = R.id.send;
            Button send = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (send == null) break findViews;
            missingId = R.id.settings;
            ImageButton settingsButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (settingsButton == null) break findViews;
            missingId = R.id.specialClassContainer;
            RelativeLayout specialClassContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (specialClassContainer == null) break findViews;
            missingId = R.id.spinner;
            MaterialSpinner speedSpinner = (MaterialSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (speedSpinner == null) break findViews;
            missingId = R.id.time_left;
            TextView timeLeft = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (timeLeft == null) break findViews;
            missingId = R.id.time_left_layout;
            LinearLayout timeLeftLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (timeLeftLayout == null) break findViews;
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (toolbarView == null) break findViews;
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            missingId = R.id.video_layout;
            RelativeLayout videoLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (videoLayout == null) break findViews;
            missingId = R.id.video_view;
            PlayerView videoView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (videoView == null) break findViews;
            missingId = R.id.view_details;
            Button viewDetails = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (viewDetails == null) break findViews;
            missingId = R.id.view_web;
            Button viewWeb = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (viewWeb == null) break findViews;
            missingId = R.id.watermark_layout;
            View watermarkView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (watermarkView == null) break findViews;
            WatermarkLayoutBinding watermarkBinding = WatermarkLayoutBinding.bind(watermarkView);
            activityBinding = new StreamingActivityBinding(rootLayout, adsBinding, attemptQuiz, bottomLayout, commentBox,
                    commentsBottomLayout, commentsBinding, courseImage, courseTitle, customQualitySelection,
                    downloadButton, downloadButton2, downloadLayout, landscapeAdsBinding, name,
                    qualitySelection, rateTeacher, send, settingsButton,
                    specialClassContainer, speedSpinner, timeLeft, timeLeftLayout, toolbarBinding,
                    videoLayout, videoView, viewDetails, viewWeb, watermarkBinding);
        }
        // The message names the first required view that was not found.
        if (activityBinding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = activityBinding;

        encryptedLinksBinding = QualityDialogBinding.inflate(getLayoutInflater());

        // Same labelled-block pattern for the settings bottom-sheet layout: four views, and a
        // missing one aborts with its resource name.
        View settingsView = getLayoutInflater().inflate(R.layout.player_settings_layout, null, false);
        PlayerSettingsBinding settingsBinding = null;
        int missingSettingsId;
        findSettingsViews:
        {
            missingSettingsId = R.id.quality;
            TextView settingsQuality = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(settingsView, missingSettingsId);
            if (settingsQuality == null) break findSettingsViews;
            missingSettingsId = R.id.quality_layout;
            LinearLayout settingsQualityLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(settingsView, missingSettingsId);
            if (settingsQualityLayout == null) break findSettingsViews;
            missingSettingsId = R.id.speed;
            TextView settingsSpeed = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(settingsView, missingSettingsId);
            if (settingsSpeed == null) break findSettingsViews;
            missingSettingsId = R.id.speed_layout;
            LinearLayout settingsSpeedLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(settingsView, missingSettingsId);
            if (settingsSpeedLayout == null) break findSettingsViews;
            settingsBinding = new PlayerSettingsBinding((LinearLayout) settingsView, settingsQuality, settingsQualityLayout, settingsSpeed, settingsSpeedLayout);
        }
        if (settingsBinding == null) {
            String resourceName = settingsView.getResources().getResourceName(missingSettingsId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        playerSettingsBinding = settingsBinding;

        // The quality bottom-sheet layout is bound the same way; its root must be a CardView.
        View qualityView = getLayoutInflater().inflate(R.layout.player_quality_layout, null, false);
        JsCallTask qualityViews = null;
        int missingQualityId;
        findQualityViews:
        {
            missingQualityId = R.id.quality;
            TextView qualityTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(qualityView, missingQualityId);
            if (qualityTitle == null) break findQualityViews;
            missingQualityId = R.id.quality_layout;
            LinearLayout qualityLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(qualityView, missingQualityId);
            if (qualityLayout == null) break findQualityViews;
            missingQualityId = R.id.quality_recycler;
            RecyclerView qualityRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(qualityView, missingQualityId);
            if (qualityRecycler == null) break findQualityViews;
            qualityViews = new JsCallTask((CardView) qualityView, qualityTitle, qualityLayout, qualityRecycler);
        }
        if (qualityViews == null) {
            String resourceName = qualityView.getResources().getResourceName(missingQualityId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        qualityBinding = qualityViews;

        View speedView = getLayoutInflater().inflate(R.layout.player_speed_layout, null, false);
        // The speed sheet needs only its recycler, so a single lookup replaces the labelled block.
        RecyclerView speedRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(speedView, R.id.speed_recycler);
        if (speedRecycler == null) {
            String resourceName = speedView.getResources().getResourceName(R.id.speed_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        speedBinding = new ResponseHandler((CardView) speedView, speedRecycler, 1);

        settingsDialogBinding = RatingDialogBinding.inflate(getLayoutInflater());

        // The content view is set only after all bindings succeed, so a missing view fails before
        // anything is shown.
        setContentView(binding.root);

        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar((Toolbar) binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        // Started here, before playback exists; onIsPlayingChanged pauses it once the player
        // reports not playing.
        watchTimer = new Stopwatch();
        watchTimer.start();
        Timber.d("Timer - Starting timer - %s", watchTimer.toString());

        // Each ViewModelProvider is scoped to this activity; later methods use these fields, so
        // they must be set before the permission check and setupPlayerControls.
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        encryptedLinksDialog = new Dialog(this);
        encryptedLinksDialog.setContentView(encryptedLinksBinding.getRoot());
        encryptedLinksDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // These lists must exist before setupPlayerControls or startPlayer run, since both touch
        // qualityLabels and randomValues.
        qualityLabels = new ArrayList<>();
        randomValues = new ArrayList<>();
        commentsList = new ArrayList<>();
        customQualities = new ArrayList<>();

        adLoader = new AdLoader();

        // When the config is not loaded yet the ternary gives true, so the portrait banner loads
        // by default; otherwise the config value must be "1".
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getAdvertisment().getAD_IN_RECORDED_VIDEO_PORTRAIT()) : true) {
            adLoader.loadBanner(this, (AdView) binding.ads.adView);
        }

        recordModel = videoRecordViewModel.getSelectedRecordVideo();

        // DRM playback needs recording type "3" and a current URL containing ".mpd"; anything else
        // uses the plain source path in startPlayer.
        isDrmStream = !AppUtils.isNullOrEmpty(recordModel.getRecordingType()) && recordModel.getRecordingType().equals("3") && (recordModel.getCurrentUrl().contains(".mpd"));
        licenseUrl = recordModel.getVideoKey();

        videoUrl = recordModel.getCurrentUrl();
        // Only URLs ending with "m3u8" count; the flag later removes ".m3u8" from download and
        // size URLs.
        isM3u8 = videoUrl.endsWith("m3u8");
        secondaryVideoUrl = recordModel.getSecondaryUrl();

        Timber.d("Url - %s | Url 2 - %s", videoUrl, secondaryVideoUrl);

        showQualities = recordModel.isShowQualities();
        imageUrl = AppUtils.isNullOrEmpty(recordModel.getImageUrl()) ? "" : recordModel.getImageUrl();
        // Folder courses get "_f" added to the record id, so id "42" gives comment key "42_f" and
        // plain courses use "42".
        liveKey = AppUtils.isFolderCourse(secureStore) ? recordModel.getId() + "_f" : recordModel.getId();

        specialCourseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        boolean isSpecialClass = getIntent().getBooleanExtra("specialClass", false);

        Type type = new CustomQualityListType().getType();
        // CustomQualityListType supplies the generic list type for Gson; the "[]" default yields
        // an empty list when nothing is stored.
        customQualities = (List) new Gson().fromJson(preferences.getString("VIDEO_QUALITIES", "[]"), type);

        binding.name.setText(recordModel.getTitle());

        // finish does not end onCreate; the remaining setup still runs.
        if (AppUtils.isNullOrEmpty(videoUrl) && AppUtils.isNullOrEmpty(secondaryVideoUrl)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            finish();
        }

        // Labels are added in URL order, which setupPlayerControls relies on when it selects the
        // last label for the secondary URL.
        if (showQualities) {
            if (!AppUtils.isNullOrEmpty(videoUrl)) {
                qualityLabels.add("Low Quality");
            }
            if (!AppUtils.isNullOrEmpty(secondaryVideoUrl)) {
                qualityLabels.add("High Quality");
            }
            if (qualityLabels.size() <= 1) {
                binding.qualitySelection.setVisibility(View.GONE);
            }
        } else {
            binding.qualitySelection.setVisibility(View.GONE);
        }

        try {
            // The custom spinner shows only when the config flag is "1" and the stored list is not
            // empty; any exception in this block hides it as well.
            if ((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getSHOW_QUALITY_DROPDOWN_IN_PLAYER()) : false) && !AppUtils.isNullOrEmpty(customQualities)) {
                List<String> qualityNames = customQualities.stream().map(CustomQualityModel::getQuality).collect(Collectors.toList());
                List<String> qualityUrls = customQualities.stream().map(CustomQualityModel::getUrl).collect(Collectors.toList());

                binding.customQualitySelection.setVisibility(View.VISIBLE);
                binding.customQualitySelection.setItems(qualityNames);
                // Preselects the entry whose URL equals the current one; indexOf gives -1 when no
                // entry matches.
                binding.customQualitySelection.setSelectedIndex(qualityUrls.indexOf(recordModel.getCurrentUrl()));
                binding.customQualitySelection.setOnItemSelectedListener(new MultiCallbackListener(this, qualityNames, 1));
            } else {
                binding.customQualitySelection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.customQualitySelection.setVisibility(View.GONE);
        }

        // The size estimate uses videoUrl for plain streams, the first encrypted link's path for
        // DRM or type "4" records, and secondaryVideoUrl labelled LOW_QUALITY when videoUrl is
        // empty.
        if (AppConfig.isDownloadSizeEnabled()) {
            if (!AppUtils.isNullOrEmpty(videoUrl)) {
                if (!isDrmStream && !"4".equals(recordModel.getRecordingType())) {
                    // For HLS, ".m3u8" is cut out: a path ending "index.m3u8" is sized as one
                    // ending "index".
                    fetchFileSizeInBackground(isM3u8 ? videoUrl.replace(".m3u8", "") : videoUrl, VideoDownloadQuality.HIGH_QUALITY);
                } else {
                    if (!AppUtils.isNullOrEmpty(recordModel.getEncryptedLinks())) {
                        fetchFileSizeInBackground(((EncryptedRecordModel) recordModel.getEncryptedLinks().get(0)).getPath(), VideoDownloadQuality.HIGH_QUALITY);
                    }
                }
            } else {
                fetchFileSizeInBackground(secondaryVideoUrl, VideoDownloadQuality.LOW_QUALITY);
            }
        }

        // Missing, "0" or disabled primary URL: its button is hidden and the second button takes
        // the generic download label.
        if (AppUtils.isNullOrEmpty(videoUrl) || videoUrl.equalsIgnoreCase("0") || AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.downloadButton2.setText(getResources().getString(R.string.download_video));
        }

        // Same rule for the secondary URL, with the roles of the two buttons swapped; if both
        // rules apply, both buttons end up hidden.
        if (AppUtils.isNullOrEmpty(secondaryVideoUrl) || secondaryVideoUrl.equalsIgnoreCase("0") || AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setText(getResources().getString(R.string.download_video));
            binding.downloadButton2.setVisibility(View.GONE);
        }

        // Either the intent extra or live status "0" hides both download buttons, whatever the
        // URLs are.
        if (getIntent().getBooleanExtra("hide_download_buttons", false) || "0".equals(recordModel.getLiveStatus())) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.downloadButton2.setVisibility(View.GONE);
        }

        // A non-empty quiz id must be numeric, because Integer.parseInt runs on it; only values
        // above 0 show the quiz button.
        if (!AppUtils.isNullOrEmpty(recordModel.getQuizTitleId()) && Integer.parseInt(recordModel.getQuizTitleId()) > 0) {
            binding.attemptQuiz.setVisibility(View.VISIBLE);
        } else {
            binding.attemptQuiz.setVisibility(View.GONE);
        }

        // Comments need a live key and the feature flag; setupPlayerControls and onDestroy check
        // the same pair for the live viewer entry.
        if (!AppUtils.isNullOrEmpty(liveKey) && AppConfig.isCommentsEnabled()) {
            binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.commentsBottomLayout.setVisibility(View.VISIBLE);

            commentsAdapter = new CommentAdapter(this);
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setAdapter(commentsAdapter);
            // Requests recorded comments for this key with a count argument of 20; results arrive
            // in onRecordedComments, which needs commentsAdapter created first.
            firebaseViewModel.getRecordedComments(this, liveKey, 20, false, false);
        } else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.commentsBottomLayout.setVisibility(View.GONE);
        }

        if (specialCourseModel != null) {
            Timber.d(specialCourseModel.toString());
        }

        // The special-class card needs both the intent flag and a deserialized model; either one
        // missing hides it.
        if (isSpecialClass && specialCourseModel != null) {
            binding.specialClassContainer.setVisibility(View.VISIBLE);
            binding.courseTitle.setText(specialCourseModel.getCourseName());
            AppUtils.loadImage(this, (ImageView) binding.courseImage, specialCourseModel.getCourseLogo());

            binding.viewDetails.setOnClickListener(new StorageClickListener(this, 1));
            binding.specialClassContainer.setOnClickListener(new StreamingClickListener(this, 1));

        } else {
            binding.specialClassContainer.setVisibility(View.GONE);
        }

        // viewWeb stays hidden here even though it receives a click listener below.
        binding.viewWeb.setVisibility(View.GONE);
        binding.attemptQuiz.setOnClickListener(new ClickDispatcher5(this, 14));
        binding.downloadButton.setOnClickListener(new StorageClickListener(this, 0));
        binding.downloadButton2.setOnClickListener(new StreamingClickListener(this, 0));
        binding.send.setOnClickListener(new ClickDispatcher7(this, 15));
        binding.viewWeb.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 14));
        ((TextView) binding.commentsLayout.allCommentsText).setOnClickListener(new StreamingClickListener4(this, 0));

        // With the video limit enabled, playback waits for onVideoPermissionResult; otherwise
        // setupPlayerControls runs right away.
        if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(recordModel.getCourseId(), recordModel.getId(), recordModel.getYtFlag(), this);
        } else {
            setupPlayerControls();
        }

        // The bottom sheets are built after playback setup; setPlaybackSpeed dismisses
        // speedBottomSheet, so it must not be called before this point.
        settingsBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        LinearLayout settingsRoot = playerSettingsBinding.getRoot();
        settingsBottomSheet.setContentView(settingsRoot);

        qualityBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        qualityBottomSheet.setContentView((CardView) qualityBinding.payload);

        speedBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        speedBottomSheet.setContentView(speedBinding.getCard());

        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settingsDialogBinding.getRoot());

        //DEFAULT PLAYER SETTINGS
        playbackSpeed = "Normal";
        binding.settings.setOnClickListener(new StreamingClickListener2(this, 0));
        // The rate button's visibility follows the config flag, while its listener is always
        // attached.
        binding.rateTeacher.setVisibility(AppConfig.isRateTeacherEnabled() ? View.VISIBLE : View.GONE);
        binding.rateTeacher.setOnClickListener(new StreamingClickListener3(this, 0));
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserEmail", userSession.getEmail());
        hashMap.put("UserPhone", userSession.getPhone());
        hashMap.put("Initialization Error", "true");
        hashMap.put("Video Id", recordModel.getId());
        hashMap.put("Url", videoUrl);
        hashMap.put("Url2", secondaryVideoUrl);
        hashMap.put("VideoName", recordModel.getTitle());
        hashMap.put("Exception", playbackException.toString());
        // Attach the details as custom keys of the crash report
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("UserEmail", userSession.getEmail());
            hashMap.put("UserPhone", userSession.getPhone());
            hashMap.put("Initialization Error", "false");
            hashMap.put("Video Id", recordModel.getId());
            hashMap.put("Url", videoUrl);
            hashMap.put("Url2", secondaryVideoUrl);
            hashMap.put("VideoName", recordModel.getTitle());
            // The current position is in milliseconds, as returned by the player.
            hashMap.put("Current Position", Long.toString(player.getCurrentPosition()));
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
            }
            if (!AppUtils.isNullOrEmpty(playbackException.getCause().getLocalizedMessage())) {
                String message = playbackException.getCause().getLocalizedMessage();
                // Shows the third colon-separated part: a message "a:b:c" toasts "c". A message
                // with fewer than two colons throws here, the catch below absorbs it, and no toast
                // appears.
                Toast.makeText(this, !AppUtils.isNullOrEmpty(message) ? message.split(":")[2] : "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Failures while reporting are only printed, so the retry decision below always runs.
            e.printStackTrace();
        }

        if (isDrmStream && !isMpdPlaying && retryCount == 0) {
            videoRecordViewModel.getMpdDrmLinks(recordModel.getId(), this);
        } else {
            restartPlayer();
        }
    }

    /**
     * Restarts playback up to 30 times, while retryCount goes from 0 to 29. On the 31st call it
     * toasts and closes the screen. Each run drops cached licence data, resets the DRM state from
     * the record, and replays the secondary URL if present, otherwise the primary one.
     */
    public final void restartPlayer() {
        if (retryCount <= 29) {
            Toast.makeText(this, "Restarting the player. Please wait..", Toast.LENGTH_LONG).show();

            // Cached licence data is dropped so the next startPlayer fetches a new licence over
            // HTTP.
            utils.FieldLengthPrefUtils.removePref(preferences, "DRM_LICENSE_DATA");

            isMpdPlaying = false;
            licenseUrl = recordModel.getVideoKey();

            // Here the flag needs only a non-empty recording type equal to "3"; the ".mpd" test
            // from onCreate is not part of it.
            isDrmStream = !(AppUtils.isNullOrEmpty(recordModel.getRecordingType()) || !recordModel.getRecordingType().equals("3"));

            if (!AppUtils.isNullOrEmpty(secondaryVideoUrl)) {
                // Every "index2" in the URL becomes "index": a URL ending "index2.m3u8" now ends
                // "index.m3u8", and the change stays in the field for later retries.
                if (secondaryVideoUrl.contains("index2")) {
                    secondaryVideoUrl = secondaryVideoUrl.replace("index2", "index");
                }
                startPlayer(secondaryVideoUrl);
            } else {
                if (videoUrl.contains("index2")) {
                    videoUrl = videoUrl.replace("index2", "index");
                }
                startPlayer(videoUrl);
            }

            // Incremented after startPlayer, so the first restart runs with retryCount 0 and
            // leaves it at 1.
            retryCount++;
        } else {
            Toast.makeText(this, "Cannot play the video", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Chooses what to download. For recording types "3" and "4" with encrypted links, a single
     * link is queued directly and several open a picker dialog. Everything else queues videoUrl,
     * with ".m3u8" removed for HLS.
     */
    public final void startDownload() {

        if (!AppUtils.isNullOrEmpty(recordModel.getRecordingType()) && ("3".equals(recordModel.getRecordingType()) || "4".equals(recordModel.getRecordingType()))) {
            if (!AppUtils.isNullOrEmpty(recordModel.getEncryptedLinks())) {
                // With exactly one encrypted link no choice is needed, so its path is queued
                // immediately.
                if (recordModel.getEncryptedLinks().size() == 1) {
                    Timber.d("Downloading Path");
                    queueDownload(((EncryptedRecordModel) recordModel.getEncryptedLinks().get(0)).getPath());
                } else {
                    // Several links go into a QualityAdapter inside encryptedLinksDialog; the
                    // choice arrives through this activity as QualityClickListener.
                    QualityAdapter adapter = new QualityAdapter(this);
                    adapter.differ.submitList(recordModel.getEncryptedLinks());
                    ((RecyclerView) encryptedLinksBinding.list).setLayoutManager(new LinearLayoutManager(this));
                    ((RecyclerView) encryptedLinksBinding.list).setAdapter(adapter);
                    encryptedLinksBinding.closeButton.setOnClickListener(new ClickDispatchListener(this, 18));
                    encryptedLinksDialog.show();
                }
            } else {
                queueDownload(isM3u8 ? videoUrl.replace(".m3u8", "") : videoUrl);
            }
        } else {
            // For other recording types videoUrl is used even when it is empty; the download
            // buttons are hidden in onCreate in that case.
            queueDownload(isM3u8 ? videoUrl.replace(".m3u8", "") : videoUrl);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10011 is handled; other codes are left to the superclass call above.
        if (requestCode == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Both "1" and "2" lead to the same startDownload call, which decides on its own
                // which URL to use.
                if (!pendingDownloadType.isEmpty() && "1".equals(pendingDownloadType)) {
                    startDownload();
                } else if (!pendingDownloadType.isEmpty() && "2".equals(pendingDownloadType)) {
                    startDownload();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onItemClick(Map<String, ? extends RecordedCommentModel> commentModel) {
        // The tapped comment is saved as JSON under REPLY_COMMENT for the next screen to read; it
        // is written before startActivity.
        preferences.edit().putString("REPLY_COMMENT", new Gson().toJson(commentModel)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("key", liveKey);
        startActivity(intent);
    }

    /**
     * Builds a NewDownloadModel for uri and hands it to NewDownloadViewModel, then opens
     * DownloadsActivity and closes this screen. A regular course gives type "Video", and a folder
     * course, used when no regular course is selected, gives "Video-1". Any exception falls back
     * to a model with an empty course id.
     */
    public final void queueDownload(String uri) {
        try {
            CourseModel courseModel = courseViewModel.getSelectedCourseModel();
            if (courseModel != null) {
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        recordModel.getId(),
                        recordModel.getTitle(),
                        imageUrl, uri,
                        AppUtils.getDownloadPath(userSession.getUserId(), this),
                        "Video",
                        "0",
                        "0",
                        AppUtils.getCourseValidity(courseModel),
                        courseModel.getId(),
                        String.valueOf(recordModel.getYtFlag())
                );
                // Copies the record's video key data into the download model before it is
                // published.
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, recordModel);

                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                // Reached only when no regular course is selected; if the folder course is also
                // null, getId throws and the catch below builds the fallback model.
                courseModel = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        recordModel.getId(),
                        recordModel.getTitle(),
                        imageUrl,
                        uri,
                        AppUtils.getDownloadPath(userSession.getUserId(), this),
                        "Video-1",
                        "0",
                        "0",
                        AppUtils.getCourseValidity(courseModel),
                        courseModel.getId(),
                        String.valueOf(recordModel.getYtFlag())
                );
                utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, recordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }
            // Both success paths open DownloadsActivity and finish, so playback stops and
            // onDestroy reports the watch time.
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback with course validity computed from null and an empty course id, so a
            // download is still queued even when course lookup fails.
            NewDownloadModel newDownloadModel = new NewDownloadModel(
                    recordModel.getId(),
                    recordModel.getTitle(),
                    imageUrl,
                    uri,
                    AppUtils.getDownloadPath(userSession.getUserId(), this),
                    "Video",
                    "0",
                    "0",
                    AppUtils.getCourseValidity(null),
                    "",
                    String.valueOf(recordModel.getYtFlag())
            );
            utils.FormAndDownloadUtils.copyVideoKey(newDownloadModel, recordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        }
    }

    /**
     * Switches to sensor landscape with the video filling the window. It hides the action bar,
     * bottom layout and both ad views, loads the landscape banner when the config allows it, and
     * marks isFullscreen. Requires fullscreenIcon to have been looked up.
     */
    public final void enterFullscreen() {
        binding.settings.setVisibility(View.VISIBLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        fullscreenIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_exit));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Phones use the resize mode from AppUtils, while tablets use a fixed mode value of 1.
        if (!AppUtils.isTablet(this)) {
            binding.videoView.setResizeMode(AppUtils.getResizeMode());
        } else {
            binding.videoView.setResizeMode(1);
        }
        ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.videoLayout.setLayoutParams(layoutParams);
        binding.bottomLayout.setVisibility(View.GONE);
        ((AdView) binding.ads.root).setVisibility(View.GONE);
        ((AdView) binding.landscapeAds.root).setVisibility(View.GONE);

        // As with the portrait banner, an unloaded config defaults to loading the ad; a loaded one
        // needs "1".
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getAdvertisment().getAD_IN_RECORDED_VIDEO_LANDSCAPE()) : true) {
            adLoader.loadBanner(this, (AdView) binding.landscapeAds.adView);
        }
        isFullscreen = true;
        // A 50-pixel bottom padding keeps the player controls clear of the screen edge.
        binding.videoLayout.setPadding(0, 0, 0, 50);
    }

    public final void exitFullscreen() {

        binding.settings.setVisibility(View.GONE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        fullscreenIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        getWindow().getDecorView().setSystemUiVisibility(0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        binding.videoView.setResizeMode(0);
        ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In portrait the player height comes from the potrairtsize2 dimension instead of filling
        // the screen.
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        binding.videoLayout.setLayoutParams(layoutParams);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getAdvertisment().getAD_IN_RECORDED_VIDEO_PORTRAIT()) : true) {
            adLoader.loadBanner(this, (AdView) binding.ads.adView);
        }
        isFullscreen = false;
        binding.videoLayout.setPadding(0, 0, 0, 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can arrive before setupPlayerControls has run, so the icon is
        // looked up here if still null.
        if (fullscreenIcon == null) {
            fullscreenIcon = (ImageView) binding.videoView.findViewById(R.id.exo_fullscreen_icon);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    /**
     * Applies a spinner label such as "1.5x", mirrors it on the spinner and sets the player speed.
     * It must run after onCreate has built speedBottomSheet and after the player exists.
     */
    public final void setPlaybackSpeed(String selectedItem) {
        playbackSpeed = selectedItem;
        binding.spinner.setSelectedIndex(AppUtils.getPlaybackSpeeds().indexOf(selectedItem));
        // Text before the first "x" is parsed: "1.5x" gives 1.5f and "0.75x" gives 0.75f. A label
        // without a leading number throws NumberFormatException.
        float speed = Float.parseFloat(selectedItem.split("x")[0]);
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
        speedBottomSheet.dismiss();
    }

    /**
     * Plays one of the DRM-free links returned for this record. A non-empty list turns off the DRM
     * path and picks the link matching preferredResolution, or the first link when no resolution
     * is preferred. An empty or null list falls back to restartPlayer.
     */
    public final void selectQualityAndPlay(ArrayList<QualityModel> encryptedLinks) {
        if (!AppUtils.isNullOrEmpty(encryptedLinks)) {
            QualityModel selectedQuality = null;

            // Marks the fetched link as playing, so a later error in onPlayerErrorChanged goes to
            // restartPlayer instead of asking for links again.
            isMpdPlaying = true;

            isDrmStream = false;

            // Cached licence data is dropped here as well, so a later DRM restart fetches a fresh
            // licence.
            utils.FieldLengthPrefUtils.removePref(preferences, "DRM_LICENSE_DATA");

            if (!AppUtils.isNullOrEmpty(preferredResolution)) {
                // There is no break, so with two entries of quality "360p" the later one is used;
                // matching ignores case.
                for (QualityModel model : encryptedLinks) {
                    if (model.getQuality().equalsIgnoreCase(preferredResolution)) {
                        selectedQuality = model;
                    }
                }
            } else {
                // Without a preferred resolution the first link is used.
                selectedQuality = encryptedLinks.get(0);
            }

            // If a resolution was preferred but no link matched, nothing is started and the
            // current player is left as it is.
            if (selectedQuality != null) {
                Timber.d("Playing MPD");
                startPlayer(selectedQuality.getPath());
                Timber.d("Url : %s", selectedQuality.getPath());
            }
        } else {
            restartPlayer();
        }
    }

    /**
     * Estimates the download size for a URL and posts it to the UI thread through
     * DownloadLabelUpdater3. It reads and clears the saved CURRENT_QUALITY, opens a connection,
     * adds a fixed extra for 720 or 1080 qualities, and disconnects HTTP connections in finally.
     * It performs network I/O, so it belongs on a background thread.
     */
    public static void fetchFileSize(StreamingActivity activity, String urlString, VideoDownloadQuality quality) {
        URLConnection connection = null;
        try {
            Type type = new QualityTypeToken().getType();
            activity.selectedQuality = (QualityModel) new Gson().fromJson(activity.preferences.getString("CURRENT_QUALITY", ""), type);

            // The stored quality is cleared right after reading, so it affects only this one size
            // estimate.
            activity.preferences.edit().putString("CURRENT_QUALITY", "").apply();

            URL url = new URL(urlString);

            Timber.d("url : " + urlString);

            connection = url.openConnection();
            connection.connect();

            // URLConnection.getContentLength returns -1 when the server gives no length, and the
            // extras below are then added to -1.
            long totalSize = connection.getContentLength();

            // "720" is checked before "1080": a quality like "720p" adds the parsed "100 MB",
            // "1080p" adds "150 MB", and anything else adds nothing.
            if (activity.selectedQuality != null) {
                if (activity.selectedQuality.getQuality().contains("720")) {
                    totalSize += AppUtils.parseSize("100 MB");
                } else if (activity.selectedQuality.getQuality().contains("1080")) {
                    totalSize += AppUtils.parseSize("150 MB");
                }
            }

            // The total and the quality label are handed to DownloadLabelUpdater3 on the UI
            // thread, since views must not be touched from this thread.
            activity.runOnUiThread(new DownloadLabelUpdater3(activity, totalSize, quality));
        } catch (IOException e) {
            // Only IOException is caught here; other exceptions thrown in this method, such as
            // Gson parse errors, propagate to the caller.
            e.printStackTrace();
        } finally {
            // Only HTTP connections have a disconnect method, so other connection types are left
            // as they are.
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
    }
}
