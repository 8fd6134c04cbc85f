/*
 * Plays one YouTube video whose id comes from intent extras, with a playback-speed spinner. For
 * current-affair launches, it also lists up to six recommended videos taken from the cache in
 * CurrentAffairsFragment2. Choosing a recommended video records a lead, then restarts this
 * activity with the same intent carrying the new url and title. The back button depends on the
 * fullscreen state and on how the screen was opened. The player view follows the activity
 * lifecycle and is released in onDestroy.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import app.adapter.RecommendedVideosAdapter;
import app.adapter.YoutubeSpecialListener;
import app.listeners.BaseActivity;
import app.listeners.ClickListener;
import app.listeners.PlaybackSpeedListener;
import app.listeners.YoutubeFullscreenListener;
import app.listeners.YoutubeReadyListener;
import app.ui.binding.YoutubePlayerBinding;
import app.ui.fragments.CurrentAffairsFragment2;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.tornevo.mahesh_guruji.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import config.AppConfig;

import utils.AppUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class YoutubePlayer2Activity extends BaseActivity implements YoutubeSpecialListener {
    public LeadsViewModel leadsViewModel;
    public ArrayList<ExamSpecialModel> latestVideos;
    public RecommendedVideosAdapter mAdapter;
    public String title;
    public String videoId;
    public YouTubePlayer youtubePlayer;
    public YoutubePlayerBinding binding;
    /**
     * isFullscreen is only read here, by the back callback, and nothing in this class sets it. The
     * other three flags come from intent extras and default to false.
     */
    public boolean isFullscreen, isNotification, isSlider, isCurrentAffair;
    /**
     * Passed to the speed listener as its starting index.
     */
    public final static int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(AppConfig.screenshotDisabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = YoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered as enabled, this callback takes over the back press from the default
        // handling.
        OnBackPressedCallback callback = backPressedCallback;
        getOnBackPressedDispatcher().addCallback(callback);

        setSupportActionBar((Toolbar) binding.toolbar.titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);

        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so the title is never a null
        // reference.
        this.title = String.valueOf(intent.getStringExtra("title"));

        Intent intent1 = getIntent();
        this.isNotification = intent1.getBooleanExtra("is_notification",false);

        Intent intent2 = getIntent();
        this.isSlider = intent2.getBooleanExtra("is_slider",false);

        Intent intent3 = getIntent();
        this.isCurrentAffair = intent3.getBooleanExtra("is_current_affair",false);

        String videoId1;
        // Slider and current-affair launches carry a full url, which AppUtils reduces to a video
        // id. Other launches carry the id directly in "videoId"; if it is missing, the id becomes
        // "null".
        if (this.isSlider || this.isCurrentAffair) {
            Intent intent4 = getIntent();
            videoId1 = AppUtils.getYoutubeVideoId(String.valueOf(intent4.getStringExtra("url")));
        } else {
            Intent intent5 = getIntent();
            videoId1 = String.valueOf(intent5.getStringExtra("videoId"));
        }
        this.videoId = videoId1;
        Logger.log("Video id - %s",videoId1);
        binding.title.setText(this.title);
        binding.enterFullscreen.setVisibility(View.GONE);
        if (this.isCurrentAffair) {
            binding.recommendedSection.setVisibility(View.VISIBLE);
            this.latestVideos = new ArrayList<>();
            // Copies at most the first six cached videos. A cache of 4 copies indexes 0 to 3 and
            // skips 4 and 5; a cache of 10 copies 0 to 5.
            for (int index = 0; index < 6; index++) {
                if (CurrentAffairsFragment2.cachedVideos.size() > index) {
                    Logger.log("%s%s","Index : " + index + " " + CurrentAffairsFragment2.cachedVideos.size() + " ", CurrentAffairsFragment2.cachedVideos.get(index));
                    ArrayList arrayList = this.latestVideos;
                    arrayList.add(CurrentAffairsFragment2.cachedVideos.get(index));
                }
            }
            binding.enterFullscreen.setVisibility(View.GONE);

            ArrayList<ExamSpecialModel> latestVideos = this.latestVideos;
            Logger.log("latestVideos : %s", new Object[]{latestVideos.size()});
            ArrayList<ExamSpecialModel> latestVideos2 = this.latestVideos;
            String excludedTitle = this.title;
            // The adapter receives this same list along with the current title.
            this.mAdapter = new RecommendedVideosAdapter(this, latestVideos2, excludedTitle);
            ((RecyclerView)binding.recommendedRecycler).setLayoutManager(new LinearLayoutManager(this));
            RecyclerView recyclerView = (RecyclerView)binding.recommendedRecycler;
            RecommendedVideosAdapter recommendedVideosAdapter = this.mAdapter;
            recyclerView.setAdapter(recommendedVideosAdapter);
            RecommendedVideosAdapter recommendedVideosAdapter2 = this.mAdapter;
            // Setting the activity as the adapter's callback routes row events to this class's
            // YoutubeSpecialListener methods.
            recommendedVideosAdapter2.callback = this;
        } else {
            binding.recommendedSection.setVisibility(View.GONE);
        }
        binding.enterFullscreen.setOnClickListener(new ClickListener(this,16));
        IFramePlayerOptions.Builder builder = new IFramePlayerOptions.Builder();
        // These are IFrame player parameters: controls shown, rel 0, autoplay on, iv_load_policy
        // 1, cc_load_policy 1, and the fullscreen button enabled.
        builder.controls(1);
        builder.rel(0);
        builder.autoplay(1);
        builder.ivLoadPolicy(1);
        builder.ccLoadPolicy(1);
        builder.fullscreen(1);

        IFramePlayerOptions debugLogs = builder.build();
        // As a lifecycle observer, the player view follows the activity's lifecycle events.
        getLifecycle().addObserver((YouTubePlayerView) binding.youtubePlayerView);
        ((YouTubePlayerView) binding.youtubePlayerView).addFullscreenListener(new YoutubeFullscreenListener(this));
        ((YouTubePlayerView) binding.youtubePlayerView).initialize(new YoutubeReadyListener(this), true, debugLogs);
        // The spinner and the listener share one list, so a selected index maps to the same speed
        // string in both.
        List<String> s1 = AppUtils.getPlaybackSpeeds();
        ((MaterialSpinner) binding.spinner).setItems(s1);
        ((MaterialSpinner) binding.spinner).setOnItemSelectedListener(new PlaybackSpeedListener(s1,this,initialValue));

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape stretches the player to fill its parent and portrait shrinks it to wrap its
        // content; other orientations leave the size unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((YouTubePlayerView) binding.youtubePlayerView).matchParent();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((YouTubePlayerView) binding.youtubePlayerView).wrapContent();
        }
    }

    @Override
    public final void onDestroy() {
        // The player view is released after the superclass teardown.
        super.onDestroy();
        ((YouTubePlayerView) binding.youtubePlayerView).release();
    }

    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // In fullscreen, back leaves fullscreen and stays on the screen. Otherwise, a
            // notification launch opens the splash screen and a slider launch opens the main
            // screen, and neither branch finishes this activity. Any other launch simply closes
            // it.
            if (isFullscreen) {
                youtubePlayer.toggleFullscreen();
            }
             else {
                if (isNotification) {
                    startActivity(new Intent(YoutubePlayer2Activity.this, SplashActivity.class));
                } else if (isSlider) {
                    startActivity(new Intent(YoutubePlayer2Activity.this, MainActivity.class));
                } else {
                    finish();
                }
            }
        }
    };
    @Override
    public final void onExamSpecialSelected(ExamSpecialModel exampModel) {
        // Integer.parseInt throws NumberFormatException when the id is not a plain integer.
        LeadsViewModel leadsViewModel = this.leadsViewModel;
        String id2 = exampModel.getId();
        leadsViewModel.insertLead(Integer.parseInt(id2), 6, "Viewed");
        // The launching intent is reused, so extras not overwritten here, such as is_slider, carry
        // over. is_current_affair = true makes the new instance parse "url" and rebuild the
        // recommended list. finish() followed by startActivity replaces this screen with a fresh
        // one.
        Intent intent = getIntent();
        intent.putExtra("url", exampModel.getLink());
        intent.putExtra("title", exampModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        finish();
        startActivity(intent);

    }

    /** A tapped row of the video list, by position: opened like a selected video. */
    @Override
    public final void onYoutubeSpecialClick(int position) {
        // The tapped position indexes latestVideos directly, so it must be within the up to six
        // copied items.
        onExamSpecialSelected(latestVideos.get(position));
    }

}
