package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.ClickDispatchListener;
import app.ui.binding.CustomExoPlayerBinding;

// Not written yet (issue 10): only the type, so that its callers resolve; the screen, its layout
// and the members that its callers use are still to be written from those callers.
public class CustomExoPlayerActivity extends app.listeners.PurchaseActivity {
    public CustomExoPlayerBinding binding;
    public ImageView fullScreenBtn;
    public boolean isFullscreen;
    public com.google.android.exoplayer2.SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = CustomExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.videoViewLayout);
        player = new com.google.android.exoplayer2.SimpleExoPlayer(this);
        binding.playerView.setPlayer(player);
        fullScreenBtn = binding.fullScreenBtn;
        // Kind 6 switches between the portrait box and full screen.
        fullScreenBtn.setOnClickListener(new ClickDispatchListener(this, 6));
    }
}
