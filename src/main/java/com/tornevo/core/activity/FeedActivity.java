/*
 * Shows FeedFragment under a toolbar with a back arrow, with screenshots blocked when the config
 * asks for it. onCreate looks up the fragment container and then the toolbar, updating missingId
 * before each lookup. A missing view therefore ends in an exception naming it, and once both are
 * found the fragment is added through FragmentNavigator.
 */
package com.tornevo.core.activity;

import app.ui.binding.PanelBinding;
import app.ui.binding.ToolbarBinding;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.listeners.PurchaseActivity;

import app.ui.fragments.FeedFragment;

import config.AppConfig;

import app.navigation.FragmentNavigator;

public final class FeedActivity extends PurchaseActivity {

    public PanelBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // FLAG_SECURE must be set before content is shown so the first frame is already protected.
        if(AppConfig.screenshotDisabled)  getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        View view = getLayoutInflater().inflate(R.layout.activity_feed, null, false);
        int missingId = R.id.fragmentContainer;
        FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragmentContainer);
        if (frame != null) {
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                LinearLayout root = (LinearLayout) view;
                // The last argument is passed as 0 here, while FolderCourseChatRoomsActivity
                // passes 1.
                binding = new PanelBinding(root, frame, toolbarBinding, 0);
                setContentView(root);
                setSupportActionBar((Toolbar) binding.child.titleView);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
                // The tag "FeedFragment" lets the fragment manager find this instance again.
                FragmentNavigator.addFragment(this, binding.frame.getId(), new FeedFragment(), "FeedFragment");
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The arrow calls the superclass back handling directly and skips this class's onBackPressed,
     * which does the same thing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
