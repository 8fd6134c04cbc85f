/*
 * Gives the test-series screen typed access to its views: a swipe-refresh container, a
 * RecyclerView, a browse TextView, two fallback LinearLayouts and a message TextView. inflate
 * always inflates R.layout.fragment_test_series detached, adds the result to the given parent when
 * asked, and passes it to bind. bind resolves six child IDs in order and throws a
 * NullPointerException naming the first one that is missing. The root itself is never looked up;
 * it is only cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_test_series.
 */
public final class FragmentTestSeriesBinding implements ViewBinding {
    /**
     * The layout's top element; bind casts it to LinearLayout, so a layout with any other root
     * type fails at construction.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView browseTestSeries;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final LinearLayout noTestSeriesLayout;

    @NonNull
    public final TextView noTestSeriesMessage;

    @NonNull
    public final RecyclerView testSeriesList;

    /**
     * A child of the root found under its own ID, not the root itself, unlike the
     * swipeRefreshLayout field in GeneralBinding.
     */
    @NonNull
    public final SwipeRefreshLayout testSeriesSwipeRefresh;

    /**
     * bind calls this after checking every view argument for null, so instances made through bind
     * have all seven fields set.
     */
    public FragmentTestSeriesBinding(LinearLayout rootView, TextView browseTestSeries, LinearLayout noNetworkLayout, LinearLayout noTestSeriesLayout, TextView noTestSeriesMessage, RecyclerView testSeriesList, SwipeRefreshLayout testSeriesSwipeRefresh, int arg7) {
        this.rootView = rootView;
        this.browseTestSeries = browseTestSeries;
        this.noNetworkLayout = noNetworkLayout;
        this.noTestSeriesLayout = noTestSeriesLayout;
        this.noTestSeriesMessage = noTestSeriesMessage;
        this.testSeriesList = testSeriesList;
        this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout stored by the constructor, which is the same view that bind
        // received.
        return rootView;
    }

    @NonNull
    public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; attachment happens only through the explicit addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_test_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentTestSeriesBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so it always names the view whose lookup broke out of
        // the block.
        int id;
        missingId: {
            id = R.id.browse_test_series;
            TextView browseTestSeries = rootView.findViewById(id);
            if (browseTestSeries == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            id = R.id.no_test_series_layout;
            LinearLayout noTestSeriesLayout = rootView.findViewById(id);
            if (noTestSeriesLayout == null) {
                break missingId;
            }
            id = R.id.no_test_series_message;
            TextView noTestSeriesMessage = rootView.findViewById(id);
            if (noTestSeriesMessage == null) {
                break missingId;
            }
            id = R.id.test_series_list;
            RecyclerView testSeriesList = rootView.findViewById(id);
            if (testSeriesList == null) {
                break missingId;
            }
            // Looked up last, so if both the list and this layout are missing, the error names
            // test_series_list, not this one.
            id = R.id.test_series_swipe_refresh;
            SwipeRefreshLayout testSeriesSwipeRefresh = rootView.findViewById(id);
            if (testSeriesSwipeRefresh == null) {
                break missingId;
            }
            // Built only after all six lookups pass; the cast to LinearLayout throws
            // ClassCastException if the layout's root has a different type.
            return new FragmentTestSeriesBinding((LinearLayout) rootView, browseTestSeries, noNetworkLayout, noTestSeriesLayout, noTestSeriesMessage, testSeriesList, testSeriesSwipeRefresh, 3);
        }
        // getResourceName converts the failing numeric ID into its resource name, so the message
        // identifies the missing view by name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
