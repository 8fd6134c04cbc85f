/*
 * Decrypts a downloaded video file for viewing and encrypts it again when the screen is left.
 * onCreate reads path, title and key from the intent and looks up the download record for path in
 * VIDEO_DOWNLOAD_LIST. When encryption is on for the session and the record's flag is "1", it
 * decrypts the file with FileCipher and sets the flag to "0". onPause does the reverse, encrypting
 * and setting the flag back to "1", then finishes the activity. The flag stored through
 * NewDownloadViewModel is the only record of which state the file is in, so each flag write stays
 * paired with its cipher call.
 */
package com.tornevo.core.activity;

import app.ui.binding.ExoBinding;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ClickDispatcher;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import config.AppConfig;
import utils.FileCipher;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;
import java.util.Objects;
import timber.log.Timber;

public final class Exo2Activity extends PurchaseActivity implements Player.Listener {

    public ExoBinding binding;
    /**
     * Released in onPause whenever it has been set.
     */
    public SimpleExoPlayer player;
    /**
     * File path from the intent and also the lookup key for the download record; a missing extra
     * becomes the text "null" through String.valueOf, not a null reference.
     */
    public String path;
    public boolean isFullScreen;
    public String title;
    /**
     * Read once in onCreate and passed unchanged to both decrypt in onCreate and encrypt in
     * onPause.
     */
    public String key;
    public ImageView fullScreenBtn;
    public FileCipher fileEnDecryptManager;
    /**
     * Null when no record matches path; then neither decrypt nor encrypt runs and the file is left
     * as it is.
     */
    public NewDownloadModel downloadModel;
    public NewDownloadViewModel newDownloadViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Keeps the display on while this window is visible, so long playback does not let the
        // screen time out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ExoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        setSupportActionBar((Toolbar) binding.toolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);

        fullScreenBtn = binding.videoView.findViewById(R.id.exo_fullscreen_icon);

        fileEnDecryptManager = FileCipher.getInstance();

        Intent intent = getIntent();
        path = String.valueOf(intent.getStringExtra("path"));
        title = String.valueOf(intent.getStringExtra("title"));
        key = String.valueOf(intent.getStringExtra("key"));

        binding.resolutionTextView.setText(title);

        // Looked up before any cipher call, because the encryption flag in this record decides
        // which way the file is converted.
        downloadModel = newDownloadViewModel.getDownloadModel(path, "VIDEO_DOWNLOAD_LIST");

        // When the session has encryption disabled, the file is left untouched here and in
        // onPause.
        if (!userSession.isEncryptionDisabled()) {
            if (downloadModel != null) {

                // Objects.equals tolerates a null flag, so a null flag or any value other than "1"
                // is treated as already decrypted.
                if (Objects.equals(downloadModel.getEncryption(), "1")) {
                    Timber.d("Decrypting....");
                    // Decrypt runs before the flag is written, so if it throws, the flag is not
                    // changed and still reads "1".
                    fileEnDecryptManager.decrypt(path, key);

                    newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "0");
                } else {
                    Timber.d("Already Decrypted");
                }

            }
        }

        // Posted to the main looper, so DelayedScreenRunnable runs on the UI thread one second
        // after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.DelayedScreenRunnable(this, 3), 1000);

        fullScreenBtn.setOnClickListener(new ClickDispatcher(this, 4));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Player event callbacks that Player.Listener requires. None of them act on any event.
     */
    @Override
    public void onPlayerError(PlaybackException playbackException) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onReleased() {
    }

    /**
     * Leaving the screen always ends it: release, re-encrypt, then finish. Playback never resumes
     * with the file left decrypted. If encrypt throws, the exception is only printed and the flag
     * stays "0".
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.release();
        }
        if (!userSession.isEncryptionDisabled()) {
            if (downloadModel != null) {
                // Only a flag of "0" triggers encryption, and the check reads the downloadModel
                // object loaded in onCreate.
                if (Objects.equals(downloadModel.getEncryption(), "0")) {
                    Timber.d("Encrypting....");
                    try {
                        fileEnDecryptManager.encrypt(path, key);
                        newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Timber.d("Already Encrypted");
                }
            }
        }
        // Because of this finish, reopening the video needs a new launch, which repeats the lookup
        // and the decrypt step in onCreate.
        finish();
    }


    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onEvents(Player.Events eventFlags) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onPositionReset() {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onCues(List cues) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

}
