package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.listeners.PurchaseActivity;

import c9.m_2;
import c9.p_2;

import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.UUID;

import layouts.LandscapeAdsBinding;

public final class ExoPlayerDrmActivity extends PurchaseActivity {

    /**
     * The UUID passed to the media item's DRM configuration below.
     */
    public static final UUID WIDEVINE_UUID = h7.d_2.d;
    public LandscapeAdsBinding binding;
    public k_2 player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_exo_player_drm, null, false);
        StyledPlayerView playerView = (StyledPlayerView) androidx.navigation.fragment.b_2.h(view, R.id.playerView);
        // Fails fast with the resource name if the layout lacks the player view.
        if (playerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.playerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        binding = new LandscapeAdsBinding(root, playerView);
        setContentView(root);

        // This factory is wrapped by the DASH chunk factory below and serves media segments.
        p_2.a_2 dataSourceFactory = new p_2.a_2();
        dataSourceFactory.c = "Example Academy";

        m_2.b_2 transferListenerBuilder = new m_2.b_2(this);
        transferListenerBuilder.e = false;
        dataSourceFactory.b = transferListenerBuilder.a();

        com.google.android.exoplayer2.source.dash.c_2.a_2 dashDataSourceFactory = new com.google.android.exoplayer2.source.dash.c_2.a_2(dataSourceFactory);

        // A second factory of the same kind, which DashMediaSource.Factory takes as its manifest
        // source.
        p_2.a_2 dataSourceFactory2 = new p_2.a_2();
        dataSourceFactory2.c = "Example Academy";

        DashMediaSource.Factory dashMediaSource = new DashMediaSource.Factory(dashDataSourceFactory, dataSourceFactory2);

        q.b_2 mediaItemBuilder = new q.b_2();
        // This is the DASH manifest. The MIME type set below matches it.
        mediaItemBuilder.b = Uri.parse("https://recordings.example/drm/output/stream.mpd");

        q.e.a_2 tempBuilder = new q.e.a_2(WIDEVINE_UUID);
        // The license server that the DRM configuration for this item uses.
        tempBuilder.b = Uri.parse("https://widevine-dash.ezdrm.com/proxy?pX=YOUR_ACCOUNT_ID");
        q.e builder = new q.e(tempBuilder);

        mediaItemBuilder.e = new q.e.a_2(builder);
        mediaItemBuilder.c = "application/dash+xml";
        mediaItemBuilder.i = null;
        q mediaItem = mediaItemBuilder.a();

        DashMediaSource mediaSource = dashMediaSource.a(mediaItem);

        j_2.b_2 playerBuilder = new j_2.b_2(this);
        playerBuilder.e();
        playerBuilder.d();

        player = (k_2) playerBuilder.a();
        player.w0( true );
        ((StyledPlayerView) binding.videoView).setPlayer( player );

        player.t0(mediaSource, true);
        player.g();

    }

    /**
     * player is always built in onCreate, so it is not null-checked here.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.w0( false );
    }

}
