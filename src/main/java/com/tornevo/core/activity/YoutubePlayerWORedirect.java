/*
 * Shows a toolbar with a back arrow and a TextView holding the "title" extra. onCreate applies
 * FLAG_SECURE when AppConfig.screenshotDisabled is true, sets up the action bar and fills
 * title_tv. The toolbar's home button closes the activity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.listeners.BaseActivity;

import config.AppConfig;

public class YoutubePlayerWORedirect extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        setContentView(R.layout.activity_youtube_player_woredirect);
        // Found with findViewById, so the action bar setup below is guarded against a missing
        // maintoolbar.
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        Intent intent = getIntent();

        intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        TextView titleTV = findViewById(R.id.title_tv);
        // A missing "title" extra gives null, which leaves the TextView empty.
        titleTV.setText(title);


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the activity, then super still runs and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
