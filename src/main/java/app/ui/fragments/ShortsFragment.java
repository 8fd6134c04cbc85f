/*
 * Shows short videos in a ViewPager2 whose pages come in batches from ShortsViewModel.
 * onCreateView builds the binding, and onViewCreated depends on it: it creates the view model,
 * picks up the shared VideoCache, attaches the adapter and a page callback, then requests the
 * first batch at offset 0 with this fragment as the ShortsHost. Each batch comes back through
 * setShorts, which fills an empty adapter or appends to a filled one. Selecting the second-to-last
 * page requests the next batch, so the pager keeps growing as the user swipes.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ShortsAdapter;
import app.listeners.ShortsHost;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.ShortsBinding;
import utils.AppUtils;
import cache.VideoCache;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class ShortsFragment extends BaseFragment implements ShortsHost {

    public ShortsAdapter shortsAdapter;
    public ShortsBinding binding;
    public ShortsViewModel shortsViewModel;
    public VideoCache videoCache;
    /**
     * Kept in a field so onDestroy can unregister the exact instance registered in onViewCreated.
     */
    public ViewPager2.OnPageChangeCallback viewPagerCallback;

    @Override
    public void setShorts(@Nullable final List<ShortsDataModel> list) {
        // An empty adapter means this is the first batch. A non-empty list replaces the items and
        // shows the pager, while an empty or null list shows the "No Shorts" state. Once items
        // exist, only a non-empty list is appended, and an empty one leaves the pager as it is.
        if (shortsAdapter.getItemCount() == 0) {
            if (!AppUtils.isNullOrEmpty(list)) {
                ((ViewPager2) binding.pager).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.GONE);
                shortsAdapter.items.clear();
                shortsAdapter.items.addAll(list);
                shortsAdapter.notifyDataSetChanged();
                return;
            }
            ((ViewPager2) binding.pager).setVisibility(View.GONE);
            ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.noData).messageText).setText("No Shorts");
        } else if (!AppUtils.isNullOrEmpty(list)) {
            shortsAdapter.items.addAll(list);
            shortsAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // Inflated with a null parent and attachToParent false; the fragment container attaches
        // the returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_shorts, null, false);
        // Look up the required child views; the id of the first missing one is reported
        int missingId = R.id.no_data;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
            if (pager != null) {
                // The binding is assigned inside the expression, so it is set before the root is
                // returned and onViewCreated can use it.
                LinearLayout root = (binding = new ShortsBinding((LinearLayout) view, emptyState, pager, 2)).getRoot();
                return root;
            }
            missingId = R.id.pager;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Removes the page callback; binding still refers to the pager from the last created view.
        super.onDestroy();
        ((ViewPager2) binding.pager).unregisterOnPageChangeCallback(viewPagerCallback);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        Context ctx = requireContext();
        // one cache is shared through the application object
        Appx applicationContext = (Appx) ctx.getApplicationContext();
        // The cache is created on the first call and stored back on the application object, so
        // later calls reuse the same instance.
        VideoCache cache = applicationContext.dataStore;
        if (cache == null) {
            cache = new VideoCache(applicationContext);
            applicationContext.dataStore = cache;
        }
        videoCache = cache;
        shortsAdapter = new ShortsAdapter(this);

        ((ViewPager2) binding.pager).setAdapter(shortsAdapter);
        viewPagerCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: with 10 items, selecting position 8 calls getShorts(9, this), so the
                // next batch is requested one page before the end.
                if (position == shortsAdapter.getItemCount() - 2) {
                    ShortsViewModel shortsViewModel = ShortsFragment.this.shortsViewModel;
                    shortsViewModel.getShorts(shortsAdapter.getItemCount() - 1, ShortsFragment.this);
                }
            }
        };
        ((ViewPager2) binding.pager).registerOnPageChangeCallback(viewPagerCallback);
        // Offset 0 asks for the first batch, which setShorts then receives while the adapter is
        // still empty.
        shortsViewModel.getShorts(0, this);
    }

    /**
     * Emptied each time the view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
}
