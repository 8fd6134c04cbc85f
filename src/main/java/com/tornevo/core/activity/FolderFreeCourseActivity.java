/*
 * Shows a screen that hosts a single FolderFreeCourseFragment under a toolbar with a back arrow
 * and no title. onCreate inflates the layout by hand and checks that the fragment container and
 * the toolbar exist. It wraps them in a KeysetBuilder kept in binding and installs the toolbar as
 * the action bar. It then places a new fragment in the container, passing along the title extra
 * from the launching intent. Choosing the menu item whose id matches the constant in
 * onOptionsItemSelected closes the screen.
 */
package com.tornevo.core.activity;

import app.ui.binding.KeysetBuilder;
import app.ui.binding.ToolbarBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.FolderFreeCourseFragment;

import app.listeners.PurchaseActivity;

import app.navigation.FragmentNavigator;

public final class FolderFreeCourseActivity extends PurchaseActivity {
    
    public KeysetBuilder binding;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_folder_free_course, null, false);
        // missingId is set to each view's id before that view is looked up, so when a lookup
        // returns null the exception below names the first view that was absent.
        int missingId = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainer != null) {
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // The root is cast to LinearLayout, so the layout's top element must be one; the
                // container and toolbar are read back from binding below through parameters and
                // primaryId.
                binding = new KeysetBuilder((LinearLayout) view, fragmentContainer, toolbarBinding, 0);
                setContentView(binding.getLayout());
                setSupportActionBar((Toolbar) ((ToolbarBinding) binding.primaryId).toolbar);
                if (getSupportActionBar() != null) {
                    ActionBar actionBar = getSupportActionBar();
                    actionBar.setTitle("");
                    ActionBar actionBar2 = getSupportActionBar();
                    actionBar2.setDisplayHomeAsUpEnabled(true);
                    ActionBar actionBar3 = getSupportActionBar();
                    actionBar3.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    ActionBar actionBar4 = getSupportActionBar();
                    actionBar4.show();
                }
                int containerId = ((FrameLayout) binding.parameters).getId();
                new FolderFreeCourseFragment();
                Bundle extras = getIntent().getExtras();
                // When extras exist, getString falls back to an empty string, so string is null
                // only when the intent carried no extras at all; folderTitle then keeps the
                // fragment's own initial value.
                String string = extras != null ? extras.getString("title", "") : null;
                FolderFreeCourseFragment fragment = new FolderFreeCourseFragment();
                if (string != null) {
                    fragment.folderTitle = string;
                }
                // The fragment's simple class name is passed as its tag.
                FragmentNavigator.replaceFragment(this, containerId, fragment, FolderFreeCourseFragment.class.getSimpleName());
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // After finishing, the item still goes to the superclass, and its result is what this
        // method returns.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
