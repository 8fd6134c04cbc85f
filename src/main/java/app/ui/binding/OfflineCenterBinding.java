/*
 * Gives typed access to the toolbar, the no-data layout, the list and the title of the
 * activity_offline_center layout. The inflate overloads create the layout and pass its root to
 * bind. bind finds the four views in a fixed order, fails on the first one that is missing, and
 * wraps them with the root in a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_offline_center.
 */
public final class OfflineCenterBinding implements ViewBinding {
    /**
     * Any root passed to bind is cast to LinearLayout, so a root of a different type throws
     * ClassCastException there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolbar;

    /**
     * The no-data layout and the recycler are separate views. This class only exposes them and
     * sets the visibility of neither.
     */
    @NonNull
    public final LinearLayout offlineCenterNoDataLayout;

    @NonNull
    public final RecyclerView offlineCenterRecycler;

    @NonNull
    public final TextView title;

    public OfflineCenterBinding(LinearLayout rootView, Toolbar mainToolbar, LinearLayout offlineCenterNoDataLayout, RecyclerView offlineCenterRecycler, TextView title) {
        this.rootView = rootView;
        this.mainToolbar = mainToolbar;
        this.offlineCenterNoDataLayout = offlineCenterNoDataLayout;
        this.offlineCenterRecycler = offlineCenterRecycler;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OfflineCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater fit layout params to it
        // without attaching. Attaching happens below when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_offline_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OfflineCenterBinding bind(@NonNull View rootView) {
        // Records the ID of the lookup in progress. A break leaves it naming the missing view for
        // the exception message.
        int id;
        missingId: {
            id = R.id.main_toolbar;
            Toolbar mainToolbar = rootView.findViewById(id);
            if (mainToolbar == null) {
                break missingId;
            }
            id = R.id.offlineCenterNoDataLayout;
            LinearLayout offlineCenterNoDataLayout = rootView.findViewById(id);
            if (offlineCenterNoDataLayout == null) {
                break missingId;
            }
            id = R.id.offlineCenterRecycler;
            RecyclerView offlineCenterRecycler = rootView.findViewById(id);
            if (offlineCenterRecycler == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new OfflineCenterBinding((LinearLayout) rootView, mainToolbar, offlineCenterNoDataLayout, offlineCenterRecycler, title);
        }
        // Example: a layout that lacks offlineCenterRecycler stops at that step. The message names
        // offlineCenterRecycler even if title is missing as well.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
