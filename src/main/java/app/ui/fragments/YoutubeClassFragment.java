/*
 * Fetches the classes for one exam id from the API and shows them in a swipe-to-refresh recycler
 * view. The context captured in onAttach supplies the resources cached in onViewCreated, and the
 * request callbacks use those resources for their messages. loadClasses runs once when the view is
 * created and again on every pull to refresh, and each result switches between the list, the
 * no-data text with its layout, and the no-internet text.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FreeClassAdapter;
import api.ApiClient;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.mahesh_guruji.R;

import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeClassFragment extends BaseFragment {
    public static final int NO_FLAG = 0;

    public String examId;
    /**
     * Held from onAttach until onDetach, and loadClasses reads it, so loading must happen while
     * the fragment is attached.
     */
    public Context attachedContext;
    public FragmentActivity activity;
    /**
     * Cached in onViewCreated, and the Retrofit callbacks read their strings from it rather than
     * from attachedContext.
     */
    public Resources resources;
    public RecyclerView recyclerView;
    public TextView noInternetText;
    public TextView noDataText;
    public SwipeRefreshLayout refreshLayout;
    public List<FreeClassModel> classList;
    public RelativeLayout noDataLayout;
    public FreeClassAdapter adapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold an "examid" string, which is read here, before the view exists,
        // and sent with every request.
        examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        resources = attachedContext.getResources();

        noDataLayout = view.findViewById(R.id.no_data_layout);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = view.findViewById(R.id.ebookRefresh);

        loadClasses();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                loadClasses();
            }
        });
    }

    /**
     * Needs the views from onViewCreated. Online, it shows the spinner, a please-wait text and the
     * no-data layout, then sends the request through Retrofit's asynchronous enqueue; offline,
     * only the no-internet text is shown.
     */
    public final void loadClasses() {
        attachedContext.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(attachedContext)) {
            refreshLayout.setRefreshing(true);
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.VISIBLE);

            // Query map sent with the request: start "-1", type "2" and the exam id from the
            // arguments.
            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("type", "2");
            map.put("examid", examId);

            ApiClient.getInstance(getContext()).getApi().getYoutubeClasses(map).enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public final void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
                    if (response.isSuccessful()) {
                        // Null or empty data counts as no data, for example 0 items → no-data
                        // text; otherwise the list builds a new adapter, for example 3 items →
                        // list visible.
                        if (response.body().getData() == null || response.body().getData().size() <= 0) {
                            noDataText.setText(resources.getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            classList = response.body().getData();
                            adapter = new FreeClassAdapter(getActivity(), 2, classList);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noDataText.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // HTTP 401 shows a session-timeout toast and calls the inherited
                        // refreshCallback, leaving the views as they were; any other error code
                        // shows the no-response message.
                        if (401 == response.code()) {
                            utils.ToastLogUtils.showToast(activity, R.string.session_timeout, activity, 0);
                            refreshCallback();
                        } else {
                            noDataText.setText(resources.getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every response branch, including 401, so the spinner stops once a
                    // response arrives.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public final void onFailure(Call<YoutubeClassResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });

        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDetach() {
        // Drops the context taken in onAttach before the base class detaches.
        this.attachedContext = null;
        super.onDetach();
    }
}
