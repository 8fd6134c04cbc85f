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
    public final TextView noItemText;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final View header;

    @NonNull
    public final RecyclerView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final SwipeRefreshLayout footer;

    public FeedFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noItemText, @NonNull LinearLayout noItemLayout, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View header, @NonNull RecyclerView subtitle, @NonNull TextView title, @NonNull SwipeRefreshLayout footer) {
        this.rootView = rootView;
        this.noItemText = noItemText;
        this.noItemLayout = noItemLayout;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.header = header;
        this.subtitle = subtitle;
        this.title = title;
        this.footer = footer;
    }

    public FeedFragmentLayoutBinding(RelativeLayout arg0, TextView arg1, LinearLayout arg2, RecyclerView arg3, SwipeRefreshLayout arg4) {
        this.rootView = arg0;
        this.noItemText = null;
        this.noItemLayout = null;
        this.recycler = null;
        this.swipeRefresh = null;
        this.header = arg2;
        this.subtitle = arg3;
        this.title = arg1;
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
            id = R.id.no_item_text;
            TextView noItemText = rootView.findViewById(id);
            if (noItemText == null) {
                break missingId;
            }
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            id = R.id.subtitle;
            RecyclerView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.footer;
            SwipeRefreshLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            return new FeedFragmentLayoutBinding((RelativeLayout) rootView, noItemText, noItemLayout, recycler, swipeRefresh, header, subtitle, title, footer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
