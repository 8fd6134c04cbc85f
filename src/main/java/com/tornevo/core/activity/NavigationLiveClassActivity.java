/*
 * Hosts a NavigationLiveClassFragment under a toolbar and passes it a heading taken from the
 * "title" extra, or "Featured Classes" when that extra is missing or empty. Back handling depends
 * on the fragment back stack. With exactly one entry, back opens MainActivity and finishes this
 * activity; otherwise the default back behaviour applies. The toolbar home button goes through the
 * same onBackPressed.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.listeners.PurchaseActivity;
import config.AppConfig;
import app.ui.binding.NavigationLiveClassBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.fragments.NavigationLiveClassFragment;
import utils.AppUtils;
import app.navigation.FragmentNavigator;

public class NavigationLiveClassActivity extends PurchaseActivity {

    public NavigationLiveClassBinding binding;

    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NavigationLiveClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (AppConfig.screenshotDisabled) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The toolbar is the titleView field of the included toolbar binding, cast to Toolbar.
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.activityNavigationLiveClassToolbar).titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().show();
        }

        // getExtras() returns null when the intent carries no extras, which makes getString throw;
        // the catch leaves title null, and the fallback below handles that.
        try{
            title = getIntent().getExtras().getString("title");
        }catch (Exception e) {
            e.printStackTrace();
        }

        FragmentNavigator.replaceFragment(this, R.id.fragmentContainer, new NavigationLiveClassFragment(AppUtils.isNullOrEmpty(title) ? "Featured Classes" : title), "NavigationLiveClassFragment");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // With exactly one back stack entry, back starts MainActivity and closes this screen
        // instead of popping; with zero or several entries, the superclass handles it.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
