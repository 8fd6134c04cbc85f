/*
 * Shows the study items returned by the view model's getMockTestPdf in a swipe-to-refresh recycler
 * view. onViewCreated looks up the views, gets a StudyMaterialViewModel scoped to this fragment
 * and calls loadMockTestPdf. That method shows a wait or no-internet message and, when online,
 * asks the view model for data with this fragment as the callback. onSuccess and onEmpty then stop
 * the spinner and switch between the list, the no-data text and the empty-list layout.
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

import app.adapter.StudyMaterialAdapter;
import listeners.ConceptRefreshListener;
import app.interfaces.StudyMaterialCallback;
import utils.AppUtils;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public class MockTestPdfFragment extends BaseFragment implements StudyMaterialCallback {

    public static final int NO_FLAG = 0;

    public TextView noInternetText;
    public TextView noDataText;
    public RecyclerView recyclerView;
    public StudyMaterialAdapter adapter;
    public List<StudyModel> studyList;
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
    }

    /**
     * Requires every view field from onViewCreated. Online, it starts the spinner, shows a
     * please-wait text and hides the list until a callback arrives; offline, it stops the spinner
     * and shows only the no-internet text.
     */
    public final void loadMockTestPdf() {
        noItemLayout.setVisibility(View.GONE);
        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // The fixed code "7" is sent as is, and this fragment is passed as the
            // StudyMaterialCallback that receives the outcome.
            viewModel.getMockTestPdf("7", this);
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives the
        // fragment's configuration changes.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);

        // Loading starts only after every view and the view model are assigned, since
        // loadMockTestPdf touches all of them.
        loadMockTestPdf();

        refreshLayout.setOnRefreshListener(new ConceptRefreshListener(this, 10));
    }

    @Override
    public final void onSuccess(List<StudyModel> studyMaterialsList) {
        refreshLayout.setRefreshing(false);
        if (studyMaterialsList != null) {
            studyList = studyMaterialsList;
            adapter = new StudyMaterialAdapter(getActivity(), studyList, false);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            noItemLayout.setVisibility(studyList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
