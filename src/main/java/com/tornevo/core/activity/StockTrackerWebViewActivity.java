/*
 * Shows the link of the current stock held by StockViewModel in a WebView, under a toolbar with a
 * back arrow. onCreate binds the views, reads the current stock, hides the WebView and shows the
 * progress bar, then configures and loads the page and hands page events to StockWebViewClient.
 * When there is no current stock, the activity finishes at once instead.
 */
package com.tornevo.core.activity;

import app.ui.binding.JsCallTask;
import app.ui.binding.ToolbarBinding;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.BaseActivity;
import app.listeners.StockWebViewClient;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;
import com.tornevo.mahesh_guruji.R;

import logging.Logger;

/**
 * Opens the link of the stock that StockViewModel holds as current. Clears that stock when the
 * screen is left.
 */
public final class StockTrackerWebViewActivity extends BaseActivity {
    public JsCallTask binding;
    public StockViewModel stockViewModel;
    public StockTrackerDataModel currentStock;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(R.layout.activity_stock_tracker_web_view, null, false);
        // Look up every required child view; the id of the first missing one is reported below
        int id = R.id.progress;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress);
        if (progressBar != null) {
            id = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                id = R.id.web_view;
                WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.web_view);
                if (webView != null) {
                    // Wraps the root layout, progress bar, toolbar and WebView in one binding;
                    // later code reaches them through its fields, cast to their view types.
                    this.binding = new JsCallTask((RelativeLayout) view, progressBar, toolbar, webView, 2);
                    this.setContentView(this.binding.getRootLayout());
                    this.setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.extra).titleView);
                    if (this.getSupportActionBar() != null) {
                        this.getSupportActionBar().setTitle("");
                        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
                    }
                    this.stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
                    // StockTrackerActivity sets the current stock just before it starts this
                    // screen; a null value here leads to finish() below.
                    this.currentStock = this.stockViewModel.getCurrentStock();
                    ((WebView) this.binding.target).setVisibility(View.GONE);
                    ((ProgressBar) this.binding.payload).setVisibility(View.VISIBLE);
                    StockTrackerDataModel stock = this.currentStock;
                    if (stock != null) {
                        // Zoom works by pinch only, since the built-in controls are on and the
                        // on-screen buttons are off. JavaScript and DOM storage are enabled before
                        // loadUrl so that the first page load already has them.
                        String link = stock.getLink();
                        ((WebView) this.binding.target).getSettings().setBuiltInZoomControls(true);
                        ((WebView) this.binding.target).getSettings().setDisplayZoomControls(false);
                        ((WebView) this.binding.target).getSettings().setJavaScriptEnabled(true);
                        ((WebView) this.binding.target).getSettings().setDomStorageEnabled(true);
                        ((WebView) this.binding.target).loadUrl(link);
                        // The loaded link is also written to the log.
                        Logger.log(link);
                        ((WebView) this.binding.target).setWebViewClient(new StockWebViewClient(this));
                        ((WebView) this.binding.target).setWebChromeClient(new WebChromeClient(){

                            @Override
                            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                                // Returning true marks each page console message as handled, so
                                // the WebView does not pass it on to its default console logging.
                                return true;
                            }
                        });
                        return;
                    }
                    // With no current stock there is nothing to load, so the screen closes instead
                    // of staying on a hidden WebView and a spinning progress bar.
                    this.finish();
                    return;
                }
            }
        }
        // Same reporting as in StockTrackerActivity: the message names the first of progress,
        // toolbar or web_view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed for a configuration change such as
        // rotation, so the current stock survives that and is cleared only on a real exit.
        if (this.isFinishing()) {
            this.stockViewModel.removeCurrentStock();
        }
    }
}
