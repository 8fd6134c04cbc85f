/*
 * Shows what a selected study pass contains, as a list of category entries. onCreate binds its
 * views by hand and fails fast if any required view is missing. It then reads the selected pass as
 * JSON from shared preferences, shows the pass's picture and name, and asks the dashboard view
 * model for content counts from the pass's own API URL. The counts come back through
 * setStudyPassContentCount, which lists only the categories with a non-zero count or else shows an
 * empty state. onItemClick opens the course or test-series screen.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActionHandler;
import app.ui.binding.ToolbarBinding;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.StudyPassContentData;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import listener.StudyContentListener;

import java.util.ArrayList;

import logging.Logger;

import app.listeners.PurchaseActivity;

import utils.AppUtils;

import app.ui.binding.EmptyStateBinding;
import app.adapter.StudyPassGridAdapter;

public final class StudyPassActivity extends PurchaseActivity implements StudyPassGridAdapter.OnGridItemClickListener, StudyContentListener {
    /**
     * Judging by the constructor order and the casts, first holds the RecyclerView, second the
     * picture, third the empty-state binding, fourth the name text and enabled the toolbar
     * binding.
     */
    public ActionHandler binding;
    public ArrayList<GridModel> items;
    /**
     * The pass parsed from preferences in onCreate; its API URL is the base for the count request.
     */
    public StudyPassDataModel stackModel;

    @Override
    public final void setStudyPassContentCount(StudyPassContentData studyPassContentData) {
        // A null result changes nothing and leaves any earlier list on screen.
        if (studyPassContentData != null) {
            this.items = new ArrayList<>();
            // onItemClick branches on 1 and 4, the same values given here as the last
            // GridModel argument.
            if (studyPassContentData.getTotalCourses() > 0) {
                this.items.add(new GridModel("Courses", com.tornevo.mahesh_guruji.R.drawable.ic_paid_courses_t2, com.tornevo.mahesh_guruji.R.drawable.paid_courses, 0, 1));
            }
            if (studyPassContentData.getTotalTestSeries() > 0) {
                this.items.add(new GridModel("Test Series", com.tornevo.mahesh_guruji.R.drawable.ic_test_series_t2, com.tornevo.mahesh_guruji.R.drawable.test_series, 0, 4));
            }
            // When both counts are zero, the message is shown and the list is hidden.
            if (this.items.isEmpty()) {
                ((TextView) ((EmptyStateBinding) this.binding.third).messageText).setText("No Contents");
                ((EmptyStateBinding) this.binding.third).getRoot().setVisibility(View.VISIBLE);
                ((RecyclerView) this.binding.first).setVisibility(View.GONE);
            } else {
                ((EmptyStateBinding) this.binding.third).getRoot().setVisibility(View.GONE);
                ((RecyclerView) this.binding.first).setVisibility(View.VISIBLE);
            }
            // The adapter is set even when the list is empty, while the RecyclerView stays hidden.
            StudyPassGridAdapter studyPassGridAdapter = new StudyPassGridAdapter(this, this.items);
            ((RecyclerView) this.binding.first).setAdapter(studyPassGridAdapter);
            ((RecyclerView) this.binding.first).setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(com.tornevo.mahesh_guruji.R.layout.activity_stacked, null, false);
        // missingId is set just before each lookup, so the exception at the end names the first
        // view that was not found.
        int missingId = com.razorpay.R.id.image;
        CircleImageView imageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.razorpay.R.id.image);
        if (imageView != null) {
            missingId = com.tornevo.mahesh_guruji.R.id.no_data;
            View noData = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.tornevo.mahesh_guruji.R.id.no_data);
            if (noData != null) {
                EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noData);
                missingId = com.tornevo.mahesh_guruji.R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.tornevo.mahesh_guruji.R.id.recycler);
                if (recyclerView != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
                    if (textView != null) {
                        missingId = com.tornevo.mahesh_guruji.R.id.toolbarLayout;
                        View toolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.tornevo.mahesh_guruji.R.id.toolbarLayout);
                        if (toolbarLayout != null) {
                            ToolbarBinding bind = ToolbarBinding.bind(toolbarLayout);
                            this.binding = new ActionHandler((LinearLayout) inflate, imageView, noDataBinding, recyclerView, textView, bind);
                            setContentView(this.binding.getLayout());
                            setSupportActionBar(((ToolbarBinding) this.binding.enabled).toolbar);
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setTitle("");
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                getSupportActionBar().setHomeAsUpIndicator(com.tornevo.mahesh_guruji.R.drawable.ic_icons8_go_back);
                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                            } else {
                                Logger.log("TOOLBAR NULL");
                            }
                            // The pass is stored as JSON under SELECTED_STUDYPASS. Gson maps a
                            // null string to a null result.
                            Object parsedModel = new Gson().fromJson(this.sharedPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
                            this.stackModel = (StudyPassDataModel) parsedModel;
                            AppUtils.loadImage(this, (CircleImageView) this.binding.second, ((StudyPassDataModel) parsedModel).getPicture());
                            ((TextView) this.binding.fourth).setText(((StudyPassDataModel) parsedModel).getName());
                            DashboardViewModel viewModel = this.dashboardViewModel;
                            StringBuilder builder = new StringBuilder();
                            // No separator is added, so the URL must end in a slash. For example,
                            // "base/" gives "base/get/countElements".
                            builder.append(this.stackModel.getApiUrl());
                            builder.append("get/countElements");
                            viewModel.getStudyPassContentCount(this, builder.toString());
                            // Returning here skips the exception, which is reached only when some
                            // lookup failed.
                            return;
                        }
                    }
                }
            }
        }
        // Names the missing view through its resource name, such as the id of the recycler when
        // that lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onItemClick(int position) {
        // Any other value does nothing.
        if (position == 1) {
            startActivity(new Intent(this, CourseActivity.class));
        } else if (position == 4) {
            startActivity(new Intent(this, TestSeriesActivity.class));
        }
    }
}
