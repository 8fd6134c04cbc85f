/*
 * Hosts CurrentAffairsFragment under a toolbar. onCreate may first mark the window secure, then
 * sets the layout, obtains the API service and login manager, and starts a popup fetch when the
 * network is up. It then sets up the toolbar and puts the fragment, built with the intent's
 * "title" extra, into cf_fragment_container. The up arrow goes to the same path as the back key.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import api.ApiClient;
import api.ApiService;

import com.tornevo.mahesh_guruji.R;

import app.listeners.BaseActivity;
import app.listeners.PurchaseActivity;
import app.listeners.PopUpFetchCallback;

import config.AppConfig;

import app.ui.fragments.CurrentAffairsFragment;

import logging.Logger;

import app.auth.ApiVersionPrefs;

import utils.AppUtils;
import utils.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;

public class CurrentAffairsActivity extends PurchaseActivity {
    public ApiService apiService;
    public LoginManager loginManager;

    public ArrayList items;
    public HashMap<Integer, String> idToTitleA = new HashMap();
    public HashMap<Integer, String> idToTitleB = new HashMap();
    public HashMap<Integer, String> idToTitleC = new HashMap();
    public HashMap<Integer, String> idToTitleD = new HashMap();
    public HashMap<Integer, String> idToTitleE = new HashMap();
    public int selectedIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag is set before setContentView, so the window is protected from its first
        // frame; it blocks screenshots and display on non-secure screens.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_current_affairs);
        apiService = ApiClient.getInstance(this).getApiService();
        loginManager = new LoginManager(getApplication());
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionPrefs apiVersionPrefs = new ApiVersionPrefs(getApplication());
            // Popups are fetched only when ApiVersionPrefs reports the POPUP_API_VERSION entry as
            // updated; the callback receives the same prefs object.
            if (apiVersionPrefs.isVersionUpdated("POPUP_API_VERSION")) {
                apiService.getPopUps(0, loginManager.getUserId()).enqueue(new PopUpFetchCallback(this, apiVersionPrefs));
            }
        } else {
            // With no network, the popup step is skipped with a log line and a toast, but the rest
            // of onCreate still runs.
            Logger.debug("fetchPopUps No Network");
            Toast.makeText(getApplication(),
                    getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }

        Toolbar myToolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // The title extra is passed straight to the fragment and may be null when the intent lacks
        // it.
        CurrentAffairsFragment currentAffairsFragment = new CurrentAffairsFragment(getIntent().getStringExtra("title"));
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.cf_fragment_container, currentAffairsFragment, null);
        // commitAllowingStateLoss does not throw if state has already been saved, but the change
        // can be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is handled like back; super is still called afterwards for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These lifecycle overrides only delegate to super.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
