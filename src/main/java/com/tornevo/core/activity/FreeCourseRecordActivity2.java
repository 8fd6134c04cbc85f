/*
 * Loads and lists recorded class entries for the exam, subject and topic ids passed in the
 * launching intent. onCreate applies the secure-window flag, sets up the toolbar and views, then
 * calls loadRecords once and registers it as the pull-to-refresh handler. loadRecords checks
 * connectivity, switches the screen to a waiting state and sends the ids through Retrofit. The
 * asynchronous callback then shows the list or a status message, and signs the user out on HTTP
 * 401. The views, ids and latest adapter live in fields shared by onCreate, loadRecords and the
 * callback.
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

import app.adapter.MediaRecordAdapter;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.mahesh_guruji.R;

import api.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import config.AppConfig;

import logging.Logger;

public class FreeCourseRecordActivity2 extends PurchaseActivity {

    /**
     * Read once in onCreate and reused unchanged by every reload; each is null if the launching
     * intent lacked that extra.
     */
    public String examId;
    public String subjectId;
    public String topicId;

    public MediaRecordAdapter recordAdapter;
    public List<AllRecordYoutubeClassModel> records;

    public RecyclerView recordRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView noInternetText;
    public TextView noDataText;

    /**
     * Holds this activity so the anonymous Callback can pass it as a Context, since this inside
     * the callback is the Callback itself.
     */
    public FreeCourseRecordActivity2 self;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording when secure mode is on
        if(AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        self = this;

        // The layout must be set before the findViewById calls below; otherwise they return null.
        setContentView(R.layout.activity_allrecord_youtube_class);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        Intent intent = getIntent();

        examId = intent.getStringExtra("examid");
        subjectId = intent.getStringExtra("subjectid");
        topicId = intent.getStringExtra("topicid");

        recordRecyclerView = findViewById(R.id.eBook_rcv);
        recordRecyclerView.setHasFixedSize(true);

        noInternetText = findViewById(R.id.ebookNoInternet);
        noDataText = findViewById(R.id.ebookNoData);

        recordRecyclerView.setLayoutManager(new LinearLayoutManager(self));

        refreshLayout = findViewById(R.id.ebookRefresh);

        // Runs only after every view is looked up, because loadRecords uses them immediately; each
        // swipe-down then repeats the same request.
        loadRecords();
        refreshLayout.setOnRefreshListener(() -> loadRecords());
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes the screen, and the item is still handed to super, whose
        // result is returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadRecords(){
        // With no connection no request is sent: the spinner stops and only the no-internet text
        // stays visible.
        if(!com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(self)) {
            refreshLayout.setRefreshing(false);

            noInternetText.setText(getResources().getString(R.string.no_internet_));

            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);

            recordRecyclerView.setVisibility(View.GONE);

            return;
        }

        refreshLayout.setRefreshing(true);

        // Until the response arrives, the no-data text serves as the progress message.
        noDataText.setText(getResources().getString(R.string.please_wait_));

        recordRecyclerView.setVisibility(View.GONE);

        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();

        // start is always the fixed string "-1", so a request map holds four entries: start,
        // examid, subjectid and topicid.
        params.put("start", "-1");
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);

        Logger.debug("Params : " + params.toString());

        // On Android, Retrofit delivers onResponse and onFailure on the main thread, so the
        // callback updates views directly.
        ApiClient.getInstance(self).getApi().getAllRecordYoutubeClasses(params)
        .enqueue(new Callback<AllRecordYoutubeClassResponse>() {
            @Override
            public void onResponse(Call<AllRecordYoutubeClassResponse> call, Response<AllRecordYoutubeClassResponse> response) {
                // Success means a 2xx code; a 2xx body whose data is null shows the no-data
                // message rather than an error.
                if(response.isSuccessful()) {

                    if(response.body().getData() != null) {
                        records = response.body().getData();

                        // Each successful load builds a new adapter over the new list, with null
                        // as the third argument.
                        recordAdapter = new MediaRecordAdapter(self, records, null);

                        recordRecyclerView.setAdapter(recordAdapter);

                        recordAdapter.notifyDataSetChanged();

                        noDataText.setVisibility(View.GONE);
                        noInternetText.setVisibility(View.GONE);

                        recordRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        noDataText.setText(getResources().getString(R.string.no_data_available));

                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);

                        recordRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // A 401 shows a session-timeout toast and signs the user out, leaving the
                    // status views in their waiting state.
                    if (401 == response.code()) {
                        Toast.makeText(self, getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        signOutUser();
                    } else {
                        noDataText.setText(getResources().getString(R.string.no_response_from_server_try_again_later));

                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);

                        recordRecyclerView.setVisibility(View.GONE);
                    }
                }

                // Runs after every onResponse branch, including 401, so the spinner always stops
                // once a response arrives.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<AllRecordYoutubeClassResponse> call, Throwable t) {
                // Reached when no HTTP response could be used, such as a network error, and shows
                // the server-not-responding message.
                refreshLayout.setRefreshing(false);

                noDataText.setText(getResources().getString(R.string.server_not_responding));

                noDataText.setVisibility(View.VISIBLE);
                noInternetText.setVisibility(View.GONE);

                recordRecyclerView.setVisibility(View.GONE);
            }
        });
    }
}
