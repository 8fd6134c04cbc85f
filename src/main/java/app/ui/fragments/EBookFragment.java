/*
 * Shows study materials of type 4 in a pull-to-refresh list. onViewCreated looks up the views,
 * then calls loadEbooks, which checks the network and either shows a wait message and asks
 * StudyMaterialViewModel for the materials with this fragment as the callback, or shows a
 * no-internet message. The answer comes back through onSuccess or onEmpty, and each one stops the
 * refresh spinner and decides whether the list or a message is visible.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyAdapter;
import app.callbacks.UiEventDispatcher;
import app.interfaces.StudyMaterialCallback;
import logging.Logger;
import utils.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public class EBookFragment extends BaseFragment implements StudyMaterialCallback {

    /**
     * Sent to the view model as the string "4".
     */
    public static final int DEFAULT_TYPE = 4;
    public StudyAdapter studyAdapter;
    public StudyMaterialViewModel ebookViewModel;
    public TextView noDataText, noInternetText;
    public List<StudyModel> ebooks;
    public LinearLayout noItemLayout;
    public RecyclerView ebookRecycler;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Shows the no-data text in place of the list.
     */
    @Override
    public void onEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        ebookRecycler.setVisibility(View.GONE);
    }

    /**
     * Needs every view field to be set, so it must not run before onViewCreated has assigned them.
     */
    public void loadEbooks() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.setRefreshing(true);
            noDataText.setText(AppUtils.getString(R.string.please_wait_));
            ebookRecycler.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // Passing this means the result arrives in onSuccess or onEmpty.
            ebookViewModel.getStudyMaterialsByType(String.valueOf(DEFAULT_TYPE), this);
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(AppUtils.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ebookRecycler = view.findViewById(R.id.eBook_rcv);
        ebookRecycler.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        ebookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);
        ebookViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadEbooks();
        // The refresh listener is attached only after the first load has already started.
        refreshLayout.setOnRefreshListener(new UiEventDispatcher(this, 6));
    }

    /**
     * A new adapter is built for each result. An empty list still leaves the recycler visible,
     * with noItemLayout shown as well.
     */
    @Override
    public void onSuccess(List<StudyModel> studies) {
        refreshLayout.setRefreshing(false);
        ebooks = studies;
        // Calls toString on the list, so studies must be non-null here.
        Logger.log(ebooks.toString());
        studyAdapter = new StudyAdapter(getActivity(), ebooks);
        ebookRecycler.setAdapter(studyAdapter);
        studyAdapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        ebookRecycler.setVisibility(View.VISIBLE);
        if (ebooks.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with attachToRoot false lets the root use the parent's layout
        // parameters without being added to it twice.
        View view = inflater.inflate(R.layout.fragment_ebook, container, false);
        return view;
    }
}
