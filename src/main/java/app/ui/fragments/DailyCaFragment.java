/*
 * Loads current affairs from the API, keeps only entries whose type parses to 1, and shows them in
 * a RecyclerView. Tapping an item opens its link in a PDF viewer or in a web view. loadDailyCa
 * runs once the view exists and again on each swipe refresh. The screen switches between three
 * states: the list, the no-data text (also used for wait and server-error messages) and the
 * no-internet text. Every path through loadDailyCa and its callbacks ends by stopping the refresh
 * spinner.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CurrentAffairsAdapter;

import api.ApiClient;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyCaFragment extends BaseFragment implements CurrentAffairsAdapter.OnCaItemClickListener {

    public FragmentActivity activity;
    public RecyclerView dailyList;
    public Resources resources;
    /**
     * Replaced with a fresh list at the start of each load, so repeated refreshes don't keep
     * earlier results alongside new ones.
     */
    public ArrayList<CaModel> caList;
    public CurrentAffairsAdapter caAdapter;
    public TextView noInternetView;
    public TextView noDataView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Lets the anonymous callback hand this fragment to the adapter as its click listener.
     */
    public DailyCaFragment self;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only inflates the layout; views are looked up in onViewCreated, which loadDailyCa relies
        // on.
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.self = this;
        this.resources = this.activity.getResources();
        this.dailyList = view.findViewById(R.id.daily_rcv);
        this.dailyList.setHasFixedSize(true);
        this.noInternetView = view.findViewById(R.id.dailyNoInternet);
        this.noDataView = view.findViewById(R.id.dailyNoData);
        this.dailyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.refreshLayout = view.findViewById(R.id.dailyRefresh);
        loadDailyCa();
        this.refreshLayout.setOnRefreshListener(() -> {
            loadDailyCa();
        });
    }

    /**
     * Shows only the no-data message. It is used both when the body has no data and when filtering
     * leaves nothing to show.
     */
    public static void showNoData(DailyCaFragment dailyCaFragment) {
        dailyCaFragment.noDataView.setText(dailyCaFragment.resources.getString(R.string.no_data_available));
        dailyCaFragment.noDataView.setVisibility(View.VISIBLE);
        dailyCaFragment.noInternetView.setVisibility(View.GONE);
        dailyCaFragment.dailyList.setVisibility(View.GONE);
    }

    public void loadDailyCa() {
        // A null active network means no connection, which skips the request and falls through to
        // the no-internet state below.
        if (((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            this.refreshLayout.setRefreshing(true);
            // While the request runs, the no-data text doubles as a please-wait message and the
            // list stays hidden.
            this.noDataView.setText(this.resources.getString(R.string.please_wait_));
            this.dailyList.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.GONE);
            this.noDataView.setVisibility(View.VISIBLE);
            this.caList = new ArrayList<>();
            // Retrofit delivers these callbacks on the main thread on Android, so they update the
            // views directly.
            ApiClient.getInstance(getContext()).getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onFailure(Call<CaResponse> call, Throwable throwable) {
                    // Called when the request itself fails, for example on a network error. The
                    // server-not-responding text then takes the list's place.
                    DailyCaFragment.this.refreshLayout.setRefreshing(false);
                    DailyCaFragment.this.noDataView.setText(DailyCaFragment.this.resources.getString(R.string.server_not_responding));
                    DailyCaFragment.this.noDataView.setVisibility(View.VISIBLE);
                    DailyCaFragment.this.noInternetView.setVisibility(View.GONE);
                    DailyCaFragment.this.dailyList.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    // Only 2xx responses reach the filtering; a 401 and all other codes are
                    // handled in the branches below.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // only type 1 entries are daily current affairs
                            for (CaModel next : response.body().getData()) {
                                // Types arrive as strings and are parsed, so an entry with type
                                // "1" is kept and one with "2" is skipped.
                                if (Integer.parseInt(next.getType()) == 1) {
                                    DailyCaFragment.this.caList.add(next);
                                }
                            }
                            // If every entry is filtered out, for example all have type 2, the
                            // list stays empty and the no-data state is shown.
                            if (!AppUtils.isNullOrEmpty(DailyCaFragment.this.caList)) {
                                DailyCaFragment.this.caAdapter = new CurrentAffairsAdapter(DailyCaFragment.this.activity, DailyCaFragment.this.caList, "Daily", DailyCaFragment.this.getActivity());
                                DailyCaFragment.this.dailyList.setAdapter(DailyCaFragment.this.caAdapter);
                                DailyCaFragment.this.caAdapter.notifyDataSetChanged();
                                DailyCaFragment.this.noDataView.setVisibility(View.GONE);
                                DailyCaFragment.this.noInternetView.setVisibility(View.GONE);
                                DailyCaFragment.this.dailyList.setVisibility(View.VISIBLE);
                                // Set after the adapter is attached; item clicks then reach
                                // onItemClick here.
                                DailyCaFragment.this.caAdapter.listener = DailyCaFragment.this.self;
                            } else {
                                showNoData(DailyCaFragment.this);
                            }
                        } else {
                            showNoData(DailyCaFragment.this);
                        }
                    } else if (401 == response.code()) {
                        utils.ToastLogUtils.showToast(DailyCaFragment.this.activity, R.string.session_timeout, DailyCaFragment.this.activity, 0);
                        DailyCaFragment.this.signOutUser();
                    } else {
                        // Any other non-success code shows the no-response text.
                        DailyCaFragment.this.noDataView.setText(DailyCaFragment.this.resources.getString(R.string.no_response_from_server));
                        DailyCaFragment.this.noDataView.setVisibility(View.VISIBLE);
                        DailyCaFragment.this.noInternetView.setVisibility(View.GONE);
                        DailyCaFragment.this.dailyList.setVisibility(View.GONE);
                    }
                    // Runs after every branch above, including the 401 sign-out.
                    DailyCaFragment.this.refreshLayout.setRefreshing(false);
                }
            });
            return;
        }
        // Offline branch: no request is made and only the no-internet text is shown.
        this.refreshLayout.setRefreshing(false);
        this.noInternetView.setText(this.resources.getString(R.string.no_internet_));
        this.noDataView.setVisibility(View.GONE);
        this.noInternetView.setVisibility(View.VISIBLE);
        this.dailyList.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(CaModel caModel) {
        Intent intent;
        // A link ending in ".pdf", such as notes.pdf, opens in PdfViewerActivity with its title
        // and save_flag. Any other link opens in WebViewActivity with goBack set to true.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(this.activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
    public static final int DEFAULT_POSITION = 0;
}
