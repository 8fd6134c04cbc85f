/*
 * Shows a pull-to-refresh list of concepts fetched through RecordedViewModel, using the course,
 * subject, topic and purchase values taken from the launching intent. The activity passes itself
 * as the listener on every request, so a result comes back either to setConcepts, which builds a
 * new ConceptAdapter and shows the list, or to onPlanSelected, which hides the list and shows a
 * message panel instead.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ActivityAllConceptBinding;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import listeners.RecordedListener;

import java.util.List;

import app.listeners.BaseActivity;

import config.AppConfig;

import app.adapter.ConceptAdapter;

/**
 * Lists the concepts for one course, subject and topic. Only setConcepts, showRefreshing and
 * onPlanSelected act; the other RecordedListener callbacks stay empty because this screen requests
 * concepts only.
 */
public class PaidCourseConceptActivity extends BaseActivity implements RecordedListener {

    /**
     * Inflated in onCreate before the first request is made, so every callback below can use it.
     */
    public ActivityAllConceptBinding binding;

    /**
     * Read once from the intent, and a missing extra leaves its field null. The three ids are sent
     * again on every refresh and, with isPurchased, handed to each new adapter.
     */
    public String courseId, subjectId, isPurchased, topicId;

    public RecordedViewModel recordedViewModel;

    public ConceptAdapter conceptAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AppConfig.screenshotDisabled) {
            // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while
            // the config switch is on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ActivityAllConceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseid");
        subjectId = intent.getStringExtra("subjectid");
        isPurchased = intent.getStringExtra("isPurchased");
        topicId = intent.getStringExtra("topicid");

        binding.allConceptRcv.setHasFixedSize(true);
        binding.allConceptRcv.setLayoutManager(new LinearLayoutManager(this));

        recordedViewModel.getAllConcepts(courseId, subjectId,  topicId, this);

        // Pull-to-refresh sends the same request again; the spinner is cleared in setConcepts or
        // onPlanSelected.
        binding.allConceptRefresh.setOnRefreshListener(() -> {
            binding.allConceptRefresh.setRefreshing(true);
            recordedViewModel.getAllConcepts(courseId, subjectId, topicId, PaidCourseConceptActivity.this);
        });
    }

    @Override
    public final void setConcepts(List<AllConceptModel> conceptModelList) {
        binding.allConceptRefresh.setRefreshing(false);
        // Each result gets a new adapter instead of updating the old one, so a refresh rebuilds
        // the whole list. The list is not checked for emptiness, so an empty result simply shows
        // no rows.
        conceptAdapter = new ConceptAdapter(PaidCourseConceptActivity.this, conceptModelList, courseId, subjectId, topicId, isPurchased);
        binding.allConceptRcv.setAdapter(conceptAdapter);
        conceptAdapter.refresh();
        // Hides the message panel that onPlanSelected may have shown, so a successful refresh
        // brings the list back.
        binding.noInternet.getRoot().setVisibility(View.GONE);
        binding.allConceptRcv.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRefreshing(boolean loadStatus) {
        binding.allConceptRefresh.setRefreshing(loadStatus);
    }

    @Override
    public final void setLoading(boolean flag) {
    }

    @Override
    public final void setTopics(List<AllTopicModel> list) {

    }

    @Override
    public final void setRecords(List<AllRecordModel> list) {

    }

    @Override
    public final void setFreeContent(List<AllRecordModel> list) {

    }

    @Override
    public final void setSubjects(List<MyCourseStudyModel> studyModelList) {

    }

    @Override
    public final void onPlanSelected(String msg) {
        binding.allConceptRefresh.setRefreshing(false);
        // The list stays hidden and msg stays on screen until a later setConcepts call swaps them
        // back.
        binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        binding.noInternet.noInternetText.setText(msg);
        binding.allConceptRcv.setVisibility(View.GONE);
    }
}
