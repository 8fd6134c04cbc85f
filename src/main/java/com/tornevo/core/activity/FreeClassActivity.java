/*
 * Hosts a FreeCoursesFragment below a toolbar with a back arrow and no title, and the back item
 * closes the screen. The title extra from the launching intent goes to the fragment's constructor
 * unchanged, so it is null when the extra was not supplied.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.FreeCoursesFragment;

import app.listeners.PurchaseActivity;

import config.AppConfig;

import app.navigation.FragmentNavigator;

public class FreeClassActivity extends PurchaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(AppConfig.screenshotDisabled)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);


        setContentView(R.layout.activity_free_class);
        setSupportActionBar((Toolbar)findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        String title = getIntent().getStringExtra("title");
        // The fragment's tag is TimeTableVideoFragment rather than its class name, so any lookup
        // by tag must use that string.
        FragmentNavigator.replaceFragment(this, com.razorpay.R.id.content, new FreeCoursesFragment(title), "TimeTableVideoFragment");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
