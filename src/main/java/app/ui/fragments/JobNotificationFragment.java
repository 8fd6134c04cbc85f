/*
 * Lists job notifications for one categoryId page by page, with an empty-state view when nothing
 * has loaded. onCreateView binds the recycler and the empty-state include into a
 * NavigationLiveClassBinding. onViewCreated attaches a JobNotificationAdapter and a
 * JobScrollListener, then asks the view model for offset 0, and showJobs receives each page. When
 * loadingMore is set, showJobs removes the adapter's last item before appending the new jobs.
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
import androidx.viewbinding.ViewBindings;

import app.adapter.JobNotificationAdapter;
import app.ui.binding.NavigationLiveClassBinding;
import app.ui.binding.EmptyStateBinding;
import app.views.JobNotificationView;
import utils.AppUtils;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

public class JobNotificationFragment extends BaseFragment implements JobNotificationView {

    public NavigationLiveClassBinding binding;
    public JobNotificationAdapter adapter;
    public JobNotificationViewModel viewModel;

    /**
     * True while the adapter's list ends with a loading item. showJobs removes that item on the
     * next result and clears the flag.
     */
    public boolean loadingMore = false;
    /**
     * categoryId and categoryName are plain fields that must be set before onViewCreated runs;
     * otherwise 0 and null are used.
     */
    public int categoryId;
    public String categoryName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        int id = R.id.jobs_recycler;
        RecyclerView jobsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.jobs_recycler);
        if (jobsRecycler != null) {
            id = R.id.no_data_layout;
            View noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataLayout);
                // The recycler and the empty state are stored in the binding's fragmentContainer
                // and activityNavigationLiveClassToolbar fields, which later code casts back to
                // their real types.
                return (binding = new NavigationLiveClassBinding((LinearLayout) view, jobsRecycler, emptyStateBinding, 1)).getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);

        adapter = new JobNotificationAdapter(categoryId, getActivity());

        ((RecyclerView) binding.fragmentContainer).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.fragmentContainer).setAdapter(adapter);
        ((RecyclerView) binding.fragmentContainer).addOnScrollListener(new JobScrollListener(this));
        // Offset 0 requests the first page, and this fragment receives the result.
        viewModel.getJobNotification(categoryId, 0, this);
    }

    public final void showJobs(List<? extends JobNotification> jobs) {
        // The empty state shows only when this page is empty and the adapter holds nothing. An
        // empty later page therefore keeps earlier jobs visible.
        boolean isEmpty = AppUtils.isNullOrEmpty(jobs) && adapter.getItemCount() == 0;
        ((RecyclerView) binding.fragmentContainer).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((EmptyStateBinding) binding.activityNavigationLiveClassToolbar).getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((EmptyStateBinding) binding.activityNavigationLiveClassToolbar).emptyText).setText(String.format("%s is empty", categoryName));
        if (loadingMore) {
            // Drops the trailing loading item
            ArrayList items = adapter.items;
            // Removing the last item shrinks the list, so notifying at the new size names the old
            // last index. With 11 items, index 10 is removed and position 10 is notified.
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(adapter.items.size());
            loadingMore = false;
        }
        if (!AppUtils.isNullOrEmpty(jobs)) {
            // New jobs are appended after the earlier ones, and the whole list is redrawn.
            adapter.items.addAll(jobs);
            adapter.notifyDataSetChanged();
        }
    }
}
