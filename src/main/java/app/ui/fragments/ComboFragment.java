/*
 * Shows the combo list in a RecyclerView. It asks ComboViewModel to fetch combos, passing this
 * fragment as the ComboListener callback. It shows the view model's current list when the view is
 * created and again on every resume. A swipe refresh only starts a new fetch.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ComboAdapter;

import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.ComboListener;

import java.util.List;

public class ComboFragment extends BaseFragment implements ComboListener {

    public ComboFragment self;
    public RecyclerView comboList;
    public ComboAdapter comboAdapter;
    public LinearLayout noNetworkLayout;
    public ComboViewModel comboViewModel;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo, container, false);
        // Kept in a field so the refresh lambda can pass the same fragment to fetchCombos as the
        // callback.
        self = this;
        comboList = view.findViewById(R.id.combo_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        refreshLayout = view.findViewById(R.id.combo_swipe_refresh);

        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        comboViewModel.fetchCombos(self);
        // Shows whatever list the view model holds right after the fetch call.
        showCombos(comboViewModel.getCombo());

        refreshLayout.setOnRefreshListener(() -> comboViewModel.fetchCombos(self));

        return view;
    }

    /**
     * Moves to the list state: the list is shown, the no-network layout is hidden and the refresh
     * spinner stops. The adapter and layout manager are replaced on every call, so the list is
     * rebuilt rather than updated.
     */
    public void showCombos(List<ComboModel> combos) {
        comboList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        comboAdapter = new ComboAdapter(getActivity(), combos);
        comboList.setLayoutManager(new LinearLayoutManager(getContext()));
        comboList.setAdapter(comboAdapter);
        comboAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on comboViewModel having been set in onCreateView.
        showCombos(comboViewModel.getCombo());
    }
}
