/*
 * Shows a list of favourite stocks and a list of search results in two RecyclerViews, which share
 * one empty-state view. onCreate binds the views, obtains a StockViewModel and calls refresh,
 * which reads the favourites from the view model and rebuilds both adapters. showResults, the
 * StockResultsView callback, later fills the result list. Bookmark toggles add or remove
 * favourites through the view model. A company click stores the stock as current in the view model
 * and opens StockTrackerWebViewActivity. The icon beside the search field switches between a
 * search image and a close image as text appears or disappears.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActivityAllSubjectBinding;
import app.ui.binding.ToolbarBinding;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StockTrackerAdapter;
import app.listeners.BaseActivity;
import app.listeners.ClickListener;
import app.listeners.StockSearchEditorListener;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import listener.StockResultsView;

import utils.AppUtils;
import app.ui.binding.EmptyStateBinding;
import java.util.List;

public final class StockTrackerActivity extends BaseActivity
implements StockTrackerAdapter.StockTrackerClickListener, StockResultsView {
    public static final int DEFAULT_VALUE = 0;
    public ActivityAllSubjectBinding binding;
    public StockViewModel stockViewModel;
    /**
     * Replaced on every refresh, so showResults depends on the first refresh in onCreate having
     * created it before any results arrive.
     */
    public StockTrackerAdapter resultAdapter;
    public StockTrackerAdapter favouritesAdapter;
    /**
     * The list last read from the view model by refresh; both adapters are built on this same
     * list.
     */
    public List<StockTrackerDataModel> favourites;

    /**
     * Clearing the text fires the watcher set in onCreate, which switches the icon back to the
     * search image. The result list is then hidden, and refresh rebuilds both adapters and shows
     * either the favourites or the empty state.
     */
    public final void clearSearch() {
        ((EditText) this.binding.extraView).getText().clear();
        ((RecyclerView) this.binding.reviewText).setVisibility(View.GONE);
        this.refresh();
    }

    @Override
    public final void onBookmarkToggled(boolean bl, StockTrackerDataModel stockTrackerDataModel, boolean bl2) {
        // true adds the stock to the favourites in the view model and false removes it.
        if (bl) {
            this.stockViewModel.addToFavourites(stockTrackerDataModel);
        } else {
            this.stockViewModel.removeFromFavourites(stockTrackerDataModel);
        }
        // The lists are rebuilt only when the second flag is false; when it is true the change is
        // stored but nothing on screen is redrawn here.
        if (!bl2) {
            this.refresh();
        }
    }

    @Override
    public final void onCompanyClick(StockTrackerDataModel stockTrackerDataModel) {
        // Only a stock with a non-empty link opens the web screen; otherwise a short toast is
        // shown (a duration of 0 is Toast.LENGTH_SHORT).
        if (!AppUtils.isNullOrEmpty(stockTrackerDataModel.getLink())) {
            // This must come before startActivity, because StockTrackerWebViewActivity reads
            // getCurrentStock in its onCreate and finishes at once if it gets null.
            this.stockViewModel.setCurrentStock(stockTrackerDataModel);
            this.startActivity(new Intent(this, StockTrackerWebViewActivity.class));
            // A ScreenUpdateRunnable is posted to the main thread to run one second (1000 ms)
            // after the web screen is started.
            new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.ScreenUpdateRunnable(this, 2), 1000L);
            return;
        }
        Toast.makeText(this, "Link is empty", 0).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(R.layout.activity_stock_tracker, null, false);
        // Look up every required child view; the id of the first missing one is reported below
        int id = R.id.favourites;
        RecyclerView favouritesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.favourites);
        if (favouritesList != null) {
            id = R.id.no_date;
            View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_date);
            if (emptyStateView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                id = R.id.progress;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress);
                if (progressBar != null) {
                    id = R.id.search;
                    ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search);
                    if (searchIcon != null) {
                        id = R.id.search_result;
                        RecyclerView searchResult = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.search_result);
                        if (searchResult != null) {
                            id = R.id.search_text;
                            EditText searchText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.search_text);
                            if (searchText != null) {
                                id = R.id.toolbar;
                                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    this.binding = new ActivityAllSubjectBinding((LinearLayout) view, favouritesList,
                                            emptyState, progressBar, searchIcon, searchResult, searchText, toolbar);
                                    // The binding fields are typed loosely and are cast to their
                                    // real view types wherever they are used.
                                    this.setContentView(this.binding.getRoot());
                                    this.setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.scoreText).titleView);
                                    // The toolbar shows no title and uses a custom back arrow as
                                    // its up indicator.
                                    if (this.getSupportActionBar() != null) {
                                        this.getSupportActionBar().setTitle("");
                                        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
                                    }
                                    // refresh reads from stockViewModel, so the view model must
                                    // exist before this first call. That call also creates
                                    // resultAdapter, which showResults needs.
                                    this.stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
                                    this.refresh();
                                    ((ImageView) this.binding.heading).setOnClickListener((View.OnClickListener) new ClickListener(this, 13));
                                    ((EditText) this.binding.extraView).setOnEditorActionListener(new StockSearchEditorListener(this));
                                    ((EditText) this.binding.extraView).addTextChangedListener(new TextWatcher(){

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                            // Text present shows the close image in place of the
                                            // search icon, and empty text restores the search
                                            // image; the icon is reloaded through Glide on every
                                            // edit.
                                            if (!AppUtils.isNullOrEmpty(String.valueOf(editable))) {
                                                Glide.with(StockTrackerActivity.this).load(R.drawable.ic_close_small).into((ImageView) StockTrackerActivity.this.binding.heading);
                                                return;
                                            }
                                            Glide.with(StockTrackerActivity.this).load(R.drawable.ic_search).into((ImageView) StockTrackerActivity.this.binding.heading);
                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                                        }
                                    });
                                    // Normal exit; reaching the code after the nested checks means
                                    // some required view was missing.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is moved forward before each lookup, so it names the first view not found. For
        // example, if search_text is absent, the chain stops with id = R.id.search_text and the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showResults(List<StockTrackerDataModel> list) {
        ((ProgressBar) this.binding.goBack).setVisibility(View.GONE);
        // A null or empty list shows the empty state with "No Results Found" and hides both lists.
        // A non-empty list hides the favourites list so that only the results show.
        if (!AppUtils.isNullOrEmpty(list)) {
            ((RecyclerView) this.binding.contentView).setVisibility(View.GONE);
            ((RecyclerView) this.binding.reviewText).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) this.binding.content).getRoot().setVisibility(View.GONE);
            this.resultAdapter.differ.submitList(list);
            return;
        }
        ((EmptyStateBinding) this.binding.content).getRoot().setVisibility(View.VISIBLE);
        ((TextView) ((EmptyStateBinding) this.binding.content).message).setText("No Results Found");
        ((RecyclerView) this.binding.reviewText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.contentView).setVisibility(View.GONE);
    }

    /**
     * Builds new adapters on each call, so whatever either list held before is dropped and the
     * lists are filled again from the view model.
     */
    public final void refresh() {
        this.favourites = this.stockViewModel.getFavourites();
        // Both adapters get the same favourites list and differ only in the boolean flag passed to
        // them.
        this.resultAdapter = new StockTrackerAdapter(this, this.favourites, true);
        this.favouritesAdapter = new StockTrackerAdapter(this, this.favourites, false);
        ((RecyclerView) this.binding.reviewText).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.binding.reviewText).setAdapter(this.resultAdapter);
        ((RecyclerView) this.binding.contentView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.binding.contentView).setAdapter(this.favouritesAdapter);
        // With favourites present, only the favourites list and the empty state are changed; the
        // result list keeps whatever visibility it had.
        if (!AppUtils.isNullOrEmpty(this.favourites)) {
            ((RecyclerView) this.binding.contentView).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) this.binding.content).getRoot().setVisibility(View.GONE);
            this.favouritesAdapter.differ.submitList(this.favourites);
            return;
        }
        ((EmptyStateBinding) this.binding.content).getRoot().setVisibility(View.VISIBLE);
        ((TextView) ((EmptyStateBinding) this.binding.content).message).setText("No Favourites");
        ((RecyclerView) this.binding.reviewText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.contentView).setVisibility(View.GONE);
    }

}
