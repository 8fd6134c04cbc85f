package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveInteractiveViewModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.CloseClickListener;
import utils.AppUtils;
import listeners.LiveInteractiveUrlListener;

/**
 * An interactive live class (live type 2): the class selected last (SELECTED_LIVE_VIDEO_MODEL)
 * gets a token for the signed-in user, and the class's page opens with it under its title; the close button leaves.
 */
public class LiveInteractiveActivity extends app.listeners.PurchaseActivity implements LiveInteractiveUrlListener {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        webView = findViewById(R.id.web_view);
        LiveVideoModel live = new Gson().fromJson(AppUtils.getSharedPreferences(this).getString("SELECTED_LIVE_VIDEO_MODEL", ""), LiveVideoModel.class);
        ((TextView) findViewById(R.id.title)).setText(live.getTitle());
        webView.getSettings().setJavaScriptEnabled(true);
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this, 5));
        new ViewModelProvider(this).get(LiveInteractiveViewModel.class).generateUrl(this);
    }

    @Override
    public void onUrlGenerated(String url) {
        webView.loadUrl(url);
    }
}
