/*
 * Lists blogs that CurrentAffairsViewModel.getNewBlogs delivers through setNewBlogs. onViewCreated
 * wires up the list, the adapter and the refresh layout, then starts the first request.
 * setNewBlogs later reads those same fields to stop the spinner, switch the empty text and hand
 * the list to the adapter.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.NewBlogsAdapter;
import app.listeners.MultiCallback;
import listeners.NewBlogsListener;
import utils.AppUtils;

/**
 * The latest blogs. Pull to refresh fetches them again.
 */
public class BlogsFragment extends BaseFragment implements NewBlogsListener, NewBlogsAdapter.BlogClickListener {
    public CurrentAffairsViewModel currentAffairsViewModel;
    public NewBlogsAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public View noDataText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model lives and dies with the fragment rather than
        // with its activity.
        currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        noDataText = view.findViewById(R.id.no_data_text);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewBlogsAdapter(this);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new MultiCallback(this, 4));
        // The first load is not started by a pull, so the spinner is switched on by hand;
        // setNewBlogs switches it off.
        swipeRefresh.setRefreshing(true);
        currentAffairsViewModel.getNewBlogs(this);
    }

    @Override
    public void setNewBlogs(List<NewBlogsDataModel> list) {
        // swipeRefresh is only assigned in onViewCreated, so a result that arrives before then is
        // dropped instead of throwing.
        if (swipeRefresh == null) return;
        swipeRefresh.setRefreshing(false);
        noDataText.setVisibility(AppUtils.isNullOrEmpty(list) ? View.VISIBLE : View.GONE);
        // The differ compares the new list with the one it holds and updates only the rows that
        // changed.
        adapter.differ.submitList(list);
    }

    /** A blog has no page of its own in the app, so a tap does nothing more. */
    @Override
    public void onBlogClick(NewBlogsDataModel blog) {
    }
}
