/*
 * Shows a channel's videos in a scrolling list, using a first page cached by the view model when
 * there is one and fetching it otherwise. The activity hands itself to the view model as the
 * listener for both the first fetch and later pages. Scrolling until the last row is fully visible
 * asks the view model for the next page. appendVideos adds that page to the same list object that
 * showVideos gave the adapter, so it relies on showVideos having run first.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.YoutubeVideoAdapter;
import app.listeners.BaseActivity;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.viewmodel.YoutubeChannelViewModel;
import com.tornevo.mahesh_guruji.R;

import interfaces.YoutubeChannelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.AppConfig;

public class YoutubeChannelActivity extends BaseActivity implements YoutubeChannelListener {
    public final static int defaultPosition = 0;
    public ProgressBar progressBar;
    public YoutubeChannelViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout noDataLayout;
    public YoutubeVideoAdapter adapter;
    /**
     * The list object the adapter displays; appendVideos mutates it in place, and showVideos
     * replaces it and builds a new adapter around it.
     */
    public List<YoutubeChannelVideoItemModel> videos;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_channel);

        // FLAG_SECURE blocks screenshots and screen recording of this window whenever the config
        // flag is on.
        if(AppConfig.screenshotDisabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        this.recyclerView = findViewById(R.id.youtube_video_display);
        this.noDataLayout = findViewById(R.id.no_data_layout);
        this.progressBar = findViewById(R.id.load_data);

        this.videos = new ArrayList<>();

        viewModel = new ViewModelProvider(this).get(YoutubeChannelViewModel.class);
        // A non-null cached page is shown at once, with no network request.
        if (viewModel.getFromSharedPreferences() != null) {
            showVideos(viewModel.getFromSharedPreferences());
        } else {
            // Until the first page arrives, the empty-state layout stands in for the list.
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            // Nothing is cached yet: the first page is fetched, cached and then shown.
            viewModel.getYoutubeVideos(this);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the last item is visible
                boolean isAtEnd = false;
                // With no items, no page is requested. Otherwise, with 20 items and row 19 fully
                // visible, 19 == 20 - 1 and the next page is asked for; -1 means no row is fully
                // visible.
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    if (lastPosition != -1 && lastPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        isAtEnd = true;
                    }
                }
                // Every scroll event that ends with the last row fully visible issues this call.
                if (isAtEnd) {
                    viewModel.getNextYoutubeVideos(YoutubeChannelActivity.this);
                }
            }
        });
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item still goes on to the superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the first page of the channel's videos. */
    public final void showVideos(YoutubeDataApiModel firstPage) {
        // The list is swapped in for the empty-state layout, and a fresh layout manager and
        // adapter wrap the page's item list, replacing any earlier ones.
        recyclerView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        videos = firstPage.getYoutubeChannelVideoItemModels();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new YoutubeVideoAdapter(getApplicationContext(), videos);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void appendVideos(YoutubeDataApiModel youtubeDataApiModel) {
        // A null page is ignored; otherwise its items are appended and the whole list is redrawn.
        if(youtubeDataApiModel != null) {
            progressBar.setVisibility(View.VISIBLE);
            videos.addAll(youtubeDataApiModel.getYoutubeChannelVideoItemModels());
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
        }
    }
}
