/*
 * Holds typed references to the views of the activity_all_concept layout: a LinearLayout root, a
 * toolbar include, a RecyclerView, a SwipeRefreshLayout and a no-internet include. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each view by ID in a fixed
 * order and builds the object only if all of them are found. The two includes are wrapped in their
 * own binding classes, built from the views found under their IDs, and the final fields keep one
 * object tied to one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_all_concept.
 */
public final class ActivityAllConceptBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView allConceptRcv;

    @NonNull
    public final SwipeRefreshLayout allConceptRefresh;

    @NonNull
    public final NoInternetBinding noInternet;

    /**
     * Stores the given views as they are, with no lookup or check, so a caller that skips bind
     * must pass views that belong together.
     */
    public ActivityAllConceptBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull RecyclerView allConceptRcv, @NonNull SwipeRefreshLayout allConceptRefresh, @NonNull NoInternetBinding noInternet) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.allConceptRcv = allConceptRcv;
        this.allConceptRefresh = allConceptRefresh;
        this.noInternet = noInternet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllConceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllConceptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityAllConceptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off, so the returned view is the layout's own root rather than
        // the parent. It is then added by hand when asked; a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_all_concept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityAllConceptBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried. For
        // example, if the toolbar is found but all_concept_rcv is not, id equals
        // R.id.all_concept_rcv and the message names that ID.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.all_concept_rcv;
            RecyclerView allConceptRcv = rootView.findViewById(id);
            if (allConceptRcv == null) {
                break missingId;
            }
            id = R.id.all_concept_refresh;
            SwipeRefreshLayout allConceptRefresh = rootView.findViewById(id);
            if (allConceptRefresh == null) {
                break missingId;
            }
            id = R.id.no_internet;
            View noInternetView = rootView.findViewById(id);
            if (noInternetView == null) {
                break missingId;
            }
            NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);
            // The view passed in must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ActivityAllConceptBinding((LinearLayout) rootView, toolbar, allConceptRcv, allConceptRefresh, noInternet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
