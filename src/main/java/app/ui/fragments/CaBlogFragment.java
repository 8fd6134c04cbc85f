/*
 * Loads current-affairs posts from the API with Retrofit and lists them. loadBlogs runs once when
 * the view is made and again on every pull. Success and failure both end in showBlogs, which stops
 * the spinner, shows the no-data text in place of the list when there is nothing, and sets a fresh
 * CaBlogAdapter.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.adapter.CaBlogAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The current-affairs posts as a blog list. A tapped post's PDF link opens in a web view in
 * fragment_container.
 */
public class CaBlogFragment extends BaseFragment implements CaBlogAdapter.BlogItemListener {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View noDataText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        noDataText = view.findViewById(R.id.no_data_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each pull runs the same request as the first load.
        swipeRefresh.setOnRefreshListener(this::loadBlogs);
        loadBlogs();
    }

    public void loadBlogs() {
        swipeRefresh.setRefreshing(true);
        ApiClient.getInstance(getContext()).getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
            @Override
            public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                // A non-2xx status or a missing body is treated like a network failure: both reach
                // showBlogs as null. For example, a 500 reply shows the no-data text.
                showBlogs(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<CaResponse> call, Throwable t) {
                showBlogs(null);
            }
        });
    }

    public void showBlogs(List<CaModel> blogs) {
        // The call is asynchronous and may answer after the fragment has left its activity;
        // returning here keeps it from touching views or a null context.
        if (getActivity() == null) return;
        swipeRefresh.setRefreshing(false);
        boolean empty = blogs == null || blogs.isEmpty();
        noDataText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // An empty list takes the place of null, so the adapter is not handed null. A new adapter
        // is built on each load rather than updated.
        CaBlogAdapter adapter = new CaBlogAdapter(getContext(), empty ? new ArrayList<>() : blogs, getActivity());
        adapter.holder = this;
        recyclerView.setAdapter(adapter);
    }
}
