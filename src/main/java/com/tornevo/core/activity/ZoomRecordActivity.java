/*
 * Shows records in three lists, live, upcoming and recorded, grouped by a status string. onCreate
 * checks the layout's required views, builds the binding from them, asks ZoomRecordViewModel to
 * fetch records with this activity passed in, then sets the toolbar and title. showRecords
 * receives the list, keeps it in records and, for each of status "1", "2" and "3", fills the
 * matching RecyclerView or hides its heading.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActivityZoomRecordBinding;
import app.ui.binding.ToolbarBinding;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ZoomRecordAdapter;
import app.adapter.ZoomRecordAdapter2;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.viewmodel.ZoomRecordViewModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.ZoomRecordListener;

import utils.AppUtils;

import layouts.ItemProvider;

import config.AppConfig;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class ZoomRecordActivity extends PurchaseActivity implements ZoomRecordListener {

    /**
     * Null until showRecords runs; getRecordsByStatus needs it set.
     */
    public List<ZoomRecordModel> records;
    public ActivityZoomRecordBinding binding;
    public String title;
    /**
     * The status "1" and "3" groups share ZoomRecordAdapter; the "2" group uses
     * ZoomRecordAdapter2.
     */
    public ZoomRecordAdapter recordAdapter, liveAdapter;
    public ZoomRecordAdapter2 upcomingAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_zoom_record, null, false);

        // Every view of the layout must be present; the first missing one is reported by its id
        int id;
        // On success the block returns; any break leaves id on the first missing view, which the
        // exception after the block names.
        missingId: {
            id = R.id.live_heading;
            TextView liveHeading = (TextView) ViewBindings.findChildViewById(root, id);
            if (liveHeading == null) {
                break missingId;
            }
            id = R.id.live_list;
            RecyclerView liveList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (liveList == null) {
                break missingId;
            }
            id = R.id.no_network;
            View noNetworkView = ViewBindings.findChildViewById(root, id);
            if (noNetworkView == null) {
                break missingId;
            }
            ItemProvider noNetwork = ItemProvider.bind(noNetworkView);
            id = R.id.record_heading;
            TextView recordHeading = (TextView) ViewBindings.findChildViewById(root, id);
            if (recordHeading == null) {
                break missingId;
            }
            id = R.id.record_list;
            RecyclerView recordList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recordList == null) {
                break missingId;
            }
            id = com.razorpay.R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(root, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.upcoming_heading;
            TextView upcomingHeading = (TextView) ViewBindings.findChildViewById(root, id);
            if (upcomingHeading == null) {
                break missingId;
            }
            id = R.id.upcoming_list;
            RecyclerView upcomingList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (upcomingList == null) {
                break missingId;
            }

            LinearLayout layout = (LinearLayout) root;
            // Argument order must match the binding's constructor: root, toolbar, title, the three
            // headings, then the three lists.
            binding = new ActivityZoomRecordBinding(layout, toolbar, titleView, liveHeading, upcomingHeading,
                    recordHeading, liveList, upcomingList, recordList);
            setContentView(layout);
            // Here FLAG_SECURE is set after the content view, still within onCreate and so before
            // the screen is drawn.
            if (AppConfig.screenshotDisabled) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }

            ZoomRecordViewModel viewModel = new ViewModelProvider(this).get(ZoomRecordViewModel.class);
            // The binding is assigned above before the fetch, so showRecords can use it even if
            // the result comes back immediately.
            viewModel.fetchZoomRecord(this);

            setSupportActionBar((Toolbar) binding.toolbar.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            // A null or empty title extra falls back to "Zoom Classes".
            this.title = getIntent().getStringExtra("title");


            binding.title.setText(AppUtils.isNullOrEmpty(this.title) ? "Zoom Classes" : this.title);
            return;
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Filters records by exact string match, keeping their order; e.g. statuses "1", "3", "1" with
     * status "1" give two models. Calling status.equals means a model with a null status simply
     * doesn't match.
     */
    public ArrayList<ZoomRecordModel> getRecordsByStatus(String status) {
        ArrayList<ZoomRecordModel> data = new ArrayList<>();

        for(ZoomRecordModel model : records) {
            String currentStatus = model.getStatus();
            if(status.equals(currentStatus)) {
                data.add(model);
            }
        }

        return data;
    }

    /**
     * Called with the fetched records; with an empty list all three headings are hidden and no
     * adapter is set.
     */
    @Override
    public void showRecords(List<ZoomRecordModel> recordList) {
        // Each call replaces the stored list, so later filters see only the latest records.
        this.records = recordList;
        Logger.debug(this.records.toString());

        // These visibilities are set again in the branches below with the same result; each
        // getRecordsByStatus call rescans the whole list.
        binding.liveHeading.setVisibility(getRecordsByStatus("1").size() == 0 ? View.GONE : View.VISIBLE);
        binding.upcomingHeading.setVisibility(getRecordsByStatus("2").size() == 0 ? View.GONE : View.VISIBLE);
        binding.recordHeading.setVisibility(getRecordsByStatus("3").size() == 0 ? View.GONE : View.VISIBLE);

        // An empty group only hides its heading; its list keeps any adapter a previous call gave
        // it.
        if(getRecordsByStatus("1").size() > 0) {
            // A new adapter is built on every call, so a repeated showRecords replaces the list's
            // content.
            liveAdapter = new ZoomRecordAdapter(this, getRecordsByStatus("1"));
            utils.TextParamsLayoutUtils.setLinearLayout(1, false, binding.liveList);
            binding.liveList.setAdapter(liveAdapter);
            liveAdapter.notifyDataSetChanged();
            binding.liveHeading.setVisibility(View.VISIBLE);
        } else binding.liveHeading.setVisibility(View.GONE);

        if(getRecordsByStatus("2").size() > 0) {
            upcomingAdapter = new ZoomRecordAdapter2(this, getRecordsByStatus("2"));
            utils.TextParamsLayoutUtils.setLinearLayout(1, false, (RecyclerView) binding.upcomingList);
            ((RecyclerView) binding.upcomingList).setAdapter(upcomingAdapter);
            upcomingAdapter.notifyDataSetChanged();
            binding.upcomingHeading.setVisibility(View.VISIBLE);
        } else binding.upcomingHeading.setVisibility(View.GONE);

        if(getRecordsByStatus("3").size() > 0) {
            recordAdapter = new ZoomRecordAdapter(this, getRecordsByStatus("3"));
            utils.TextParamsLayoutUtils.setLinearLayout(1, false, (RecyclerView) binding.recordList);
            ((RecyclerView) binding.recordList).setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
            binding.recordHeading.setVisibility(View.VISIBLE);
        } else binding.recordHeading.setVisibility(View.GONE);
    }
}
