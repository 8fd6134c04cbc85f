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

    @NonNull
    public final SwipeRefreshLayout testSeriesSwipeRefresh;

    public FragmentTestSeriesBinding(LinearLayout arg0, TextView arg1, LinearLayout arg2, LinearLayout arg3, TextView arg4, RecyclerView arg5, SwipeRefreshLayout arg6, int arg7) {
        this.rootView = arg0;
        this.browseTestSeries = arg1;
        this.noNetworkLayout = arg2;
        this.noTestSeriesLayout = arg3;
        this.noTestSeriesMessage = arg4;
        this.testSeriesList = arg5;
        this.testSeriesSwipeRefresh = arg6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
        int id;
        missingId: {
            id = R.id.browse_test_series;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.no_test_series_layout;
            LinearLayout v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.no_test_series_message;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.test_series_list;
            RecyclerView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.test_series_swipe_refresh;
            SwipeRefreshLayout v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            return new FragmentTestSeriesBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6, 3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
