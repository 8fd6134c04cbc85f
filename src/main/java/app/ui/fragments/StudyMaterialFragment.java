/*
 * Fetches study materials of one fixed type through StudyMaterialViewModel and lists them in a
 * RecyclerView, with pull-to-refresh repeating the same request. onCreateView checks for every
 * required child and wraps them in RecyclerLayoutBinding. onViewCreated starts the request with
 * the fragment as callback. onSuccess or onEmpty then stops the refresh spinner and switches which
 * of the list, message and empty views are visible.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;

import app.adapter.StudyMaterialAdapter;
import app.ui.binding.RecyclerLayoutBinding;

import app.interfaces.StudyMaterialCallback;

import utils.AppUtils;

import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements StudyMaterialCallback {

    public StudyMaterialViewModel viewModel;
    /**
     * Set in onCreateView; onViewCreated and both callbacks read its views, so it must be non-null
     * before any of them run.
     */
    public RecyclerLayoutBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument is unused and the fragment manager
        // attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_table, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            missingId = R.id.ebookNoData;
            TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (noDataText != null) {
                missingId = R.id.ebookNoInternet;
                TextView noInternetText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetText != null) {
                    missingId = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        missingId = R.id.no_corse_image;
                        // This image only has to exist; it is not kept in the binding.
                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image) != null) {
                            missingId = R.id.no_item;
                            TextView noItemText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item);
                            if (noItemText != null) {
                                missingId = R.id.no_item_layout;
                                LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.no_item_layout);
                                if (noItemLayout != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new RecyclerLayoutBinding(root, recyclerView, noDataText, noInternetText,
                                            refreshLayout, noItemText, noItemLayout);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to no_item is found but no_item_layout is absent,
        // missingId already holds no_item_layout and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model survives a configuration change while the
        // request below still runs each time the view is created.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The type is sent as the string "5". The fragment is the callback, so results arrive in
        // onSuccess or onEmpty.
        viewModel.getStudyMaterialsByType(String.valueOf(5), this);
        // A pull repeats the same request. The spinner is stopped only by onSuccess or onEmpty, so
        // it keeps turning if neither is called.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.getStudyMaterialsByType(String.valueOf(5), StudyMaterialFragment.this));

    }

    @Override
    public void onSuccess(List<StudyModel> studyMaterialList) {
        binding.refreshLayout.setRefreshing(false);
        // A new adapter is built for each result rather than updating the old one. setHasFixedSize
        // tells the RecyclerView that changes to its items do not change its own size.
        RecyclerView.Adapter<?> adapter = new StudyMaterialAdapter(getActivity(), studyMaterialList, false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.messageText.setVisibility(View.GONE);
        ((TextView) binding.errorView).setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // contentLayout is shown only for an empty list. For example, an empty result arriving
        // here shows contentLayout above a visible but empty list.
        binding.contentLayout.setVisibility(studyMaterialList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEmpty() {
        binding.refreshLayout.setRefreshing(false);
        // onEmpty shows the no-data text and hides the list, but leaves contentLayout in whatever
        // state the last onSuccess set.
        binding.messageText.setText(AppUtils.getString(R.string.no_data_available));
        binding.messageText.setVisibility(View.VISIBLE);
        ((TextView) binding.errorView).setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

}
