/*
 * Holds the views of the dance classes screen so callers reach them as fields instead of searching
 * the view tree. Every inflate overload ends in the three-argument form, which inflates without
 * attaching and then calls bind. bind looks up each child by ID in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find.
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
 * Views of R.layout.fragment_dance_classes.
 */
public final class DanceClassesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout liveClassLayout;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout noLiveClassLayout;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * mainTitle fills both mainTitle and titleText, so the two fields always refer to the same
     * TextView.
     */
    public DanceClassesBinding(LinearLayout rootView, LinearLayout liveClassLayout, TextView mainTitle, RelativeLayout noLiveClassLayout, LinearLayout noNetworkLayout, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.liveClassLayout = liveClassLayout;
        this.mainTitle = mainTitle;
        this.titleText = mainTitle;
        this.noLiveClassLayout = noLiveClassLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DanceClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DanceClassesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DanceClassesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use parent to build layout params, and attaching
        // is left to the explicit addView below; with attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_dance_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DanceClassesBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a check breaks out of the labelled block
        // the message names that ID; for instance, if main_title is absent the checks stop there
        // and swipe_refresh is never searched.
        int id;
        missingId: {
            id = R.id.live_class_layout;
            LinearLayout liveClassLayout = rootView.findViewById(id);
            if (liveClassLayout == null) {
                break missingId;
            }
            id = R.id.main_title;
            TextView mainTitle = rootView.findViewById(id);
            if (mainTitle == null) {
                break missingId;
            }
            id = R.id.no_live_class_layout;
            RelativeLayout noLiveClassLayout = rootView.findViewById(id);
            if (noLiveClassLayout == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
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
            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // a ClassCastException here instead of the missing-view NullPointerException below.
            return new DanceClassesBinding((LinearLayout) rootView, liveClassLayout, mainTitle, noLiveClassLayout, noNetworkLayout, recycler, swipeRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
