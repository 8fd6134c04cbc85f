/*
 * Lists audio items and plays a chosen one. onCreate binds the list, the pull-to-refresh layout,
 * the no-internet panel, the title and the toolbar, then asks AudioViewModel for the list.
 * setAudioList receives the list, stops the refresh spinner and installs a fresh AudioAdapter,
 * while onPlanSelected shows the given text in the no-internet panel. Pulling to refresh repeats
 * the fetch. Playing an item turns it into an AllRecordModel, stores that in the view model as the
 * selected record and opens StreamingActivity.
 */
package com.tornevo.core.activity;

import app.adapter.AudioAdapter;
import app.callbacks.AudioCallback;
import config.AppConfig;
import app.listeners.PurchaseActivity;
import app.ui.binding.PagerViews;
import app.ui.binding.ToolbarBinding;
import layouts.ItemProvider;
import utils.AppUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.viewmodel.AudioViewModel;
import com.tornevo.mahesh_guruji.R;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public class AudioActivity extends PurchaseActivity implements AudioCallback, listeners.AudioListener, app.interfaces.AudioClickListener {

    /**
     * Holds this activity so the refresh lambda can pass it to fetchAudioList.
     */
    public AudioActivity audioActivity;
    public PagerViews binding;
    public AudioViewModel audioViewModel;
    /**
     * Latest list from setAudioList, replaced on each refresh.
     */
    public List<AudioModel> audioList;
    public String title;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_audio, null, false);
        // Bind every required child view; the id of the first missing one is reported below
        int id = R.id.audio_list;
        RecyclerView audioListView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audio_list);
        if (audioListView != null) {
            id = R.id.audio_refresh;
            SwipeRefreshLayout audioRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audio_refresh);
            if (audioRefresh != null) {
                id = R.id.no_internet;
                View noInternetView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_internet);
                if (noInternetView != null) {
                    ItemProvider noInternet = ItemProvider.bind(noInternetView);
                    id = com.razorpay.R.id.title;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        id = R.id.toolbar;
                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            // Assigned only when every lookup succeeds; if it stays null, id names
                            // the missing view.
                            this.binding = new PagerViews((LinearLayout) view, audioListView, audioRefresh, noInternet, titleView, toolbar);
                        }
                    }
                }
            }
        }
        if (this.binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.getTopLayout());

        // Block screenshots and screen recording when enabled
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        audioActivity = this;

        // Results come back through setAudioList below.
        audioViewModel.fetchAudioList(this);
        setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.action).titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        this.title = getIntent().getStringExtra("title");
        // Falls back to "Audio" when AppUtils.isBlank holds for the "title" extra, which
        // getStringExtra returns as null when absent.
        this.binding.title.setText(AppUtils.isBlank(title) ? "Audio" : title);

        ((SwipeRefreshLayout) binding.tabs).setOnRefreshListener(() -> audioViewModel.fetchAudioList(audioActivity));

    }


    /**
     * Shows the passed text in the no-internet panel and stops the refresh spinner; the list is
     * left as it was.
     */
    @Override
    public final void onPlanSelected(String plans) {
        ((SwipeRefreshLayout) binding.tabs).setRefreshing(false);
        ((LinearLayout) ((ItemProvider) binding.pager).layout).setVisibility(View.VISIBLE);
        ((TextView) ((ItemProvider) binding.pager).text).setText(plans);
    }

    @Override
    public final void setAudioList(List<AudioModel> list) {
        ((SwipeRefreshLayout) binding.tabs).setRefreshing(false);
        this.audioList = list;
        // A new adapter is built for every list, so the previous adapter and its state are dropped
        // on each refresh.
        AudioAdapter audioAdapter = new AudioAdapter(this, list);
        utils.TextParamsLayoutUtils.setLinearLayout(1, false, (RecyclerView) binding.view);
        ((RecyclerView) binding.view).setAdapter(audioAdapter);
        audioAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRecordClick(AllRecordModel recordModel) {
        // Stores the record in the activity-scoped AudioViewModel; nothing else happens here.
        this.audioViewModel.setSelectedRecordVideo(recordModel);
    }

    @Override
    public final void setSelectedRecord(AllRecordModel recordModel) {
        // Same effect as onRecordClick, reached through the other interface.
        onRecordClick(recordModel);
    }

    /** Plays the audio's own link in the recorded player, under its title. */
    @Override
    public final void play(AudioModel audioModel) {
        // The decrypted download link serves both as the record's link and as its current URL.
        AllRecordModel record = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
        record.setCurrentUrl(audioModel.getDecryptedDownloadLink());
        setSelectedRecord(record);
        // The intent carries no extras; the chosen record was stored in audioViewModel just
        // before.
        startActivity(new android.content.Intent(this, StreamingActivity.class));
    }
}
