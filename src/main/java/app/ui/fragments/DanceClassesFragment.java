/*
 * Shows a paged list of dance live classes for one class name taken from the fragment arguments.
 * It reads the view model's per-name list and draws it through LiveClassAdapter. On creation it
 * renders the cached list if the view model already holds entries, otherwise it fetches from
 * offset 0. The scroll listener asks for more, using the current list size as the offset. The view
 * model calls back through setLoading, setLiveClasses and onNoMoreClasses, which toggle the
 * progress dialog, the swipe spinner and which layout is visible.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.LiveClassAdapter;
import app.ui.binding.DanceClassesBinding;
import listeners.DanceClassesView;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;
import java.util.Objects;

public class DanceClassesFragment extends BaseFragment implements DanceClassesView {

    public DanceClassesBinding binding;
    public NavigationLiveClassViewModel viewModel;
    public LiveClassAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Captured in onViewCreated so the anonymous scroll listener can pass this fragment to the
     * view model.
     */
    public DanceClassesFragment self;
    /**
     * Key for every view model lookup. It can differ from the displayed title after the remap in
     * onViewCreated.
     */
    public String className;
    public static final int INITIAL_PAGE = 0;
    /**
     * Offset of the last page request made by the scroll listener; -1 means no offset is held.
     */
    private int requestedOffset = -1;

    @Override
    public void onNoMoreClasses() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Hides the class list and shows the no-network layout. Nothing here starts a new request.
     */
    public void showError() {
        binding.swipeRefresh.setRefreshing(false);
        binding.liveClassLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound by hand. id holds the view being looked up at each step, so when a
        // lookup fails, the exception below names that view.
        View view = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        LinearLayout root = (LinearLayout) view;
        int id = R.id.live_class_layout;
        LinearLayout liveClassLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.live_class_layout);
        if (liveClassLayout != null) {
            id = R.id.main_title;
            TextView mainTitle = (TextView) ViewBindings.findChildViewById(view, R.id.main_title);
            if (mainTitle != null) {
                id = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_live_class_layout);
                if (noLiveClassLayout != null) {
                    id = R.id.no_live_course_image;
                    // The no-course image is only checked for presence and is not kept in the
                    // binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image) != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            id = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                            if (recycler != null) {
                                id = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    binding = new DanceClassesBinding(root, liveClassLayout, mainTitle, noLiveClassLayout, noNetworkLayout, recycler, swipeRefresh);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        self = this;
        requestedOffset = -1;
        // The fragment must be created with arguments holding "className". A missing bundle or key
        // makes this line or the trim below throw NullPointerException.
        className = getArguments().getString("className");

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        // The title is set before the remap, so it shows the original name while lookups use the
        // shorter one. For example, "Learn With Unique Method" is displayed as is but loads
        // "Unique Method".
        binding.titleText.setText(className.trim());

        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }

        // A non-empty cached list is rendered directly, so no fetch is made on that path.
        if (viewModel.getDanceClassesList(className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(this, INITIAL_PAGE, className);
        } else {
            setLiveClasses(viewModel.getDanceClassesList(className));
        }

        binding.swipeRefresh.setOnRefreshListener(new DelegatingCallback(this, 0));

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (shouldLoadMore(recyclerView)) {
                    // The next page starts at the current list size. With 20 loaded, offset 20 is
                    // requested once, and later scroll events that still see 20 are ignored until
                    // setLoading(false) resets requestedOffset.
                    int offset = viewModel.getDanceClassesList(className).size();
                    if (offset != requestedOffset) {
                        requestedOffset = offset;
                        viewModel.fetchDanceLiveClasses(self, offset, className);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
    }

    // Loads more once the last visible item is three from the end.
    private boolean shouldLoadMore(@NonNull RecyclerView recyclerView) {
        boolean shouldLoadMore = false;
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
            // -1 means nothing is visible. With 10 items this is true once position 7 or later is
            // the last visible one.
            if (lastVisibleItemPosition != -1 && lastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 3) {
                shouldLoadMore = true;
            }
        }
        return shouldLoadMore;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Any dialog still open is dismissed before a new one is made, so only the latest is
        // referenced. The user cannot cancel it.
        if (isLoading) {
            if (progressDialog != null)
                progressDialog.dismiss();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            // Resetting requestedOffset when loading ends lets the scroll listener request again.
            // If a page added nothing, the next scroll near the end asks for the same offset once
            // more.
            requestedOffset = -1;
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void setLiveClasses(List<NavigationLiveClassDataModel> liveClasses) {
        // Ignored once the fragment has no activity.
        if (getActivity() == null) return;
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // The view model's presence check for the class name, not the passed list, decides between
        // the list layout and the empty layout.
        if (viewModel.isDanceClassPresent(className)) {
            binding.liveClassLayout.setVisibility(View.VISIBLE);
            binding.noLiveClassLayout.setVisibility(View.GONE);
            // A new adapter over the given list is built on every call and replaces the recycler's
            // previous adapter.
            adapter = new LiveClassAdapter(liveClasses, getActivity());
            liveClasses.size();
            binding.recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.noLiveClassLayout.setVisibility(View.VISIBLE);
            binding.liveClassLayout.setVisibility(View.GONE);
        }
    }
}
