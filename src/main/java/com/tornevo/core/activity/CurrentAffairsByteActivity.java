/*
 * Shows current-affairs bytes: the layout is bound by hand, the toolbar becomes the action bar,
 * and a heading is set from the "title" extra. CurrentAffairBytesFragment is then put into
 * fragment_container. If a required view is missing, onCreate throws and names the first id that
 * was not found.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActivityCurrentAffairsByteBinding;
import app.ui.binding.ToolbarBinding;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

import app.listeners.BaseActivity;
import app.listeners.PurchaseActivity;
import app.ui.fragments.CurrentAffairBytesFragment;
import utils.AppUtils;

public class CurrentAffairsByteActivity extends PurchaseActivity {
    public ActivityCurrentAffairsByteBinding binding;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the same root is passed to setContentView after every view is
        // found.
        View view = getLayoutInflater().inflate(R.layout.activity_current_affairs_byte, null, false);
        // Binds each view by hand; the id of the first missing one is reported below
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainer != null) {
            // The heading's id comes from the com.razorpay.R resource class, not from the app's
            // own R.
            id = com.razorpay.R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (titleView != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    // binding is assigned only when all three lookups succeed; the root is cast to
                    // LinearLayout.
                    binding = new ActivityCurrentAffairsByteBinding((LinearLayout) view, fragmentContainer, titleView, toolbarBinding);
                }
            }
        }
        // id holds the first view that failed; with no toolbar, id = R.id.toolbar and the message
        // names it.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((LinearLayout) view);

        // The included toolbar becomes the action bar, with an empty title and a custom back icon
        // for up.
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).titleView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        title = getIntent().getStringExtra("title");
        ((TextView) binding.titleView).setText(AppUtils.isNullOrEmpty(title) ? "Bytes" : title);
        CurrentAffairBytesFragment currentAffairBytesFragment = new CurrentAffairBytesFragment();
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, currentAffairBytesFragment, null);
        // commitAllowingStateLoss avoids an exception after state save, but the fragment can be
        // lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like back; super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
