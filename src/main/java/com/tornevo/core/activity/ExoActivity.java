/*
 * Plays a downloaded video file from local storage with ExoPlayer, with an optional server check
 * on how many times it may be viewed. onCreate builds the screen and loads a banner ad. It then
 * either asks VideoRecordViewModel for permission, passing itself as the callback that reaches
 * onVideoPermissionResult, or goes straight to the speed selector, decryption and player setup.
 * Decryption must come before initPlayer, because the player opens the same saved path. The
 * encryption flag stored per path in the download view model tracks the file's state:
 * decryptIfNeeded sets it to "0", and onPause encrypts the file again and sets it to "1". A
 * stopwatch measures time actually spent playing, and onDestroy reports it with the playback
 * position before releasing the player.
 */
package com.tornevo.core.activity;

import app.ui.binding.ExoBinding;
import callbacks.TimeLeftCallback;
import config.AppConfig;
import app.auth.AdLoader;
import app.auth.Stopwatch;
import app.listeners.ClickActionHandler;
import app.listeners.MultiCallbackListener;
import app.listeners.PlayerVisibilityListener;
import app.listeners.PurchaseActivity;
import utils.AppUtils;
import utils.FileCipher;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdView;

import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Acts as its own Player.Listener, but only errors and playing-state changes do anything; the
 * other overrides are empty. Its TimeLeftCallback side receives the answer to the view-limit
 * request made in onCreate.
 */
public class ExoActivity extends PurchaseActivity implements Player.Listener , TimeLeftCallback {

    public SimpleExoPlayer player;
    public NewDownloadViewModel downloadViewModel;
    public AdLoader adManager;
    public ImageView fullscreenIcon;
    public NewDownloadModel downloadModel;
    public ExoBinding binding;
    public FileCipher cipher;
    public boolean hasAdBeenShown = false;
    public Stopwatch watchTimeTracker;
    /**
     * Created empty in onCreate before the player is set up, then filled by setupWatermark with
     * the layout rules the watermark moves between.
     */
    public ArrayList<Integer> watermarkPositions;
    public Random random;
    public static final int DEFAULT_FLAG2 = 0;
    /**
     * Set only when the watermark is enabled, so onDestroy checks it for null before cancelling.
     */
    private Timer watermarkTimer;
    // Closes the player when the connection stays lost for the offline play buffer (seconds)
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast that finds no network starts its own countdown. It lasts
            // OFFLINE_PLAY_BUFFER seconds times 1000, so "30" gives 30000 ms; before the config
            // loads it uses "10", giving 10000 ms. The non-numeric case would throw from
            // parseLong.
            if (!AppUtils.isNetworkAvailable(context)) new CountDownTimer(Long.parseLong(AppConfig.isConfigLoaded()? AppConfig.getConfig().getBasic().getOFFLINE_PLAY_BUFFER() : "10") * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // Checked again at the end, so a connection that returns within the buffer
                    // keeps the video playing.
                    if(!AppUtils.isNetworkAvailable(context)){
                        Toast.makeText(context, "Internet connection is lost. Please check your connection", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }.start();

        }
    };

    public void decryptIfNeeded(){
        // Looks up the stored record for this file's path in the "VIDEO_DOWNLOAD_LIST" list. It
        // decrypts only when that record exists, its encryption flag is "1", and the user session
        // has not turned encryption off.
        NewDownloadModel downloadModelResponse = downloadViewModel.getDownloadModel(downloadModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST");
        if(!userSession.isEncryptionDisabled() && (downloadModelResponse != null && downloadModelResponse.getEncryption().equals("1"))) {
            Timber.d("Decrypting....");
             cipher.decrypt(downloadModel.getSavedPath(), downloadModel.getKey());
             // Recording "0" lets onPause know it must encrypt again, and stops a second call from
             // decrypting an already plain file.
             downloadViewModel.setEncryptionValue(downloadModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST", "0");
        }
    }

    /**
     * Sets up the watermark, then builds an offline player over the saved file and starts playback
     * as soon as it is ready. Any exception here, for example from a file that cannot be opened,
     * closes the activity instead of showing an empty player.
     */
    public void initPlayer(){
        try {
            setupWatermark();
            player = (SimpleExoPlayer) AppConfig.createOfflinePlayer(this, new File(downloadModel.getSavedPath()));
            binding.videoView.setUseController(true);
            binding.videoView.requestFocus();
            binding.videoView.setPlayer(player);
            player.prepare();
            // The listener is what drives the stopwatch through onIsPlayingChanged and sends
            // errors to Crashlytics.
            player.addListener(this);
            player.setPlayWhenReady(true);
            binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }catch (Exception e){
            finish();
        }
    }

    /**
     * Fills the speed spinner from AppUtils.getPlaybackSpeeds. The same list goes to the selection
     * listener so it can map the chosen position back to a speed.
     */
    public void setupSpeedSelector(){
        final java.util.List<String> items = AppUtils.getPlaybackSpeeds();
        binding.spinner.setItems(items);
        binding.spinner.setOnItemSelectedListener(new MultiCallbackListener(this, items,0));
    }

    /**
     * When the watermark is enabled, it loads the seven candidate rules, starts the move task and
     * shows the session's watermark text. Otherwise it hides the watermark view. A failure while
     * scheduling is only logged, and the text is still shown.
     */
    public void setupWatermark() {
        if(AppConfig.isWatermarkEnabled()) {
            try {
                random = new Random();
                // Layout rules the watermark is moved between every 10 seconds
                watermarkPositions.add(RelativeLayout.ALIGN_PARENT_LEFT);
                watermarkPositions.add(RelativeLayout.ALIGN_PARENT_BOTTOM);
                watermarkPositions.add(RelativeLayout.ALIGN_PARENT_RIGHT);
                watermarkPositions.add(RelativeLayout.ALIGN_PARENT_TOP);
                watermarkPositions.add(RelativeLayout.CENTER_VERTICAL);
                watermarkPositions.add(RelativeLayout.CENTER_HORIZONTAL);
                watermarkPositions.add(RelativeLayout.CENTER_IN_PARENT);
                watermarkTimer = new Timer();
                // Initial delay 0 runs the first move at once; java.util.Timer then runs the task
                // on its own background thread every 10000 ms until onDestroy cancels it.
                watermarkTimer.scheduleAtFixedRate(new ExoAnimationTask(this), 0, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((TextView) binding.watermarkLayout.second).setVisibility(View.VISIBLE);
            ((TextView) binding.watermarkLayout.second).setText(userSession.getWatermarkText());
        }
        else ((TextView) binding.watermarkLayout.second).setVisibility(View.GONE);
    }

    /**
     * When allowed, it runs the same three steps as the direct branch in onCreate and shows the
     * remaining time, e.g. timeLeft "2 days" gives "Time Left : 2 days". An empty value hides the
     * row. When refused, it shows a toast and closes.
     */
    @Override
    public void onVideoPermissionResult(boolean allowPlayback, String timeLeft) {
        if(allowPlayback) {
            setupSpeedSelector();
            decryptIfNeeded();
            initPlayer();
            if(!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText("Time Left : "+timeLeft);
            }
            else binding.timeLeftLayout.setVisibility(View.GONE);
        }
        else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window.
        if(AppConfig.screenshotDisabled || AppConfig.screenshotDisabled){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Keeps the display awake during playback without a wake lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ExoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Started at creation. onIsPlayingChanged later pauses and resumes it with playback.
        watchTimeTracker = new Stopwatch();
        watchTimeTracker.start();

        setSupportActionBar((Toolbar) binding.toolbar.titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        } else {
            Timber.d("NULL");
        }

        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);

        VideoRecordViewModel videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        // The fullscreen icon belongs to the player view's controller layout, so it is looked up
        // inside videoView rather than the activity root.
        fullscreenIcon = binding.videoView.findViewById(R.id.exo_fullscreen_icon);

        cipher = FileCipher.getInstance();

        // The "model" extra is required; its name, path, key and ids are read just below and
        // throughout the activity.
        downloadModel = (NewDownloadModel) getIntent().getSerializableExtra("model");

        binding.resolutionTextView.setText(downloadModel.getName());

        watermarkPositions = new ArrayList<>();

        adManager = new AdLoader();
        // The banner loads when the config flag equals "1", or always while the config has not
        // loaded yet.
        if(AppConfig.isConfigLoaded()?"1".equals(AppConfig.getConfig().getAdvertisment().getAD_IN_DOWNLOADED_VIDEO_PORTRAIT()): true)
            adManager.loadBanner(this, (AdView) binding.ads.adView);


        // The server check happens only when the video limit is on, the item has a non-empty yt
        // flag and the device is online. The flag goes through Integer.parseInt, so it must be
        // numeric. In any other case the video plays without asking.
        if(AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel()) && !AppUtils.isNullOrEmpty(downloadModel.getYtFlag()) && AppUtils.isNetworkAvailable(getApplication()))
            videoRecordViewModel.getVideoPermission(downloadModel.getCourseId(),downloadModel.getId(),Integer.parseInt(downloadModel.getYtFlag()), this);
        else {
            setupSpeedSelector();
            decryptIfNeeded();
            initPlayer();
        }

        fullscreenIcon.setOnClickListener(new ClickActionHandler(this, 3));

        binding.videoView.setControllerVisibilityListener(new PlayerVisibilityListener(this));

        // The receiver is registered only when offline playback is not allowed. onDestroy
        // unregisters unconditionally and catches the IllegalArgumentException that Android throws
        // when the receiver was never registered.
        if(!AppConfig.isOfflinePlaybackAllowed()){
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver( connectivityReceiver );
        } catch (Exception e){
            e.printStackTrace();
        }

        if (watermarkTimer != null) watermarkTimer.cancel();

        // The stopwatch reading, in milliseconds, is taken before reset. It counts only time spent
        // playing, because onIsPlayingChanged pauses it.
        long elapsedTimeMillis = watchTimeTracker.getElapsedTime();
        watchTimeTracker.reset();
        Timber.d("Hello - Watch Time - %s | in sec - %s", elapsedTimeMillis, TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis));

        if (player != null) {
            // The position in seconds from integer division, e.g. 125400 ms gives 125.
            long videoDurationInSeconds = player.getCurrentPosition() / 1000;

            // Watch time is posted only for items with a yt flag. Elapsed time is sent in whole
            // seconds, e.g. 90500 ms becomes "90".
            if(!AppUtils.isNullOrEmpty(downloadModel.getYtFlag())) {
                dashboardViewModel.postVideoWatchTime(downloadModel.getCourseId(), downloadModel.getId(), String.valueOf(downloadModel.getYtFlag()),
                        String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis)),
                        String.valueOf(videoDurationInSeconds), AppUtils.isFolderCourse(secureStore ), true);
            }

            player.pause();
            player.release();
            // Clearing the field stops later code, such as onPause's null check, from using a
            // released player.
            player = null;
        }
    }

    /**
     * These empty overrides satisfy Player.Listener; the player ignores these events here.
     */
    @Override
    public void onPlaybackSuppressionReasonChanged(int timeBarMode) {}

    @Override
    public void onSeekProcessed() {}

    @Override
    public void onEvents(Player.Events events) {}

    /**
     * Fatal playback errors are recorded in Crashlytics as non-fatal reports; playback is not
     * retried.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
    }

    @Override
    public void onSurfaceSizeChanged(int timeline, int reason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {}

    @Override
    public void onDeviceVolumeChanged(int what, boolean extra) {}

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters mediaMetadata) {}

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {}

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo trackGroups) {}

    @Override
    public void onPlaybackStateChanged(int playbackState) {}

    @Override
    public void onMediaMetadataChanged(MediaMetadata playbackParameters) {}

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onTracksChanged(Tracks mediaMetadata) {}

    @Override
    public void onPositionReset() {}

    @Override
    public void onIsLoadingChanged(boolean loading) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean isPlaying) {}

    @Override
    public void onCues(List cues) {}

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        // ExoPlayer calls this with null when the error is cleared, so only real errors are
        // reported.
        if (error != null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    @Override
    public void onReleased() {}

    @Override
    public void onAvailableCommandsChanged(Player.Commands eventTime) {}

    @Override
    public void onRepeatModeChanged(int newRepeatMode) {}

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata videoSize) {}

    /**
     * Stopping playback also pauses the stopwatch through onIsPlayingChanged. The file is then
     * encrypted again if its stored flag is "0". If encryption fails, the exception is only
     * printed and the flag stays "0".
     */
    @Override
    public void onPause() {
        super.onPause();

        if (player != null) player.setPlayWhenReady( false );

        Timber.d("onPause :%s",downloadModel.getSavedPath());
        NewDownloadModel downloadModelResponse = downloadViewModel.getDownloadModel(downloadModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST");
        if(!userSession.isEncryptionDisabled() && (downloadModelResponse != null && downloadModelResponse.getEncryption().equals("0"))) {
            Timber.d("Encrypting....");
            try {
                cipher.encrypt(downloadModel.getSavedPath(), downloadModel.getKey());
                // Marking "1" is what lets decryptIfNeeded decrypt this file again the next time
                // it opens.
                downloadViewModel.setEncryptionValue(downloadModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the watch-time stopwatch in step with actual playback, so buffering and user pauses
     * are not counted.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) watchTimeTracker.resume();
        else watchTimeTracker.pause();
    }

    @Override
    public void onVolumeChanged(float volume) {}

    /**
     * Leaving with Home or the recents button closes the player. That runs onPause, which encrypts
     * again, and onDestroy, which reports watch time.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the activity directly instead of going through back
        // navigation.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

    @Override
    public void onAudioSessionIdChanged(int repeatMode) {}

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public void onVideoSizeChanged(VideoSize cueGroup) {}
}
