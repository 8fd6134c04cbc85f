/*
 * Hosts TimeTableFragment in the content container, with a toolbar title taken from the "title"
 * extra, or "My TimeTable" when that extra is null or empty. When the "is_notification" extra is
 * true, leaving by the back key or the home arrow opens SplashActivity before finishing, so the
 * app restarts from its entry screen instead of closing.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.CallSignature;
import app.ui.binding.ToolbarBinding;
import config.AppConfig;
import app.ui.fragments.TimeTableFragment;
import app.listeners.PurchaseActivity;
import app.navigation.FragmentNavigator;
import utils.AppUtils;

import com.tornevo.mahesh_guruji.R;

public class TimeTableVideoActivity extends PurchaseActivity {

    public CallSignature binding;
    public String title;
    public boolean isNotification;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallSignature.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) { getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); }
        // getExtras() returns null when the intent carries no extras; the resulting exception is
        // caught and isNotification stays false.
        try {
            isNotification = getIntent().getExtras().getBoolean("is_notification", false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.params).titleView);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        title = getIntent().getStringExtra("title");
        ((TextView) binding.name).setText(AppUtils.isNullOrEmpty(title) ? "My TimeTable" : title);
        FragmentNavigator.addFragment(this, R.id.content, new TimeTableFragment(), "TimeTableVideoFragment");
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Only a launch from a notification restarts at SplashActivity; otherwise the superclass's
        // back handling alone applies.
        if(isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow takes the same path as the back key, including the notification case.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
