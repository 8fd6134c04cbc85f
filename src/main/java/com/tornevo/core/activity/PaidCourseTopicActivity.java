/*
 * Starts the drill-down from topics toward concepts and records. It reads the course, subject and
 * purchase extras, requests topics through RecordedViewModel with itself as listener, and shows
 * them in a TopicAdapter that also reports taps to this activity. The same listener receives
 * concept results, so one view model answers this screen with two different callbacks. In the
 * subject layout, goBack holds the status text, heading the error message, contentView the list
 * and extraView the swipe refresh.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.ActivityAllSubjectBinding;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.RecordedListener;

import utils.AppUtils;

import java.util.List;

import config.AppConfig;

import app.listeners.BaseActivity;


import app.adapter.TopicAdapter;

import logging.Logger;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Lists the topics of one course and subject. setTopics fills the list, and setConcepts decides
 * which screen opens next.
 */
public class PaidCourseTopicActivity extends BaseActivity implements RecordedListener, TopicAdapter.TopicClickListener {

    public ActivityAllSubjectBinding binding;

    /**
     * topicId is not among the extras read in onCreate; setConcepts forwards whatever value it
     * holds at that moment.
     */
    public String courseId, subjectId, isPurchased, topicId;

    public RecordedViewModel recordedViewModel;

    public TopicAdapter topicAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ActivityAllSubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar comes from the scoreText binding, cast to ToolbarBinding.
        setSupportActionBar(((ToolbarBinding) binding.scoreText).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        binding.reviewText.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseid");
        subjectId = intent.getStringExtra("subjectid");
        isPurchased = intent.getStringExtra("isPurchased");

        // Until a result arrives, the list and heading are hidden and goBack shows the please-wait
        // text.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        ((RecyclerView) binding.contentView).setHasFixedSize(true);
        ((RecyclerView) binding.contentView).setLayoutManager(new LinearLayoutManager(this));
        ((TextView) binding.goBack).setText(getResources().getString(R.string.please_wait_));
        binding.contentView.setVisibility(View.GONE);
        binding.heading.setVisibility(View.GONE);
        binding.goBack.setVisibility(View.VISIBLE);

        // The refresh listener below repeats this exact request.
        recordedViewModel.getAllTopics(courseId, subjectId, this);

        ((SwipeRefreshLayout) binding.extraView).setOnRefreshListener(() -> {
            ((SwipeRefreshLayout) binding.extraView).setRefreshing(true);
            recordedViewModel.getAllTopics(courseId, subjectId, PaidCourseTopicActivity.this);
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        if(AppConfig.isExitAllowed()) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void setRecords(List<AllRecordModel> list) {

    }

    @Override
    public final void setConcepts(List<AllConceptModel> conceptModelList) {
        // Routing by concept count: exactly one concept opens PaidCourseRecordActivity with that
        // conceptid, and two or more open the concept list. A null or empty list opens
        // PaidCourseRecordActivity without conceptid, which then requests records with a null
        // concept id.
        if(!AppUtils.isNullOrEmpty(conceptModelList)) {
            Intent intent;
            // Logs the count through a format string with one placeholder.
            Logger.log("Concept Size - %s", conceptModelList.size());
            if(conceptModelList.size()==1) {
                intent = new Intent(this, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("subjectid", subjectId);
                intent.putExtra("isPurchased", isPurchased);
                intent.putExtra("topicid", topicId);
                intent.putExtra("conceptid", conceptModelList.get(0).getConceptid());
            } else {
                intent = new Intent(this, PaidCourseConceptActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("subjectid", subjectId);
                intent.putExtra("isPurchased", isPurchased);
                intent.putExtra("topicid", topicId);
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("topicid", topicId);
            startActivity(intent);
        }
    }

    @Override
    public final void showRefreshing(boolean loadStatus) {
        ((SwipeRefreshLayout) binding.extraView).setRefreshing(loadStatus);
    }

    @Override
    public final void setLoading(boolean flag) {
    }

    @Override
    public final void setTopics(List<AllTopicModel> list) {
        // A null or empty list takes the else branch and switches goBack from please-wait to the
        // no-data text.
        if(!AppUtils.isNullOrEmpty(list)) {
            // A new adapter is built on every result, so a refresh replaces the whole list.
            topicAdapter = new TopicAdapter(this, list, this);
            ((RecyclerView) binding.contentView).setAdapter(topicAdapter);
            topicAdapter.refresh();
            // Both status views are hidden, so a successful refresh also clears an earlier
            // onPlanSelected message.
            binding.goBack.setVisibility(View.GONE);
            binding.heading.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.goBack).setText(getResources().getString(R.string.no_data_available));
            binding.goBack.setVisibility(View.VISIBLE);
            binding.heading.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setFreeContent(List<AllRecordModel> list) {

    }

    @Override
    public final void setSubjects(List<MyCourseStudyModel> list) {

    }

    @Override
    public final void onPlanSelected(String msg) {
        ((SwipeRefreshLayout) binding.extraView).setRefreshing(false);
        ((TextView) binding.heading).setText(msg);
        binding.goBack.setVisibility(View.GONE);
        binding.heading.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
    }
}
