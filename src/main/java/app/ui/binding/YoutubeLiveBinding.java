/*
 * Holds typed references to the views of a list screen with a ConstraintLayout root: a
 * RecyclerView, a SwipeRefreshLayout, two message TextViews, and a no-data block made of a
 * RelativeLayout with an image and text. bind looks up seven children by ID in a fixed order and
 * throws a NullPointerException naming the first one absent. The constructor stores five of those
 * views under a second field name each, so two fields can reach one view.
 */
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

    /**
     * Not the layout's top-level view: it is the no-data RelativeLayout, while rootView holds the
     * ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView noDataText;

    /**
     * Five views get two names: eBookRcv and pager, ebookNoData and tabs, ebookNoInternet and
     * content, ebookRefresh and listView, and noDataLayout and root. A text or visibility change
     * made through either name applies to the same view.
     */
    public YoutubeLiveBinding(ConstraintLayout rootView, RecyclerView eBookRcv, TextView ebookNoData, TextView ebookNoInternet, SwipeRefreshLayout ebookRefresh, ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText) {
        this.rootView = rootView;
        this.eBookRcv = eBookRcv;
        this.pager = eBookRcv;
        this.ebookNoData = ebookNoData;
        this.tabs = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.content = ebookNoInternet;
        this.ebookRefresh = ebookRefresh;
        this.listView = ebookRefresh;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.root = noDataLayout;
        this.noDataText = noDataText;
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
        // The parent only lends layout params to the inflater; addView runs afterwards only when
        // attachToParent is true, and then needs a non-null parent.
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
        // id follows the current lookup. If, say, no_data_image is missing, the four earlier
        // lookups have succeeded and the message names no_data_image.
        int id;
        missingId: {
            id = R.id.eBook_rcv;
            RecyclerView eBookRcv = rootView.findViewById(id);
            if (eBookRcv == null) {
                break missingId;
            }
            id = R.id.ebookNoData;
            TextView ebookNoData = rootView.findViewById(id);
            if (ebookNoData == null) {
                break missingId;
            }
            id = R.id.ebookNoInternet;
            TextView ebookNoInternet = rootView.findViewById(id);
            if (ebookNoInternet == null) {
                break missingId;
            }
            id = R.id.ebookRefresh;
            SwipeRefreshLayout ebookRefresh = rootView.findViewById(id);
            if (ebookRefresh == null) {
                break missingId;
            }
            id = R.id.no_data_image;
            ImageView noDataImage = rootView.findViewById(id);
            if (noDataImage == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast; the seven children found are
            // passed in lookup order.
            return new YoutubeLiveBinding((ConstraintLayout) rootView, eBookRcv, ebookNoData, ebookNoInternet, ebookRefresh, noDataImage, noDataLayout, noDataText);
        }
        // getResourceName converts the tracked numeric ID into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
