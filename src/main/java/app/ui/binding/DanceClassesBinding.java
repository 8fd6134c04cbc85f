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

    public DanceClassesBinding(LinearLayout arg0, LinearLayout arg1, TextView arg2, RelativeLayout arg3, LinearLayout arg4, RecyclerView arg5, SwipeRefreshLayout arg6) {
        this.rootView = arg0;
        this.liveClassLayout = arg1;
        this.mainTitle = arg2;
        this.titleText = arg2;
        this.noLiveClassLayout = arg3;
        this.noNetworkLayout = arg4;
        this.recycler = arg5;
        this.swipeRefresh = arg6;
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
        int id;
        missingId: {
            id = R.id.live_class_layout;
            LinearLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.main_title;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.no_live_class_layout;
            RelativeLayout v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            return new DanceClassesBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
