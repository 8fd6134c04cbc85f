/*
 * Lists recorded classes for one exam, subject and topic, whose ids come from the launching
 * intent. loadRecords runs from onCreate, and the refresh layout is given a RefreshCallbacks
 * listener. When offline, loadRecords shows a no-internet text. Otherwise it shows a waiting text,
 * queries the API, and either fills the RecyclerView with a fresh MediaRecordAdapter or shows an
 * error text. The DismissListener methods route a chosen record to the view models. playVimeoVideo
 * hands it to VimeoVideoViewModel. openStreamingVideo wraps it and its first progressive link in
 * an AllRecordModel, stores that in VideoRecordViewModel and launches StreamingActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.DismissListener;

import api.ApiClient;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.PurchaseActivity;
import app.listeners.RefreshCallbacks;

import app.adapter.MediaRecordAdapter;

import utils.AppUtils;

import logging.Logger;

import config.AppConfig;

public class FreeCourseRecordActivity extends PurchaseActivity implements DismissListener {

	public static final int DEFAULT_START = 0;
	public RecyclerView recyclerView;
	public TextView noInternetText, noDataText;
	public SwipeRefreshLayout refreshLayout;
	/**
	 * This is always the same object as this; the anonymous Retrofit callback uses it where this
	 * would refer to the callback.
	 */
	public FreeCourseRecordActivity activity;
	public MediaRecordAdapter adapter;
	public List<AllRecordYoutubeClassModel> records;
	public String examId, subjectId, topicId;
	public VimeoVideoViewModel vimeoViewModel;
	public VideoRecordViewModel recordViewModel;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(AppConfig.screenshotDisabled)
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_allrecord_youtube_class);
		vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
		recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
		activity = this;
		setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().show();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
		}
		Intent intent = getIntent();
		// These ids are null when the extras are absent, and they are put into the request
		// parameters unchanged.
		examId = intent.getStringExtra("examid");
		subjectId = intent.getStringExtra("subjectid");
		topicId = intent.getStringExtra("topicid");


		recyclerView = findViewById(R.id.eBook_rcv);
		recyclerView.setHasFixedSize(true);
		noInternetText = findViewById(R.id.ebookNoInternet);
		noDataText = findViewById(R.id.ebookNoData);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		refreshLayout = findViewById(R.id.ebookRefresh);
		loadRecords();
		// The refresh listener is attached only after the first load has already begun, and it
		// receives DEFAULT_START.
		refreshLayout.setOnRefreshListener(new RefreshCallbacks(this, DEFAULT_START));
	}


	public final void loadRecords(){
		getSharedPreferences("login-check", MODE_PRIVATE).edit();
		// Offline: the spinner stops and only the no-internet text is shown; no request is made,
		// so any earlier adapter stays on the hidden RecyclerView.
		if(!com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(this)){
			refreshLayout.setRefreshing(false);
			noInternetText.setText(getResources().getString(R.string.no_internet_));
			noDataText.setVisibility(View.GONE);
			noInternetText.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}else{
			// Online: the spinner runs and noDataText shows a please-wait message while the list
			// stays hidden until the reply arrives.
			refreshLayout.setRefreshing(true);
			noDataText.setText(getResources().getString(R.string.please_wait_));
			recyclerView.setVisibility(View.GONE);
			noInternetText.setVisibility(View.GONE);
			noDataText.setVisibility(View.VISIBLE);
			final HashMap<String, String> params = new HashMap<>();
			// start is always sent as the string -1, whatever DEFAULT_START holds.
			params.put("start", "-1");
			params.put("examid", examId);
			params.put("subjectid", subjectId);
			params.put("topicid", topicId);
			Logger.log("Params : "+params.toString());

			ApiClient.getInstance(this).getApi().getYoutubeRecords(params).enqueue(new Callback<AllRecordYoutubeClassResponse>() {
				@Override
				public void onResponse(Call<AllRecordYoutubeClassResponse> call, Response<AllRecordYoutubeClassResponse> response) {
					if(response.isSuccessful()){
						// A successful reply is expected to carry a body; a null data list shows
						// the no-data text, while an empty list still shows the empty
						// RecyclerView.
						if(response.body().getData() != null){
							records = response.body().getData();
							// A new adapter is built on every successful load, so the list always
							// reflects the latest reply.
							adapter = new MediaRecordAdapter(FreeCourseRecordActivity.this, records, activity);
							recyclerView.setAdapter(adapter);
							adapter.notifyDataSetChanged();
							noDataText.setVisibility(View.GONE);
							noInternetText.setVisibility(View.GONE);
							recyclerView.setVisibility(View.VISIBLE);
						}
						else{
							noDataText.setText(getResources().getString(R.string.no_data_available));
							noDataText.setVisibility(View.VISIBLE);
							noInternetText.setVisibility(View.GONE);
							recyclerView.setVisibility(View.GONE);
						}
					}else{
						// On HTTP 401 a session-timeout toast is shown and signOutUser from the
						// base class runs; any other error code shows the no-response text
						// instead.
						if((HttpURLConnection.HTTP_UNAUTHORIZED == response.code())){
							Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
							signOutUser();
						}else{
							noDataText.setText(getResources().getString(R.string.no_response_from_server_try_again_later));
							noDataText.setVisibility(View.VISIBLE);
							noInternetText.setVisibility(View.GONE);
							recyclerView.setVisibility(View.GONE);
						}
					}
					// Every response branch reaches this line, so the spinner stops whether data,
					// no data or an error was shown.
					refreshLayout.setRefreshing(false);
				}

				@Override
				public void onFailure(Call<AllRecordYoutubeClassResponse> call, Throwable t) {
					// onFailure covers calls that produced no HTTP response, such as network or
					// parsing errors.
					refreshLayout.setRefreshing(false);
					noDataText.setText(getResources().getString(R.string.server_not_responding));
					noDataText.setVisibility(View.VISIBLE);
					noInternetText.setVisibility(View.GONE);
					recyclerView.setVisibility(View.GONE);
				}
			});
		}
	}


	@Override
	public final void playVimeoVideo(AllRecordYoutubeClassModel record) {
		// Only starts the fetch, passing this activity along with the record; no result is
		// returned here.
		vimeoViewModel.fetchVideoLinks(this,record);
	}

	@Override
	public final void setSelectedRecord(AllRecordModel record) {
		recordViewModel.setSelectedRecordVideo(record);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void openStreamingVideo(AllRecordYoutubeClassModel record,List<Progressive> progressive){
		// progressive must be non-empty: only the first entry's URL is used, and get(0) throws on
		// an empty list. The thumbnail is the record's own when it is non-empty, otherwise one
		// derived from its file link.
		Logger.log(progressive.toString());
		AllRecordModel recordModel = new AllRecordModel(record,
				progressive.get(0).getUrl(),
				"-1", AppUtils.isNullOrEmpty(record.getThumbnail()) ? AppUtils.getThumbnailFromLink(record.getFile_link()) : record.getThumbnail());
		// The built record is stored in the view model before StreamingActivity is started.
		recordViewModel.setSelectedRecordVideo(recordModel);
		Intent intent = new Intent(activity, StreamingActivity.class);
		startActivity(intent);
	}
}
