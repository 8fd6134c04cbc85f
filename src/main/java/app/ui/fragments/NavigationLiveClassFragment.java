/*
 * Shows a paged list of live classes with a title header, plus separate layouts for "no classes"
 * and "no network", pull-to-refresh, and loading of further pages as the list scrolls. The
 * fragment passes itself and an offset to NavigationLiveClassViewModel.fetchNavigationLiveClasses.
 * Results come back through the DanceClassesView callbacks setLiveClasses, onNoMoreClasses and
 * setLoading. The loadingMore flag is shared by the scroll listener, which sets it, and
 * setLiveClasses, which clears it. The title travels in the fragment arguments so a recreated
 * instance can still show it.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import utils.AppUtils;
import app.listeners.ResultCallback;
import app.adapter.LiveClassAdapter4;
import timber.log.Timber;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;
import java.util.Objects;
import listeners.DanceClassesView;

public final class NavigationLiveClassFragment extends BaseFragment implements listeners.DanceClassesView {

    public LinearLayout liveClassLayout;
    public RelativeLayout noLiveClassLayout;
    public LinearLayout noNetworkLayout;
    public TextView titleView;
    public RecyclerView liveClassList;
    public SwipeRefreshLayout swipeRefresh;
    public LiveClassAdapter4 adapter;
    public String title;
    /**
     * Set to this in onViewCreated so the anonymous scroll listener can pass the fragment to the
     * view model.
     */
    public NavigationLiveClassFragment fragment;
    public NavigationLiveClassViewModel viewModel;
    public ProgressDialog progressDialog;

    public NavigationLiveClassFragment() {
    }

    /**
     * The title is stored both in the field and in the arguments, because a fragment recreated
     * through the no-argument constructor starts with a null title and reads it back from the
     * arguments.
     */
    public NavigationLiveClassFragment(String title) {
        this.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before the scroll listener is registered, so the listener never sees a null
        // fragment.
        fragment = this;

        liveClassList = view.findViewById(R.id.live_class_list);
        LinearLayout layout = view.findViewById(R.id.layout);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        titleView = view.findViewById(com.razorpay.R.id.title);
        noLiveClassLayout = view.findViewById(R.id.no_live_class_layout);
        swipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);

        liveClassList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Scoping the view model to this fragment lets the same instance, with its accumulated
        // list, survive configuration changes.
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        // The field wins over the arguments, which are read only when the field is still null, as
        // after recreation.
        if (title == null && getArguments() != null) title = getArguments().getString("title");
        // When AppUtils.isNullOrEmpty reports the title missing, the header takes no space at all
        // (GONE rather than INVISIBLE).
        if(AppUtils.isNullOrEmpty(this.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(this.title);
        }

        // The first page is requested at offset 0, and its rows arrive later through
        // setLiveClasses.
        viewModel.fetchNavigationLiveClasses(this, 0);
        // Every result path (setLiveClasses, onNoMoreClasses, showNoNetwork) stops the refresh
        // spinner this listener starts.
        this.swipeRefresh.setOnRefreshListener(new ResultCallback(this, 5));
        this.liveClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the list is scrolled close to its end
                boolean isEndOfList;
                // An empty adapter never counts as the end of the list, so no page request is sent
                // before the first page has arrived.
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    Objects.requireNonNull(recyclerView.getLayoutManager());
                    // A value of -1 never triggers loading. Otherwise loading starts when this
                    // position reaches h() minus 3. For example, if h() returns 20, it fires at
                    // position 17 or past it, as a drag that passes 17 at once.
                    int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    isEndOfList = lastItemPosition != -1 && lastItemPosition >= recyclerView.getAdapter().getItemCount() - 3;
                } else {
                    isEndOfList = false;
                }

                // loadingMore stays true until setLiveClasses runs. Scroll events that arrive
                // while a page is loading do not send a second request.
                if (isEndOfList && !loadingMore) {
                    loadingMore = true;
                    // The offset is the number of classes the view model already holds; with 20
                    // loaded, the next request starts at 20.
                    viewModel.fetchNavigationLiveClasses(fragment, viewModel.getLiveClassesList().size());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }

    /**
     * If a load ends in onNoMoreClasses instead of setLiveClasses, this stays true and later
     * scrolls send no further requests.
     */
    public boolean loadingMore = false;

    @Override
    public void setLiveClasses(List<NavigationLiveClassDataModel> liveClasses) {
        // Cleared before the attachment check, so a response that arrives while detached still
        // unblocks later loads.
        loadingMore = false;

        // Without an activity there is no context for a new adapter, so the views are left as they
        // are.
        if (getActivity() == null) {
            return;
        }

        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // The choice between the list and the "no classes" layout comes from the view model, not
        // from the size of the list passed in.
        if (viewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassLayout.setVisibility(View.GONE);

            // A further page lands in the list that this view's adapter holds: its rows are refreshed
            // where they stand. A new view or list gets a new adapter.
            if (liveClassList.getAdapter() != null && adapter.videos == liveClasses) {
                adapter.notifyDataSetChanged();
                return;
            }
            // The new adapter wraps the passed list itself, so the identity check above can
            // recognise it on later pages.
            adapter = new LiveClassAdapter4(liveClasses, getActivity());

            liveClasses.size();

            liveClassList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            noLiveClassLayout.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoMoreClasses() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * setLiveClasses hides this layout again, so a later successful fetch recovers the screen.
     */
    public void showNoNetwork() {
        swipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        Timber.d("loadingData : " + isLoading);

        if (isLoading) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
