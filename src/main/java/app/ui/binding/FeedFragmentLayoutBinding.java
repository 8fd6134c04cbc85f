/*
 * Wraps feed_fragment_layout, a RelativeLayout root holding an empty-state text, the layout around
 * it, a feed RecyclerView and a SwipeRefreshLayout. Inflation goes through the three-argument
 * inflate, which inflates unattached, adds to the parent on request and calls bind. bind finds the
 * four views by ID in order and throws naming the first one absent. Four more fields are second
 * names for those same four views.
 */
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

    /**
     * Each view fills two fields: feedNoItem and title, feedNoItemLayout and header, feedRecycler
     * and subtitle, swipeRefresh and footer; both names of a pair refer to one object, so changing
     * the view through either name shows through the other.
     */
    public FeedFragmentLayoutBinding(RelativeLayout rootView, TextView feedNoItem, LinearLayout feedNoItemLayout, RecyclerView feedRecycler, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.feedNoItem = feedNoItem;
        this.title = feedNoItem;
        this.feedNoItemLayout = feedNoItemLayout;
        this.header = feedNoItemLayout;
        this.feedRecycler = feedRecycler;
        this.subtitle = feedRecycler;
        this.swipeRefresh = swipeRefresh;
        this.footer = swipeRefresh;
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
        // Passing false to the inflater makes it return the layout root itself, which bind casts
        // to RelativeLayout; attaching is done afterwards with addView, which needs a non-null
        // parent.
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
            TextView feedNoItem = rootView.findViewById(id);
            if (feedNoItem == null) {
                break missingId;
            }
            id = R.id.feedNoItemLayout;
            LinearLayout feedNoItemLayout = rootView.findViewById(id);
            if (feedNoItemLayout == null) {
                break missingId;
            }
            id = R.id.feedRecycler;
            RecyclerView feedRecycler = rootView.findViewById(id);
            if (feedRecycler == null) {
                break missingId;
            }
            // This ID is spelled swipe_refresh in snake case while the other three are camel case;
            // each lookup must match the layout's own spelling.
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // A root that is not a RelativeLayout fails here with ClassCastException, after all
            // four views were already found.
            return new FeedFragmentLayoutBinding((RelativeLayout) rootView, feedNoItem, feedNoItemLayout, feedRecycler, swipeRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
