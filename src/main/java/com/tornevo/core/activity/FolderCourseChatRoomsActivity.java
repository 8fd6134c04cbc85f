/*
 * Shows ChatRoomsFragment under a toolbar, in either folder or standard mode depending on an
 * intent extra. onCreate binds the container and toolbar, reporting whichever view is missing in
 * the thrown exception. It then reads "isFolder" from the extras and sets it on a new fragment
 * before adding that fragment through FragmentNavigator, so the fragment sees the mode from its
 * first lifecycle call.
 */
package com.tornevo.core.activity;

import app.ui.binding.ToolbarBinding;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.ChatRoomsFragment;

import app.ui.binding.PricingPlansDialogBinding;
import app.listeners.PurchaseActivity;

import app.navigation.FragmentNavigator;

public class FolderCourseChatRoomsActivity extends PurchaseActivity {
    public PricingPlansDialogBinding binding;

    /**
     * Holds the mode read from the intent; false until onCreate reads it.
     */
    public boolean isFolder = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        View view = getLayoutInflater().inflate(R.layout.activity_folder_course_chat_rooms, null, false);
        int missingId = R.id.fragment_container;
        FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (container != null) {
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                binding = new PricingPlansDialogBinding((LinearLayout) view, container, toolbarBinding, 1);
                setContentView(binding.getRoot());
                setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).titleView);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
                Bundle extras = getIntent().getExtras();
                // getBoolean returns false when the key is absent. The extras bundle itself must
                // be present, because a null bundle would throw here.
                isFolder = extras.getBoolean("isFolder");
                int containerId = ((FrameLayout) binding.container).getId();
                new ChatRoomsFragment();
                ChatRoomsFragment fragment = new ChatRoomsFragment();
                fragment.isFolder = isFolder;
                // The fragment is tagged with its simple class name, so the fragment manager can
                // find it by that tag.
                FragmentNavigator.addFragment(this, containerId, fragment, ChatRoomsFragment.class.getSimpleName() );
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
     * The home arrow goes back. Returning true marks every menu item as handled, so none reach the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
