/*
 * Shows the "url" extra in a full-screen WebView whose behaviour is set by boolean intent extras.
 * onCreate binds the toolbar and WebView into DialogChooseImageBinding, reads is_notification,
 * enableScreenshot, goBack, rotate and hideToolbar (each false when absent), enables JavaScript
 * and DOM storage, and loads the page. Those extras then decide whether screenshots are allowed,
 * whether the toolbar shows, whether the screen is held in landscape, and where onBackPressed
 * leads.
 */
package com.tornevo.core.activity;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.DialogChooseImageBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickDispatchListener;
import app.listeners.PdfDownloadListener2;
import app.listeners.BaseActivity;

import logging.Logger;

public class WebViewActivity extends BaseActivity {

    public static final int DEFAULT_FLAG_VALUE = 0;
    public boolean fromNotification;
    public boolean goBack;
    public boolean hideToolbar;
    public boolean rotate;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        View toolbarView = requireView(view, R.id.toolbar);
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
        WebView webViewContent = requireView(view, R.id.web_view);
        DialogChooseImageBinding binding = new DialogChooseImageBinding((LinearLayout) view, toolbarBinding, webViewContent, 1);
        setContentView(binding.getLayout());
        // The code reads the binding's toolbar as a ToolbarBinding and uses its titleView, cast to
        // Toolbar, as the action bar.
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).titleView);
        // No null check is made here, unlike the other activities, so this call relies on the
        // action bar set on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        this.url = intent.getStringExtra("url");
        Logger.debug("url : " + this.url);
        this.fromNotification = intent.getBooleanExtra("is_notification", false);
        boolean enableScreenshot = intent.getBooleanExtra("enableScreenshot", false);
        this.goBack = intent.getBooleanExtra("goBack", false);
        this.rotate = intent.getBooleanExtra("rotate", false);
        this.hideToolbar = intent.getBooleanExtra("hideToolbar", false);
        if (enableScreenshot) {
            // Clears FLAG_SECURE (8192) when the caller asks to allow screenshots.
            getWindow().clearFlags(8192);
        }
        ((Toolbar) ((ToolbarBinding) binding.toolbar).root).setVisibility(this.hideToolbar ? 8 : 0);
        ((WebView) binding.content).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.content).setWebChromeClient(new WebChromeClient());
        ((WebView) binding.content).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.content).getSettings().setCacheMode(1);
        // Cache mode 1 above is LOAD_CACHE_ELSE_NETWORK, so cached pages are used even when stale
        // and the network is used only on a cache miss.
        WebView webView = ((WebView) binding.content);
        String pageUrl = this.url;
        webView.loadUrl(pageUrl);
        ((Toolbar) ((ToolbarBinding) binding.toolbar).titleView).setNavigationOnClickListener(new ClickDispatchListener(this, 20));
        ((WebView) binding.content).setDownloadListener(new PdfDownloadListener2(this));
        // When rotate is set, the toolbar is hidden and orientation 6,
        // SCREEN_ORIENTATION_SENSOR_LANDSCAPE, locks the screen to landscape while still following
        // the sensor between the two landscape sides.
        if (this.rotate) {
            ((Toolbar) ((ToolbarBinding) binding.toolbar).titleView).setVisibility(View.GONE);
            setRequestedOrientation(6);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The flags are checked in this order: a notification launch opens SplashActivity even if
        // rotate or goBack is also set, rotate alone starts nothing, goBack only finishes, and
        // otherwise MainActivity is started.
        if (this.fromNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (this.rotate) {
        } else {
            if (this.goBack) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        // Runs on every path, so the activity always closes after any routing above.
        finish();
    }

    // Looks up a child view and fails like generated view binding code when it is missing.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) child;
    }
}
