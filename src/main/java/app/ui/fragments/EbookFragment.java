/*
 * Fetches study materials from the API and lists them with StudyMaterialAdapter; pull-to-refresh
 * repeats the request. loadEbooks switches four views between states: a waiting message while
 * loading, the list (plus an empty-state layout for zero items), a no-data or server error
 * message, and a no-internet message when offline. The same method runs at view creation and on
 * every refresh.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyMaterialAdapter;
import api.ApiClient;
import utils.AppUtils;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.tornevo.mahesh_guruji.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public class EbookFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public TextView noInternetText;
    public TextView noDataText;
    public LinearLayout noItemLayout;
    public SwipeRefreshLayout refreshLayout;
    public static final int INITIAL_START = 0;
    public StudyMaterialAdapter studyMaterialAdapter;
    /**
     * Last list received; it is replaced, along with a new adapter, on every successful load that
     * carries data.
     */
    public List<StudyModel> materials;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Stays hidden until a successful load returns an empty list.
        noItemLayout.setVisibility(View.GONE);
        loadEbooks();
        refreshLayout.setOnRefreshListener(() -> {
            loadEbooks();
            showToast("Refreshing");
        });
    }
    public final void loadEbooks() {
        // When offline, the else branch never calls the API; it only shows the no-internet text.
        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            // The no-data text doubles as the loading message and stays visible until a response
            // or failure arrives.
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // Parameters are sent as strings with the same fixed values on every call.
            HashMap<String,String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("type", "10");
            Call<MaterialResponse> call = ApiClient.getInstance(getContext()).getApi().getMaterials(params);
            call.enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response with null data shows the no-data message; an empty
                        // non-null list shows the list together with the empty-state layout.
                        if (response.body().getData() != null) {
                            materials = response.body().getData();
                            studyMaterialAdapter = new StudyMaterialAdapter(getActivity(),materials, false);
                            recyclerView.setAdapter(studyMaterialAdapter);
                            studyMaterialAdapter.notifyDataSetChanged();
                            noDataText.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            noItemLayout.setVisibility(View.GONE);
                            if (materials.isEmpty()){
                                noItemLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (getContext() != null) {
                            // getContext() is null once the fragment is detached, so a late
                            // response skips these view updates.
                            noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // A 401 is handed to refreshCallback with no message shown; any other
                        // failure status shows the no-response text.
                        if (401 == response.code()) {
                            refreshCallback();
                        } else if (getContext() != null) {
                            noDataText.setText(getContext().getResources().getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Reached on every response path, so the spinner stops in each case, including
                    // after a 401.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    // Stopped before the detach check, so the spinner ends even when nothing else
                    // can be updated.
                    refreshLayout.setRefreshing(false);
                    if (noDataText == null || getContext() == null)
                        return;

                    noDataText.setText(getContext().getResources().getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
