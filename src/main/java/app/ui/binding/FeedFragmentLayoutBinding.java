package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.feed_fragment_layout.
 */
public final class FeedFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView feedNoItem;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout feedNoItemLayout;

    @NonNull
    public final View header;

    @NonNull
    public final RecyclerView feedRecycler;

    @NonNull
    public final RecyclerView subtitle;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SwipeRefreshLayout footer;

    public FeedFragmentLayoutBinding(RelativeLayout arg0, TextView arg1, LinearLayout arg2, RecyclerView arg3, SwipeRefreshLayout arg4) {
        this.rootView = arg0;
        this.feedNoItem = arg1;
        this.title = arg1;
        this.feedNoItemLayout = arg2;
        this.header = arg2;
        this.feedRecycler = arg3;
        this.subtitle = arg3;
        this.swipeRefresh = arg4;
        this.footer = arg4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FeedFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.feedNoItem;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.feedNoItemLayout;
            LinearLayout v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.feedRecycler;
            RecyclerView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            return new FeedFragmentLayoutBinding((RelativeLayout) rootView, v1, v2, v3, v4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
