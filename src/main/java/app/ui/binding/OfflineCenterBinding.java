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
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView offlineCenterRecycler;

    @NonNull
    public final LinearLayout offlineCenterNoDataLayout;

    public OfflineCenterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolbar, @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recycler, @NonNull TextView titleView, @NonNull TextView title, @NonNull RecyclerView offlineCenterRecycler, @NonNull LinearLayout offlineCenterNoDataLayout) {
        this.rootView = rootView;
        this.mainToolbar = mainToolbar;
        this.noDataLayout = noDataLayout;
        this.recycler = recycler;
        this.titleView = titleView;
        this.title = title;
        this.offlineCenterRecycler = offlineCenterRecycler;
        this.offlineCenterNoDataLayout = offlineCenterNoDataLayout;
    }

    public OfflineCenterBinding(LinearLayout arg0, Toolbar arg1, LinearLayout arg2, RecyclerView arg3, TextView arg4) {
        this.rootView = arg0;
        this.mainToolbar = arg1;
        this.noDataLayout = arg2;
        this.recycler = arg3;
        this.titleView = arg4;
        this.title = arg4;
        this.offlineCenterRecycler = arg3;
        this.offlineCenterNoDataLayout = arg2;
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
        int id;
        missingId: {
            id = R.id.main_toolbar;
            Toolbar mainToolbar = rootView.findViewById(id);
            if (mainToolbar == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.offlineCenterRecycler;
            RecyclerView offlineCenterRecycler = rootView.findViewById(id);
            if (offlineCenterRecycler == null) {
                break missingId;
            }
            id = R.id.offlineCenterNoDataLayout;
            LinearLayout offlineCenterNoDataLayout = rootView.findViewById(id);
            if (offlineCenterNoDataLayout == null) {
                break missingId;
            }
            return new OfflineCenterBinding((LinearLayout) rootView, mainToolbar, noDataLayout, recycler, titleView, title, offlineCenterRecycler, offlineCenterNoDataLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
