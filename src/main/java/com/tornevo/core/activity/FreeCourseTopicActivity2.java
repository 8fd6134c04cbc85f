/*
 * Lists the topics for the exam and subject ids taken from the launching intent, reusing the
 * subject-list layout. onCreate applies the secure-window flag, sets up the toolbar and looks up
 * the list, refresh layout and two status texts. It then calls loadTopics once and registers it as
 * the pull-to-refresh handler. loadTopics checks connectivity, shows a waiting state and sends
 * both ids through Retrofit. The callback then shows the list or a status message, and signs the
 * user out on HTTP 401.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TopicAdapter2;
import app.listeners.PurchaseActivity;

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

import config.AppConfig;

public class FreeCourseTopicActivity2 extends PurchaseActivity {

    public String examId;
    public String subjectId;

    public TopicAdapter2 topicAdapter;
    public List<AllTopicYoutubeClassModel> topics;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView noInternetText;
    public TextView noDataText;

    /**
     * Holds this activity for use as a Context inside the anonymous Callback, where this would be
     * the Callback.
     */
    public FreeCourseTopicActivity2 self;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording when secure mode is on
        if(AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        self = this;

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_all_subject);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        Intent intent = getIntent();
        // Read once and reused on every reload; an absent extra leaves the field null.
        examId = intent.getStringExtra("examid");
        subjectId = intent.getStringExtra("subjectid");

        recyclerView = findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);

        noInternetText = findViewById(R.id.ebookNoInternet);
        noDataText = findViewById(R.id.ebookNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(self));

        refreshLayout = findViewById(R.id.ebookRefresh);

        // Called only after all four views are assigned, because loadTopics uses them at once; the
        // method reference repeats the load on each swipe.
        loadTopics();
        refreshLayout.setOnRefreshListener(this::loadTopics);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity, and the item is still passed to super for its
        // result.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadTopics(){
        // With no connection no request is made: the spinner stops and only the no-internet text
        // is shown.
        if(!com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(self)) {
            refreshLayout.setRefreshing(false);

            noInternetText.setText(getResources().getString(R.string.no_internet_));

            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);

            return;
        }

        refreshLayout.setRefreshing(true);

        // The no-data text shows the waiting message until a callback replaces it.
        noDataText.setText(getResources().getString(R.string.please_wait_));

        recyclerView.setVisibility(View.GONE);

        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();

        // Two parameters are sent: examid and subjectid.
        params.put("examid", examId);
        params.put("subjectid", subjectId);

        // On Android, Retrofit delivers this callback on the main thread, so views are updated in
        // place.
        ApiClient.getInstance(self).getApi().getAllTopicYoutubeClasses(params)
        .enqueue(new Callback<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(Call<AllTopicYoutubeResponse> call, Response<AllTopicYoutubeResponse> response) {
                // A 2xx code counts as success; null data inside it leads to the no-data message
                // rather than an error.
                if(response.isSuccessful()) {

                    if(response.body().getData() != null) {
                        topics = response.body().getData();

                        // A new adapter is made for each successful load, holding the fresh list
                        // and the two request ids.
                        topicAdapter = new TopicAdapter2(self, topics, examId, subjectId);

                        recyclerView.setAdapter(topicAdapter);

                        topicAdapter.notifyDataSetChanged();

                        noDataText.setVisibility(View.GONE);
                        noInternetText.setVisibility(View.GONE);

                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        noDataText.setText(getResources().getString(R.string.no_data_available));

                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);

                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // A 401 shows a session-timeout toast and signs the user out, leaving the
                    // waiting message on screen.
                    if (401 == response.code()) {
                        Toast.makeText(self, getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        signOutUser();
                    } else {
                        noDataText.setText(getResources().getString(R.string.no_response_from_server));

                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);

                        recyclerView.setVisibility(View.GONE);
                    }
                }

                // Runs after every onResponse branch, so the spinner stops once any response
                // arrives.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<AllTopicYoutubeResponse> call, Throwable t) {
                // Covers calls that end with no usable response, such as network errors, by
                // showing the server-not-responding message.
                refreshLayout.setRefreshing(false);

                noDataText.setText(getResources().getString(R.string.server_not_responding));

                noDataText.setVisibility(View.VISIBLE);
                noInternetText.setVisibility(View.GONE);

                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}
