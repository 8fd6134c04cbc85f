/*
 * Shows a screen that lists instructors. onCreate inflates the layout, checks that the recycler
 * and title views exist, sets up the toolbar and asks the dashboard view model for instructors.
 * The list comes back through setInstructors, which fills the recycler with an InstructorAdapter2.
 * That callback relies on recyclerView, which onCreate assigns before it starts the request.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.ui.binding.TwoViewBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InstructorAdapter2;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.mahesh_guruji.R;

import listener.StudyPassListener;

import utils.AppUtils;

import config.AppConfig;

import java.util.List;

public class TeachersActivity extends PurchaseActivity implements StudyPassListener {

    public RecyclerView recyclerView;
    public DashboardViewModel dashboardViewModel;
    public String title;
    public TwoViewBinding binding;

    /**
     * Rebuilds the layout manager and adapter on every call, so a later list replaces the earlier
     * one rather than being merged with it.
     */
    @Override
    public final void setInstructors(List<InstructorDataItem> instructorDataItemList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells the recycler that item changes never resize the list view itself, so it
        // can skip a full layout pass.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        InstructorAdapter2 adapter = new InstructorAdapter2(this, instructorDataItemList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's layout params come only from setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_teachers, null, false);
        // Records which required view was not found. It starts at the recycler and switches to the
        // title once the recycler is found, so the exception names the first view that is absent.
        int missingViewId = R.id.teacherRecycler;
        RecyclerView teacherRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.teacherRecycler);
        if (teacherRecycler != null) {
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (titleView != null) {
                // The recycler and title are handed to the binding only after both lookups
                // succeed.
                binding = new TwoViewBinding((LinearLayout) view, teacherRecycler, titleView, 2);
                setContentView(binding.getRootView());
                // FLAG_SECURE is set only when screenshots are disabled; otherwise the window
                // flags are left as they are.
                if (AppConfig.screenshotDisabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

                setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                }

                dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                // Looked up again after setContentView; this resolves to the same recycler that
                // was checked in the inflated view.
                recyclerView = findViewById(R.id.teacherRecycler);
                // A null or empty title extra falls back to "Teachers" on the binding's second
                // view.
                this.title = getIntent().getStringExtra("title");
                ((TextView) binding.second).setText((AppUtils.isNullOrEmpty(title)) ? "Teachers" : title);
                // Starts only once recyclerView is assigned. This activity is passed in, and it
                // implements the StudyPassListener that receives the list.
                dashboardViewModel.getInstructors(this, 0);
                return;
            }
            missingViewId = com.razorpay.R.id.title;
        }
        // Reached only when a required view was not found; it throws with that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press;
        // every item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
