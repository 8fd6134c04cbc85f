/*
 * Streams one fixed DASH manifest protected by Widevine DRM in a StyledPlayerView. onCreate
 * inflates the layout by hand and builds an HTTP data source that reports to a bandwidth meter. It
 * wraps that source in DASH chunk and media source factories and attaches a DRM configuration with
 * a license URI to the media item. It then hands the source to a default player that starts once
 * prepared. onPause only stops playback, and onDestroy detaches the view before releasing the
 * player.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.listeners.PurchaseActivity;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.UUID;

import app.ui.binding.LandscapeAdsBinding;
public final class ExoPlayerDrmActivity extends PurchaseActivity {

    public static final UUID WIDEVINE_UUID = com.google.android.exoplayer2.C.WIDEVINE_UUID;
    public LandscapeAdsBinding binding;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_exo_player_drm, null, false);
        // The layout must contain playerView; if it does not, the activity fails at once with the
        // resource name in the message.
        StyledPlayerView playerView = (StyledPlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playerView);
        if (playerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.playerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        binding = new LandscapeAdsBinding(root, playerView);
        setContentView(root);

        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        dataSourceFactory.setUserAgent("Example Academy");

        DefaultBandwidthMeter.Builder transferListenerBuilder = new DefaultBandwidthMeter.Builder(this);
        // With reset turned off, the bandwidth estimate carries over when the network switches
        // between types, for example from Wi-Fi to mobile.
        transferListenerBuilder.setResetOnNetworkTypeChange(false);
        dataSourceFactory.setTransferListener(transferListenerBuilder.build());

        // Media segments load through the first factory, which carries the transfer listener, so
        // only segment downloads feed the bandwidth meter.
        com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory dashDataSourceFactory = new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(dataSourceFactory);

        // A second, separate factory without the meter loads the manifest itself.
        DefaultHttpDataSource.Factory dataSourceFactory2 = new DefaultHttpDataSource.Factory();
        dataSourceFactory2.setUserAgent("Example Academy");

        DashMediaSource.Factory dashMediaSource = new DashMediaSource.Factory(dashDataSourceFactory, dataSourceFactory2);

        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(Uri.parse("https://recordings.example/drm/output/stream.mpd"));

        // Playback keys come from the license URI using the Widevine scheme; the MIME type set
        // below marks the item as DASH.
        MediaItem.DrmConfiguration.Builder tempBuilder = new MediaItem.DrmConfiguration.Builder(WIDEVINE_UUID);
        tempBuilder.setLicenseUri(Uri.parse("https://widevine-dash.ezdrm.com/proxy?pX=YOUR_ACCOUNT_ID"));
        mediaItemBuilder.setDrmConfiguration(tempBuilder.build());
        mediaItemBuilder.setMimeType("application/dash+xml");
        mediaItemBuilder.setTag(null);
        MediaItem mediaItem = mediaItemBuilder.build();

        DashMediaSource mediaSource = dashMediaSource.createMediaSource(mediaItem);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);

        // The player is built with default settings; the DASH source is passed to it directly, so
        // the builder's own media source factory is not used.
        player = (SimpleExoPlayer) playerBuilder.build();
        player.setPlayWhenReady( true );
        ((StyledPlayerView) binding.videoView).setPlayer( player );

        // The true argument resets the position, so playback starts from the default position.
        player.setMediaSource(mediaSource, true);
        player.prepare();

    }

    @Override
    public void onPause() {
        super.onPause();
        player.setPlayWhenReady( false );
    }

    @Override
    public void onDestroy() {
        ((StyledPlayerView) binding.videoView).setPlayer( null );
        player.release();
        super.onDestroy();
    }

}
