/*
 * Shows the user's course list. onCreate inflates the layout, binds the frame and toolbar by hand,
 * makes the toolbar the action bar with a back arrow, and puts a MyCourseFragment into the frame.
 * Going back, by the arrow or by the system back button, closes the activity.
 */
package com.tornevo.core.activity;

import app.listeners.PurchaseActivity;
import app.ui.binding.ContentFrameHolder;
import app.ui.binding.ToolbarBinding;
import app.ui.fragments.MyCourseFragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

public class BottomMyCourseActivity extends PurchaseActivity {
    public ContentFrameHolder binding;
    public CourseViewModel courseViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_bottom_my_course, null, false);
        // missingId always names the view currently being looked up, so the exception below
        // reports the first one absent.
        int missingId = R.id.frame;
        FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.frame);
        if (frame != null) {
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // The root is cast to LinearLayout, so the layout's top view must be one.
                ContentFrameHolder contentBinding = new ContentFrameHolder((LinearLayout) view, frame, toolbarBinding, 0);
                this.binding = contentBinding;
                this.setContentView(contentBinding.getContainer());
                this.setSupportActionBar((Toolbar) this.binding.item.titleView);
                // The action bar setup is skipped when no action bar is available.
                if (this.getSupportActionBar() != null) {
                    this.getSupportActionBar().setTitle("");
                    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    this.getSupportActionBar().setDisplayShowHomeEnabled(true);
                    this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                }
                // The view model is scoped to this activity, so it outlives configuration changes.
                this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace, rather than add, swaps out whatever fragment already sits in the frame,
                // such as one restored after recreation, instead of stacking another on top.
                transaction.replace(this.binding.frame.getId(), new MyCourseFragment(), "MyCourseFragment");
                // Does not throw if state was already saved, but the transaction may then be lost.
                transaction.commitAllowingStateLoss();
                return;
            }
        }
        // Reached only when the frame or the toolbar is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super may only pop a fragment back-stack entry, so finish makes sure the activity closes
        // on the first back press.
        this.finish();
    }
}
