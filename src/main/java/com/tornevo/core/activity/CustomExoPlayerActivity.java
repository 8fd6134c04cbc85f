package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.callbacks.SelectionDispatcher;
import app.listeners.ClickDispatchListener;
import app.ui.binding.CustomExoPlayerBinding;
import utils.AppUtils;

/**
 * Plays one video or audio that its caller hands in the "model" extra (a CustomExoPlayerBundle:
 * the URL and a title): a test's solution video, a chat message's video or audio. The speed list
 * sets the player's speed (SelectionDispatcher kind 1); the fullscreen button switches between the
 * portrait box and full screen (ClickDispatchListener kind 6).
 */
public class CustomExoPlayerActivity extends app.listeners.PurchaseActivity {
    public CustomExoPlayerBinding binding;
    public ImageView fullScreenBtn;
    public boolean isFullscreen;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = CustomExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.videoViewLayout);
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        if (model == null || AppUtils.isBlank(model.getUrl())) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title_tv)).setText(model.getTitle());
        player = (SimpleExoPlayer) new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, getPackageName()))
                .createMediaSource(MediaItem.fromUri(model.getUrl())));
        player.setPlayWhenReady(true);
        player.prepare();

        List<String> speeds = AppUtils.getPlaybackSpeeds();
        MaterialSpinner speedSpinner = findViewById(R.id.spinner);
        speedSpinner.setItems(speeds);
        speedSpinner.setSelectedIndex(speeds.indexOf("1.0x"));
        speedSpinner.setOnItemSelectedListener(new SelectionDispatcher(speeds, this, 1));

        fullScreenBtn = binding.fullScreenBtn;
        // Kind 6 switches between the portrait box and full screen.
        fullScreenBtn.setOnClickListener(new ClickDispatchListener(this, 6));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
