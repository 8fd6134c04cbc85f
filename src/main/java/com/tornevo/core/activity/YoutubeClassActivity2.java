/*
 * Sets up an exam-list screen and, when the network is reachable, sends an asynchronous request
 * for the exam list. ExamListCallback receives the response together with this activity and an
 * empty map. The request is enqueued before the RecyclerView gets its layout manager. Without a
 * network, a toast is shown instead.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity;
import app.listeners.ExamListCallback;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.mahesh_guruji.R;

import api.ApiClient;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppConfig;

public class YoutubeClassActivity2 extends BaseActivity {

    public RecyclerView recyclerView;
    public List<YoutubeClassExamListModel> examList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AppConfig.screenshotDisabled) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_free_class_2);
        Toolbar toolbar = findViewById(R.id.maintoolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // Two separate network checks gate the request. If the first fails, a toast appears; if
        // only the second fails, nothing is sent and nothing is shown.
        if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(this)) {
            // Passed to the callback empty; nothing is put into it here.
            HashMap<String, ArrayList<YoutubeClassExamListModel>> params = new HashMap<>();
            if(AppUtils.isNetworkAvailable(this.getApplication()))
                ApiClient.getInstance(this).getApi().getYoutubeClassExamList().enqueue(new ExamListCallback(this, params));
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
        recyclerView = findViewById(R.id.recycle_examlist);
        // Fixed size tells RecyclerView that item changes will not alter the view's own
        // dimensions.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // With a single case, the missing break has no effect: home closes the screen and the item
        // still reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
