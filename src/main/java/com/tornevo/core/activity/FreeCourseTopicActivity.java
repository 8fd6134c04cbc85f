/*
 * Lists the free-course topics for the exam and subject ids taken from the launching intent. All
 * views come from an ActivityAllSubjectBinding whose fields are cast to the widgets they hold:
 * contentView is the list, extraView the refresh layout, heading the no-internet text and goBack
 * the status text. onCreate sets up the toolbar and list, then calls loadTopics once and registers
 * it as the pull-to-refresh handler. loadTopics checks connectivity, shows a waiting state and
 * sends both ids through Retrofit. The callback then shows the list or a message, and signs the
 * user out on HTTP 401.
 */
package com.tornevo.core.activity;

import app.adapter.TopicAdapter2;
import app.listeners.PurchaseActivity;
import app.ui.binding.ActivityAllSubjectBinding;
import app.ui.binding.ToolbarBinding;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.mahesh_guruji.R;

import api.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class FreeCourseTopicActivity extends PurchaseActivity {

    public ActivityAllSubjectBinding binding;

    public String examId;
    public String subjectId;

    public TopicAdapter2 topicAdapter;
    public List<AllTopicYoutubeClassModel> topics;

    /**
     * Holds this activity so the anonymous Callback can use it as a Context, because this there
     * refers to the Callback.
     */
    public FreeCourseTopicActivity self;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated and its root set as content before loadTopics runs, since
        // loadTopics casts and uses its fields at once.
        binding = ActivityAllSubjectBinding.inflate(getLayoutInflater());

        self = this;

        setContentView(binding.getRoot());

        // The toolbar is reached through the nested ToolbarBinding held in scoreText, whose
        // titleView is cast to the Toolbar.
        Toolbar toolbar = (Toolbar) ((ToolbarBinding) binding.scoreText).titleView;
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        Intent intent = getIntent();

        // Both ids are read once here and sent unchanged on every reload; each is null if the
        // intent lacked it.
        examId = intent.getStringExtra("examid");
        subjectId = intent.getStringExtra("subjectid");

        ((RecyclerView) binding.contentView).setHasFixedSize(true);

        ((RecyclerView) binding.contentView).setLayoutManager(new LinearLayoutManager(self));

        // The first load starts right away; afterwards each swipe-down on the refresh layout
        // repeats the same request.
        loadTopics();
        ((SwipeRefreshLayout) binding.extraView).setOnRefreshListener(() -> loadTopics());
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity, but the item still goes to super, whose result is
        // returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadTopics(){
        getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();

        // With no connection no request is sent: the spinner stops, heading shows the no-internet
        // message, and goBack and the list are hidden.
        if(!com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(self)) {
            ((SwipeRefreshLayout) binding.extraView).setRefreshing(false);

            ((TextView) binding.heading).setText(getResources().getString(R.string.no_internet_));

            ((TextView) binding.goBack).setVisibility(View.GONE);
            ((TextView) binding.heading).setVisibility(View.VISIBLE);

            ((RecyclerView) binding.contentView).setVisibility(View.GONE);

            return;
        }

        ((SwipeRefreshLayout) binding.extraView).setRefreshing(true);

        ((TextView) binding.goBack).setText(getResources().getString(R.string.please_wait_));

        ((RecyclerView) binding.contentView).setVisibility(View.GONE);

        ((TextView) binding.heading).setVisibility(View.GONE);
        ((TextView) binding.goBack).setVisibility(View.VISIBLE);

        // Only the exam and subject ids are sent; this request carries no start or topic
        // parameter.
        Map<String, String> params = new HashMap<>();

        params.put("examid", examId);
        params.put("subjectid", subjectId);

        // On Android, Retrofit runs these callbacks on the main thread, so the binding's views can
        // be changed directly inside them.
        ApiClient.getInstance(self).getApi().getFreeCourseTopics(params)
        .enqueue(new Callback<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(Call<AllTopicYoutubeResponse> call, Response<AllTopicYoutubeResponse> response) {
                if(response.isSuccessful()) {

                    // A 2xx response whose data is null counts as empty and shows the no-data
                    // message in goBack.
                    if(response.body().getData() != null) {
                        topics = response.body().getData();

                        // Each success builds a new adapter over the fresh list and gives it the
                        // same two ids that were sent in the request.
                        topicAdapter = new TopicAdapter2(self, topics, examId, subjectId);

                        ((RecyclerView) binding.contentView).setAdapter(topicAdapter);

                        topicAdapter.notifyDataSetChanged();

                        ((TextView) binding.goBack).setVisibility(View.GONE);
                        ((TextView) binding.heading).setVisibility(View.GONE);

                        ((RecyclerView) binding.contentView).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) binding.goBack).setText(getResources().getString(R.string.no_data_available));

                        ((TextView) binding.goBack).setVisibility(View.VISIBLE);
                        ((TextView) binding.heading).setVisibility(View.GONE);

                        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
                    }
                } else {
                    // A 401 shows a session-timeout toast and signs the user out, leaving goBack
                    // with its waiting message.
                    if (401 == response.code()) {
                        Toast.makeText(self, getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        signOutUser();
                    } else {
                        ((TextView) binding.goBack).setText(getResources().getString(R.string.no_response_from_server));

                        ((TextView) binding.goBack).setVisibility(View.VISIBLE);
                        ((TextView) binding.heading).setVisibility(View.GONE);

                        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
                    }
                }

                ((SwipeRefreshLayout) binding.extraView).setRefreshing(false);
            }

            // Handles failures that produce no usable HTTP response, such as network errors, by
            // stopping the spinner and showing the server-not-responding message.
            @Override
            public void onFailure(Call<AllTopicYoutubeResponse> call, Throwable t) {
                ((SwipeRefreshLayout) binding.extraView).setRefreshing(false);

                ((TextView) binding.goBack).setText(getResources().getString(R.string.server_not_responding));

                ((TextView) binding.goBack).setVisibility(View.VISIBLE);
                ((TextView) binding.heading).setVisibility(View.GONE);

                ((RecyclerView) binding.contentView).setVisibility(View.GONE);
            }
        });
    }
}
