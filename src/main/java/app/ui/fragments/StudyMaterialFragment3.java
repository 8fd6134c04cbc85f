/*
 * Lists study materials in a list with swipe-to-refresh and can keep only free, purchased or
 * zero-priced items. onViewCreated restores freeOnly from the arguments, binds the views and
 * starts loadMaterials; a swipe runs loadMaterials again. loadMaterials asks the view model for
 * type "1" materials from either the PDF call or the general call, chosen by config, and the view
 * model answers through onSuccess or onEmpty. Between them these methods switch the wait text,
 * no-internet text, list and no-data text so that one of them is showing.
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

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;

import app.adapter.StudyMaterialAdapter;
import app.interfaces.StudyMaterialCallback;
import config.AppConfig;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class StudyMaterialFragment3 extends BasePaymentFragment implements StudyMaterialCallback {

    public boolean freeOnly;
    public List<StudyModel> materials;
    public StudyMaterialAdapter adapter;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public TextView noInternetText;
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;

    public StudyMaterialFragment3() {
    }

    /**
     * The flag also goes into the arguments, so it survives the fragment being recreated through
     * the no-argument constructor.
     */
    public StudyMaterialFragment3(boolean freeOnly) {
        this.freeOnly = freeOnly;
        Bundle args = new Bundle();
        args.putBoolean("freeOnly", freeOnly);
        setArguments(args);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A stored argument overrides the field; the field is only the fallback when the key is
        // absent.
        if (getArguments() != null) freeOnly = getArguments().getBoolean("freeOnly", freeOnly);
        this.recyclerView = (RecyclerView)view.findViewById(R.id.eBook_rcv);
        this.recyclerView.setHasFixedSize(true);
        this.noInternetText = (TextView)view.findViewById(R.id.ebookNoInternet);
        this.noDataText = (TextView)view.findViewById(R.id.ebookNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.ebookRefresh);

        this.noItemLayout = (LinearLayout)view.findViewById(R.id.no_item_layout);
        // Stays hidden unless a successful load yields an empty list.
        this.noItemLayout.setVisibility(View.GONE);

        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadMaterials();
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                StudyMaterialFragment3.this.loadMaterials();
            }
        });
    }

    public final void loadMaterials() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            // The no-data text doubles as a wait message while the request runs.
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // Both calls ask for type "1" and report back to this fragment.
            if(AppConfig.isPdfApiEnabled()) {
                viewModel.getPDF(String.valueOf(1), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            // Offline: stop the spinner and show only the no-internet text.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSuccess(List<StudyModel> materialsList) {
        refreshLayout.setRefreshing(false);

        // Keeps an item when its free status is null, free or purchased status parses to 1, or a
        // non-blank price equals zero; e.g. free "0", purchased "0", price "0.00" is kept, price
        // "49" is dropped.
        if (freeOnly) {
            ArrayList<StudyModel> freeMaterials = new ArrayList<>();
            for (StudyModel material : materialsList) {
                if (material.getFreeStatus() != null) {
                    // The free status must be an integer string; purchased status is parsed only
                    // when free status is not 1 and must then be one as well.
                    if (Integer.parseInt(material.getFreeStatus()) == 1 || Integer.parseInt(material.getPurchasedStatus()) == 1) {
                        freeMaterials.add(material);
                    } else if (!AppUtils.isBlank(material.getPrice()) && Double.parseDouble(material.getPrice()) == 0) {
                        freeMaterials.add(material);
                    }
                } else {
                    freeMaterials.add(material);
                }
            }
            materialsList = freeMaterials;
        }

        this.materials = materialsList;

        // A new adapter is built on each load and replaces the previous one.
        adapter = new StudyMaterialAdapter(getActivity(), this.materials, false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // An empty result still shows the list and adds the empty-item layout.
        if (this.materials.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
