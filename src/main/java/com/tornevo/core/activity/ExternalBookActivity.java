/*
 * Shows EBookFragment under a toolbar with a back arrow. onCreate binds the container, title and
 * toolbar views one by one. missingId always holds the id currently being looked up, so the
 * exception thrown at the end names the first view that is absent. The title comes from the
 * "title" extra and falls back to "External Books" when that extra is null or empty.
 */
package com.tornevo.core.activity;

import app.ui.binding.ToolbarBinding;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.tornevo.mahesh_guruji.R;

import app.listeners.PurchaseActivity;

import app.ui.fragments.EBookFragment;

import utils.AppUtils;

import app.ui.binding.FragmentZoneBinding;
public class ExternalBookActivity extends PurchaseActivity {

    public FragmentZoneBinding binding;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_book, null, false);
        int missingId = R.id.container;
        FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            missingId = R.id.title;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
            if (titleView != null) {
                missingId = R.id.toolbar;
                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    LinearLayout root = (LinearLayout) view;
                    // The binding is built only once all three views exist; the early return skips
                    // the exception below.
                    binding = new FragmentZoneBinding(root, container, titleView, toolbarBinding);
                    setContentView(root);
                    setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).titleView);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle("");
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    }

                    title = getIntent().getStringExtra("title");
                    ((TextView) binding.titleView).setText(AppUtils.isNullOrEmpty(title) ? "External Books" : title);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EBookFragment fragment = new EBookFragment();
                    fragmentTransaction.replace(((FrameLayout) binding.container).getId(), fragment, null);
                    // Committing with state loss allowed avoids the IllegalStateException Android
                    // throws when a transaction is committed after the activity's state was saved.
                    fragmentTransaction.commitAllowingStateLoss();
                    return;
                }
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
     * The toolbar back arrow triggers normal back navigation. The superclass result is still
     * returned, so it decides whether the item counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
