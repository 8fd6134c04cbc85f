/*
 * Holds typed references to the views of the fragment_free_test_series layout. inflate() inflates
 * that layout, optionally adds it to a parent, and hands the root to bind(). bind() looks up each
 * required view by ID in a fixed order and builds the instance only once all of them are found.
 * The toolbar view is wrapped in its own ToolbarBinding after its lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_free_test_series.
 */
public final class PricingPlansDialogBinding implements ViewBinding {
    /**
     * The object bind() received, cast to LinearLayout; getRoot() returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView plansRecycler;

    @NonNull
    public final RecyclerView plansList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * bind() calls this only with views it has already checked for null, in the same order as the
     * fields.
     */
    public PricingPlansDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull RecyclerView plansRecycler, @NonNull RecyclerView plansList, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recycler, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.plansRecycler = plansRecycler;
        this.plansList = plansList;
        this.recyclerView = recyclerView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /**
     * Leaves plansRecycler, plansList, recyclerView and recycler null, so an instance built here
     * offers only rootView, container and toolbar; reading any of the four lists from it yields
     * null.
     */
    public PricingPlansDialogBinding(LinearLayout rootView, FrameLayout container, ToolbarBinding toolbar, int arg3) {
        this.rootView = rootView;
        this.container = container;
        this.plansRecycler = null;
        this.plansList = null;
        this.recyclerView = null;
        this.recycler = null;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PricingPlansDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so layout_
        // attributes on the layout's top view are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricingPlansDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params here; attachToParent is false, so the view is not
        // added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PricingPlansDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own top view rather than
        // parent; attaching by hand below keeps the bound view the same in both cases.
        View root = inflater.inflate(R.layout.fragment_free_test_series, parent, false);
        // Passing true with a null parent fails at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PricingPlansDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so breaking out leaves it naming the view that was
        // absent.
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.plans_recycler;
            RecyclerView plansRecycler = rootView.findViewById(id);
            if (plansRecycler == null) {
                break missingId;
            }
            id = R.id.plans_list;
            RecyclerView plansList = rootView.findViewById(id);
            if (plansList == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is wrapped only after its view is found, so a missing toolbar is
            // reported here by its own ID.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // Requires the layout's top view to be a LinearLayout; any other type throws
            // ClassCastException at this cast.
            return new PricingPlansDialogBinding((LinearLayout) rootView, container, plansRecycler, plansList, recyclerView, recycler, toolbar);
        }
        // getResourceName turns the int into its package:type/name form; for example, if only
        // plans_list is absent, the message ends in id/plans_list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
