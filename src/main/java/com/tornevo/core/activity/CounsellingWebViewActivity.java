/*
 * Loads the link passed under the intent extra "url" in a full-screen WebView with JavaScript and
 * DOM storage on, behind a toolbar with a close icon. onCreate binds the toolbar and web view,
 * setting missingId before each step so a missing view produces a named exception. Toolbar
 * navigation clicks are handed to ClickDispatchListener with code 4, while the back press does
 * nothing.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import app.listeners.ClickDispatchListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ViewHolderWrapper;

import com.tornevo.mahesh_guruji.R;

public final class CounsellingWebViewActivity extends PurchaseActivity {

    public static final int DEFAULT_ZERO_WEB = 0;
    public ViewHolderWrapper binding;
    public java.lang.String url;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN
        getWindow().setFlags(1024, 1024);
        
        View layout = getLayoutInflater().inflate(R.layout.activity_counselling_web_view, null, false);
        // Tracks the view being looked up, for the error message if it is missing
        int missingId = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(layout, R.id.toolbar);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            WebView webView = (WebView) ViewBindings.findChildViewById(layout, R.id.web_view);
            if (webView != null) {
                setContentView((binding = new ViewHolderWrapper((LinearLayout) layout, toolbarBinding, webView, 0)).getLayout());
                setSupportActionBar((Toolbar) ((ToolbarBinding) binding.extra).toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_small);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
                
                String key = "url";
                Bundle extras = getIntent().getExtras();
                // If the intent carries no extras, getExtras returns null and this line throws; if
                // only the key is absent, String.valueOf turns the null into the text "null",
                // which is then loaded.
                this.url = String.valueOf(extras.getString(key));
                
                WebView view = (WebView) binding.view;
                WebSettings settings = view.getSettings();
                settings.setJavaScriptEnabled(true);
                
                view = (WebView) binding.view;
                view.setWebChromeClient(new WebChromeClient());

                view = (WebView) binding.view;
                settings = view.getSettings();
                settings.setDomStorageEnabled(true);
                
                view = (WebView) binding.view;
                settings = view.getSettings();
                // Uses any cached copy even when it has expired, and goes to the network only when
                // nothing is cached.
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                
                view = (WebView) binding.view;
                view.loadUrl(this.url);

                Toolbar toolbar = (Toolbar) ((ToolbarBinding) binding.extra).toolbar;
                // The toolbar icon is handled by ClickDispatchListener with code 4, since
                // onBackPressed below does nothing.
                toolbar.setNavigationOnClickListener(new ClickDispatchListener(this, 4));
                return;
            }
            missingId = R.id.web_view;
        }
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Back press is ignored on this screen
    @Override
    public final void onBackPressed() {
    }
}
