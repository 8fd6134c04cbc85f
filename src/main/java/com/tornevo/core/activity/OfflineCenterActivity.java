/*
 * Shows a list of offline centres, or a no-data panel when there are none. onCreate can block
 * screenshots, inflates the layout and checks its views, installs the toolbar with an up arrow,
 * shows a title from the intent, and asks OfflineCenterViewModel for the centres, passing itself
 * as the OfflineCentersListener. The data arrives later through showOfflineCenters, which switches
 * between the list and the empty panel. Both the toolbar's up arrow and the back key finish the
 * activity.
 */
package com.tornevo.core.activity;

import app.ui.binding.OfflineCenterBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.OfflineCentersListener;

import java.util.List;

import app.listeners.PurchaseActivity;

import app.adapter.OfflineCenterAdapter;

import config.AppConfig;

import utils.AppUtils;

public class OfflineCenterActivity extends PurchaseActivity implements OfflineCentersListener {

    public OfflineCenterBinding binding;
    public String title;

    /**
     * Calls finish() after the default back handling; onOptionsItemSelected also sends the toolbar
     * up arrow here.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When AppConfig.screenshotDisabled is set, FLAG_SECURE keeps this window out of screenshots and
        // screen recordings. It is set before any content is shown.
        if (AppConfig.screenshotDisabled)
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Inflated without a parent; setContentView attaches the root only after all four views
        // are found.
        View view = getLayoutInflater().inflate(R.layout.activity_offline_center, null, false);
        int id;
        // Every required view must be present; otherwise the exception below names the missing one.
        missingView:
        {
            // id is updated before each lookup, so the exception below names the first view that
            // is missing.
            id = R.id.main_toolbar;
            Toolbar mainToolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (mainToolbar == null) break missingView;
            id = R.id.offlineCenterNoDataLayout;
            LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (noDataLayout == null) break missingView;
            id = R.id.offlineCenterRecycler;
            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recycler == null) break missingView;
            id = com.razorpay.R.id.title;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleView == null) break missingView;

            // The root of activity_offline_center must be a LinearLayout, or this cast fails.
            LinearLayout root = (LinearLayout) view;
            this.binding = new OfflineCenterBinding(root, mainToolbar, noDataLayout, recycler, titleView);
            setContentView(root);

            this.setSupportActionBar((Toolbar) binding.mainToolbar);
            // The toolbar's own title is cleared, so the heading appears only in the separate
            // title TextView.
            if (this.getSupportActionBar() != null) {
                ((Toolbar) binding.mainToolbar).setTitle("");
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            // A null or empty extra shows "Offline Centres"; "Delhi Centres" would be shown as
            // given.
            title = getIntent().getStringExtra("title");
            ((TextView) binding.title).setText(AppUtils.isNullOrEmpty(title) ? "Offline Centres" : title);

            // Scoped to this activity, so the same OfflineCenterViewModel is returned after a
            // configuration change; each onCreate still requests the centres again.
            OfflineCenterViewModel viewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
            viewModel.getOfflineCenters(this);
            return;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar up arrow, enabled in onCreate; the item is still passed to
        // super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showOfflineCenters(List<OfflineCenterModel> data) {
        // A null list and an empty list are handled the same way: the recycler is hidden and the
        // no-data layout is shown.
        if (data == null || data.isEmpty()) {
            ((RecyclerView) binding.offlineCenterRecycler).setVisibility(View.GONE);
            ((LinearLayout) binding.offlineCenterNoDataLayout).setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView) binding.offlineCenterRecycler).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.offlineCenterNoDataLayout).setVisibility(View.GONE);

            ((RecyclerView) binding.offlineCenterRecycler).setLayoutManager(new LinearLayoutManager(this));

            // Each call creates a new layout manager and adapter, replacing whatever the recycler
            // showed before.
            OfflineCenterAdapter offlineCenterAdapter = new OfflineCenterAdapter(this, data);
            ((RecyclerView) binding.offlineCenterRecycler).setAdapter(offlineCenterAdapter);
        }
    }

    public final void onCourseSelected(OfflineCenterCourseModel selectedCourse) {

    }

    public final void onCoursesLoaded(List<OfflineCenterCourseModel> courses) {

    }
}
