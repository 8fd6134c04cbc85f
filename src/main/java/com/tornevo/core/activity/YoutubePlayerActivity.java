/*
 * Plays one YouTube video chosen by intent extras and, in current-affairs mode, lists up to six
 * cached videos as recommendations. onCreate checks that the layout holds every required view,
 * reads the extras into fields, then starts asynchronous player initialization;
 * onInitializationSuccess later reads url or videoId from those fields to load the video. Choosing
 * a recommendation records a lead and relaunches this activity with the chosen video's link. Back
 * and up navigation depend on the notification and slider flags.
 */
package com.tornevo.core.activity;

import app.ui.binding.PinnedBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecommendedVideosAdapter;
import app.adapter.YoutubeSpecialListener;
import app.listeners.ClickDispatchListener;
import app.listeners.PurchaseActivity;
import app.ui.fragments.CurrentAffairsFragment2;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.YouTubePlayer;

import utils.YouTubeConfig;
import utils.AppUtils;

import config.AppConfig;

import logging.Logger;

import com.google.android.youtube.player.YouTubeInitializationResult;

import java.util.ArrayList;

/**
 * The activity is its own player init callback, player state listener and recommendation callback,
 * so all three paths land in the methods below.
 */
public class YoutubePlayerActivity extends PurchaseActivity implements com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener, com.google.android.youtube.player.YouTubePlayer.OnInitializedListener, YoutubeSpecialListener {
    public YouTubePlayerSupportFragmentX playerFragment;
    /**
     * Set only in slider or current-affair mode, where the video id is parsed from it once the
     * player is ready.
     */
    public String url;
    public LeadsViewModel leadsViewModel;
    public boolean isNotification;
    public boolean isSlider;
    public boolean isCurrentAffair;
    public String title;
    public LinearLayout shareLayout;
    public RecyclerView recommendedList;
    public TextView recommendedHeading;
    /**
     * At most six entries, in the order of CurrentAffairsFragment2.cachedVideos; list positions
     * from the adapter index into it.
     */
    public ArrayList<ExamSpecialModel> latestVideos;
    public RecommendedVideosAdapter adapter;

    /**
     * Starts empty and becomes null if the videoId extra is absent; the check in
     * onInitializationSuccess covers both cases.
     */
    public String videoId = "";

    @Override
    public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player) {
        YouTubePlayer youTubePlayer = (YouTubePlayer) player;
        youTubePlayer.setPlayerStateChangeListener(this);

        // In these modes the id comes from the url field rather than the videoId extra, and
        // overwrites whatever videoId held.
        if(this.isSlider || isCurrentAffair){
            videoId = AppUtils.getYoutubeVideoId(url);
        }

        // With no id nothing is loaded; the player screen stays open and only a toast reports it.
        if (!AppUtils.isNullOrEmpty(videoId)) {
            youTubePlayer.loadVideo(videoId);
        } else {
            Toast.makeText(this, "Error Loading Video", Toast.LENGTH_SHORT).show();
        }

        Logger.debug(videoId);
    }

    @Override
    public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // A failed initialization is only logged; the screen stays open without a video, unlike
        // playback errors, which close it.
        Logger.debug("onInitializationFailure - %s", errorReason.name());
    }


    @Override
    public void onVideoStarted() {

    }


    @Override
    public void onError(com.google.android.youtube.player.YouTubePlayer.ErrorReason errorReason) {
        // Any playback error is logged, shown by its enum name, and then the activity closes.
        Logger.debug(errorReason.toString());
        Toast.makeText(this, errorReason.name(), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onExamSpecialSelected(ExamSpecialModel model) {
        // The model id must be a numeric string, or parseInt throws NumberFormatException before
        // anything else happens.
        leadsViewModel.insertLead(Integer.parseInt(model.getId()), 6, "Viewed");
        playerFragment.onDestroy();
        // Reusing this activity's own intent keeps its other extras, such as is_slider; forcing
        // is_current_affair to true makes the new instance read the url extra and show
        // recommendations again.
        Intent intent = getIntent();
        intent.putExtra("url", model.getLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        // The current instance is finished and a fresh one started with the edited intent, so the
        // new video loads through a full onCreate.
        finish();
        startActivity(intent);
    }

    /** A tapped row of the video list, by position: opened like a selected video. */
    @Override
    public final void onYoutubeSpecialClick(int position) {
        // A position outside latestVideos throws IndexOutOfBoundsException.
        onExamSpecialSelected(latestVideos.get(position));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recording when the app config
        // disables them; it is set before any content is shown.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Inflated without a parent; the root must be a LinearLayout for the cast before
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_youtube_player, null, false);

        // Every view of the layout must be present; the first missing one is reported by its id
        int id;
        // The success path returns from inside the block, so the code after it runs only after a
        // break; for example, a layout lacking chat_list leaves id at R.id.chat_list and the
        // exception message ends with that resource's name.
        missingId: {
            id = R.id.bottom_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.chat;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.chat_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.chat_list;
            if ((RecyclerView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.comment_box;
            if ((EditText) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = com.razorpay.R.id.info;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.name;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.pinned_layout;
            View pinnedLayout = ViewBindings.findChildViewById(root, id);
            if (pinnedLayout == null) {
                break missingId;
            }
            PinnedBinding.bind(pinnedLayout);
            id = R.id.recommeded_recycler;
            if ((RecyclerView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.recommended;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.send;
            if ((Button) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.share;
            if ((ImageButton) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.share_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.share_tv;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.view;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.view1;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            setContentView((LinearLayout) root);

            // Looked up after setContentView; a null here would fail at the initialize call below.
            playerFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_player_view);

            Toolbar toolbar = findViewById(R.id.maintoolbar);
            shareLayout = findViewById(R.id.share_layout);
            // The share row starts hidden.
            shareLayout.setVisibility(View.GONE);
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            }

            shareLayout.setOnClickListener(new ClickDispatchListener(this, 21));

            leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);
            Intent intent = getIntent();
            title = intent.getStringExtra("title");
            // Missing flags default to false, which selects the videoId extra and plain back
            // navigation.
            this.isNotification = intent.getBooleanExtra("is_notification", false);
            this.isSlider = intent.getBooleanExtra("is_slider", false);
            this.isCurrentAffair = intent.getBooleanExtra("is_current_affair", false);
            intent.getStringExtra("chat_status");
            recommendedList = findViewById(R.id.recommeded_recycler);
            recommendedHeading = findViewById(R.id.recommended);

            // Example: is_slider true with a url extra fills url and leaves videoId as an empty
            // string; with neither flag, videoId takes the videoId extra, possibly null.
            if (isSlider || isCurrentAffair) {
                url = intent.getStringExtra("url");
            } else {
                videoId = intent.getStringExtra("videoId");
            }

            Logger.debug("url : %s", url);
            Logger.debug("videoId : %s", videoId);
            Logger.debug("isCurrentAffair : %s", isCurrentAffair);

            if (isCurrentAffair) {
                recommendedHeading.setVisibility(View.VISIBLE);

                latestVideos = new ArrayList<>();
                // Copies at most the first six cached videos: with four cached, indices 0 to 3 are
                // added and 4 and 5 are skipped.
                for (int i = 0; i < 6; i++) {
                    if (CurrentAffairsFragment2.cachedVideos.size() > i) {
                        Logger.debug("Index : " + i + " " + CurrentAffairsFragment2.cachedVideos.size() + " " + CurrentAffairsFragment2.cachedVideos.get(i));
                        latestVideos.add((ExamSpecialModel) CurrentAffairsFragment2.cachedVideos.get(i));
                    }
                }

                shareLayout.setVisibility(View.GONE);

                Logger.debug("latestVideos : %s", latestVideos.size());
                adapter = new RecommendedVideosAdapter(this, latestVideos, title);
                recommendedList.setLayoutManager(new LinearLayoutManager(this));
                recommendedList.setAdapter(adapter);
                // Selections from the list arrive in onExamSpecialSelected.
                adapter.callback = this;
            } else {
                recommendedHeading.setVisibility(View.GONE);
            }

            // Initialization is asynchronous; it must come after url, videoId and the flags are
            // set, since onInitializationSuccess reads them.
            playerFragment.initialize(YouTubeConfig.API_KEY, this);

            ((TextView) findViewById(R.id.name)).setText(title);
            return;
        }
        // Reached only through a break, with id naming the first missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBackPressed() {
        // The notification flag takes precedence over slider: a notification launch goes to the
        // splash screen, a slider launch to the main screen, and any other runs the normal back
        // behaviour; all three then finish this activity.
        if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            if (isSlider) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                super.onBackPressed();
            }
        }

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts like back; every item returns true, so none is passed on for
        // further handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
