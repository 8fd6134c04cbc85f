/*
 * Shows quick links in a two-column grid that the user can pull to refresh. The view binding is
 * built by hand: each required child is looked up in turn, and the screen fails with the id of the
 * first one that is absent. After that, the view model is asked for links, and a tapped link opens
 * in a PDF viewer or a web view depending on its extension. setLoading shows or hides the progress
 * bar.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.QuickLinkAdapter;
import app.listeners.PurchaseActivity;
import app.ui.ResultCallback;
import app.ui.binding.StatsBuilder;
import app.ui.binding.ToolbarBinding;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.QuickLinkViewModel;
import com.tornevo.mahesh_guruji.R;

import listener.QuickLinksView;

import utils.AppUtils;

public class QuickLinksActivity extends PurchaseActivity implements QuickLinksView, listeners.QuickLinksListener, QuickLinkAdapter.QuickLinkListener {

    /**
     * Holds the root and its children. The code reads the toolbar binding through networkInfo, the
     * heading through imageView, the list through extra, the progress bar through second and the
     * refresh layout through appInfo.
     */
    public StatsBuilder binding;
    public QuickLinkViewModel quickLinkViewModel;
    public QuickLinkAdapter adapter;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and without attaching, so its root can be handed
        // to setContentView intact.
        View root = getLayoutInflater().inflate(R.layout.activity_quick_links, null, false);
        // id of the first required child that is looked up, reported if it is missing
        int missingId = R.id.no_data_layout;
        // Each found view moves missingId on to the next lookup. If the recycler is absent, for
        // example, missingId is already R.id.recycler when the loop of checks falls through to the
        // throw.
        RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.no_data_layout);
        if (noDataLayout != null) {
            missingId = R.id.no_live_course_image;
            ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.no_live_course_image);
            if (noDataImage != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recycler);
                    if (recyclerView != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            // The heading is looked up by an id from the Razorpay library's
                            // resource class, not the app's own R.
                            missingId = com.razorpay.R.id.title;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.razorpay.R.id.title);
                            if (titleView != null) {
                                missingId = R.id.toolbar;
                                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    // The StatsBuilder is built only after all seven lookups have
                                    // succeeded.
                                    binding = new StatsBuilder((LinearLayout) root, noDataLayout, noDataImage, progressBar, recyclerView, swipeRefresh, titleView, toolbarBinding, 0);
                                    setContentView(binding.getRoot());
                                    // The Toolbar is the titleView of the toolbar binding, so the
                                    // inflated toolbar must be a Toolbar or this cast fails.
                                    setSupportActionBar((Toolbar) ((ToolbarBinding) binding.networkInfo).titleView);
                                    if (getSupportActionBar() != null) {
                                        getSupportActionBar().setTitle("");
                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                                        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                    }
                                    title = getIntent().getStringExtra("title");
                                    ((TextView) binding.imageView).setText(AppUtils.isBlank(title) ? "Quick Links" : title);
                                    // Taken from ViewModelProvider with this activity as owner, so
                                    // the same instance is returned again after a configuration
                                    // change.
                                    quickLinkViewModel = new ViewModelProvider(this).get(QuickLinkViewModel.class);

                                    // Two columns per row: five links fill three rows, and the
                                    // last row has one cell.
                                    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                                    ((RecyclerView) binding.extra).setLayoutManager(layoutManager);
                                    ((RecyclerView) binding.extra).setHasFixedSize(true);
                                    ((RecyclerView) binding.extra).setItemAnimator(new DefaultItemAnimator());

                                    adapter = new QuickLinkAdapter(this);
                                    ((RecyclerView) binding.extra).setAdapter(adapter);

                                    // The first load starts here; later loads come from the swipe
                                    // listener set below.
                                    quickLinkViewModel.getQuickLinks(this,0);

                                    ((SwipeRefreshLayout) binding.appInfo).setOnRefreshListener(new ResultCallback(this,2));
                                    // Returning here skips the throw, which runs only when a
                                    // lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // The message carries the full resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * GONE, unlike INVISIBLE, also releases the bar's space in the layout.
     */
    public final void setLoading(boolean loading) {
        ((ProgressBar) binding.second).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) { onBackPressed(); }
        // After the home arrow is handled, the item still goes on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public final void openLink(QuickLinkDataModel quickLink) {
        // The check is case-sensitive, so a link ending in ".PDF" opens in the web view.
        if (quickLink.getLink().endsWith(".pdf")){
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", quickLink.getLink());
            intent.putExtra("title", quickLink.getTitle());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", quickLink.getLink());
            // Links from this screen always open with both the notification and rotate flags off.
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            startActivity(intent);
        }
    }
}
