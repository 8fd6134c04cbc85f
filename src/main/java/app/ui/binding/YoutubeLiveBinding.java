package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.youtubelivefragment.
 */
public final class YoutubeLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eBookRcv;

    @NonNull
    public final RecyclerView pager;

    @NonNull
    public final TextView ebookNoData;

    @NonNull
    public final TextView tabs;

    @NonNull
    public final TextView ebookNoInternet;

    @NonNull
    public final TextView content;

    @NonNull
    public final SwipeRefreshLayout ebookRefresh;

    @NonNull
    public final SwipeRefreshLayout listView;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView noDataText;

    public YoutubeLiveBinding(ConstraintLayout arg0, RecyclerView arg1, TextView arg2, TextView arg3, SwipeRefreshLayout arg4, ImageView arg5, RelativeLayout arg6, TextView arg7) {
        this.rootView = arg0;
        this.eBookRcv = arg1;
        this.pager = arg1;
        this.ebookNoData = arg2;
        this.tabs = arg2;
        this.ebookNoInternet = arg3;
        this.content = arg3;
        this.ebookRefresh = arg4;
        this.listView = arg4;
        this.noDataImage = arg5;
        this.noDataLayout = arg6;
        this.root = arg6;
        this.noDataText = arg7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeLiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static YoutubeLiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youtubelivefragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static YoutubeLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.eBook_rcv;
            RecyclerView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.ebookNoData;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.ebookNoInternet;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.ebookRefresh;
            SwipeRefreshLayout v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.no_data_image;
            ImageView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            RelativeLayout v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.no_data_text;
            TextView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            return new YoutubeLiveBinding((ConstraintLayout) rootView, v1, v2, v3, v4, v5, v6, v7);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
